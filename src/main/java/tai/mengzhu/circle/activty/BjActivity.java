/*
 * Shows the saved notes in a two-column grid, with the highest ids first, and lets the user open,
 * add or delete them. loadNotes reads every BianQianModel row through LitePal and replaces the
 * adapter's list. It runs when the list is first set up, after each delete and on every onResume,
 * so changes made in BqActivity appear when the user comes back. A tap passes the note to
 * BqActivity under the "item" extra, which opens it for editing. The "添加" button opens BqActivity
 * with no extra, which creates a new note.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.special.screen.projection.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BianQianModel;

public class BjActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }
    /**
     * Assigned in initRecyclerView; loadNotes dereferences it, so any call to loadNotes before
     * that point would throw.
     */
    private BjAdapter adapter;

    // 用于存储当前选中的笔记
    private BianQianModel selectedNote;

    @Override
    protected void initView() {
        topbar.setTitle("我的笔记");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(this::onAddClicked);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Two spans means two notes per row; GridSpaceItemDecoration is built with the same column
        // count so its spacing matches.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 13)));
        adapter = new BjAdapter();
        rv.setAdapter(adapter);

        // Show empty view when no notes
        adapter.setEmptyView(R.layout.empty_ui);
        // Loaded only after the adapter is attached and the empty view is set, so an empty table
        // shows the empty layout.
        loadNotes();

        // 点击笔记进入编辑
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The field is only read on the next line; no other method here uses it.
            selectedNote = adapter.getItem(position); // 获取当前选中的笔记对象
            Intent intent = new Intent(mContext, BqActivity.class);
            // The "item" key must match the key BqActivity reads with getSerializableExtra, or the
            // editor opens in create mode.
            intent.putExtra("item", selectedNote);
            startActivity(intent); // 启动带有编辑笔记内容的 BqActivity
        });

        // 长按弹窗确认删除
        adapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("提示")
                    .setMessage("确定要删除吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // Deletes by the id of the item at the long-pressed position, then reloads
                        // the whole list from the database instead of removing one adapter row.
                        LitePal.delete(BianQianModel.class, adapter.getItem(position).getId());
                        loadNotes();
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }).show();

            // Returning true marks the long press as handled, so a tap is not also reported for
            // the same gesture.
            return true;
        });

    }


    private void loadNotes() {
        // Sorting by "id desc" puts the rows with the largest ids, which LitePal assigns on
        // insert, at the top.
        List<BianQianModel> notes = LitePal.order("id desc").find(BianQianModel.class);
        adapter.setList(notes);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onAddClicked(View view) {
        openNoteEditor();
    }

    private void openNoteEditor() {
        Intent intent = new Intent(mContext, BqActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so notes saved or updated in
        // BqActivity are shown without passing a result back.
        loadNotes();
    }
}
