/*
 * Edits one note or creates a new one, depending on whether a BianQianModel arrived under the
 * "item" extra. saveNote rejects an empty title or empty content with a toast and keeps the screen
 * open. Otherwise it either updates the existing row by id or inserts a new row, and then
 * finishes. BjActivity reloads its list on resume, so the change shows there without a result
 * being returned.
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

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BianQianModel;

public class BqActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;

    // 用于存储当前编辑或创建的笔记对象
    private BianQianModel editingNote;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClicked);

        // 获得intent中的笔记对象
        editingNote = (BianQianModel) getIntent().getSerializableExtra("item");
        // A missing extra gives null, which selects create mode; editingNote stays null, and
        // saveNote uses that to insert instead of update.
        if (editingNote != null) {
            // 如果有传递的笔记对象，则表示是编辑模式
            topbar.setTitle("修改笔记");
            // 显示相应的笔记内容
            et_title.setText(editingNote.getTitle());
            et_content.setText(editingNote.getContent());
        } else {
            // 否则，表示是创建模式
            topbar.setTitle("添加笔记");
        }
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        saveNote();
    }

    private void saveNote() {
        // Get the title and content texts from the EditText fields
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();

        // Validation
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // 准备更新或创建笔记
        if (editingNote != null) {
            // 如果是编辑模式，则更新已存在的笔记
            ContentValues values = new ContentValues();
            // The keys must match LitePal's column names for the model's fields, or the update
            // will not set these columns.
            values.put("title", title);
            values.put("content", content);
            // Updates the row with editingNote's id; the editingNote object itself keeps its old
            // title and content.
            LitePal.update(BianQianModel.class, values, editingNote.getId());
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            // 否则创建新的笔记
            BianQianModel note = new BianQianModel();
            note.setTitle(title);
            note.setContent(content);
            // Inserts a new row; LitePal assigns the id.
            note.save(); // 使用LitePal保存
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        }
        // Reached only after a successful update or insert; both validation failures return
        // earlier and leave the user in the editor.
        finish(); // 保存后关闭当前Activity
    }
}
