/* Stand-in for com.quexin.pickmedialib (see MediaPickerParameter): a pick's outcome. */
package com.quexin.pickmedialib.model;

public class MediaPickerResult {
    private final boolean picked;
    private final String path;

    public MediaPickerResult(boolean picked, String path) {
        this.picked = picked;
        this.path = path;
    }

    public boolean isPicked() {
        return picked;
    }

    /** A readable file holding the picked item. */
    public String getPath() {
        return path;
    }
}
