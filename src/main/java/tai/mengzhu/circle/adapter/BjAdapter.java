/*
 * Shows each BianQianModel as a bj_item row by copying its title and content into two text views;
 * the rows have no images and no click handling.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.BianQianModel;

public class BjAdapter extends BaseQuickAdapter<BianQianModel, BaseViewHolder> {
    public BjAdapter() {
        super(R.layout.bj_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, BianQianModel bianQianModel) {
        h.setText(R.id.title, bianQianModel.getTitle());
        h.setText(R.id.content, bianQianModel.getContent());
    }
}
