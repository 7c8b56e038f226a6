/*
 * Shows all stored Matter rows in a two-column grid and refreshes the list each time the activity
 * resumes. The add button opens MatterAddActivity with the current list. The adapter is built on
 * the list loaded in initView, and refreshList re-sorts with MatterDateComparator before notifying
 * the adapter. initView also requests a banner ad into two containers.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MatterGridAdapter;
import tai.mengzhu.circle.comparator.MatterDateComparator;
import tai.mengzhu.circle.entity.Matter;

public class DaoshuriActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.main_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    List<Matter> matters = new ArrayList<>();
    private MatterGridAdapter adapter;

    /**
     * 刷新列表数据
     */
    private void refreshList(MatterGridAdapter adapter) {
        if (!matters.isEmpty()) {
            // Sorting is skipped when the list is empty; otherwise the adapter's list is sorted in
            // place and assigned back to matters.
            matters = sortMatters(adapter.getMatters());
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onAddClick(View v) {
        // The add screen receives whatever list matters holds at the time of the tap.
        MatterAddActivity.start(activity, matters);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daoshuri;
    }

    @Override
    protected void initView() {
        // Opens the LitePal database before the first query.
        LitePal.getDatabase();
        matters = LitePal.findAll(Matter.class);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MatterGridAdapter(matters);
        mRecyclerView.setAdapter(adapter);
        // Runs a first refresh before the top bar is configured; the system calls onResume again
        // whenever the activity resumes.
        onResume();
        topBar.setTitle("种植倒数日");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        topBar.addRightImageButton(R.mipmap.add, R.id.qmui_dialog_edit_right_icon)
                .setOnClickListener(v -> onAddClick(v));
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList(adapter);
    }

    /**
     * 用 MatterDateComparator 对列表原地排序
     *
     * @param list 待排序的列表
     * @return 排序后的同一列表
     */
    private List<Matter> sortMatters(List<Matter> list) {
        Collections.sort(list, new MatterDateComparator());
        return list;
    }

}
