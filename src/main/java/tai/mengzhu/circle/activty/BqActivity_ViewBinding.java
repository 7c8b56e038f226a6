package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

/**
 * Fills BqActivity's topbar and both EditText fields from source, so each id must name a view of
 * the stated type in its layout.
 */
public class BqActivity_ViewBinding implements Unbinder {

  @UiThread
  public BqActivity_ViewBinding(BqActivity target, View source) {
    target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = c_2.c(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = c_2.c(source, R.id.et_content, "field 'et_content'", EditText.class);
  }
}
