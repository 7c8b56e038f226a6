/*
 * Wires each button of the start screen to what it opens: nine fixed screens, eight numbered
 * more-buttons and a keyword search. Each fixed intent is built once in initView and reused on
 * every click.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.EditText;

import com.special.screen.projection.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * The start screen: one button for each top-level screen, and a keyword box for the search.
 */
public class LauncherActivity extends AdActivity {

    /**
     * Order matters: the button at index i opens MoreActivity with type i + 1, so btn_more1 is
     * type 1 and btn_more8 is type 8.
     */
    private static final int[] MORE_BUTTONS = {R.id.btn_more1, R.id.btn_more2, R.id.btn_more3, R.id.btn_more4,
            R.id.btn_more5, R.id.btn_more6, R.id.btn_more7, R.id.btn_more8};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        open(R.id.btn_planting, new Intent(this, PlantingActivity.class));
        open(R.id.btn_crop, new Intent(this, CropActivity.class));
        open(R.id.btn_add_crop, new Intent(this, AddCropActivity.class));
        open(R.id.btn_add_field, new Intent(this, AddFieldActivity.class));
        open(R.id.btn_notes, new Intent(this, BjActivity.class));
        open(R.id.btn_wallpaper, new Intent(this, BzActivity.class));
        open(R.id.btn_camera, new Intent(this, CameraActivity1.class).putExtra("TYPE", 1));
        open(R.id.btn_clock, new Intent(this, ClockActivity.class));
        open(R.id.btn_daoshuri, new Intent(this, DaoshuriActivity.class));
        for (int i = 0; i < MORE_BUTTONS.length; i++) {
            // The lambda needs an effectively final copy, because it cannot capture the changing
            // loop index.
            int type = i + 1;
            findViewById(MORE_BUTTONS[i]).setOnClickListener(v -> MoreActivity.launch(this, type));
        }
        EditText keyword = findViewById(R.id.et_keyword);
        // The keyword is read at click time, not at set-up, so the search gets what is typed when
        // the button is pressed. An empty box sends an empty title.
        findViewById(R.id.btn_search).setOnClickListener(v -> startActivity(
                new Intent(this, SearcheActivity.class).putExtra("title", keyword.getText().toString())));
    }

    /**
     * Binds one button to start a prebuilt intent, and the same Intent object serves each click.
     */
    private void open(int buttonId, Intent intent) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(intent));
    }
}
