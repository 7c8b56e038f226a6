/*
 * Shows FileModel rows from item_file with a name, a time, an optional description and a check
 * mark whose image level stands for selection (1 off, 2 on). Taps and long presses on the row go,
 * with the item's current position, to an OnFileActionListener. Taps on the check mark change
 * selectedModels directly. The chosen files are read with getSelectedModels and dropped with
 * clearSelection.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b;
import com.bumptech.glide.o.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.special.screen.projection.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.FileModel;

/**
 * 文件适配器
 */
public class FileAdapter extends BaseQuickAdapter<FileModel, BaseViewHolder> {
    /**
     * 文件点击动作监听接口
     */
    public interface OnFileActionListener {
        /**
         * 文件点击事件
         */
        void onFileClick(FileModel fileModel, int position);

        /**
         * 文件长按事件
         */
        void onFileLongClick(FileModel fileModel, int position);
    }

    /**
     * When true, a check-mark tap replaces the whole selection with that one item.
     */
    private boolean singleSelectMode = false;
    private final ArrayList<FileModel> selectedModels = new ArrayList<>();
    private OnFileActionListener actionListener;

    public FileAdapter(List<FileModel> data) {
        super(R.layout.item_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileModel item) {
        helper.setText(R.id.tv_item_home_file_name, item.getFileName()); // 设置文件名
        helper.setText(R.id.tv_item_home_file_time, item.getTime());

        ImageView iv = helper.getView(R.id.iv_item_home_file);
        // Flag 9 marks pictures, for which FileModel sets no icon id, so those rows pass the File
        // and R.color.default_bg to the call chain below instead of an icon resource.
        if (item.getFlag() != 9) {
            iv.setImageResource(item.getIcon());
        } else {
            b.u(getContext())
                    .r(item.getFile())
                    .R(R.color.default_bg)
                    .a(new f_2().c())
                    .q0(iv);
        }
        TextView tvDes = helper.getView(R.id.tv_item_home_file_des);
        // A null or empty count hides the description line rather than leaving a blank gap.
        if (TextUtils.isEmpty(item.getCount())) {
            tvDes.setVisibility(View.GONE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getCount());
        }

        ImageView view = helper.getView(R.id.iv_item_home_file_check);
        view.setVisibility(View.VISIBLE);

        // The level is set on every bind because rows are recycled and would otherwise keep
        // another item's level.
        boolean selected = selectedModels.contains(item);
        view.setImageLevel(selected ? 2 : 1);

        helper.getView(R.id.ll_item_home_file)
                .setOnClickListener(v -> {
                            if (actionListener != null) {
                                // getItemPosition looks the item up when the tap happens, so the
                                // position stays right even if rows moved after binding.
                                actionListener.onFileClick(item, getItemPosition(item));
                            }
                        }
                );

        helper.getView(R.id.iv_item_home_file_check).
                setOnClickListener(v -> {
                            if (singleSelectMode) {
                                // Clearing before adding keeps at most one entry, and the full
                                // redraw resets the check mark of the previously chosen item.
                                selectedModels.clear();
                                selectedModels.add(item);
                                notifyDataSetChanged();
                                return;
                            }
                            if (actionListener != null) {
                                // The current level is read back from the drawable and flipped
                                // between 1 and 2, and the list follows it; only this view
                                // changes, with no adapter redraw.
                                int level = view.getDrawable().getLevel();
                                int newLevel = level == 1 ? 2 : 1;
                                view.setImageLevel(newLevel);
                                if (newLevel == 2) {
                                    selectedModels.add(item);
                                } else {
                                    selectedModels.remove(item);
                                }
                            }
                        }
                );

        helper.getView(R.id.ll_item_home_file).
                setOnLongClickListener(v -> {
                            if (actionListener != null) {
                                actionListener.onFileLongClick(item, getItemPosition(item));
                            }
                            // Returning false leaves the long press unconsumed, so the row's click
                            // listener may still fire when the finger lifts.
                            return false;
                        }
                );
    }

    public ArrayList<FileModel> getSelectedModels() {
        // Returns the live list, so callers see the adapter's selection and can change it.
        return selectedModels;
    }

    /**
     * 设置文件点击动作监听器
     */
    public void setActionListener(OnFileActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void clearSelection() {
        selectedModels.clear();
        // The full redraw sets every check mark back to level 1.
        notifyDataSetChanged();
    }
}
