package tai.mengzhu.circle.c;

/**
 * Addresses of the article texts that ship in the app's assets (see ArticleSource).
 */
public class o {
    public static final String ASSET_ROOT = "file:///android_asset/articles/";

    public static String b(String path) {
        return ASSET_ROOT + path;
    }
}
