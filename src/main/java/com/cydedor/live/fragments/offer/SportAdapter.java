/*
 * Shows the sports of the horizontal filter in a RecyclerView, ordered by ascending priority, and
 * turns a tap into a sport filter. onBindViewHolder fills each row with a name, an icon and a
 * highlight driven by selectedPosition. The ViewHolder's click handler moves the highlight, calls
 * the optional OnSportSelected listener, posts a SetFilterSportEvent on the default EventBus and
 * logs an analytics event. When the host is MainLiveActivity, volleyball and handball are swapped
 * for display and swapped back before the filter event is posted.
 */
package com.cydedor.live.fragments.offer;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.events.SetFilterSportEvent;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SportAdapter extends RecyclerView.Adapter<SportAdapter.ViewHolder> {

    /**
     * The row view tapped last; onClick clears its selected state and resets its text to white
     * before highlighting the new row.
     */
    protected View lastPressed;
    private BaseActivity activity;
    private ArrayList<Sport> sports;
    private OnSportSelected sportListener;
    /**
     * Highlight text color, read once in the constructor so that binding and clicks can reuse it.
     */
    private int gold;
    /**
     * Adapter position of the highlighted row; -1 matches no position, so nothing is highlighted
     * until the first click.
     */
    private int selectedPosition = -1;

    public SportAdapter(BaseActivity activity, Collection<Sport> data) {
        this.activity = activity;
        if (data != null) {
            sports = new ArrayList<>(data);
            // Sorts ascending by priority: the comparator returns 1 when lhs has the higher
            // priority, so priorities 3, 1, 2 come out as 1, 2, 3. Collections.sort is stable, so
            // equal priorities keep their input order.
            Collections.sort(sports, (lhs, rhs) -> rhs.getPriority() < lhs.getPriority() ? 1 : rhs.getPriority() == lhs.getPriority() ? 0 : -1);
        } else {
            // A null collection gives an empty list, so getItemCount returns 0.
            sports = new ArrayList<>();
        }
        gold = ContextCompat.getColor(activity, 2131099698);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131493206, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Sport currentSport = sports.get(position);
        // In the live offer volleyball and handball are shown swapped
        if (activity instanceof MainLiveActivity) {
            if (currentSport.equals(Sport.VOLLEYBALL)) {
                currentSport = Sport.HANDBALL;
            } else if (currentSport.equals(Sport.HANDBALL)) {
                currentSport = Sport.VOLLEYBALL;
            }
        }

        // Position and sport are stored on the holder because the click handler reads them from
        // there instead of asking the adapter.
        holder.position = position;
        holder.sport = currentSport;
        holder.text.setText(currentSport.toString(activity));

        // Color and selected state are set on both branches because a recycled view may still
        // carry the highlight of a row bound earlier.
        if (position == selectedPosition) {
            holder.text.setTextColor(gold);
            holder.itemView.setSelected(true);
        } else {
            holder.text.setTextColor(Color.WHITE);
            holder.itemView.setSelected(false);
        }

        // The drawable field name is built from the enum name and read from R.drawable by
        // reflection; for example, VOLLEYBALL becomes volleyball_selector.
        try {
            // Icon drawable is looked up by the sport's name
            holder.icon.setImageResource(
                    R.drawable.class.getField(currentSport.name()
                            .toLowerCase()
                            .replaceAll(" ", "") + "_selector").getInt(null));
        } catch (Exception e) {
            // Any lookup failure, such as no field with that name, falls back to a fixed image
            // resource.
            try {
                holder.icon.setImageResource(2131099827);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

        // The tag holds the displayed sport, which in the live offer can differ from the list
        // entry.
        holder.itemView.setTag(currentSport);
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }

    /**
     * Same copy and priority sort as the constructor; the list is replaced, not edited in place.
     */
    public void setData(Collection<Sport> data) {
        if (data != null) {
            sports = new ArrayList<>(data);
            Collections.sort(sports, (lhs, rhs) -> rhs.getPriority() < lhs.getPriority() ? 1 : rhs.getPriority() == lhs.getPriority() ? 0 : -1);
        } else {
            sports = new ArrayList<>();
        }
    }

    public void setSportListener(OnSportSelected sportSelected) {
        this.sportListener = sportSelected;
    }

    /**
     * Returns the adapter's own list, so changes made through it change what the adapter shows.
     */
    public List<Sport> getSports() {
        return sports;
    }

    public interface OnSportSelected {
        void sportSelected(Sport sport);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView text;
        private Sport sport;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            icon = (ImageView) itemView.findViewById(com.cydedor.common.R.id.icon);
            text = (TextView) itemView.findViewById(com.cydedor.common.R.id.text);
        }

        @Override
        public void onClick(View v) {
            // The listener receives the sport as displayed, before the live swap below is undone.
            if (sportListener != null) {
                sportListener.sportSelected(sport);
            }

            // Unhighlights the previously tapped row so that only one row appears selected.
            if (lastPressed != null) {
                lastPressed.setSelected(false);
                ((TextView) lastPressed.findViewById(com.cydedor.common.R.id.text)).setTextColor(Color.WHITE);
            }
            // Recorded so that onBindViewHolder reapplies the highlight when this row is bound
            // again after scrolling.
            selectedPosition = position;
            lastPressed = v;
            text.setTextColor(gold);
            v.setSelected(true);

            Sport sport = this.sport;

            // Undo the display swap before filtering
            if (activity instanceof MainLiveActivity) {
                if (sport.equals(Sport.VOLLEYBALL)) {
                    sport = Sport.HANDBALL;
                } else if (sport.equals(Sport.HANDBALL)) {
                    sport = Sport.VOLLEYBALL;
                }
            }

            // Both the filter event and the analytics attribute use the sport after the swap has
            // been undone.
            EventBus.getDefault().post(new SetFilterSportEvent(sport));

            CustomEvent event = new CustomEvent("Sport horizontal filter click");
            event.putCustomAttribute("SPORT", sport.toString(activity));
            AnswersWrapper.logCustom(event);
        }
    }
}
