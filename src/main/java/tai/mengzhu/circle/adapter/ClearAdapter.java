/*
 * Binds media items to item_clear_file rows and keeps a multi-selection in selectedItems, which
 * convert reads to set each row's check box. The method f toggles one position, redraws just that
 * row and tells the SelectionListener whether every row is now chosen. setAllSelected fills or
 * empties the list in one step and redraws everything. Callers read the outcome through
 * getSelectedItems.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.e.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.entity.MediaModel;
import com.special.screen.projection.R;

import java.util.ArrayList;

public class ClearAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements d_2,
        com.chad.library.adapter.base.g.d_2 {

    // 已选中的项列表
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();

    // 选择监听器
    private SelectionListener selectionListener;

    public ClearAdapter() {
        super(R.layout.item_clear_file);

        // 设置点击监听器
        e0(this);
    }

    /**
     * 全选或取消全选
     *
     * @param selected 是否选中所有项
     */
    public void setAllSelected(boolean selected) {
        // Clearing first means choosing all never duplicates items that were already chosen, and
        // passing false leaves the list empty. The listener is not notified here.
        selectedItems.clear();
        if (selected) {
            selectedItems.addAll(getData());
        }
        notifyDataSetChanged();
    }

    // 获取已选中的项列表
    public ArrayList<MediaModel> getSelectedItems() {
        // Returns the live list, not a copy, so changes made by a caller alter what the rows show
        // after the next redraw.
        return selectedItems;
    }

    // 设置选择监听器
    public ClearAdapter setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
        // Returns this so the setter can be chained after construction.
        return this;
    }

    /**
     * 选择状态变化监听器接口
     */
    public interface SelectionListener {

        /**
         * 选中状态改变时调用
         *
         * @param allSelected 是否所有项都被选中
         */
        void onAllSelectedChanged(boolean allSelected);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.tv_item2, item.getPath());
        helper.setText(R.id.tv_item3, item.getInfo());
        // Type 3 rows get the fixed music icon; any other type has its path loaded as an image
        // into the same view.
        if(item.getType()==3){
            helper.setImageResource(R.id.img,R.mipmap.ic_file_music);
        }else {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.findView(R.id.img));
        }
        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Rows are recycled, so the check state is set on every bind from list membership rather
        // than left from the previous item.
        checkBox.setChecked(selectedItems.contains(item));
    }

    @Override
    public void f(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        MediaModel item = getItem(i);
        // Removing always reports false because at least one row is now unchecked. Adding reports
        // true only when the count matches getItemCount: with 5 rows and 4 chosen, adding the
        // fifth gives 5 == 5 and true.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            // The row is redrawn before the null check, so its check box updates even when no
            // listener is set.
            notifyItemChanged(i);
            if (selectionListener == null)
                return;
            selectionListener.onAllSelectedChanged(false);
        } else {
            selectedItems.add(item);
            notifyItemChanged(i);
            if (selectionListener == null)
                return;
            selectionListener.onAllSelectedChanged(selectedItems.size() == getItemCount());
        }
    }


}
