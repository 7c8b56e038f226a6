package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A field (type "地块"): area (jisohui), perimeter (shifei), description and picture.
 */
public class PlantModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String jisohui;
    public String shifei;
    public String content;
    public String path;
    public String type;
}
