/*
 * Runs a planting calendar. initView stores a DateModel row in the LitePal database for each day
 * from today through the same day next month that has no row yet, then lists those rows in a
 * horizontal RecyclerView. A tap selects a day and shows its latest XqModel readings in the three
 * text views. A long press opens AddActivity for that date, and onResume reloads the readings so
 * changes made there appear on return. selectedDate and dateList are the state these steps share.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.DateAdapter;
import tai.mengzhu.circle.util.DateUtil;
import tai.mengzhu.circle.entity.DateModel;
import tai.mengzhu.circle.entity.XqModel;

public class PlantingActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.gz)
    TextView lightText;
    @BindView(R.id.ql)
    TextView airflowText;
    @BindView(R.id.sd)
    TextView humidityText;

    private DateAdapter dateAdapter;
    /**
     * Date string shared by the click handlers and showXqInfo; it starts as
     * DateUtil.getCurrentDate(), and it must equal a stored date string for the lookup to find a
     * row.
     */
    private String selectedDate;
    /**
     * Filled by saveMissingDates and read by loadDateModels through get(0), so saveMissingDates
     * must run first.
     */
    private List<String> dateList;

    /**
     * Returns inclusive yyyy-MM-dd strings from today to the same day next month; for example, 15
     * January gives 15 January through 15 February, 32 entries. The end date keeps today's time of
     * day, and the stepping calendar starts at that same time. The last day therefore compares
     * equal rather than after, and it is included.
     */
    public static List<String> getDatesFromTodayToNextMonth() {
        List<String> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date todayDate = calendar.getTime();
        // Move to the next month
        calendar.add(Calendar.MONTH, 1);
        Date nextMonthDate = calendar.getTime();
        Log.d("pwc1", "getDatesFromTodayUsingCalendar: " + nextMonthDate);
        // Reset calendar to today
        calendar.setTime(todayDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        while (!calendar.getTime().after(nextMonthDate)) {
            dateList.add(dateFormat.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1); // Move to the next day
        }

        return dateList;
    }

    private void saveMissingDates() {
        dateList = getDatesFromTodayToNextMonth();
        for (String date : dateList) {
            // One query per date; only dates with no row yet are inserted, so repeat launches add
            // no duplicates.
            DateModel last = LitePal.where("date =?", date).findLast(DateModel.class);
            if (last == null) {
                DateModel dateModel = new DateModel();
                dateModel.date = date;
                dateModel.save();
            }
        }
    }

    private void setupDateRecycler() {
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new DateAdapter();
        rv1.setAdapter(dateAdapter);
        loadDateModels();
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Toast.makeText(activity, "长按添加详情", Toast.LENGTH_SHORT).show();
                selectedDate = dateAdapter.getItem(position).date;
                // Highlights the tapped day in the adapter before its readings are reloaded.
                dateAdapter.setSelectedDate(selectedDate);
                // Show details for the selected date
                showXqInfo();
            }
        });
        dateAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectedDate = dateAdapter.getItem(position).date;
                Log.d("pwc", "onItemClick: " + selectedDate);
                Intent intent = new Intent(mContext, AddActivity.class);
                intent.putExtra("date", selectedDate);
                startActivity(intent);

                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Takes dateList.size() rows in stored order, starting from today's row, so days stored on
     * earlier launches stay out of the list.
     */
    private void loadDateModels() {
        // Load only the necessary number of DateModels
        List<DateModel> dateModels = LitePal.where("date >= ?", dateList.get(0)).limit(dateList.size()).find(DateModel.class);
        dateAdapter.setList(dateModels);
    }

    private void showXqInfo() {
        // findLast returns the most recently stored reading for the day; when there is none, the
        // views show 00 placeholders with the same units.
        XqModel xqModel = LitePal.where("date = ?", selectedDate).findLast(XqModel.class);
        if (xqModel != null) {
            // Show details for the selected date
            lightText.setText(xqModel.gz + "k\t");
            airflowText.setText(xqModel.fx + "\t" + "m/h");
            humidityText.setText(xqModel.sd + "\t" + "%");
        } else {
            lightText.setText("00k\t");
            airflowText.setText("00\t" + "m/h");
            humidityText.setText("00\t" + "%");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.planting;
    }

    @Override
    protected void initView() {
        topBar.setTitle("种植日历");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        selectedDate = DateUtil.getCurrentDate();
        saveMissingDates();
        setupDateRecycler();
    }

    @OnClick({R.id.jilu_btn})
    public void onClick(View v) {
        Intent intent = new Intent(mContext, JLActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在这里获取已更新的数据，并更新UI
        showXqInfo();
    }
}
