/*
 * Shows one matter passed as a Serializable extra, together with its index in the caller's list.
 * start keeps that list in a static field. Delete removes the row from the database and the entry
 * at that index from the shared list. The day count comes from DayCounter and is shown as its
 * absolute value, with a word saying whether the date is ahead or past.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.Matter;
import tai.mengzhu.circle.tools.DayCounter;

/**
 * One countdown matter: its content, date and the days until or since it. Deleting removes it
 * from the store and from the list the countdown screen shows.
 */
public class MatterDetailActivity extends AdActivity {

    private static List<Matter> matters;

    public static void start(Context context, Matter matter, List<Matter> list, int position) {
        matters = list;
        context.startActivity(new Intent(context, MatterDetailActivity.class)
                .putExtra("matter", matter).putExtra("position", position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matter_detail;
    }

    @Override
    protected void initView() {
        Matter matter = (Matter) getIntent().getSerializableExtra("matter");
        // Defaults to -1 when missing. position must still equal this matter's index in the list
        // passed to start when delete runs.
        int position = getIntent().getIntExtra("position", -1);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("倒数日详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(v -> {
            matter.delete();
            matters.remove(position);
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        });
        // Zero means today, which shows "还有" and 0. For example, -3 shows "已经" and 3, and 5 shows
        // "还有" and 5.
        long days = DayCounter.daysUntil(matter.getTargetDate());
        ((TextView) findViewById(R.id.matter_content)).setText(matter.getMatterContent());
        ((TextView) findViewById(R.id.matter_date)).setText(
                new SimpleDateFormat("yyyy年MM月dd日").format(matter.getTargetDate()));
        ((TextView) findViewById(R.id.matter_before_text)).setText(days < 0 ? "已经" : "还有");
        ((TextView) findViewById(R.id.matter_day_count)).setText(Long.toString(Math.abs(days)));
    }
}
