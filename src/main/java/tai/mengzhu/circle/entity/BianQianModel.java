/*
 * A note stored through LitePal, with a title and content that can be changed. id has a getter but
 * no setter. Because the class is Serializable, a note can be put into an Intent as an extra.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A note: a title and its content.
 */
public class BianQianModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
