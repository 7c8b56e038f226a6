/*
 * Shows the JwtModel list passed to the constructor as item_day rows, each with an icon resource,
 * weekday and date texts, and two temperatures with "°C" appended.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;

public class TimeDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {
    public TimeDayAdapter(List<JwtModel> list) {
        super(R.layout.item_day, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JwtModel item) {
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTimeweek());
        helper.setText(R.id.tv_timeday,item.getTimedate());
        // tv_wdfrom receives getZgwd and tv_wd receives getZdwd, each followed by °C.
        helper.setText(R.id.tv_wdfrom,item.getZgwd()+"°C");
        helper.setText(R.id.tv_wd,item.getZdwd()+"°C");
    }
}
