/*
 * Stand-in for the media picker library com.quexin.pickmedialib (not served by any registry here):
 * what to pick. Only pictures are asked for in this app.
 */
package com.quexin.pickmedialib.param;

public class MediaPickerParameter {
    private String mimeType = "*/*";

    public MediaPickerParameter pickImage() {
        mimeType = "image/*";
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }
}
