/*
 * Finds the top bar and the title and content EditTexts in the inflated layout and stores them in
 * the activity's bound fields. findRequiredViewAsType throws if a view is missing or of the wrong
 * type. unbind is empty, so the fields are never cleared.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class BqActivity_ViewBinding implements Unbinder {

  @UiThread
  public BqActivity_ViewBinding(BqActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
