/*
 * Shows a list of drawable resource ids, setting each as the image of R.id.iv in a row layout
 * chosen by the caller.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import java.util.List;

public class Home1Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * The layout id is unboxed, so passing null throws a NullPointerException.
     */
    public Home1Adapter(Integer layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv,item);
    }
}
