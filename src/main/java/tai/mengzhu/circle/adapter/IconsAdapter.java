/*
 * Shows IconModel entries in item_icons rows as an icon and a label, logging each name as rows are
 * bound.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import java.util.List;

import tai.mengzhu.circle.entity.IconModel;

public class IconsAdapter extends BaseQuickAdapter<IconModel, BaseViewHolder> {
    public IconsAdapter(List<IconModel> data) {
        super(R.layout.item_icons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconModel item) {
        // Entries without a bitmap get the ic_qs image, so recycled rows never keep another
        // entry's icon.
        if (item.getIcon() != null) {
            helper.setImageBitmap(R.id.iv_item, item.getIcon());
        } else {
            helper.setImageResource(R.id.iv_item, R.mipmap.ic_qs);
        }
        Log.i("8899", "convert: " + item.getName());
        // The title is used when present; a null or empty title falls back to the name.
        helper.setText(R.id.tv_item, TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle());
    }


}
