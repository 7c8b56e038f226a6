/* Stand-in for com.quexin.pickmedialib (see MediaPickerParameter): tells the media store of a file. */
package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class GalleryUtils {
    public static void notifyGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
