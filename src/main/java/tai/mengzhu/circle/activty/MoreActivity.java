/*
 * Shows one of eight article lists chosen by an integer type. launch puts the type into the intent
 * under the key type, and initView adds the back button and reads the type back, with -1 as the
 * default. loadTypeArticles then sets the top bar title and the adapter's list for that type.
 * Tapping a row opens ArticleDetailActivity with that row's ArticleModel.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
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
import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.util.FarmMenuSource;
import tai.mengzhu.circle.util.ArticleSource;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreActivity extends AdActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * A new layout manager and adapter are attached on each call, so calling it again replaces the
     * list rather than appending to it. Any type outside 1 to 8, including the -1 default, falls
     * to the default branch: the title stays unset and the list stays empty, but the click
     * listener is still registered.
     */
    private void loadTypeArticles(int type) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ArticleAdapter articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        switch (type) {

            case 1:
                topbar.setTitle("更多农业科普");
                // subList(20, 60) keeps 40 items, the 21st through the 60th, and needs the source
                // list to hold at least 60 entries or it throws IndexOutOfBoundsException. Case 3
                // has the same bound, and case 7 needs at least 30.
                articleAdapter.setList(ArticleSource.getArticles("蔬菜种植").subList(20, 60));
                break;
            case 2:
                topbar.setTitle("驱虫农药大全");
                articleAdapter.setList(ArticleModel.getPesticides());
                break;
            case 3:
                topbar.setTitle("种植资讯");
                articleAdapter.setList(ArticleSource.getArticles("花卉种植").subList(20, 60));
                break;
            case 4:
                topbar.setTitle("种植指南");
                articleAdapter.setList(ArticleSource.getArticles("水果种植"));
                break;
            case 5:
                topbar.setTitle("驱虫指南");
                articleAdapter.setList(ArticleModel.getPestGuides());
                break;
            case 6:
                topbar.setTitle("当季蔬菜");
                articleAdapter.setList(ArticleModel.getSeasonalVegetables());
                break;
            case 7:
                topbar.setTitle("热门花朵");
                articleAdapter.setList(ArticleSource.getArticles("植物术语").subList(0, 30));
                break;
            case 8:
                topbar.setTitle("农家菜单");
                articleAdapter.setList(FarmMenuSource.getMenus());
                break;
            default:
                break;
        }
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current list, so the item is the one set by the
                // chosen case.
                ArticleModel articleModel = articleAdapter.getItem(position);
                ArticleDetailActivity.launch(mContext, articleModel);
            }
        });
    }

    private void onBackClick(View view) {
        this.finish();
    }

    public static void launch(Context mContext, int type) {
        Intent intent = new Intent(mContext, MoreActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        int type = getIntent().getIntExtra("type", -1);
        loadTypeArticles(type);
    }
}
