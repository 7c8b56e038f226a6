/*
 * Hosts an AlarmFragment in the content container under a top bar whose back button closes the
 * activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.AlarmFragment;

public class ClockActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alorm;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的闹钟");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        AlarmFragment alarmFragment = new AlarmFragment();
        transaction.add(R.id.content, alarmFragment);
        // commit schedules the add to run later on the main thread rather than immediately.
        transaction.commit();
    }
}
