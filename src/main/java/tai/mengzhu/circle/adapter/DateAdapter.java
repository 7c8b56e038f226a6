/*
 * Renders DateModel items as date cells that show the day of the month and the weekday. The cell
 * whose date equals selectedDate is highlighted; selectedDate starts as today and changes through
 * setSelectedDate.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.DateModel;
import tai.mengzhu.circle.util.DateUtil;

public class DateAdapter extends BaseQuickAdapter<DateModel, BaseViewHolder> {

    private String selectedDate;

    public DateAdapter() {
        super(R.layout.home_item1);
        selectedDate = DateUtil.getToday();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, DateModel model) {
        // Each date must contain at least two dashes with the day as the third part, or parts[2]
        // throws.
        String[] parts = model.date.split("-");
        String week = DateUtil.getWeek(model.date);
        h.setText(R.id.tv_date, parts[2]);
        h.setText(R.id.tv_week, week);

        ImageView img = h.findView(R.id.bg);
        TextView tv_date = h.findView(R.id.tv_date);
        TextView tv_week = h.findView(R.id.tv_week);
        // The selected row keeps white, and other rows switch to the green.
        int color = Color.WHITE;
        // Matching is exact string equality, so selectedDate must use the same format as
        // model.date, including zero padding, for its cell to be highlighted.
        if (model.date.equals(selectedDate)) {
            img.setImageResource(R.mipmap.date_bgsel);
            tv_date.setTextColor(Color.WHITE);
        } else {
            img.setImageResource(R.mipmap.date_bgnor);
            tv_date.setTextColor(Color.parseColor("#0B5228"));
            color = Color.parseColor("#0B5228");
        }
        tv_week.setTextColor(color);
    }

    public void setSelectedDate(String date) {
        selectedDate = date;
        // Every row is rebound because both the newly selected cell and the previously selected
        // one need new colors.
        notifyDataSetChanged();
    }
}
