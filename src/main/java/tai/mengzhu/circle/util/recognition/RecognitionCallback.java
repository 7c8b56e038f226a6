package tai.mengzhu.circle.util.recognition;

/**
 * The recognition service's answer, on the main thread.
 */
public interface RecognitionCallback {
    void onSuccess(String result);

    void onError(String msg);
}
