/*
 * Shows a live camera preview for taking a photo, or lets the user pick an image from the gallery,
 * and hands the saved or picked file path to RecognitionActivity when the TYPE extra is non-zero.
 * initView checks the camera permission: if it is granted, startCamera runs at once; otherwise a
 * prompt is shown, and its onGranted callback calls startCamera. A capture disables the shutter,
 * saves the bitmap in the photo callback, then re-enables the shutter, starts recognition and
 * finishes. Views are looked up through findCachedView, which stores each one by id after the
 * first lookup.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.permission.core.Permissions;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.quexin.pickmedialib.BitmapSaver;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.param.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.special.screen.projection.R;
import com.zero.magicshow.camera.engine.CameraEngine;
import com.zero.magicshow.common.callback.TakePhotoListener;
import com.zero.magicshow.core.widget.MagicCameraView2;

import java.util.HashMap;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.R$id;
import tai.mengzhu.circle.ad.AdActivity;

@SuppressLint("all")
public final class CameraActivity1 extends AdActivity {
    /**
     * Created inside the runnable that startCamera posts, so it stays null until that runs;
     * takePhoto and toggleFlash check for null and leave the camera alone before then.
     */
    private MagicCameraView2 cameraView;
    /**
     * Read from the "TYPE" extra in initView and defaults to 0 when the extra is absent.
     */
    private int type;
    /**
     * Assigned at the end of initView; the gallery click handler ignores taps while it is still
     * null.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickMediaLauncher;

    private void startRecognition(String path) {
        // With TYPE absent or 0 nothing is launched, so a picked image is ignored and a captured
        // photo is saved before the activity simply finishes.
        if (type != 0) {
            RecognitionActivity.launcher.launch(activity, "识别", path);
        }
    }

    /**
     * Called from initView before pickMediaLauncher is assigned. The gallery handler reads the field
     * at click time, so it sees the launcher set later in initView.
     */
    private void bindClickListeners() {
        findCachedView(R$id.r)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        toggleFlash();
                    }
                });
        // Each tap builds a fresh request limited to images; the result arrives in the callback
        // registered in initView.
        findCachedView(R$id.n)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (pickMediaLauncher != null) {
                            MediaPickerParameter mediaPickerRequest = new MediaPickerParameter();
                            mediaPickerRequest.pickImage();
                            pickMediaLauncher.launch(mediaPickerRequest);
                        }

                    }
                });
    }

    private void toggleFlash() {
        QMUIAlphaImageButton flashButton = (QMUIAlphaImageButton)findCachedView(R$id.r);
        // Stays false when there is no camera view or engine, so the button falls back to the off
        // state.
        boolean flashOn = false;
        if (cameraView != null) {
            CameraEngine engine = cameraView.getCameraEngine2();
            if (engine != null) {
                // Asks for the opposite of the button's current selection and keeps what the
                // engine reports, e.g. an unselected button requests true, and if the engine
                // returns true the button becomes selected with the ic_camera_flash icon.
                flashOn = engine.switchFlash(!flashButton.isSelected());
            }
        }

        flashButton.setSelected(flashOn);
        flashButton.setImageResource(flashOn ? R.mipmap.ic_camera_flash : R.mipmap.ic_camera_flash_f);
    }



    /**
     * The shutter button is disabled here once a capture starts, and re-enabled only in the
     * onTakePhoto callback.
     */
    private final void takePhoto() {
        QMUIAlphaImageButton takePhotoButton = (QMUIAlphaImageButton)findCachedView(R$id.u);
        // Without a camera view or engine the tap is ignored and the button stays clickable.
        if (cameraView != null) {
            CameraEngine engine = cameraView.getCameraEngine2();
            if (engine != null) {
                takePhotoButton.setClickable(false);
                engine.takePhoto();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera1;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("TYPE", 0);
        // Only CAMERA is checked here; if it is missing, the empty view offers a button that
        // requests it.
        if (Permissions.isGranted(activity, Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            ((QMUIEmptyView)findCachedView(R$id.j))
                    .show(false, "未授予相机权限及储存权限", "", "去授权", new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            PermissionHelper.requestPermission(activity,
                                    "用于打开相机拍摄图片进行识别功能",
                                    new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onDenied() {
                                            // Leaves denial handling to the interface's default
                                            // implementation, and the permission prompt stays on
                                            // screen.
                                            PermissionHelper.PermissionCallback.DefaultImpls.onDenied(this);
                                        }

                                        @Override
                                        public void onGranted() {
                                            // Hides the prompt and builds the preview once the
                                            // user grants access.
                                            startCamera();
                                        }
                                    },
                                    android.Manifest.permission.CAMERA
                            );
                        }
                    });
        }

        // Flash and gallery handlers are bound whether or not the permission was granted.
        bindClickListeners();
        findCachedView(R$id.o)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        goBack();
                    }
                });
        pickMediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                // Only a picked result is forwarded; a cancelled picker leaves the screen
                // unchanged.
                if (result.isPicked()) {
                    startRecognition(result.getPath());
                }

            }
        });
    }

    /**
     * Looks a view up once and reuses the map entry afterwards. A null lookup result is stored
     * too, but it reads back as null, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    private HashMap viewCache;


    /**
     * Touches views directly, so it runs on the UI thread; the preview itself is built in a posted
     * runnable.
     */
    protected void startCamera() {
        ((QMUIEmptyView)findCachedView(R$id.j)).hide();
        FrameLayout cameraContainer = (FrameLayout) findCachedView(R$id.l);
        // Posting defers the work to a later UI-thread message, so the preview area has normally
        // been measured before its size is read.
        cameraContainer.post(new Runnable() {
            @Override
            public final void run() {
                ((FrameLayout) findCachedView(R$id.k)).removeAllViews();
                cameraView = new MagicCameraView2(CameraActivity1.this);
                if (cameraView != null) {
                    cameraView.setZOrderOnTop(false);
                }

                if (cameraView != null) {
                    View preview = findCachedView(R$id.k);
                    // Ratio is the preview area's height over its width, e.g. 1920 by 1080 gives
                    // about 1.78.
                    cameraView.setRatio((float) preview.getHeight() / preview.getWidth());
                }

                if (cameraView != null) {
                    cameraView.setTakePhotoListener(new TakePhotoListener() {
                        @Override
                        public final void onTakePhoto(final Bitmap bitmap) {
                            // Posting keeps view updates on the UI thread, whichever thread
                            // delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    // Resets the flash button to off after each capture.
                                    QMUIAlphaImageButton flashButton = (QMUIAlphaImageButton) findCachedView(R$id.r);
                                    flashButton.setSelected(false);
                                    flashButton.setImageResource(R.mipmap.ic_camera_flash_off);
                                }
                            });
                            // The bitmap is saved on the thread that delivered the callback,
                            // before the second post.
                            String savePath = BitmapSaver.saveBitmap(CameraActivity1.this, bitmap, App.getContext().getImagePath());
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    // Pairs with takePhoto disabling the shutter, so a second
                                    // capture cannot start while one is in progress.
                                    findCachedView(R$id.u).setClickable(true);
                                    startRecognition(savePath);
                                    // The activity closes after every capture, whether or not
                                    // recognition was started.
                                    finish();
                                }
                            });
                        }
                    });
                }

                ((FrameLayout) findCachedView(R$id.k)).addView(cameraView);
            }
        });

        // The listener is set right away, before the posted runnable has created the camera view;
        // taps until then are ignored by takePhoto.
        QMUIAlphaImageButton takePhotoButton = (QMUIAlphaImageButton)findCachedView(R$id.u);
        takePhotoButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        takePhoto();
                    }
                });
    }


}
