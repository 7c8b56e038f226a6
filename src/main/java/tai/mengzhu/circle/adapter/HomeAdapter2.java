/*
 * Shows a list of strings as images: each string is the source passed to Glide, which loads it
 * into R.id.img of an item2_home row using the adapter's context.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

public class HomeAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeAdapter2() {
        super(R.layout.item2_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.findView(R.id.img));
    }
}
