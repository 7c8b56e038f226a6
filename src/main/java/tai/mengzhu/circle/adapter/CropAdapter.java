/*
 * Shows each CropModel as a row with its image, its name and a progress bar spanning its growing
 * period in days, counting the days from plantDate to today through DateUtil.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.CropModel;
import tai.mengzhu.circle.util.DateUtil;

public class CropAdapter extends BaseQuickAdapter<CropModel, BaseViewHolder> {
    public CropAdapter(){
        super(R.layout.item_crop);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, CropModel model) {
        Glide.with(getContext())
                .load(model.imgPath)
                .into((ImageView) h.findView(R.id.img));
        h.setText(R.id.tv_name,model.name);
        ProgressBar progressBar = h.findView(R.id.progress_bar);
        progressBar.setMax(model.days);
        // d is the number of days left: with days=30 and planting 12 days ago, d is 18, so the bar
        // sits at 12 of 30 and the text says 18 days remain; a d of 0 or less fills the bar and
        // shows the mature text.
        int d = model.days - DateUtil.daysBetween(model.plantDate,DateUtil.getToday());
        if (d<=0){
            progressBar.setProgress(model.days);
            h.setText(R.id.tv_progress,"已成熟");
        }else {
            progressBar.setProgress(DateUtil.daysBetween(model.plantDate,DateUtil.getToday()));
            h.setText(R.id.tv_progress,"还有"+d+"天成熟");
        }
    }
}
