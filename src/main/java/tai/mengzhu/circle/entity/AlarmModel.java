package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An alarm the user has set: its time of day.
 */
public class AlarmModel extends LitePalSupport {
    public long id;
    public int hour;
    public int minute;
}
