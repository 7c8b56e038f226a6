/*
 * Robolectric tests of the article screens. Each of eight launcher buttons opens a list screen;
 * the test checks its title and row count and opens its last row into the detail screen. Every
 * article in four ArticleModel lists is then opened directly to check that its text loads. The
 * keyword search must list only titles that contain the word, or the empty placeholder when none
 * do.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.SearcheActivity;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row and expects the detail screen next, titled with the row's first text. Its body
     * must be longer than 10 characters, which only shows that some text was loaded.
     */
    private static void opensWithText(Activity list, RecyclerView rv, int position, String title) {
        Screens.row(rv, position).performClick();
        ArticleDetailActivity article = Screens.openNext(list, ArticleDetailActivity.class);
        assertEquals(title, Screens.title(article.findViewById(R.id.topbar)));
        assertTrue(text(article, R.id.tv_content).length() > 10);
    }

    @Test
    public void eachListOpensWithItsTitleAndCountAndEveryArticleHasItsText() {
        Activity launcher = Screens.launcher();
        int[] buttons = {R.id.btn_more1, R.id.btn_more2, R.id.btn_more3, R.id.btn_more4,
                R.id.btn_more5, R.id.btn_more6, R.id.btn_more7, R.id.btn_more8};
        List<String> titles = Arrays.asList("更多农业科普", "驱虫农药大全", "种植资讯", "种植指南", "驱虫指南", "当季蔬菜", "热门花朵", "农家菜单");
        // Counts line up by index with buttons and titles; for example, index 1 (btn_more2) must
        // open "驱虫农药大全" with 10 rows.
        List<Integer> counts = Arrays.asList(40, 10, 40, 12, 10, 10, 30, 12);
        for (int i = 0; i < buttons.length; i++) {
            MoreActivity more = Screens.tapAndOpen(launcher, buttons[i], MoreActivity.class);
            assertEquals(titles.get(i), Screens.title(more.findViewById(R.id.topbar)));
            RecyclerView rv = more.findViewById(R.id.rv);
            List<List<String>> rows = Screens.rows(rv);
            // The list title is the failure message, so a wrong count names the list it came from.
            assertEquals(titles.get(i), (int) counts.get(i), rows.size());
            opensWithText(more, rv, rows.size() - 1, rows.get(rows.size() - 1).get(0));
        }
        for (List<ArticleModel> named : Arrays.asList(ArticleModel.getPesticides(), ArticleModel.getPestGuides(),
                ArticleModel.getSeasonalVegetables(), ArticleModel.getFarmHeadlines())) {
            for (ArticleModel model : named) {
                ArticleDetailActivity article = Screens.open(ArticleDetailActivity.class,
                        new android.content.Intent(launcher, ArticleDetailActivity.class).putExtra("article", model));
                // The article's url is the failure message. The body must be neither empty nor the
                // failure text "文章加载失败".
                assertFalse(model.url, text(article, R.id.tv_content).isEmpty() || text(article, R.id.tv_content).equals("文章加载失败"));
            }
        }
    }

    @Test
    public void searchListsTheArticlesWhoseTitleHoldsTheWord() {
        Activity launcher = Screens.launcher();
        ((EditText) launcher.findViewById(R.id.et_keyword)).setText("瓜");
        SearcheActivity found = Screens.tapAndOpen(launcher, R.id.btn_search, SearcheActivity.class);
        assertEquals("搜索结果", Screens.title(found.findViewById(R.id.topbar)));
        RecyclerView rv = found.findViewById(R.id.rv);
        List<List<String>> rows = Screens.rows(rv);
        // "瓜" must match exactly ten titles, and the loop checks that each row's first text really
        // contains it.
        assertEquals(10, rows.size());
        for (List<String> row : rows) {
            assertTrue(row.get(0), row.get(0).contains("瓜"));
        }
        opensWithText(found, rv, 0, rows.get(0).get(0));

        ((EditText) launcher.findViewById(R.id.et_keyword)).setText("咖啡");
        found = Screens.tapAndOpen(launcher, R.id.btn_search, SearcheActivity.class);
        // A word that appears in no title gives only the placeholder row.
        assertEquals(Arrays.asList(Arrays.asList("暂无数据")), Screens.rows(found.findViewById(R.id.rv)));
    }
}
