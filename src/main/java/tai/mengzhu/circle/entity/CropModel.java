package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A crop: days to maturity from its planting date, and the date it was last watered (jsDate).
 */
public class CropModel extends LitePalSupport {
    public long id;
    public String name;
    public int days;
    public String imgPath;
    public String plantDate;
    public String jsDate;
}
