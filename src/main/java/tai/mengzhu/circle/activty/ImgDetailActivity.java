/*
 * Displays the image whose path or URL arrives in the "img" extra and lets the user save it. The
 * download button first requests WRITE_EXTERNAL_STORAGE. Once that is granted, ImageSaver
 * downloads the image; on success the saved path is passed to GalleryUtils.notifyGallery and a
 * toast confirms the download. launchWithImage builds the intent that carries the extra.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.GalleryUtils;
import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.special.screen.projection.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.ImageSaver;
import tai.mengzhu.circle.util.SaveCallback;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Read once in initView and reused by the download callback.
     */
    private String imagePath;

    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private void onBackClicked(View v) {
        finish();
    }

    private void onDownloadClick(View v) {
        PermissionHelper.requestPermission(activity, "保存壁纸", new PermissionHelper.PermissionCallback() {
            // A denied request does nothing.
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                ImageSaver.INSTANCE.downloadImage(activity, imagePath, new SaveCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // Both outcomes call hideLoading before anything else.
                        hideLoading();
                        GalleryUtils.notifyGallery(activity, path);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }


    @Override
    protected void initView() {
        // Both banner containers are found by id rather than through binding.
        showBannerAd(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(v -> onBackClicked(v));
        imagePath = getIntent().getStringExtra("img");
        // Glide shows img_default until the image loads.
        Glide.with(mContext).load(imagePath).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(v -> onDownloadClick(v));
    }

    /**
     * The "img" key must match the one read in initView. No NEW_TASK flag is added, so pass a context
     * that can start activities.
     */
    public static void launchWithImage(Context context, String model) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", model);
        context.startActivity(intent);
    }


}
