/* Stand-in for the camera library com.zero.magicshow (a device; not rebuilt here). */
package com.zero.magicshow.common.callback;

import android.graphics.Bitmap;

public interface TakePhotoListener {
    void onTakePhoto(Bitmap bitmap);
}
