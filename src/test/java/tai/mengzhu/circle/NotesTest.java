/*
 * Robolectric test of notes. The editor rejects an empty title, then empty content, and two notes
 * are saved and listed newest first. Tapping a row opens the same editor in edit mode, and a long
 * press with "删除" removes a note from both the list and the database.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.activty.BqActivity;
import tai.mengzhu.circle.entity.BianQianModel;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Fills the title and content, then taps save; the caller checks the toast that follows.
     */
    private static void write(Activity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        editor.findViewById(R.id.topbar_right_btn).performClick();
    }

    @Test
    public void notesAreAddedListedNewestFirstEditedAndDeleted() {
        BjActivity notes = Screens.tapAndOpen(Screens.launcher(), R.id.btn_notes, BjActivity.class);
        assertEquals("我的笔记", Screens.title(notes.findViewById(R.id.topbar)));
        RecyclerView grid = notes.findViewById(R.id.rv);

        BqActivity editor = Screens.tapAndOpen(notes, R.id.topbar_right_btn, BqActivity.class);
        assertEquals("添加笔记", Screens.title(editor.findViewById(R.id.topbar)));
        // The title is checked first: an empty title with content gives "请输入标题".
        write(editor, "", "内容");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        write(editor, "浇水", "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        write(editor, "浇水", "早晚各一次");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // After the second save the test returns to the list, where the rows come newest first,
        // "施肥" above "浇水".
        editor = Screens.tapAndOpen(notes, R.id.topbar_right_btn, BqActivity.class);
        write(editor, "施肥", "每周一次");
        Screens.back(notes);
        List<List<String>> rows = Screens.rows(grid);
        assertEquals(Arrays.asList(Arrays.asList("施肥", "每周一次"), Arrays.asList("浇水", "早晚各一次")), rows);

        // Tapping row 1 opens the editor titled "修改笔记" with that note filled in. Saving shows
        // "修改成功" and updates both row 1 and the stored note found by its title.
        Screens.row(grid, 1).performClick();
        editor = Screens.openNext(notes, BqActivity.class);
        assertEquals("修改笔记", Screens.title(editor.findViewById(R.id.topbar)));
        assertEquals("浇水", ((EditText) editor.findViewById(R.id.et_title)).getText().toString());
        write(editor, "浇水", "傍晚一次");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Screens.back(notes);
        assertEquals(Arrays.asList("浇水", "傍晚一次"), Screens.rows(grid).get(1));
        assertEquals("傍晚一次", LitePal.where("title = ?", "浇水").findLast(BianQianModel.class).getContent());

        // A long press on row 0 followed by "删除" removes "施肥" and leaves one stored note.
        Screens.row(grid, 0).performLongClick();
        Screens.tapDialogAction("删除");
        assertEquals(Arrays.asList(Arrays.asList("浇水", "傍晚一次")), Screens.rows(grid));
        assertEquals(1, LitePal.findAll(BianQianModel.class).size());
    }
}
