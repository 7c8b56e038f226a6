package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class SearcheActivity_ViewBinding implements Unbinder {

    @UiThread
    public SearcheActivity_ViewBinding(SearcheActivity target, View source) {
        target.topbar = c_2.c(source,
                R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source,
                R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
