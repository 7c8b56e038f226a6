/*
 * Stand-in for the camera library com.zero.magicshow (a device; not rebuilt here): flash state,
 * and a "photo" that is a plain frame of the preview's size.
 */
package com.zero.magicshow.camera.engine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.zero.magicshow.common.callback.TakePhotoListener;

public class CameraEngine {
    private final View preview;
    private TakePhotoListener listener;
    private boolean flashOn;

    public CameraEngine(View preview) {
        this.preview = preview;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        this.listener = listener;
    }

    /** Turns the flash on or off; answers the state it is in now. */
    public boolean switchFlash(boolean on) {
        flashOn = on;
        return flashOn;
    }

    public void takePhoto() {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        if (listener != null) {
            listener.onTakePhoto(frame);
        }
    }
}
