/*
 * Screen for adding or editing the three text values gz, fx and sd stored for a single date.
 * initView takes the date from the intent extra, loads the last XqModel row with that date, and if
 * one exists fills in the inputs and shows the edit title. save requires all three inputs. It then
 * updates that row by id or inserts a new row carrying the date. Either way it posts a
 * RefreshDateEvent on the default EventBus and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RefreshDateEvent;
import tai.mengzhu.circle.entity.XqModel;

public class AddActivity extends AdActivity
{
  @BindView(R.id.et_gz)
  EditText et_gz;
  @BindView(R.id.et_fx)
  EditText et_fx;
  @BindView(R.id.et_sd)
  EditText et_sd;
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  private String date;
  /**
   * The row loaded in initView, or null when the date has none; save uses it to choose between
   * update and insert.
   */
  private XqModel item;

  private void onCancelClick(View view)
  {
    finish();
  }

  private void onSaveClick(View view) {
    save();
  }

  private void save() {
    String gz = et_gz.getText().toString();
    String fx = et_fx.getText().toString();
    String sd = et_sd.getText().toString();

    // All three fields are required. The first empty one shows a short toast, and nothing is
    // saved.
    if (TextUtils.isEmpty(gz))
    {
      Toast.makeText(activity, "请输入光照", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(fx))
    {
      Toast.makeText(activity, "请输入气流", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(sd))
    {
      Toast.makeText(activity, "请输入湿度", Toast.LENGTH_SHORT).show();
      return;
    }


    // Only gz, fx and sd are rewritten; the stored date of the existing row is left as it is.
    if (item != null) {
      ContentValues values = new ContentValues();
      values.put("gz", gz);
      values.put("fx", fx);
      values.put("sd", sd);
      LitePal.update(XqModel.class, values, item.id);
      EventBus.getDefault().post(new RefreshDateEvent());
      finish();
      // finish only schedules the close, so the toast below still runs.
      Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();

    }
    else
    {
      XqModel model = new XqModel();
      // getStringExtra returns null when the intent has no date extra, and the new row then stores
      // that null.
      model.date = date;
      model.gz = gz;
      model.fx = fx;
      model.sd = sd;
      model.save();
      EventBus.getDefault().post(new RefreshDateEvent());
      finish();
      Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }

  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_add;
  }

  @Override
  protected void initView()
  {
    this.topbar.addLeftBackImageButton().setOnClickListener(view -> AddActivity.this.onCancelClick(view));

    date = getIntent().getStringExtra("date");
    // If several rows share the date, findLast picks the last one, and only that row is edited.
    item = LitePal.where("date=?", date).findLast(XqModel.class);
    if (item != null) {
      topbar.setTitle("修改种植详情");
      et_gz.setText(item.gz);
      et_fx.setText(item.fx);
      et_sd.setText(item.sd);
    }else{
      topbar.setTitle("添加种植详情");
    }

    // Add and edit share this button; save decides which path runs from item.
    this.topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> AddActivity.this.onSaveClick(view));
  }
}
