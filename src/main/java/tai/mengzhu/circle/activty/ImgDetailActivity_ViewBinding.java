package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.special.screen.projection.R;

/**
 * Binds rvImage, back and ivDownload, all of which initView uses. Each lookup throws if the id is
 * missing or the type differs.
 */
public class ImgDetailActivity_ViewBinding implements Unbinder {


    @UiThread
    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
