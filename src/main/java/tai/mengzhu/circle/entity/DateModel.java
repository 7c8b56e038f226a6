package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One day of the planting calendar, as "yyyy-MM-dd".
 */
public class DateModel extends LitePalSupport {
    public long id;
    public String date;
}
