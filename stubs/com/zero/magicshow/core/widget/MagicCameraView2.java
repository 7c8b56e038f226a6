/* Stand-in for the camera library com.zero.magicshow (a device; not rebuilt here): the preview. */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.camera.engine.CameraEngine;
import com.zero.magicshow.common.callback.TakePhotoListener;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine engine = new CameraEngine(this);
    public MagicCameraView2(Context context) {
        super(context);
    }

    public CameraEngine getCameraEngine2() {
        return engine;
    }

    /** Height over width of the preview: the stand-in draws no picture, so nothing follows from it. */
    public void setRatio(float ratio) {
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        engine.setTakePhotoListener(listener);
    }
}
