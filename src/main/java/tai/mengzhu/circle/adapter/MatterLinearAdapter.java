/*
 * Binds Matter entries to linear list rows showing shortened body text and the absolute day count
 * to or since each target date, tinting the count and day labels by whether that date has passed.
 * Tapping a row opens MatterDetailActivity with the tapped matter, the whole list and its
 * position. The context used for the tints and for that launch is saved in onCreateViewHolder.
 */
package tai.mengzhu.circle.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.special.screen.projection.R;

import java.text.SimpleDateFormat;
import java.util.List;

import tai.mengzhu.circle.activty.MatterDetailActivity;
import tai.mengzhu.circle.tools.DayCounter;
import tai.mengzhu.circle.entity.Matter;

public class MatterLinearAdapter extends RecyclerView.Adapter<MatterLinearAdapter.ViewHolder> {

    /**
     * The list is kept as passed in; getItemCount and click lookups read this same list, so
     * changes reach the screen only after a notify call.
     */
    private List<Matter> matters;
    private Context context;

    private int sameDayCount;

    public MatterLinearAdapter(List<Matter> matters) {
        this.matters = matters;
    }

    // define view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private TextView dayCountText;
        private TextView afterText;
        private TextView dayText;

        /**
         * Looks up the row's text views once, so binding only has to set values.
         */
        public ViewHolder(View view, int type) {
            super(view);

            contentText = view.findViewById(R.id.matter_content);
            dayCountText = view.findViewById(R.id.matter_day_count);

            afterText = view.findViewById(R.id.matter_after_text);
            dayText = view.findViewById(R.id.matter_day_text);

        }
    }

    /**
     * Lollipop is required for setBackgroundTintList on views.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        Matter matter = matters.get(position);

        // set the body text
        String matterContent = matter.getMatterContent();
        // Text longer than five characters keeps its first four plus "...", so "ABCDEF" becomes
        // "ABCD...".
        if (matterContent.length() > 5) matterContent = matterContent.substring(0,4)+"...";
        viewHolder.contentText.setText(matterContent);

        // get days remaining from date
        long dayDif = DayCounter.daysUntil(matter.getTargetDate());
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        sdf.format(matter.getTargetDate());

        if (position > 0) {
            Matter nextMatter = matters.get(position-1);
            if (nextMatter != null) {
                if (DayCounter.daysUntil(nextMatter.getTargetDate()) == DayCounter.daysUntil(matter.getTargetDate())) {
                    sameDayCount++;
                }
            }
        }
        sameDayCount = 1;

        String afterText = "还有";
        // A past date, where dayDif is negative, gets the expired tints and "已经"; zero, meaning
        // today, counts as future and gets "还有".
        if (dayDif < 0) {
            viewHolder.dayCountText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.expired_light));
            viewHolder.dayText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.expired));
            afterText = "已经";
        } else if (dayDif > 0 || dayDif == 0) {
            viewHolder.dayCountText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.future_light));
            viewHolder.dayText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.future));
            afterText = "还有";
        }

        viewHolder.afterText.setText(afterText);
        // The absolute value shows 5 both for 5 days ago and for 5 days ahead; the tint and the
        // prefix tell them apart.
        viewHolder.dayCountText.setText(Long.toString(Math.abs(dayDif)));
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view;
        // Saved here because onBindViewHolder needs it and receives no parent.
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.matter_list_item_linear, parent, false);
        final ViewHolder holder = new ViewHolder(view, viewType);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so moves made after binding are respected;
                // clicks that report NO_POSITION are dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Matter matter = matters.get(position);
                MatterDetailActivity.start(context, matter, matters, position);
                Log.i("INFO", "enter detail activity");
            }
        });

        return holder;

    }

    @Override
    public int getItemCount() {
        return matters.size();
    }
}
