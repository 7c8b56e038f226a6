/*
 * Form for adding or editing a PlantModel with a title, two size values, a description and an
 * image. A PlantModel passed as the serializable extra "item" switches the screen to edit mode and
 * fills in every input and the image. save requires all five values, then either updates that row
 * by id or inserts a new model with a fixed type string, and closes the screen in both cases. The
 * image comes from a picker launcher registered in initView and is shown with Glide.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.param.MediaPickerParameter;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.special.screen.projection.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.RefreshEvent;

public class AddFieldActivity extends AdActivity
{
  @BindView(R.id.et_title)
  EditText et_title;
  /**
   * Bound to the et_days view; its text is stored in the jisohui column.
   */
  @BindView(R.id.et_days)
  EditText et_area;
  /**
   * Bound to the et_date view; its text is stored in the shifei column.
   */
  @BindView(R.id.et_date)
  EditText et_perimeter;
  @BindView(R.id.et_content)
  EditText et_content;
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.img)
  ImageView img;
  /**
   * Set from the intent in initView; when it is non-null, save updates instead of inserting.
   */
  private PlantModel plant;
  private ActivityResultLauncher<MediaPickerParameter> imageLauncher;
  /**
   * In edit mode this starts as the stored path, so saving works without picking a new image.
   */
  private String imagePath;

  private void onCancelClick(View view)
  {
    finish();
  }

  private void onSaveClick(View view) {
    save();
  }

  private void save() {
    String title = et_title.getText().toString();
    String area = et_area.getText().toString();
    String perimeter = et_perimeter.getText().toString();
    String content = et_content.getText().toString();
    if (TextUtils.isEmpty(title)) {
      Toast.makeText(activity, "地块名称不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(area)) {
      Toast.makeText(activity, "面积不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(perimeter)) {
      Toast.makeText(activity, "周长不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(content)) {
      Toast.makeText(activity, "内容描述不能为空", Toast.LENGTH_SHORT).show();
      return;
    }

    if (imagePath == null) {
      Toast.makeText(activity, "图片不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    if (plant != null) {
      ContentValues values = new ContentValues();
      values.put("title", title);
      values.put("jisohui", area);
      values.put("shifei", perimeter);
      values.put("content", content);
      values.put("path", imagePath);
      // The update keeps the stored type and, unlike the insert branch, posts no RefreshEvent.
      LitePal.update(PlantModel.class, values, plant.id);
      Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
    } else {
      PlantModel model = new PlantModel();
      model.title = title;
      model.jisohui = area;
      model.shifei = perimeter;
      model.content = content;
      model.path = imagePath;
      // Only newly inserted rows get this type value.
      model.type = "地块";
      model.save();
      Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
      EventBus.getDefault().post(new RefreshEvent());
    }
    finish();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.field;
  }

  @Override
  protected void initView()
  {
    this.topbar.addLeftBackImageButton().setOnClickListener(view -> AddFieldActivity.this.onCancelClick(view));
    this.topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> AddFieldActivity.this.onSaveClick(view));

    // A missing extra gives null, which leads to the add path.
    plant = (PlantModel) getIntent().getSerializableExtra("item");
    if (plant != null) {
      topbar.setTitle("修改地块");
      et_title.setText(plant.title);
      et_area.setText(plant.jisohui);
      et_perimeter.setText(plant.shifei);
      et_content.setText(plant.content);
      imagePath = plant.path;
      Glide.with(mContext).load(imagePath).into(img);
    }else{
      topbar.setTitle("添加地块");
    }

    this.imageLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>()
    {
      @Override
      public void onActivityResult(MediaPickerResult result)
      {
        // A cancelled pick keeps the current path and image.
        if (result.isPicked()) {
          AddFieldActivity.this.imagePath = result.getPath();
          Glide.with(AddFieldActivity.this.mContext).load(AddFieldActivity.this.imagePath).into(img);
        }
      }
    });

    this.img.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ActivityResultLauncher<MediaPickerParameter> launcher = AddFieldActivity.this.imageLauncher;
        // A new parameter is built for every click, each asking for an image.
        MediaPickerParameter input = new MediaPickerParameter();
        input.pickImage();
        launcher.launch(input);
      }
    });
  }
}
