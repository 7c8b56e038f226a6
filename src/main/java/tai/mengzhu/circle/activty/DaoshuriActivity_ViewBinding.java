/*
 * Wires the top bar, recycler view and banner container of DaoshuriActivity from the inflated
 * view. Each lookup casts to the field's type and throws when the id is missing or the type
 * differs, so a layout change to these ids fails at bind time. unbind does nothing, so the fields
 * keep their views.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

/**
 * Binds the three annotated fields. bannerView2 is not bound here; initView looks it up with
 * findViewById.
 */
public class DaoshuriActivity_ViewBinding implements Unbinder {

    @UiThread
    public DaoshuriActivity_ViewBinding(DaoshuriActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

    }

    @Override
    public void unbind() {
    }
}
