/*
 * Form for adding a CropModel with a name, a day count, a plant date and an image. initView wires
 * the top bar buttons, registers an image picker launcher, creates the Calendar, and makes the
 * image and date views clickable. Picking an image stores its path and shows it with Glide.
 * Choosing a date writes it into calendar, formats it into plantDate and shows it. save checks the
 * inputs in order and stops with a toast at the first problem; when all pass it stores the model,
 * posts a RefreshEvent and closes.
 */
package tai.mengzhu.circle.activty;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.param.MediaPickerParameter;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.CropModel;
import tai.mengzhu.circle.entity.RefreshEvent;

public class AddCropActivity extends AdActivity
{
  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.et_days)
  EditText et_days;
  @BindView(R.id.tv_date)
  TextView tv_date;
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.et_title)
  EditText et_title;
  /**
   * Formats plantDate as a four-digit year, a two-digit month and a two-digit day joined by
   * hyphens.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private ActivityResultLauncher<MediaPickerParameter> imageLauncher;
  /**
   * Null until a picture is picked; save refuses to store without it.
   */
  private String imagePath;
  /**
   * Created in initView before the date view gets its click listener, so onDateSet always finds it
   * set.
   */
  private Calendar calendar;
  private String plantDate;

  private void onCancelClick(View view)
  {
    finish();
  }
  private void onSaveClick(View view) {
    save();
  }
  private void onImagePicked(MediaPickerResult result)
  {
    if (result.isPicked()) {
      this.imagePath = result.getPath();
      Glide.with(this.mContext).load(this.imagePath).into(this.img);
    }
  }

  private void onPickImageClick(View view) {
    ActivityResultLauncher<MediaPickerParameter> launcher = this.imageLauncher;
    MediaPickerParameter input = new MediaPickerParameter();
    input.pickImage();
    launcher.launch(input);
  }

  private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    // DatePicker months are zero-based, like Calendar.set, so the month is passed through
    // unchanged.
    this.calendar.set(year, month, dayOfMonth);
    this.plantDate = this.dateFormat.format(this.calendar.getTime());
    this.tv_date.setText(this.plantDate);
  }

  private void showDatePicker(View view) {
    // The dialog opens on today's date each time, not on a date picked earlier.
    DatePickerDialog dialog = new DatePickerDialog(this.mContext);
    dialog.setOnDateSetListener((picker, year, month, dayOfMonth) -> AddCropActivity.this.onDateSet(picker, year, month, dayOfMonth));
    dialog.show();
  }

  private void save() {
    String title = et_title.getText().toString();
    String days = et_days.getText().toString();

    if (TextUtils.isEmpty(title)) {
      Toast.makeText(activity, "植物名称不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    // Days must be a whole number above zero; zero, negatives and text that is no int are
    // rejected.
    int dayCount;
    try {
      dayCount = Integer.parseInt(days);
    } catch (NumberFormatException e) {
      // Unparsable text becomes 0 so the check below rejects it. For example, "abc" gives 0,
      // "99999999999" overflows int and gives 0, "-3" gives -3 and is rejected, and "12" passes.
      dayCount = 0;
    }
    if (TextUtils.isEmpty(days) || dayCount <= 0) {
      Toast.makeText(activity, "成熟所需天数不能为空不能小于0", Toast.LENGTH_SHORT).show();
      return;
    }
    // plantDate stays null until a date is chosen in the dialog.
    if (TextUtils.isEmpty(plantDate)) {
      Toast.makeText(activity, "请选择时间", Toast.LENGTH_SHORT).show();
      return;
    }
    if (imagePath == null) {
      Toast.makeText(activity, "图片不能为空", Toast.LENGTH_SHORT).show();
      return;
    }

    CropModel model = new CropModel();
    model.name = title;
    model.days = dayCount;
    model.imgPath = imagePath;
    model.plantDate = plantDate;
    // The model is stored before the toast and event, so a failing save shows no success message.
    model.save();
    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    EventBus.getDefault().post(new RefreshEvent());

    finish();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_add_crop;
  }

  @Override
  protected void initView()
  {
    this.topbar.setTitle("添加植物");
    this.topbar.addLeftBackImageButton().setOnClickListener(view -> AddCropActivity.this.onCancelClick(view));
    this.topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> AddCropActivity.this.onSaveClick(view));

    // Results come back through onImagePicked; a cancelled pick leaves the previous image and path
    // as they were.
    this.imageLauncher = registerForActivityResult(new MediaPickerContract(), result -> AddCropActivity.this.onImagePicked(result));

    this.calendar = Calendar.getInstance();
    this.img.setOnClickListener(view -> AddCropActivity.this.onPickImageClick(view));

    this.tv_date.setOnClickListener(view -> AddCropActivity.this.showDatePicker(view));
  }
}
