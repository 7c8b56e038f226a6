package tai.mengzhu.circle.entity;

/**
 * One guess of the recognition service: its keyword, its class (root) and description.
 */
public class RecognitionResultItem {
    private String keyword;
    private String root;
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }
}
