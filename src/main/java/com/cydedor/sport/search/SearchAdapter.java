/*
 * RecyclerView adapter for search results: each row shows teams, competition, start time, a
 * favourite star and a sport icon. Each holder keeps the bound match's id, sport and competition,
 * so a row tap is passed to SearchCallbacks.gotoMatch. A star tap flips the icon at once and
 * writes the favourite change on a new thread. The match list is swapped wholesale through
 * refresh.
 */
package com.cydedor.sport.search;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchResultsViewHolder> {

    @Inject
    FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper;

    private ArrayList<Match> matches;
    private SearchCallbacks searchCallbacks;

    /**
     * Injection goes through the application component, so the activity's application context must
     * be a MozzartApplication.
     */
    public SearchAdapter(ArrayList<Match> matches, Activity parent) {
        // The list is held by reference, not copied.
        this.matches = matches;
        ((MozzartApplication) parent.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public SearchResultsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.view_search_single_match_item, viewGroup, false);

        return new SearchResultsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultsViewHolder searchResultsViewHolder, int i) {
        // Skips the position -1, which RecyclerView uses for no position.
        if (i != -1) {
            // The holder keeps the whole match, because addOrRemoveFavourite passes it to the
            // favourite helper.
            searchResultsViewHolder.match = matches.get(i);

            searchResultsViewHolder.home.setText(matches.get(i).getHome());
            searchResultsViewHolder.visitor.setText(matches.get(i).getVisitor());
            searchResultsViewHolder.league.setText(matches.get(i).getCompetition());
            // The start time is read as epoch milliseconds by Date.
            searchResultsViewHolder.time.setText(Constants.dateMonthYearBraceTimeTicket.format(new Date(matches.get(i).getStartTime())));

            searchResultsViewHolder.matchId = matches.get(i).getId();
            searchResultsViewHolder.sportId = matches.get(i).getSportId().intValue();
            searchResultsViewHolder.competitionName = matches.get(i).getCompetition();

            Sport sport = Sport.getById(matches.get(i).getSportId().intValue());

            // The favourite map is keyed by match id, so the star reflects whether this match id
            // is present.
            if (favouriteCompetitionMatchHelper.getFavouriteMatches().containsKey(matches.get(i).getId()))
              searchResultsViewHolder.star.setImageResource(R.drawable.favoriti);
            else
                searchResultsViewHolder.star.setImageResource(R.drawable.favoriti_not_pressed);

            // Any failure below, such as a sport with no matching drawable, is logged and leaves
            // the icon as it was, which may be a recycled row's icon.
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();

                // sport icon drawable is looked up by the lower-cased sport name
                int resourceId = R.drawable.class.getField(sport.name().toLowerCase()).getInt(null);

                imageLoader.displayImage("drawable://" + resourceId, searchResultsViewHolder.sportIcon);
            }catch (Exception e){
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Replaces the list and redraws every row, since there is no per-item diff.
     */
    public void refresh(ArrayList<Match> matches) {
        setMatches(matches);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; callers that change data must notify themselves, as
     * refresh does.
     */
    public void setMatches(ArrayList<Match> matches) {
        this.matches = matches;
    }

    /**
     * Caches the row views and the ids from the last bind, which the click listeners read.
     */
    public class SearchResultsViewHolder extends RecyclerView.ViewHolder {
        private TextView matchName;
        private TextView time;
        private TextView league;
        private TextView home;
        private TextView visitor;
        private ImageView star;
        private ImageView sportIcon;

        private int matchId;
        private int sportId;
        private String competitionName;
        private Match match;

        public SearchResultsViewHolder(View itemView) {
            super(itemView);
            this.matchName = itemView.findViewById(R.id.matchName);
            this.time = itemView.findViewById(R.id.time);
            this.league = itemView.findViewById(R.id.league);
            this.home = itemView.findViewById(R.id.home);
            this.visitor = itemView.findViewById(R.id.visitor);
            this.star = itemView.findViewById(R.id.star);
            // setSearchCallbacks must be called before any row is tapped, since this listener
            // calls it without a check.
            itemView.setOnClickListener(view -> {
                searchCallbacks.gotoMatch(this.matchId, this.sportId, this.competitionName);
            });
            this.star.setOnClickListener(view -> addOrRemoveFavourite());
            this.sportIcon = itemView.findViewById(R.id.sportIcon);
        }

        /**
         * The star image changes on the UI thread right away, while the database write runs on its
         * own new thread for each tap.
         */
        private void addOrRemoveFavourite() {
            try {
            if (!favouriteCompetitionMatchHelper.getFavouriteMatches().containsKey(matchId)) {
                this.star.setImageResource(R.drawable.favoriti);
                new Thread(() -> favouriteCompetitionMatchHelper.insertMatchFromSearch(match)).start();
            } else {
                this.star.setImageResource(R.drawable.favoriti_not_pressed);
                new Thread(() -> favouriteCompetitionMatchHelper.removeMatchFromFavourites(match)).start();
            }
            } catch (Exception e){
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        }
    }

    public void setSearchCallbacks(SearchCallbacks searchCallbacks) {
        this.searchCallbacks = searchCallbacks;
    }
}
