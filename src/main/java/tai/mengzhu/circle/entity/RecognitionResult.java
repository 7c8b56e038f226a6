/*
 * getResult hands back the stored list itself, not a copy.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * The recognition service's answer: {"result": [...]}.
 */
public class RecognitionResult {
    private List<RecognitionResultItem> result;

    public List<RecognitionResultItem> getResult() {
        return result;
    }
}
