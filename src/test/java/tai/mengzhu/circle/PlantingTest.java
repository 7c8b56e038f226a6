/*
 * Robolectric tests of the planting calendar. Its day list runs from today to the same date next
 * month, and today's row is coloured differently. Tapping a day shows its three stored figures, a
 * long press opens the detail editor to add or change them, and the records screen lists what is
 * stored. A second test checks that the list still starts today when an earlier day is already
 * stored.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddActivity;
import tai.mengzhu.circle.activty.JLActivity;
import tai.mengzhu.circle.activty.PlantingActivity;
import tai.mengzhu.circle.entity.DateModel;
import tai.mengzhu.circle.entity.XqModel;

@RunWith(RobolectricTestRunner.class)
public class PlantingTest {
    /**
     * Dates stored and passed by the editor are compared in this "yyyy-MM-dd" form.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Returns three views' texts in a fixed order, compared with lists such as "12k\t", "3\tm/h",
     * "40\t%".
     */
    private static List<String> shown(Activity calendar) {
        return Arrays.asList(((TextView) calendar.findViewById(R.id.gz)).getText().toString(),
                ((TextView) calendar.findViewById(R.id.ql)).getText().toString(),
                ((TextView) calendar.findViewById(R.id.sd)).getText().toString());
    }

    private static void save(Activity editor, String gz, String fx, String sd) {
        ((EditText) editor.findViewById(R.id.et_gz)).setText(gz);
        ((EditText) editor.findViewById(R.id.et_fx)).setText(fx);
        ((EditText) editor.findViewById(R.id.et_sd)).setText(sd);
        editor.findViewById(R.id.topbar_right_btn).performClick();
    }

    @Test
    public void calendarShowsAddsAndEditsADaysDetailsAndListsTheRecords() {
        PlantingActivity calendar = Screens.tapAndOpen(Screens.launcher(), R.id.btn_planting, PlantingActivity.class);
        assertEquals("种植日历", Screens.title(calendar.findViewById(R.id.topBar)));
        RecyclerView days = calendar.findViewById(R.id.rv1);
        Calendar day = Calendar.getInstance();
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        // Counts the days from today to the same date next month, inclusive. For example, from 10
        // March the loop counts 22 March days and 10 April days, 32 in all. nextMonth is taken
        // just after day, so the last date still counts.
        int expected = 0;
        for (Calendar c = (Calendar) day.clone(); !c.after(nextMonth); c.add(Calendar.DATE, 1)) {
            expected++;
        }
        List<List<String>> rows = Screens.rows(days);
        assertEquals(expected, rows.size());
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // The first row is today: the zero-padded day of the month and the weekday from week,
        // indexed by DAY_OF_WEEK - 1 because Sunday is 1.
        assertEquals(Arrays.asList(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)),
                week[day.get(Calendar.DAY_OF_WEEK) - 1]), rows.get(0));
        // Today's date text is white, and the next day's is #0B5228.
        assertEquals(Color.WHITE, ((TextView) Screens.row(days, 0).findViewById(R.id.tv_date)).getCurrentTextColor());
        assertEquals(Color.parseColor("#0B5228"), ((TextView) Screens.row(days, 1).findViewById(R.id.tv_date)).getCurrentTextColor());

        Screens.row(days, 3).performClick();
        // A day with no stored details shows "00" placeholders with their units.
        assertEquals(Arrays.asList("00k\t", "00\tm/h", "00\t%"), shown(calendar));
        day.add(Calendar.DATE, 3);
        String date = DAY.format(day.getTime());

        Screens.row(days, 3).performLongClick();
        AddActivity editor = Screens.openNext(calendar, AddActivity.class);
        assertEquals("添加种植详情", Screens.title(editor.findViewById(R.id.topbar)));
        // The three fields are checked in order, and the first empty one gives its own toast.
        save(editor, "", "", "");
        assertEquals("请输入光照", ShadowToast.getTextOfLatestToast());
        save(editor, "12", "", "");
        assertEquals("请输入气流", ShadowToast.getTextOfLatestToast());
        save(editor, "12", "3", "");
        assertEquals("请输入湿度", ShadowToast.getTextOfLatestToast());
        save(editor, "12", "3", "40");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        Screens.back(calendar);
        // Back on the calendar, the saved figures are shown with their units.
        assertEquals(Arrays.asList("12k\t", "3\tm/h", "40\t%"), shown(calendar));

        // A second long press on the same day opens the editor in edit mode with the values filled
        // in. Saving updates the single XqModel row dated to row 3's day.
        Screens.row(days, 3).performLongClick();
        editor = Screens.openNext(calendar, AddActivity.class);
        assertEquals("修改种植详情", Screens.title(editor.findViewById(R.id.topbar)));
        assertEquals("12", ((EditText) editor.findViewById(R.id.et_gz)).getText().toString());
        save(editor, "15", "3", "45");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        List<XqModel> stored = LitePal.findAll(XqModel.class);
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(date, "15", "3", "45"),
                Arrays.asList(stored.get(0).date, stored.get(0).gz, stored.get(0).fx, stored.get(0).sd));

        // The records list has one row per stored entry: "日期：" plus the date, then the three
        // figures.
        JLActivity records = Screens.tapAndOpen(calendar, R.id.jilu_btn, JLActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("日期：" + date, "15k\t", "3\tm/h", "45\t%")),
                Screens.rows(records.findViewById(R.id.rv)));
    }

    @Test
    public void calendarStartsTodayWhenEarlierDaysAreStored() {
        // A DateModel dated yesterday is seeded, but the first row must still be today, as the
        // "date" extra passed to the editor shows.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        DateModel old = new DateModel();
        old.date = DAY.format(yesterday.getTime());
        old.save();
        PlantingActivity calendar = Screens.tapAndOpen(Screens.launcher(), R.id.btn_planting, PlantingActivity.class);
        Screens.row(calendar.findViewById(R.id.rv1), 0).performLongClick();
        AddActivity editor = Screens.openNext(calendar, AddActivity.class);
        assertEquals(DAY.format(Calendar.getInstance().getTime()), editor.getIntent().getStringExtra("date"));
    }
}
