/*
 * Lists stored CropModel rows in a two-column grid, highest id first, and lets the user mark a
 * crop as watered today or delete it. Watering writes the current date to the row and deleting
 * removes it. Both actions post a RefreshEvent on the default EventBus so other subscribers can
 * reload. A long press opens a confirm dialog before anything is deleted.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.special.screen.projection.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CropAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.CropModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.util.DateUtil;

public class CropActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private CropAdapter adapter;



    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns, with 16dp and 37dp spacing converted to pixels for the current display.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 37)));
        adapter = new CropAdapter();
        rv.setAdapter(adapter);
        loadCrops();
        // Only the js_btn view inside each item reports child clicks, which are routed to
        // onWaterItemClick.
        adapter.addChildClickViewIds(R.id.js_btn);
        adapter.setOnItemChildClickListener((adapter, view, pos) -> onWaterItemClick(adapter, view, pos));
        adapter.setOnItemLongClickListener((adapter, view, pos) -> onItemLongClick(adapter, view, pos));
        rv.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        finish();
    }


    private void onWaterItemClick(BaseQuickAdapter adapter, View view, int position) {
        CropModel cropModel = (CropModel) adapter.getItem(position);
        // A crop can be watered once per date: if jsDate equals today's string, the tap only shows
        // a failure tip; a null jsDate counts as never watered.
        if (cropModel.jsDate != null && DateUtil.getCurrentDate().equals(cropModel.jsDate)) {
            showFailTip(topbar, "今日已浇水");
        } else {
            showSuccessTip(topbar, "浇水成功");
            cropModel.jsDate = DateUtil.getCurrentDate();
            // Persists the change by the row's id, then refreshes just that grid cell.
            cropModel.update(cropModel.id);
            this.adapter.notifyItemChanged(position);
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    private void deleteItem(BaseQuickAdapter adapter, int position, QMUIDialog dialog, int index) {
        ((CropModel) adapter.getItem(position)).delete();
        this.adapter.removeAt(position);
        dialog.dismiss();
        EventBus.getDefault().post(new RefreshEvent());
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
        builder.setMessage("是否移除该植物");
        builder.addAction("取消", (dialog, index) -> {
            dialog.dismiss();
        });
        builder.addAction("确定", (dialog, index) -> {
            deleteItem(adapter, position, dialog, index);
        });
        builder.show();
        // Returning false reports the long click as not consumed.
        return false;
    }

    private void loadCrops() {
        // Ordered by id descending, so the row with the highest id comes first.
        List<CropModel> cropModels =  LitePal.order("id desc").find(CropModel.class);
        adapter.setList(cropModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {
        topbar.setTitle("种植安排表");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        initRecyclerView();
    }
}
