/*
 * Assigns SearcheActivity's topbar and rv from the inflated view by id, throwing with the quoted
 * field name when a view is missing or has the wrong type; unbind is empty, so the fields are
 * never cleared.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class SearcheActivity_ViewBinding implements Unbinder {

    @UiThread
    public SearcheActivity_ViewBinding(SearcheActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source,
                R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source,
                R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
