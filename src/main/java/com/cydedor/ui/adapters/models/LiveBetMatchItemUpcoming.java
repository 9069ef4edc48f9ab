/*
 * Renders an upcoming match row with type 4 (the upcoming layout). The visitor text shows both
 * team names in upper case. The home text shows a countdown to kick-off, computed from the current
 * clock at bind time. The favourite button reflects the StateChangedNotifier's view of the match
 * and reports taps back to it. Matching for search runs against the team names and the start time,
 * and the start time and match id are exposed for the owner's sorting or lookup.
 */
package com.cydedor.ui.adapters.models;

import android.view.MotionEvent;
import android.view.View;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the live item, this one keeps no favourite flag of its own and asks the callback on every
 * bind.
 */
public class LiveBetMatchItemUpcoming extends LiveBetMatchItem {

    private LiveBetMatch liveBetMatch;
    private StateChangedNotifier callback;

    public LiveBetMatchItemUpcoming(LiveBetMatch liveBetMatch, StateChangedNotifier callback) {
        // Passes type 4, which selects the upcoming match layout and view type.
        super(4);
        this.liveBetMatch = liveBetMatch;
        this.callback = callback;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Shows both teams in upper case separated by a colon, e.g. "HOME : AWAY".
        holder.visitor.setText(String.format("%s : %s", liveBetMatch.getHome().toUpperCase(), liveBetMatch.getVisitor().toUpperCase()));

        // The countdown is fixed at bind time and changes only when the item is bound again. For a
        // difference of 3,725,000 ms, hours is 1, minutes is 2 and seconds is 5, giving
        // "01h:02m:05s" after the label. Under one hour the hour part is omitted, e.g. "02m:05s".
        long difference = liveBetMatch.getStartTime().getTimeInMillis() - System.currentTimeMillis();
        long hours = TimeUnit.MILLISECONDS.toHours(difference);
        holder.home.setText(String.format("%s: %s%02dm:%02ds", holder.itemView.getContext().getString(R.string.match_starts_in),
                hours > 0 ? String.format("%02dh:", hours) : "",
                TimeUnit.MILLISECONDS.toMinutes(difference - TimeUnit.HOURS.toMillis(hours)),
                TimeUnit.MILLISECONDS.toSeconds(difference) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference))));

        holder.pbp.setVisibility((liveBetMatch.getPlayByPlayId() != null) ? View.VISIBLE : View.GONE);
        holder.stream.setVisibility((liveBetMatch.getLiveStreamId() != null) ? View.VISIBLE : View.GONE);

        // The tag carries the match id as a boxed Long for the touch listener below.
        holder.favourite.setTag(liveBetMatch.getId());
        // Without a callback the button shows as not pressed, and tapping it does nothing.
        if (callback != null && callback.isLiveBetMatchFavourite(liveBetMatch.getId())) {
            holder.favourite.setPressed(true);
        } else {
            holder.favourite.setPressed(false);
        }


        // Set on every bind, replacing the previous listener. Returning true consumes all events,
        // so the press state changes only through the explicit toggles here.
        holder.favourite.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && callback != null) {
                if (holder.favourite.isPressed()) {
                    callback.removeFromFavourites((Long) holder.favourite.getTag());
                    holder.favourite.setPressed(false);
                } else {
                    callback.addToFavourites((Long) holder.favourite.getTag());
                    holder.favourite.setPressed(true);
                }
            }
            return true;
        });

        // Falls back to the replacement drawable when no drawable is named after the sport id.
        int icon = UIUtils.getDrawableIdByName(holder.itemView.getContext(), "r_live_" + liveBetMatch.getSportId());
        if (icon == 0)
            icon = R.drawable.replace;
        holder.icon.setImageResource(icon != 0 ? icon : R.drawable.replace);
        // Requests a redraw of the row after its texts and images change.
        holder.itemView.invalidate();
    }

    /**
     * Team names are lowercased before matching and the start time is compared as it is, so the
     * query should be in lowercase to match the names.
     */
    @Override
    public boolean containsQuery(String query) {
        return liveBetMatch.getHome().toLowerCase().contains(query) ||
                liveBetMatch.getVisitor().toLowerCase().contains(query) ||
                liveBetMatch.getStartTime().getTime().contains(query);
    }

    /**
     * The start time in milliseconds, taken from the match's start-time object.
     */
    public long getStartTime() {
        return liveBetMatch.getStartTime().getTimeInMillis();
    }

    public long getMatchId() {
        return liveBetMatch.getId();
    }
}
