/*
 * Binds PlantModel items to field_item rows: Glide loads the image from path, the title is set,
 * and two labelled lines show the area in mu and the perimeter in meters.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.PlantModel;

public class FieldAdapter extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public FieldAdapter() {
        super(R.layout.field_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, PlantModel plantModel) {
        Glide.with(getContext())
                .load(plantModel.path)
                .into((ImageView) h.findView(R.id.img));
        h.setText(R.id.title, plantModel.title);
        // The area label shows the jisohui field and the perimeter label shows the shifei field,
        // each appended as it stands.
        h.setText(R.id.mj, "面积(亩)：" + plantModel.jisohui);
        h.setText(R.id.zc, "周长(米)：" + plantModel.shifei);
    }
}
