package tai.mengzhu.circle.entity;

/**
 * The encyclopedia text that comes with a recognition result.
 */
public class BaikeInfo {
    private String description;

    public String getDescription() {
        return description;
    }
}
