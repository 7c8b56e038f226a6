/*
 * Plain holder for grid entries with an image id, a title and a view type, plus three factories
 * that each build a fresh list of four. getItemType, required by the MultiItemEntity interface of
 * BaseRecyclerViewAdapterHelper, reports type so a multi-type adapter can choose a layout per
 * entry.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.special.screen.projection.R;

import java.util.ArrayList;
import java.util.List;

public class ItemType implements MultiItemEntity {
    public int imgRes;
    public String title;
    public int type;

    public ItemType(int imgRes, String title, int type
    ) {
        this.imgRes = imgRes;
        this.title = title;
        this.type = type;
    }

    /**
     * Entries in the first two lists have empty titles and type 0, so they share one view type and
     * carry no text.
     */
    public static List<ItemType> getList1() {
        List<ItemType> types = new ArrayList<>();
        types.add(new ItemType(R.mipmap.ic_doc, "", 0));
        types.add(new ItemType(R.mipmap.ic_pic, "", 0));
        types.add(new ItemType(R.mipmap.ic_video, "", 0));
        types.add(new ItemType(R.mipmap.ic_audio, "", 0));
        return types;
    }

    public static List<ItemType> getList2() {
        List<ItemType> types = new ArrayList<>();
        types.add(new ItemType(R.mipmap.ic_yjjs, "", 0));
        types.add(new ItemType(R.mipmap.ic_ljql, "", 0));
        types.add(new ItemType(R.mipmap.ic_sjjw, "", 0));
        types.add(new ItemType(R.mipmap.ic_wlcs, "", 0));
        return types;
    }

    public static List<ItemType> getList3() {
        List<ItemType> types = new ArrayList<>();
        // The third list uses type 1 and carries titles: ruler, compass, flashlight and level.
        types.add(new ItemType(R.mipmap.ic_rule, "尺子", 1));
        types.add(new ItemType(R.mipmap.ic_compass, "指南针", 1));
        types.add(new ItemType(R.mipmap.ic_light, "手电筒", 1));
        types.add(new ItemType(R.mipmap.ic_level, "平衡仪", 1));
        return types;
    }

    @Override
    public int getItemType() {
        // Returns the constructor's type unchanged; the public field can be reassigned, which
        // changes the result.
        return type;
    }
}
