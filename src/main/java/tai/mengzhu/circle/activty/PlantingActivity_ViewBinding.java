/*
 * Looks up each required view by id and assigns it to a PlantingActivity field, then attaches the
 * record button's click handler. findRequiredViewAsType and findRequiredView throw if an id is
 * missing, and the given string goes into the message.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

/**
 * Binds PlantingActivity's fields and the record button. The message strings name the view ids
 * 'gz', 'ql' and 'sd', not the Java fields lightText, airflowText and humidityText.
 */
public class PlantingActivity_ViewBinding implements Unbinder {

    @UiThread
    public PlantingActivity_ViewBinding(PlantingActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source,
                R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source,
                R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.lightText = Utils.findRequiredViewAsType(source,
                R.id.gz, "field 'gz'", TextView.class);
        target.airflowText = Utils.findRequiredViewAsType(source,
                R.id.ql, "field 'ql'", TextView.class);
        target.humidityText = Utils.findRequiredViewAsType(source,
                R.id.sd, "field 'sd'", TextView.class);
        View view;
        // The message names the handler method onClick rather than a field, since this view is
        // looked up only to attach a listener.
        view = Utils.findRequiredView(source, R.id.jilu_btn, "method 'onClick'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled. It then passes the click to target.onClick, which opens JLActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
