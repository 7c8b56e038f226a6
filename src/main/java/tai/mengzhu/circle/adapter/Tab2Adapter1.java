/*
 * Binds PlantModel items to tab2_item1 rows by loading each model's path into the row's image view
 * with Glide; no placeholder is set and no text is shown.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.PlantModel;

public class Tab2Adapter1 extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public Tab2Adapter1() {
        super(R.layout.tab2_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, PlantModel plantModel) {
        Glide.with(getContext())
                .load(plantModel.path)
                .into((ImageView) h.findView(R.id.img));
    }
}
