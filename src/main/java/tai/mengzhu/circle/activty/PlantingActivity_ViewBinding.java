package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

/**
 * Binds PlantingActivity's fields and the record button. The message strings name the view ids
 * 'gz', 'ql' and 'sd', not the Java fields pressureText, windSpeedText and humidityText.
 */
public class PlantingActivity_ViewBinding implements Unbinder {

    @UiThread
    public PlantingActivity_ViewBinding(PlantingActivity target, View source) {
        target.topBar = c_2.c(source,
                R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv1 = c_2.c(source,
                R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.pressureText = c_2.c(source,
                R.id.gz, "field 'gz'", TextView.class);
        target.windSpeedText = c_2.c(source,
                R.id.ql, "field 'ql'", TextView.class);
        target.humidityText = c_2.c(source,
                R.id.sd, "field 'sd'", TextView.class);
        View view;
        // Clicks on R.id.jilu_btn are forwarded to target.onClick, which opens JLActivity.
        view = c_2.b(source, R.id.jilu_btn, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
