/*
 * Shows a flat list of SportResultItem entries in a RecyclerView, where each item's getType picks
 * a match row (1) or a competition header (2). Match rows host a nested horizontal RecyclerView
 * whose ScoreAdapter is created once per holder and refilled with the item's score parts on each
 * bind. Tapping a match toggles its favourite state and updates its Sport. It then redraws the row
 * and reports the result, and whether the list is now empty, to the OnMatchFavorized listener if
 * one is set.
 */
package com.cydedor.sportresults.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.util.Sport;

import java.util.ArrayList;

public class ResultListAdapter extends RecyclerView.Adapter<ResultItemHolder> {
    private ArrayList<SportResultItem> items;
    /**
     * Optional; when null, taps still toggle favourites but nothing is notified.
     */
    private OnMatchFavorized listener;

    public interface OnMatchFavorized {
        void matchSelected(SportResult result, boolean listEmpty);
    }

    public ResultListAdapter(ArrayList<SportResultItem> results) {
        this.items = results;
    }

    @Override
    public ResultItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // 1 - match result, 2 - competition title
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.results_list_item, parent, false);
            RecyclerView scoreList = (RecyclerView) view.findViewById(R.id.scoresList);
            // With reverseLayout true, position 0 sits at the right edge; since ScoreAdapter
            // labels position 0 with the item count, three parts read 1, 2, 3 from left to right.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, true);
            scoreList.setLayoutManager(linearLayoutManager);
            // Lets the nested list skip re-measuring itself when its parts change.
            scoreList.setHasFixedSize(true);
            ScoreAdapter adapter = new ScoreAdapter(new ArrayList<ScorePartItem>());
            scoreList.setAdapter(adapter);
        }

        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.results_list_group_item, parent, false);
        }

        // Only types 1 and 2 inflate a layout.
        return new ResultItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultItemHolder holder, int position) {

        if (getItemViewType(position) == 1) {

            final SportResultItem item = items.get(position);

            // Relies on the ScoreAdapter installed in onCreateViewHolder for type-1 holders.
            ScoreAdapter adapter = (ScoreAdapter) holder.scoresList.getAdapter();
            adapter.setItems(item.getScoreParts());
            holder.team1.setText(item.getHomeTeam());
            holder.team2.setText(item.getVisitorTeam());
            holder.matchTime.setText(item.getMatchTime());
            holder.team1Score.setText(item.getHomeScoreFT());
            holder.team2Score.setText(item.getVisitorScoreFT());

            // Both branches set a background because recycled holders still carry the previous
            // item's background.
            if (item.isLiveMatch()) {
                holder.view.setBackgroundResource(R.drawable.sport_result_live_background);
            } else {
                holder.view.setBackgroundResource(R.drawable.sport_section_background);
            }

            holder.matchStatus.setText(item.getLiveStatus());

            // The position is read at click time, not bind time, so it stays correct after items
            // shift.
            holder.view.setOnClickListener(v -> favorizeMatch(item, holder.getAdapterPosition()));

            if (item.isFavorite()) {
                holder.favIcon.setImageResource(R.drawable.ic_star);
            } else {
                holder.favIcon.setImageResource(R.drawable.favourites_star);
            }

            if (item.isSortedByTime()) {
                holder.competitionName.setText(item.getCompetitionName());
            } else {
                // Cleared so a recycled row never keeps another match's competition name.
                holder.competitionName.setText("");
            }
        }

        if (getItemViewType(position) == 2) {
            SportResultItem competition = items.get(position);
            try {
                // Resolves the icon by reflection on R.drawable: the sport's enum name lowercased
                // with "_selector" appended, e.g. SVI becomes svi_selector. Any lookup failure is
                // ignored and no image is set.
                holder.sportIcon.setImageResource(R.drawable.class.getField(competition.getSport()
                        .name().toLowerCase().replaceAll(" ", "") + "_selector").getInt(null));
            } catch (Exception e) {
            }
            holder.competition.setText(competition.getCompetitionName());

        }


    }

    private void favorizeMatch(SportResultItem item, int position) {
        // NO_POSITION means the holder is no longer tied to an adapter position; the tap is then
        // ignored.
        if (position != RecyclerView.NO_POSITION) {
            item.toggleFavorite();
            // A favourite gets Sport.FAVORITI; otherwise the sport is restored from the result's
            // sport id.
            item.setSport(item.isFavorite() ? Sport.FAVORITI : Sport.getById(item.getSportResult().getSportId().intValue()));

            if (item.getSport().equals(Sport.FAVORITI) && !item.isFavorite()) {
                items.remove(item);
                item.setSport(Sport.getById(item.getSportResult().getSportId().intValue()));
            }

            // An empty list gets a full refresh; otherwise only the tapped row is redrawn.
            if (items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(position);
            }

            if (listener != null) {
                listener.matchSelected(item.getSportResult(), items.isEmpty());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnMatchFavorized listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<SportResultItem> sportResults) {
        // Keeps the caller's list itself, so later changes to it affect what the adapter shows.
        this.items = sportResults;
        notifyDataSetChanged();
    }

}
