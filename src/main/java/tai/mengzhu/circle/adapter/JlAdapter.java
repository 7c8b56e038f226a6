/*
 * Shows XqModel records as jl_item rows, appending a unit suffix to the gz, fx and sd values and
 * putting a label before the date.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.XqModel;

public class JlAdapter extends BaseQuickAdapter<XqModel, BaseViewHolder> {
    public JlAdapter() {
        super(R.layout.jl_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, XqModel xqModel) {
        h.setText(R.id.gz, xqModel.gz + "k\t");
        // The fx value fills the view whose id is ql, followed by a tab and m/h.
        h.setText(R.id.ql, xqModel.fx + "\tm/h");
        h.setText(R.id.sd, xqModel.sd + "\t%");
        h.setText(R.id.tv_date, "日期：" + xqModel.date);
    }
}
