/*
 * Fills home_item2 rows from ArticleModel items: Glide loads the img value into the image view and
 * the title goes into the title text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.home_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, ArticleModel articleModel) {
        // The launcher icon fills the image slot until the loaded picture arrives, so a row never
        // shows an empty frame while Glide works.
        Glide.with(getContext())
                .load(articleModel.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) h.findView(R.id.img));
        h.setText(R.id.title, articleModel.title);
    }
}
