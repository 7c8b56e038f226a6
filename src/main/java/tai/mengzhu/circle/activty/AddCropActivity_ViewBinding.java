/*
 * Finds the topbar, the title and days inputs, the date text and the image view by layout id and
 * assigns them to the activity's fields. Each lookup fails if its view is missing or has another
 * type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class AddCropActivity_ViewBinding
  implements Unbinder
{
  @UiThread
  public AddCropActivity_ViewBinding(AddCropActivity activity, View view)
  {
    activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    activity.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
    activity.et_days = Utils.findRequiredViewAsType(view, R.id.et_days, "field 'et_days'", EditText.class);
    activity.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    activity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
  }

  /**
   * Clears nothing, so the activity's view fields stay set after unbind.
   */
  @Override
  public void unbind()
  {
  }
}
