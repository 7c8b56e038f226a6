/*
 * Shows a recognition result's description under a fixed title. Callers go through the static
 * launcher, which puts the text in the intent under "description". initView reads the same key, so
 * the two strings must stay equal. A missing extra shows an empty text view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Shows the encyclopedia description of a recognition result.
 */
public class BaikeActivity extends AdActivity {

    public static final BaikeLauncher launcher = new BaikeLauncher();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baike;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("百科详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("description"));
    }

    public static final class BaikeLauncher {
        /**
         * The private constructor leaves the static launcher field as the only instance.
         */
        private BaikeLauncher() {
        }

        public void launch(Context context, String description) {
            context.startActivity(new Intent(context, BaikeActivity.class).putExtra("description", description));
        }
    }
}
