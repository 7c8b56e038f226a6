package tai.mengzhu.circle.util.recognition;

import android.util.Base64;

/**
 * Base64 text of a picture's bytes, as the recognition service takes it.
 */
public class Base64Util {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
