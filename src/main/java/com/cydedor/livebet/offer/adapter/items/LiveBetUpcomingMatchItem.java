/*
 * Row for an upcoming match. It shows a sport icon picked by sport id, the upper-cased team names,
 * a countdown to kick-off, play-by-play and stream indicators, and a favourite toggle through the
 * adapter presenter. It inherits match data from the favourite item but overrides parentId, so by
 * default it groups under the upcoming header.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;
import android.widget.TextView;

import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.R;
import com.cydedor.livebet.offer.LiveBetOfferAdapterInterface;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LiveBetUpcomingMatchItem extends LiveBetFavouriteMatchItem {

    private Long parentId;

    public LiveBetUpcomingMatchItem(LiveBetMatch liveBetMatch) {
        super(liveBetMatch);
    }

    @Override
    public void bindView(LiveBetBaseHolder holder, int position) {
        // Looks up a drawable resource named "r_live_" plus the sport id at runtime.
        holder.sportIcon.setImageResource(DrawableUtils
                .getDrawableIdByName(holder.itemView.getContext(), "r_live_" +
                        liveBetMatch.getSportId()));
        holder.label.setText(String.format("%s : %s", liveBetMatch.getHome().toUpperCase(), liveBetMatch
                .getVisitor().toUpperCase()));
        printRelativeTime(holder.matchTimeLabel, holder.matchTime);
        holder.pbp.setVisibility(liveBetMatch.getPlayByPlayId() != null ? View.VISIBLE : View.GONE);
        holder.stream.setVisibility(liveBetMatch.getLiveStreamId() != null ||
                liveBetMatch.getBetradarStreamId() != null ? View.VISIBLE : View.GONE);
        // Uses the inherited adapterPresenter, which must be set before binding.
        holder.favourite.setSelected(adapterPresenter.isLiveBetMatchFavourite(liveBetMatch.getId()));

        holder.favourite.setOnClickListener(v -> {
            adapterPresenter.toggleLiveMatchFavourite(liveBetMatch);
            holder.favourite.setSelected(adapterPresenter.isLiveBetMatchFavourite(liveBetMatch.getId()));
            adapterPresenter.smoothScrollTo(holder.getAdapterPosition()-1);
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_upcoming_match_layout;
    }


    /**
     * For 3,725,000 ms left: hours 1, minutes of the remaining 125,000 ms are 2, seconds 3725
     * minus 62*60 give 5, so the text is " 01h:02m:05s"; under an hour the hour part is omitted,
     * and at zero or less "starts soon" is shown with empty text.
     */
    private void printRelativeTime(TextView sourceView, TextView destView) {

        long matchStartTime = liveBetMatch.getStartTime().getTimeInMillis();
        long timeLeft = matchStartTime - System.currentTimeMillis();

        long hours_left = TimeUnit.MILLISECONDS.toHours(timeLeft);

        if (timeLeft > 0) {
            sourceView.setText(R.string.match_starts_in);
            destView.setText(String.format(Locale.US, " %s%02dm:%02ds",
                    hours_left > 0 ? String.format(Locale.US,"%02dh:", hours_left) : "",
                    TimeUnit.MILLISECONDS.toMinutes(timeLeft - TimeUnit.HOURS.toMillis(hours_left)),
                    TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeLeft))));
        } else {
            sourceView.setText(R.string.match_starts_soon);
            destView.setText("");
        }

    }

    @Override
    public String[] queryItems() {
        // Home and visitor names are the fields LiveBetOfferFilter's query matches against.
        return Arrays.asList(liveBetMatch.getHome(), liveBetMatch.getVisitor()).toArray(new String[0]);
    }

    @Override
    public long parentId() {
        // Without an explicit parent the row falls back to Long.MAX_VALUE, the upcoming header's
        // id, so collapsing that header removes it.
        return parentId == null ? Long.MAX_VALUE : parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public LiveBetOfferAdapterInterface getAdapterPresenter() {
        return adapterPresenter;
    }
}
