/*
 * Shows a single article. launch puts the ArticleModel into the intent as a Serializable extra
 * under "article", and initView reads it back under the same key. initView then titles the bar and
 * fills the body with the text ArticleSource holds at the article's url. If the text cannot be
 * read, a fixed failure message appears instead of the body.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.io.IOException;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.ArticleSource;

/**
 * One article: its title, and the text found at its address.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void launch(Context context, ArticleModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        // Starting this screen without the "article" extra leaves article null, and the next use
        // of it throws.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        try {
            // The first line of an article file is its title, shown in the bar.
            String[] text = ArticleSource.readArticle(article.url).split("\n", 2);
            // Split limit 2 gives at most two parts, so "Title\nBody text" shows "Body text". A
            // file with no newline gives one part and an empty body.
            content.setText(text.length > 1 ? text[1].trim() : "");
        } catch (IOException e) {
            // readArticle throws IOException when the url is not under the asset root or names no
            // known article.
            content.setText("文章加载失败");
        }
    }
}
