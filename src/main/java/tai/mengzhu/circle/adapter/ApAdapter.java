/*
 * Binds PlantModel items to ap_item rows by loading each model's path into the row's image view
 * with Glide; rows carry no text and no placeholder is shown while the image loads.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.PlantModel;

public class ApAdapter extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public ApAdapter() {
        super(R.layout.ap_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, PlantModel plantModel) {
        // Glide is bound to the adapter's context, so loads follow that context's lifecycle.
        Glide.with(getContext())
                .load(plantModel.path)
                .into((ImageView) h.findView(R.id.img));
    }
}
