/*
 * Sends a picture, already Base64 text, to the recognition service as a form post on a new thread
 * and reports back through the callback on the UI thread. The service address is read from the
 * recognition_url string resource before the thread starts. A JSON reply with an "error_msg" field
 * becomes onError with that text, and any other JSON object is passed whole and unparsed to
 * onSuccess.
 */
package tai.mengzhu.circle.util.recognition;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.special.screen.projection.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

/**
 * Posts a picture (Base64, form field "image") to the recognition service whose address is the
 * recognition_url setting, and answers on the main thread.
 */
public class RecognitionRequester {

    public static void request(Activity activity, String base64, RecognitionCallback callback) {
        String address = activity.getString(R.string.recognition_url);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    // Base64 uses '+', '/' and '=', which carry meaning in a form body ('+' would
                    // decode as a space), so the value is URL-encoded before sending.
                    out.write(("image=" + URLEncoder.encode(base64, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // HttpURLConnection.getInputStream throws for 4xx and 5xx codes, so those replies
                // are read from the error stream, and a service error body can still reach onError
                // through its error_msg.
                String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                if (json.has("error_msg")) {
                    String msg = json.get("error_msg").getAsString();
                    activity.runOnUiThread(() -> callback.onError(msg));
                } else {
                    activity.runOnUiThread(() -> callback.onSuccess(body));
                }
            } catch (Exception e) {
                // Any exception ends here with the same message: a failed connection or timeout, a
                // body that is not JSON, or JSON that is not an object.
                activity.runOnUiThread(() -> callback.onError("识别服务连接失败"));
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            return new String(ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
        }
    }
}
