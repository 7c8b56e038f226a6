/*
 * Lists the articles that ArticleSource.search returns for the keyword passed in the title extra,
 * and opens ArticleDetailActivity for a tapped row.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.NoteAdapter;
import tai.mengzhu.circle.util.ArticleSource;
import tai.mengzhu.circle.entity.ArticleModel;

public class SearcheActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Kept as a field so the click listener reads items from the adapter that holds the search
     * results.
     */
    private NoteAdapter noteAdapter;

    private void loadSearchResults(String searchKeyword) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        noteAdapter = new NoteAdapter();
        rv.setAdapter(noteAdapter);
        // The empty_ui layout is shown whenever the result list is empty, for example when no
        // article matches.
        noteAdapter.setEmptyView(R.layout.empty_ui);
        noteAdapter.setList(ArticleSource.search(searchKeyword));
        noteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the current results list.
                ArticleModel articleModel = noteAdapter.getItem(position);
                ArticleDetailActivity.launch(mContext, articleModel);
            }
        });
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searche;
    }

    @Override
    protected void initView() {
        topbar.setTitle("搜索结果");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The keyword is read from the extra named title and passed to search as it is.
        String keyword = getIntent().getStringExtra("title");
        // Load search results
        loadSearchResults(keyword);
    }
}
