/*
 * Fills note_item rows from ArticleModel items: Glide loads the image with the launcher icon as
 * placeholder, and the title and des values fill two text views.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class NoteAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.note_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, ArticleModel articleModel) {
        // All three views are set on every call because rows are recycled and would otherwise keep
        // content from an earlier item.
        Glide.with(getContext())
                .load(articleModel.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) h.findView(R.id.img));
        h.setText(R.id.title, articleModel.title);
        h.setText(R.id.des, articleModel.des);
    }
}
