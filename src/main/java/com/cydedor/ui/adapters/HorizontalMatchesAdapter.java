/*
 * Feeds the horizontal strip rows that ContentAdapter creates, with one card per Match. The
 * matches live in this adapter's own list rather than in the base adapter's data, which gets an
 * empty list, so both the count and the binding read from matches. Each card previews the match's
 * bet games and forwards sub-game picks to the shared selector. It also shows a favourite star,
 * the teams, start time, competition, extra sub-game count and sport icon, and opens
 * SportMatchActivity on tap. setMatches replaces the list without notifying, and ContentAdapter
 * calls notifyDataSetChanged after it.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.R;
import com.cydedor.common.adapter.search.HighlighterAdapter;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.offer.Match;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.adapters.holders.HorizontalMatchHolder;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class HorizontalMatchesAdapter extends HighlighterAdapter<HorizontalMatchHolder, ContentItem> {

    public static final DateFormat dayFormat = new SimpleDateFormat("EEE HH:mm");
    private List<Match> matches;
    private ContentAdapter.onFavouriteClickListener favouriteClickListener;
    private int twentyFourDP = UIUtils.dpToPx(24);


    private final ContentAdapter.OnSubGameSelector selector;
    private final BettingGameComponent bettingGameComponent;

    public HorizontalMatchesAdapter(List<Match> items, ContentAdapter.OnSubGameSelector selector, BettingGameComponent bettingGameComponent) {
        // The base adapter gets an empty list; the rows come from matches instead.
        super(new ArrayList<ContentItem>());
        this.matches = items;
        this.selector = selector;
        this.bettingGameComponent = bettingGameComponent;
    }

    @Override
    public HorizontalMatchHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_horizontal_match, viewGroup, false);
        return new HorizontalMatchHolder(view);
    }

    @Override
    public void onBindViewHolderWithQuery(HorizontalMatchHolder holder, int position) {

        final Match match = matches.get(position);

        holder.betGameView.previewMatchGame(match, bettingGameComponent);
        holder.betGameView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener(){

            @Override
            public void subGameSelected(MatchRow tmpMatch) {
                if(selector != null){
                    selector.onSubGameSelected(tmpMatch);
                }
            }

            @Override
            public void subGameSelected(LiveMatchRow tmpMatch) {

            }
        });

        // The match is wrapped in a type 2 ContentItem before it reaches the listener, so
        // receivers handle it like a single match preview row.
        holder.favourite.setOnClickListener(view -> {
            ContentItem favouriteItem = new ContentItem(2, match);
            if (favouriteClickListener != null) {
                favouriteClickListener.onFavouriteClick(favouriteItem);
            }
        });

        // The star reflects the match's favourite flag at bind time and changes only when the card
        // is rebound.
        if (match.isFavourite()) {
            holder.favourite.setImageResource(android.R.drawable.btn_star_big_on);
        } else {
            holder.favourite.setImageResource(android.R.drawable.btn_star);
        }


        holder.home.setText(match.getHome());
        holder.visitor.setText(match.getVisitor());
        holder.startTime.setText(dayFormat.format(match.getStartTime().getTimeInMillis()));

        holder.competition.setText(match.getCompetition());

        holder.itemView.setOnClickListener(view -> {
            SportMatchActivity.launchSportActivity(holder.itemView.getContext(), match);
        });

        // Shows extra sub-games as "+N"; for example, 7 becomes "+7".
        holder.gameCount.setText(String.format("+%d", match.getSubgameCount()));
        try{
            // A result of 0 and a thrown exception both give the generic icon; exceptions are also
            // logged.
            int resourceId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), match.getSportId());
            holder.sportIcon.setImageResource(resourceId != 0 ? resourceId : R.drawable.replace);
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            holder.sportIcon.setImageResource(R.drawable.replace);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return matches == null ? 0 : matches.size();
    }

    public void setFavouriteClickListener(ContentAdapter.onFavouriteClickListener favouriteClickListener) {
        this.favouriteClickListener = favouriteClickListener;
    }

    /**
     * Replaces the matches without notifying, so the caller must request a rebind.
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }


}
