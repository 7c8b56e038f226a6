/*
 * Robolectric test of the alarm screen. It adds two alarms through the time picker and checks that
 * each one sends the system set-alarm intent with its hour and minute. It then checks that the
 * rows are zero-padded and stored through LitePal, that a long-press delete removes one, and that
 * the remaining alarm is still listed after the screen is reopened.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.AlarmClock;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.entity.AlarmModel;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Adds one alarm. It sets the picker and presses its positive button, then idles so the queued
     * work runs before the next started activity is read. The -1 defaults make a missing extra
     * fail the comparison.
     */
    private static void add(ClockActivity clock, int hour, int minute) {
        clock.findViewById(R.id.btn_add).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent sent = shadowOf(clock).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, sent.getAction());
        assertEquals(Arrays.asList(hour, minute), Arrays.asList(
                sent.getIntExtra(AlarmClock.EXTRA_HOUR, -1), sent.getIntExtra(AlarmClock.EXTRA_MINUTES, -1)));
    }

    @Test
    public void alarmsAreSetListedStoredAndRemoved() {
        Activity launcher = Screens.launcher();
        ClockActivity clock = Screens.tapAndOpen(launcher, R.id.btn_clock, ClockActivity.class);
        assertEquals("我的闹钟", Screens.title(clock.findViewById(R.id.topbar)));
        RecyclerView list = clock.findViewById(R.id.rv);
        // An empty list shows one placeholder row, "暂无数据".
        assertEquals(Arrays.asList(Arrays.asList("暂无数据")), Screens.rows(list));

        add(clock, 7, 30);
        add(clock, 21, 5);
        // (7, 30) and (21, 5) render as "07:30" and "21:05", in the order they were added, and
        // each one is stored as its own row.
        assertEquals(Arrays.asList(Arrays.asList("07:30"), Arrays.asList("21:05")), Screens.rows(list));
        assertEquals(2, LitePal.findAll(AlarmModel.class).size());

        Screens.row(list, 0).performLongClick();
        Screens.tapDialogAction("删除");
        assertEquals(Arrays.asList(Arrays.asList("21:05")), Screens.rows(list));
        assertEquals(21, LitePal.findAll(AlarmModel.class).get(0).hour);

        Screens.close(clock);
        clock = Screens.tapAndOpen(launcher, R.id.btn_clock, ClockActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("21:05")), Screens.rows(clock.findViewById(R.id.rv)));
    }
}
