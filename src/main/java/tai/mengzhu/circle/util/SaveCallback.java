package tai.mengzhu.circle.util;

/**
 * The outcome of ImageSaver.downloadImage, on the main thread.
 */
public interface SaveCallback {
    void onSuccess(String path);

    void onFailure();
}
