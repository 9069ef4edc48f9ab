/*
 * Header row of type 1 above a group of live matches for one sport. The same row also serves the
 * favourites group (sportId 0) and the upcoming group (sportId Integer.MAX_VALUE). bindView picks
 * the icon and title from sportId, shows the number of matches, and toggles expanded when select
 * is tapped. Each toggle is reported to the ExpansionController with the holder's current adapter
 * position. The priority game is only stored and returned here.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.livebet.LiveBetGame;

import java.util.List;

public class LiveBetMatchHeaderItem extends LiveBetMatchItem{

    private List<LiveBetMatchItem> matches;
    private long sportId;
    private boolean expanded;

    private LiveBetGame priorityGame;

    private ExpansionController controller;

    public LiveBetMatchHeaderItem(List<LiveBetMatchItem> liveMatches, boolean expanded, long sportId, ExpansionController controller){
        super(1);
        matches = liveMatches;
        this.expanded=expanded;
        this.sportId=sportId;
        this.controller=controller;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Favourites use the favourite icon with negative padding and a fixed title.
        if (sportId == 0) {
            holder.icon.setImageResource(R.drawable.favorite);
            holder.icon.setPadding(-8,-8,-8,-8);
            holder.name.setText(holder.itemView.getContext().getString(R.string.favourites));
        }
        else if (sportId == Integer.MAX_VALUE) {
            holder.icon.setImageResource(0);
            holder.icon.setPadding(0,0,0,0);
            holder.name.setText(holder.itemView.getContext().getString(R.string.upcoming));
        } else {
            // sportId 5 looks up r_live_5; when no such drawable exists the lookup returns 0 and
            // the replace drawable is used.
            int icon = UIUtils.getDrawableIdByName(holder.itemView.getContext(), "r_live_"+this.sportId);
            if (icon == 0)
                icon = R.drawable.replace;

            holder.icon.setImageResource(icon);

            // The first match must be a LiveBetMatchItemMatchDetails for this cast. An empty group
            // leaves whatever title the holder had.
            if (matches.size() > 0)
                holder.name.setText(((LiveBetMatchItemMatchDetails)matches.get(0)).getLiveMatch().getSportName());
        }

        holder.count.setText(String.valueOf(matches.size()));

        // The flag flips even when no controller is set, so the next tap does the opposite action.
        holder.select.setOnClickListener(view -> {
            if (expanded) {
                expanded = false;
                if (controller != null)
                    controller.collapseItem(holder.getAdapterPosition());
            } else {
                expanded = true;
                if (controller != null)
                    controller.expandItem(holder.getAdapterPosition());
            }

        });
    }

    /**
     * Narrowed to int; both 0 and Integer.MAX_VALUE keep their values.
     */
    public int getSportId(){return (int)sportId;}

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public LiveBetGame getPriorityGame() {
        return priorityGame;
    }

    public void setPriorityGame(LiveBetGame priorityGame) {
        this.priorityGame = priorityGame;
    }

    public List<LiveBetMatchItem> getMatches() {
        return matches;
    }
}
