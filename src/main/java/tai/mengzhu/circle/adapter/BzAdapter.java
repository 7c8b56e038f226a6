/*
 * Binds a plain list of image path strings to bz_item rows; Glide loads each string into the row's
 * image view and shows the launcher icon until the image arrives.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

public class BzAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BzAdapter() {
        super(R.layout.bz_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, String path) {
        Glide.with(getContext())
                .load(path)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) h.findView(R.id.img));
    }
}
