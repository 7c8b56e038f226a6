package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A day's planting details: light (gz), airflow (fx) and humidity (sd).
 */
public class XqModel extends LitePalSupport {
    public long id;
    public String date;
    public String gz;
    public String fx;
    public String sd;
}
