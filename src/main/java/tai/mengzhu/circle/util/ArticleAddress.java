package tai.mengzhu.circle.util;

/**
 * Addresses of the article texts that ship in the app's assets (see ArticleSource).
 */
public class ArticleAddress {
    public static final String ASSET_ROOT = "file:///android_asset/articles/";

    public static String of(String path) {
        return ASSET_ROOT + path;
    }
}
