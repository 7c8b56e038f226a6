/*
 * A matter stored through LitePal and Serializable, so it can be saved and passed between screens
 * as an intent extra. Content and date are set only by the two-argument constructor and have
 * getters only, so they do not change after construction.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

/**
 * A countdown matter: what it is and the day it falls on.
 */
public class Matter extends LitePalSupport implements Serializable {
    private long id;
    private String matterContent;
    private Date targetDate;

    public Matter() {
    }

    public Matter(String matterContent, Date targetDate) {
        this.matterContent = matterContent;
        this.targetDate = targetDate;
    }

    public String getMatterContent() {
        return matterContent;
    }

    public Date getTargetDate() {
        return targetDate;
    }
}
