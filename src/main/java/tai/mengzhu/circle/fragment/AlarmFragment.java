/*
 * Lists stored AlarmModel rows sorted by hour, then minute. New alarms come from a 24-hour
 * TimePickerDialog, and a long press deletes one after a confirmation dialog. Adding saves the
 * row, appends it to the adapter and sends ACTION_SET_ALARM with EXTRA_SKIP_UI, so the system
 * clock app is asked to set it without showing its own screen.
 */
package tai.mengzhu.circle.fragment;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.special.screen.projection.R;

import org.litepal.LitePal;

import java.util.Locale;

import tai.mengzhu.circle.entity.AlarmModel;

/**
 * The alarms the user has set. A new one is stored and handed to the system's alarm clock, which
 * rings it; a long press removes one.
 */
public class AlarmFragment extends Fragment {

    /**
     * Built with the fragment rather than the view, so it outlives a view. Each onCreateView
     * reloads its list from the database.
     */
    private final BaseQuickAdapter<AlarmModel, BaseViewHolder> adapter =
            new BaseQuickAdapter<AlarmModel, BaseViewHolder>(R.layout.alarm_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder h, AlarmModel alarm) {
                    // %02d pads both parts, so hour 7 and minute 5 show "07:05".
                    h.setText(R.id.tv_time, String.format(Locale.CHINA, "%02d:%02d", alarm.hour, alarm.minute));
                }
            };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        // The database sorts on hour, then minute. Alarms added later are appended at the end, so
        // that order holds only until the next reload.
        adapter.setList(LitePal.order("hour, minute").find(AlarmModel.class));
        adapter.setOnItemLongClickListener((a, v, position) -> {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setMessage("确定要删除这个闹钟吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("删除", (dialog, index) -> {
                        // The stored row is deleted before removeAt, because getItem(position)
                        // must still find it in the adapter.
                        adapter.getItem(position).delete();
                        adapter.removeAt(position);
                        dialog.dismiss();
                    }).show();
            return true;
        });
        view.findViewById(R.id.btn_add).setOnClickListener(v -> new TimePickerDialog(getContext(),
                (picker, hour, minute) -> addAlarm(hour, minute), 7, 0, true).show());
        return view;
    }

    private void addAlarm(int hour, int minute) {
        AlarmModel alarm = new AlarmModel();
        alarm.hour = hour;
        alarm.minute = minute;
        // LitePal assigns the row id on save, which a later delete of this object relies on.
        alarm.save();
        adapter.addData(alarm);
        // If no installed app handles ACTION_SET_ALARM, startActivity throws
        // ActivityNotFoundException after the row is already saved and listed.
        startActivity(new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true));
    }
}
