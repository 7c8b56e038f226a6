/*
 * Shows a fixed, built-in list of remote wallpaper image URLs in a two-column grid and opens the
 * tapped image in ImgDetailActivity. The list is built once in initRecyclerView by
 * getWallpaperUrls and is never reloaded. Nothing is read from or written to local storage. The
 * only shared state is the adapter, whose item positions match the order of the URL list.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BzAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;

public class BzActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds plain URL strings, so getItem returns the address to load rather than a model object.
     */
    private BzAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bz;
    }

    @Override
    protected void initView() {
        topbar.setTitle("植物壁纸");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The column count of 2 matches the GridLayoutManager span count; both spacing values are
        // 12dp, converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));
        adapter = new BzAdapter();
        rv.setAdapter(adapter);
        // The adapter's data is set once here; the grid order is the insertion order in
        // getWallpaperUrls.
        adapter.setList(getWallpaperUrls());

        // 点击壁纸查看大图
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // position indexes the same list given to setList, so reordering that list changes
            // which URL each cell opens.
            String imageUrl = adapter.getItem(position); // 获取当前点击的壁纸地址
            // Only the URL string is passed on; the detail screen is responsible for loading the
            // image.
            ImgDetailActivity.launchWithImage(mContext, imageUrl);
        });

    }

    /**
     * Builds a new ArrayList of 32 hard-coded addresses on each call; adding or removing an entry
     * here directly changes what the grid shows.
     */
    private List<String> getWallpaperUrls() {
        List<String> urls = new ArrayList<>();
        // 壁纸图片地址
        urls.add("https://img2.baidu.com/it/u=353601386,2080594634&fm=253&fmt=auto?w=608&h=1216");
        urls.add("https://img2.baidu.com/it/u=4043463698,4264606151&fm=253&fmt=auto&app=138&f=JPEG?w=475&h=845");
        urls.add("https://img1.baidu.com/it/u=3778351941,2923880307&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        urls.add("https://img2.baidu.com/it/u=493846633,2473699597&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1094");
        urls.add("https://img2.baidu.com/it/u=2766467464,2842831812&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1778");
        urls.add("https://img1.baidu.com/it/u=4059543671,3960852158&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        urls.add("https://img1.baidu.com/it/u=526329074,1801818656&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        urls.add("https://img0.baidu.com/it/u=2755254865,3426496537&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1053");
        urls.add("https://img2.baidu.com/it/u=389134078,2697227480&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        urls.add("https://img2.baidu.com/it/u=248324496,1399018065&fm=253&fmt=auto&app=120&f=JPEG?w=589&h=1214");
        urls.add("https://img2.baidu.com/it/u=4249137007,4219475347&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1000");
        urls.add("https://img1.baidu.com/it/u=3302804221,2351396826&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        urls.add("https://img0.baidu.com/it/u=79544169,3842435859&fm=253&fmt=auto&app=120&f=JPEG?w=608&h=1096");
        urls.add("https://img1.baidu.com/it/u=3216642790,4150024518&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        urls.add("https://img1.baidu.com/it/u=2033586180,403516829&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        urls.add("https://img1.baidu.com/it/u=1599317935,3315087355&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        urls.add("https://img1.baidu.com/it/u=1762814723,3681971897&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        urls.add("https://img0.baidu.com/it/u=3394104763,3934207713&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=675");
        urls.add("https://img2.baidu.com/it/u=4076847768,3977025550&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        urls.add("https://img1.baidu.com/it/u=4137968155,2512403679&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        urls.add("https://img1.baidu.com/it/u=3134829490,3883327960&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        urls.add("https://img2.baidu.com/it/u=3987903488,1470951321&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        urls.add("https://img2.baidu.com/it/u=1493751341,3271207509&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        urls.add("https://img1.baidu.com/it/u=4059352385,3649628761&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=823");
        urls.add("https://img0.baidu.com/it/u=2014906600,4231334149&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=893");
        urls.add("https://img1.baidu.com/it/u=2574375131,1903670053&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1081");
        urls.add("https://img2.baidu.com/it/u=265953058,4279665447&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        urls.add("https://img2.baidu.com/it/u=1435815044,4218798603&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        urls.add("https://img2.baidu.com/it/u=1434713537,2857546008&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        urls.add("https://img1.baidu.com/it/u=3024707192,1432286545&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=823");
        urls.add("https://img0.baidu.com/it/u=2090239824,2386321781&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1086");
        urls.add("https://img2.baidu.com/it/u=2683125456,561391862&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1111");
        return urls;
    }

    /**
     * Back closes this screen; there is no other state to save.
     */
    private void onBackClicked(View view) {
        finish();
    }

}
