package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.e.d_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.NoteAdapter;
import tai.mengzhu.circle.util.ArticleSource;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Lists the articles matching the keyword passed in the "title" extra. Tapping an item opens its
 * detail page.
 */
public class SearcheActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NoteAdapter noteAdapter;

    /**
     * Builds a new adapter on each call, so results never accumulate across calls.
     */
    private void loadSearchResults(String searchKeyword) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        noteAdapter = new NoteAdapter();
        rv.setAdapter(noteAdapter);
        noteAdapter.U(R.layout.empty_ui);
        List<ArticleModel> articleModelList=ArticleSource.search(searchKeyword);
        noteAdapter.X(articleModelList);
        noteAdapter.c0(new d_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ArticleModel articleModel = (ArticleModel) noteAdapter.getItem(position);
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
        topbar.p("搜索结果");
        topbar.k().setOnClickListener(v -> onBackClick(v));
        // Null if the extra was not supplied. The value is passed on to the search unchanged.
        String s = getIntent().getStringExtra("title");
        // Load search results
        loadSearchResults(s);
    }
}
