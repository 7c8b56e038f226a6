/*
 * Drives app screens under Robolectric the way a user would, then reads back what they show.
 * Screens opened through open are built with setup() and their controllers are kept in a shared
 * map keyed by the Activity, so back and close can later drive that screen's lifecycle. Taps and
 * picker answers only record what the app asked for; openNext and pickPicture consume those
 * records and act on them. Almost every step ends with idle so that work posted to the main looper
 * has run before the next read. Reads walk the view tree (texts, find), including the decor view
 * of the latest dialog.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.LauncherActivity;

/** Starts screens as a user does, and reads what they show. */
public final class Screens {
    private Screens() {
    }

    /**
     * Static and keyed by the instance that open returned; back and close look their controller up
     * here, so they only work on screens opened through open, and an entry stays until close
     * removes it.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    public static Activity launcher() {
        return open(LauncherActivity.class, new Intent());
    }

    /** Taps the view and starts the screen that the tap asked for. */
    public static <T extends Activity> T tapAndOpen(Activity from, int viewId, Class<T> expected) {
        // performClick runs the listener at once; a startActivity it makes is only recorded by the
        // shadow, and openNext then builds that screen.
        from.findViewById(viewId).performClick();
        return openNext(from, expected);
    }

    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        // Idling first records a start that the app posted to the looper rather than made inline;
        // getNextStartedActivity consumes the intent, so a second call sees the next start or
        // null.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The from screen is neither paused nor stopped here; back later runs its return path.
        return open(expected, intent);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The host's clock starts in 1970: set it to now, as a device's is.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // setup() runs create, start, post-create, resume and makes the window visible; the
        // following idle runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Comes back to a screen that another one covered. */
    public static void back(Activity screen) {
        // The full pause-stop-restart-start-resume path lets restart and resume hooks reload, as
        // when a covering screen finishes.
        controllers.get(screen).pause().stop().restart().start().resume();
        idle();
    }

    /** Leaves the screen for good. */
    public static void close(Activity screen) {
        // remove takes the controller out of the map, so any later back or close on this screen
        // finds null.
        controllers.remove(screen).pause().stop().destroy();
    }

    /** Answers the system picker that the screen opened with a small picture file. */
    public static File pickPicture(Activity screen, int color) throws IOException {
        idle();
        // Precondition: the screen has already launched a for-result request, for example through
        // MediaPickerContract; the request is consumed here.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File picture = File.createTempFile("picked", ".png");
        // An 8 by 8 bitmap in one color, written as PNG, which ignores the quality argument.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is matched to the request by its intent and carries a file Uri, which
        // MediaPickerContract.parseResult opens with the content resolver.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        return picture;
    }

    /** Picks a day in the date dialog on top. */
    public static void pickDate(Calendar day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePicker both count months from 0, so March passes through as 2
        // unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the updated date to the dialog's date-set listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void idle() {
        // Runs main-looper tasks that are due by the current scheduler time; later delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough to hold every row, then returns each row's texts. */
    public static List<List<String>> rows(RecyclerView rv) {
        idle();
        // Exact bounds of 20000 by 100000 px make the list lay out and bind every row that fits,
        // so findViewHolderForAdapterPosition finds them; a row below that height gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 100000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // An unbound row still adds an empty list, so each index matches its adapter position.
            rows.add(holder == null ? new ArrayList<>() : texts(holder.itemView));
        }
        return rows;
    }

    public static View row(RecyclerView rv, int position) {
        rows(rv);
        // rows is called for its layout pass; a position it did not bind has no holder here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the visibility of the TextView itself is checked, so texts inside a hidden layout
        // are still collected, in depth-first order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static String title(QMUITopBarLayout topbar) {
        return topbar.getTopBar().getTitleView().getText().toString();
    }

    /** Texts of the dialog on top, e.g. a tip. */
    public static List<String> dialogTexts() {
        // The latest dialog is read even if it has been dismissed since; callers check isShowing
        // to tell.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps the button of the latest QMUI dialog that shows this text. */
    public static void tapDialogAction(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static void tapText(View root, String text) {
        // Matches the whole text exactly and ignores visibility; the first match in depth-first
        // order is clicked, then posted work runs.
        View button = find(root, text);
        assertNotNull("nothing shows " + text, button);
        button.performClick();
        idle();
    }

    /** Lets the main thread run until done holds, for work that other threads hand back. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times at 50 ms, about ten seconds; the sleep lets other threads work
        // and idle delivers what they posted. It returns silently on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
