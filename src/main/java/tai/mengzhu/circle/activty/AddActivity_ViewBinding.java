/*
 * Finds the topbar and the three text inputs by layout id in the given view and assigns them to
 * the activity's fields. Each lookup fails if its view is missing or has another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class AddActivity_ViewBinding
  implements Unbinder
{
  @UiThread
  public AddActivity_ViewBinding(AddActivity activity, View view)
  {
    activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    activity.et_gz = Utils.findRequiredViewAsType(view, R.id.et_gz, "field 'et_gz'", EditText.class);
    activity.et_fx = Utils.findRequiredViewAsType(view, R.id.et_fx, "field 'et_fx'", EditText.class);
    activity.et_sd = Utils.findRequiredViewAsType(view, R.id.et_sd, "field 'et_sd'", EditText.class);
  }

  /**
   * Does nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind()
  {
  }
}
