/*
 * Shows the JwxsModel list given at construction as item_qttime rows, each with an icon resource,
 * a time text and a temperature with "°C" appended.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwxsModel;

public class Time5Adapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public Time5Adapter(List<JwxsModel> list) {
        super(R.layout.item_qttime, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JwxsModel item) {
        // getIcnum must return a drawable resource id, because its value is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTime());
        helper.setText(R.id.tv_wd,item.getWd()+"°C");
    }
}
