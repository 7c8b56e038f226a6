/*
 * Assigns the topbar, the four text inputs and the image view to the activity's fields by layout
 * id. Each lookup fails if its id is missing or the view has another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

public class AddFieldActivity_ViewBinding
  implements Unbinder
{
  @UiThread
  public AddFieldActivity_ViewBinding(AddFieldActivity activity, View view)
  {
    activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    activity.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
    // The field names and layout ids differ: et_area binds to et_days, and et_perimeter binds to
    // et_date.
    activity.et_area = Utils.findRequiredViewAsType(view, R.id.et_days, "field 'et_area'", EditText.class);
    activity.et_perimeter = Utils.findRequiredViewAsType(view, R.id.et_date, "field 'et_perimeter'", EditText.class);
    activity.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
    activity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
  }

  /**
   * Leaves every field bound; nothing is cleared here.
   */
  @Override
  public void unbind()
  {
  }
}
