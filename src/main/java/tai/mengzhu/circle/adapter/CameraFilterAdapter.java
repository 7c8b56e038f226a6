/*
 * Lists entries taken from an external static array as rows that each show an icon and a label
 * looked up for the entry, with a mark only on the row whose position equals checkPosition.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;
import com.zero.magicshow.b.b.c.b_2;

import java.util.Arrays;

/**
 * 相机滤镜Adapter
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {


    public CameraFilterAdapter() {
        // A position of -1 matches no row, so no mark is shown at first.
        this(-1);
    }

    public CameraFilterAdapter(int position) {
        // Index 0 of the source array is skipped, so a 10-entry array gives 9 rows.
        super(R.layout.item_camera_filter, Arrays.asList(com.zero.magicshow.a.b.a.a).subList(1, com.zero.magicshow.a.b.a.a.length));
        checkPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b_2.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(item));
        helper.setVisible(R.id.iv_item2, checkPosition == getItemPosition(item));
    }
}
