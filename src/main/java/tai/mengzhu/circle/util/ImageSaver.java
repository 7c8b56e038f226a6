/*
 * Downloads pictures one at a time on a single background thread and reports back on the main
 * thread. downloadImage shows the activity's loading dialog, then fetches the URL with 10-second
 * connect and read timeouts. It writes the bytes to a time-stamped jpg in App's picture folder and
 * posts onSuccess with the file path. Any exception instead posts onFailure.
 */
package tai.mengzhu.circle.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.ByteStreamsKt;
import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.AdActivity;

/**
 * Downloads a picture off the main thread into App's picture folder.
 */
public class ImageSaver {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * A single thread means queued downloads run in the order they were requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageSaver() {
    }

    public void downloadImage(AdActivity activity, String url, SaveCallback callback) {
        activity.showLoading("正在下载...");
        executor.execute(() -> {
            // Named by the current milliseconds, e.g. wallpaper_1700000000000.jpg.
            File file = new File(App.getContext().getImagePath(),
                    "wallpaper_" + System.currentTimeMillis() + ".jpg");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any status other than 200 is thrown and handled as a failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    ByteStreamsKt.copyTo(in, out, 8192);
                }
                mainHandler.post(() -> callback.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                // Removes a partly written file. When the file was never created, delete just
                // returns false.
                file.delete();
                // Both callbacks run on the main thread, so they may update views.
                mainHandler.post(callback::onFailure);
            }
        });
    }
}
