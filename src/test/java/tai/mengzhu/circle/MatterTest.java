/*
 * Robolectric test of the countdown-day screen. It checks the content and date validation toasts,
 * then adds one event 10 days ahead and one 3 days past. It checks their order, labels, day
 * counts, dates and header tints, deletes the future event from its detail screen, and confirms
 * the other is still listed after reopening.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.DaoshuriActivity;
import tai.mengzhu.circle.activty.MatterAddActivity;
import tai.mengzhu.circle.activty.MatterDetailActivity;
import tai.mengzhu.circle.entity.Matter;

@RunWith(RobolectricTestRunner.class)
public class MatterTest {

    /**
     * In SimpleDateFormat only exactly two y's shorten the year, so "yyy" prints the full year;
     * the test expects these strings to match what the screens show.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyy年MM月dd日").format(day.getTime());
    }

    /**
     * Opens the editor from the list's R.id.qmui_dialog_edit_right_icon button and fills in the
     * content and a date fromToday days away. It expects "保存成功" and the editor to finish, then
     * goes back to the list before the caller goes on.
     */
    private static void add(DaoshuriActivity list, String content, int fromToday) {
        MatterAddActivity add = Screens.tapAndOpen(list, R.id.qmui_dialog_edit_right_icon, MatterAddActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText(content);
        add.findViewById(R.id.tv_date).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        Screens.pickDate(day);
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        Screens.back(list);
    }

    /**
     * Reads the default colour of the tint list on a row's header background.
     */
    private static int tint(RecyclerView grid, int position) {
        return Screens.row(grid, position).findViewById(R.id.header_linear).getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void mattersAreAddedSortedOpenedAndDeleted() {
        Activity launcher = Screens.launcher();
        DaoshuriActivity list = Screens.tapAndOpen(launcher, R.id.btn_daoshuri, DaoshuriActivity.class);
        assertEquals("种植倒数日", Screens.title(list.findViewById(R.id.topbar)));
        MatterAddActivity add = Screens.tapAndOpen(list, R.id.qmui_dialog_edit_right_icon, MatterAddActivity.class);
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("请输入事项内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("播种");
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        add(list, "播种", 10);
        add(list, "收割", -3);
        RecyclerView grid = list.findViewById(R.id.main_recycler_view);
        // The past event comes first. Its row reads "", the content, "已经", the day count and the
        // date. The future event reads "距离", the content, "还有", the count and the date; for
        // example, 10 days ahead gives "还有" and "10".
        assertEquals(Arrays.asList(Arrays.asList("", "收割", "已经", "3", day(-3)),
                Arrays.asList("距离", "播种", "还有", "10", day(10))), Screens.rows(grid));
        // A past event uses the expired colour and an upcoming one the future colour.
        assertEquals(ContextCompat.getColor(list, R.color.expired), tint(grid, 0));
        assertEquals(ContextCompat.getColor(list, R.color.future), tint(grid, 1));

        Screens.row(grid, 1).performClick();
        MatterDetailActivity detail = Screens.openNext(list, MatterDetailActivity.class);
        assertEquals(Arrays.asList("播种", "还有", "10", day(10)), Arrays.asList(
                ((TextView) detail.findViewById(R.id.matter_content)).getText().toString(),
                ((TextView) detail.findViewById(R.id.matter_before_text)).getText().toString(),
                ((TextView) detail.findViewById(R.id.matter_day_count)).getText().toString(),
                ((TextView) detail.findViewById(R.id.matter_date)).getText().toString()));
        // The detail screen's right button deletes the event and finishes, leaving only "收割" in
        // both the list and LitePal.
        detail.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(detail.isFinishing());
        Screens.back(list);
        assertEquals(1, Screens.rows(grid).size());
        assertEquals("收割", LitePal.findAll(Matter.class).get(0).getMatterContent());
        assertEquals(1, LitePal.findAll(Matter.class).size());

        Screens.close(list);
        list = Screens.tapAndOpen(launcher, R.id.btn_daoshuri, DaoshuriActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("", "收割", "已经", "3", day(-3))),
                Screens.rows(list.findViewById(R.id.main_recycler_view)));
    }
}
