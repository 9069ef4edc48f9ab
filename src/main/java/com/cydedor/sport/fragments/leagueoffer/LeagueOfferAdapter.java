package com.cydedor.sport.fragments.leagueoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.sport.Competition;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.SetMatchEvent;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The matches of one league (competition) of a sport: tapping a match opens its odds page, the
 * star adds the match to or removes it from the favourites.
 */
public class LeagueOfferAdapter extends RecyclerView.Adapter<LeagueOfferAdapter.MatchViewHolder> {

    /** The odds page of the sport screen. */
    private static final int QUOTA_PAGE = 3;

    @Inject
    DBHelper dbHelper;
    @Inject
    BettingOffer offer;
    @Inject
    FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper;

    private final MainActivity activity;
    private final Sport sport;
    private final Competition competition;

    /**
     * Fields are injected before anything else runs. The competition may be null, which gives an
     * empty list.
     */
    public LeagueOfferAdapter(MainActivity activity, Sport sport, Competition competition) {
        activity.getApplicationComponent().inject(this);
        this.activity = activity;
        this.sport = sport;
        this.competition = competition;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_search_single_match_item, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        // The holder keeps the bound match because its click and star listeners are set once and
        // must act on whatever match the recycled row shows now.
        Match match = competition.getMatches().get(position);
        holder.match = match;
        holder.home.setText(match.getHome());
        holder.visitor.setText(match.getVisitor());
        holder.league.setText(competition.getName());
        if (match.getStartTime() != null) {
            holder.time.setText(Constants.dateMonthYearBraceTimeTicket.format(new Date(match.getStartTime())));
        }
        holder.star.setImageResource(isFavourite(match) ? R.drawable.favoriti : R.drawable.favoriti_not_pressed);
    }

    /**
     * A match is a favourite while its id is a key of the helper's favourite-matches map.
     */
    private boolean isFavourite(Match match) {
        return favouriteCompetitionMatchHelper.getFavouriteMatches().containsKey(match.getId());
    }

    @Override
    public int getItemCount() {
        // A missing competition or a missing match list shows as an empty list.
        return competition == null || competition.getMatches() == null ? 0 : competition.getMatches().size();
    }

    public Sport getSport() {
        return sport;
    }

    class MatchViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView league;
        final TextView home;
        final TextView visitor;
        final ImageView star;
        Match match;

        MatchViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            league = itemView.findViewById(R.id.league);
            home = itemView.findViewById(R.id.home);
            visitor = itemView.findViewById(R.id.visitor);
            star = itemView.findViewById(R.id.star);
            // Keep the match event ahead of the page event, so the odds page has the match when it
            // is shown.
            itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(new SetMatchEvent(match));
                EventBus.getDefault().post(new GoToPageEvent(QUOTA_PAGE));
            });
            star.setOnClickListener(v -> toggleFavourite());
        }

        /**
         * The star image changes at once and the database write runs on a new thread, so the UI
         * thread never waits for it. The check reads the favourites before that write, so a tap
         * decides from the state before it.
         */
        private void toggleFavourite() {
            try {
                // Captured here because the holder can be rebound to another match before the
                // thread runs.
                final Match favourite = match;
                if (!isFavourite(favourite)) {
                    star.setImageResource(R.drawable.favoriti);
                    new Thread(() -> favouriteCompetitionMatchHelper.insertMatch(favourite)).start();
                } else {
                    star.setImageResource(R.drawable.favoriti_not_pressed);
                    new Thread(() -> favouriteCompetitionMatchHelper.removeMatchFromFavourites(favourite)).start();
                }
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        }
    }
}
