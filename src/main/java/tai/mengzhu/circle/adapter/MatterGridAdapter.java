/*
 * Binds a list of Matter entries to grid cards showing shortened body text, the formatted target
 * date and the count of days to or since that date, with the header tinted by whether the date has
 * passed. Tapping a card passes the tapped matter, the whole list and its position to
 * MatterDetailActivity.start. The context used for the tints and for that launch is saved in
 * onCreateViewHolder, which RecyclerView runs before it binds any holder.
 */
package tai.mengzhu.circle.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.MatterDetailActivity;
import tai.mengzhu.circle.tools.DayCounter;
import tai.mengzhu.circle.entity.Matter;

public class MatterGridAdapter extends RecyclerView.Adapter<MatterGridAdapter.ViewHolder> {

    /**
     * This empty list is replaced by the constructor's argument, which must not be null because
     * getItemCount calls size on it.
     */
    private List<Matter> matters = new ArrayList<>();
    private Context context;

    // define view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private TextView dateText;
        private TextView dayCountText;
        private LinearLayout headerLayout;

        private TextView beforeText;
        private TextView afterText;

        /**
         * Looks up the card's views once per holder, so binding only has to set values.
         */
        public ViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.matter_content);
            dateText = view.findViewById(R.id.matter_date);
            dayCountText = view.findViewById(R.id.matter_day_count);

            beforeText = view.findViewById(R.id.matter_before_text);
            afterText = view.findViewById(R.id.matter_after_text);

            headerLayout = view.findViewById(R.id.header_linear);
        }
    }

    // set matters
    public MatterGridAdapter(List<Matter> matters) {
        this.matters = matters;
    }

    // get the list of matters
    public List<Matter> getMatters() {
        return matters;
    }

    /**
     * Needed because setBackgroundTintList on a View requires API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        Matter matter = matters.get(position);

        // set the body text
        String matterContent = matter.getMatterContent();
        // Text longer than five characters is cut to its first four plus "...", so "ABCDEF" shows
        // "ABCD..."; a five-character text stays whole.
        if (matterContent.length() > 5) matterContent = matterContent.substring(0,4)+"...";

        viewHolder.contentText.setText(matterContent);

        // set the date text
        SimpleDateFormat sdf = new SimpleDateFormat("yyy年MM月dd日");

        // A null target date leaves the date text as it was.
        if (matter.getTargetDate() != null)
            viewHolder.dateText.setText(sdf.format(matter.getTargetDate()));

        // get days remaining from date
        long dayDif = DayCounter.daysUntil(matter.getTargetDate());

        String beforeText = "";
        String afterText = "";
        // A negative value means the date has passed and gives the expired tint and "已经"; zero or
        // more gives the future tint with "还有" and "距离".
        if (dayDif < 0) {
            viewHolder.headerLayout.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.expired));
            beforeText = "已经";
            afterText = "";
        } else if (dayDif >= 0) {
            viewHolder.headerLayout.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.future));

            beforeText = "还有";
            afterText = "距离";
        }

        // Each string goes to the view with the opposite name, so a future date puts "还有" in
        // matter_after_text and "距离" in matter_before_text.
        viewHolder.afterText.setText(beforeText);
        viewHolder.beforeText.setText(afterText);

        // Math.abs turns a past gap of -3 into 3; the prefix and the tint mark it as past.
        viewHolder.dayCountText.setText(Long.toString(Math.abs(dayDif)));
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view;
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.matter_list_item_grid, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so moves made after binding are respected;
                // NO_POSITION, as during a removal, is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Matter matter = matters.get(position);
                MatterDetailActivity.start(context, matter, matters, position);
            }
        });

        return holder;

    }

    @Override
    public int getItemCount() {
        return matters.size();
    }
}
