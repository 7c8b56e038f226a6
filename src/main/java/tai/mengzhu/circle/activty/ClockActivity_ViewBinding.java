/*
 * Binds topBar on ClockActivity from the inflated view; the lookup throws if the id is missing or
 * the view is not a QMUITopBarLayout.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class ClockActivity_ViewBinding implements Unbinder {


    @UiThread
    public ClockActivity_ViewBinding(ClockActivity target, View source) {

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * Nothing is cleared on unbind, so the field keeps its view.
     */
    @Override
    public void unbind() {
    }
}
