/*
 * Robolectric tests of the crop and field forms. The crop test seeds a crop planted 40 days ago
 * that needs 30 days to ripen. It walks the add form through each validation toast and saves a
 * tomato planted 12 days ago. It then checks the schedule grid's texts and progress bars, the
 * once-a-day watering and long-press deletion. The field test walks the field form's validation,
 * saves a field with a picture, and edits its area on the same screen opened with the stored item.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddCropActivity;
import tai.mengzhu.circle.activty.AddFieldActivity;
import tai.mengzhu.circle.activty.CropActivity;
import tai.mengzhu.circle.entity.CropModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class CropFieldTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps the top bar's right button and compares the newest toast with the expected text, so
     * each step is judged by the toast it produces.
     */
    private static void save(Activity screen, String expectedToast) {
        screen.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedCropShowsItsGrowthIsWateredOnceADayAndIsRemoved() throws Exception {
        Calendar planted = Calendar.getInstance();
        planted.add(Calendar.DATE, -40);
        CropModel ripe = new CropModel();
        ripe.name = "韭菜";
        ripe.days = 30;
        ripe.plantDate = new SimpleDateFormat("yyyy-MM-dd").format(planted.getTime());
        ripe.save();

        Activity launcher = Screens.launcher();
        AddCropActivity add = Screens.tapAndOpen(launcher, R.id.btn_add_crop, AddCropActivity.class);
        assertEquals("添加植物", Screens.title(add.findViewById(R.id.topbar)));
        save(add, "植物名称不能为空");
        type(add, R.id.et_title, "番茄");
        // One message covers an empty day count, "0", and "99999999999", which is larger than
        // Integer.MAX_VALUE (2147483647).
        save(add, "成熟所需天数不能为空不能小于0");
        type(add, R.id.et_days, "0");
        save(add, "成熟所需天数不能为空不能小于0");
        type(add, R.id.et_days, "99999999999");
        save(add, "成熟所需天数不能为空不能小于0");
        type(add, R.id.et_days, "30");
        save(add, "请选择时间");
        add.findViewById(R.id.tv_date).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -12);
        Screens.pickDate(day);
        save(add, "图片不能为空");
        add.findViewById(R.id.img).performClick();
        // A red picture is picked, and the stored image file must have the same byte length.
        File picture = Screens.pickPicture(add, Color.RED);
        save(add, "保存成功");
        assertTrue(add.isFinishing());
        CropModel stored = LitePal.where("name = ?", "番茄").findLast(CropModel.class);
        assertEquals(30, stored.days);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), stored.plantDate);
        assertTrue(new File(stored.imgPath).length() == picture.length());

        CropActivity crops = Screens.tapAndOpen(launcher, R.id.btn_crop, CropActivity.class);
        assertEquals("种植安排表", Screens.title(crops.findViewById(R.id.topbar)));
        RecyclerView grid = crops.findViewById(R.id.rv);
        // The tomato is listed before the seeded crop. It needs 30 days and was planted 12 days
        // ago, so it shows "还有18天成熟". The seeded crop is 40 days into a 30-day term and shows
        // "已成熟".
        assertEquals(Arrays.asList(Arrays.asList("番茄", "还有18天成熟", "浇水"), Arrays.asList("韭菜", "已成熟", "浇水")),
                Screens.rows(grid));
        ProgressBar bar = Screens.row(grid, 0).findViewById(R.id.progress_bar);
        // The bar's max is the days needed and its progress the days since planting (30 and 12).
        // The ripe crop's bar is full.
        assertEquals(Arrays.asList(30, 12), Arrays.asList(bar.getMax(), bar.getProgress()));
        bar = Screens.row(grid, 1).findViewById(R.id.progress_bar);
        assertEquals(bar.getMax(), bar.getProgress());

        // The first tap stores today in jsDate and shows "浇水成功". A second tap on the same day
        // shows "今日已浇水".
        Screens.row(grid, 0).findViewById(R.id.js_btn).performClick();
        assertTrue(Screens.dialogTexts().contains("浇水成功"));
        assertEquals(DateUtil.getToday(), LitePal.where("name = ?", "番茄").findLast(CropModel.class).jsDate);
        Screens.row(grid, 0).findViewById(R.id.js_btn).performClick();
        assertTrue(Screens.dialogTexts().contains("今日已浇水"));

        // A long press followed by "确定" removes the tomato from both the grid and the database.
        Screens.row(grid, 0).performLongClick();
        Screens.tapDialogAction("确定");
        assertEquals(Arrays.asList(Arrays.asList("韭菜", "已成熟", "浇水")), Screens.rows(grid));
        assertEquals(null, LitePal.where("name = ?", "番茄").findLast(CropModel.class));
    }

    @Test
    public void fieldIsAddedWithItsPictureAndEdited() throws Exception {
        AddFieldActivity add = Screens.tapAndOpen(Screens.launcher(), R.id.btn_add_field, AddFieldActivity.class);
        assertEquals("添加地块", Screens.title(add.findViewById(R.id.topbar)));
        save(add, "地块名称不能为空");
        type(add, R.id.et_title, "东坡地");
        save(add, "面积不能为空");
        type(add, R.id.et_days, "2亩");
        save(add, "周长不能为空");
        type(add, R.id.et_date, "180米");
        save(add, "内容描述不能为空");
        type(add, R.id.et_content, "沙壤土，适合种花生");
        save(add, "图片不能为空");
        add.findViewById(R.id.img).performClick();
        Screens.pickPicture(add, Color.GREEN);
        save(add, "保存成功");
        List<PlantModel> fields = LitePal.findAll(PlantModel.class);
        assertEquals(1, fields.size());
        PlantModel field = fields.get(0);
        // The form values land in title, jisohui, shifei and content, and type is set to "地块".
        assertEquals(Arrays.asList("东坡地", "2亩", "180米", "沙壤土，适合种花生", "地块"),
                Arrays.asList(field.title, field.jisohui, field.shifei, field.content, field.type));
        assertTrue(new File(field.path).isFile());

        // Passing the stored field as "item" opens the form in edit mode: titled "修改地块" with its
        // fields filled in. Saving updates the same single row and keeps its type and picture
        // path.
        AddFieldActivity edit = Screens.open(AddFieldActivity.class,
                new Intent(add, AddFieldActivity.class).putExtra("item", field));
        assertEquals("修改地块", Screens.title(edit.findViewById(R.id.topbar)));
        assertEquals("180米", ((EditText) edit.findViewById(R.id.et_date)).getText().toString());
        type(edit, R.id.et_days, "3亩");
        save(edit, "修改成功");
        PlantModel edited = LitePal.findAll(PlantModel.class).get(0);
        assertEquals(Arrays.asList("3亩", "地块", field.path), Arrays.asList(edited.jisohui, edited.type, edited.path));
    }
}
