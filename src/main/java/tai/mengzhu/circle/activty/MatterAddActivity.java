/*
 * Collects a matter's text and a date chosen in a DatePickerDialog. On save it checks both, stores
 * the Matter through LitePal, and appends it to the list handed to start. That list lives in a
 * static field, so start must run before this screen is created. The caller then sees the new item
 * in its own list object.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.Matter;

/**
 * Adds a countdown matter: its content and target date. The saved matter joins the list the
 * countdown screen was started with.
 */
public class MatterAddActivity extends AdActivity {

    /**
     * Shared with the caller by reference and set only by start.
     */
    private static List<Matter> matters;
    /**
     * Null until the user picks a date, and save stops with a tip while it is null.
     */
    private Date targetDate;

    public static void start(Activity activity, List<Matter> list) {
        matters = list;
        activity.startActivity(new Intent(activity, MatterAddActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matter_add;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("添加倒数日");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        TextView dateText = findViewById(R.id.tv_date);
        dateText.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this);
            dialog.setOnDateSetListener((picker, year, month, day) -> {
                Calendar calendar = Calendar.getInstance();
                // The time fields are zeroed so the stored date is midnight of the chosen day. The
                // picker's month is 0-based, as Calendar expects.
                calendar.set(year, month, day, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                targetDate = calendar.getTime();
                dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(targetDate));
            });
            dialog.show();
        });
    }

    private void save() {
        String content = ((EditText) findViewById(R.id.et_content)).getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入事项内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (targetDate == null) {
            Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
            return;
        }
        // The matter is saved to the database, then the same instance is appended to the shared
        // list.
        Matter matter = new Matter(content, targetDate);
        matter.save();
        matters.add(matter);
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
