/*
 * Reads the asset articles.txt once into a map. Each key is a block's header path, such as
 * "蔬菜种植/1.txt", and each value is the rest of that block. getArticles and search build
 * ArticleModel lists from the map, and readArticle turns an address from ArticleAddress.of back
 * into a key. The map is built lazily in a synchronized method, and App's context must already be
 * set by then.
 */
package tai.mengzhu.circle.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.ByteStreamsKt;
import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Articles shipped in the asset articles.txt: each starts with a line "=== category/N.txt", then
 * its title line, then its text.
 */
public class ArticleSource {
    private static final String[] CATEGORIES = {"蔬菜种植", "花卉种植", "水果种植", "植物术语"};
    /**
     * A LinkedHashMap keeps file order, so lists come out in the order the articles appear.
     */
    private static Map<String, String> articles;

    public static List<ArticleModel> getArticles(String category) {
        List<ArticleModel> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : articles().entrySet()) {
            // Adding the slash stops a category from matching another category whose name merely
            // begins with it.
            if (entry.getKey().startsWith(category + "/")) {
                // Limit 3 splits off only the first two lines. lines[0] and lines[1], or an empty
                // string, go into the model, and the text after them is not used here.
                String[] lines = entry.getValue().split("\n", 3);
                list.add(new ArticleModel(lines[0], null, lines.length > 1 ? lines[1] : "", ArticleAddress.of(entry.getKey())));
            }
        }
        return list;
    }

    /** The articles whose title holds the keyword. */
    public static List<ArticleModel> search(String keyword) {
        List<ArticleModel> found = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return found;
        }
        // Only these four categories are searched, so entries under 农家菜单 never appear in the
        // results.
        for (String category : CATEGORIES) {
            for (ArticleModel article : getArticles(category)) {
                if (article.title.contains(keyword)) {
                    found.add(article);
                }
            }
        }
        return found;
    }

    /** The whole text, title line first, of the article at an address from ArticleAddress.of. */
    public static String readArticle(String url) throws IOException {
        // A url outside ASSET_ROOT or an unknown key gives null here, and that null becomes the
        // IOException below.
        String text = url.startsWith(ArticleAddress.ASSET_ROOT) ? articles().get(url.substring(ArticleAddress.ASSET_ROOT.length())) : null;
        if (text == null) {
            throw new IOException("No article at " + url);
        }
        return text;
    }

    private static synchronized Map<String, String> articles() {
        if (articles == null) {
            Map<String, String> map = new LinkedHashMap<>();
            try (InputStream in = App.getContext().getAssets().open("articles.txt")) {
                String text = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                // Splits at "=== " found at the very start or right after a newline. A header at
                // the start leaves an empty first block, which the check below skips because its
                // indexOf is -1.
                for (String block : text.split("(^|\n)=== ")) {
                    int end = block.indexOf('\n');
                    if (end > 0) {
                        // Both header and body are trimmed. A block with no newline, or one whose
                        // header is empty, is dropped.
                        map.put(block.substring(0, end).trim(), block.substring(end + 1).trim());
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable asset becomes an unchecked error. articles stays null,
                // so the next call tries again.
                throw new IllegalStateException("articles.txt", e);
            }
            articles = map;
        }
        return articles;
    }
}
