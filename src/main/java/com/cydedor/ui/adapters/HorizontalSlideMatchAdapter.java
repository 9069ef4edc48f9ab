/*
 * Binds match offer items into horizontally sliding cards. Each position is cast to
 * MatchSportOfferItem, and its teams, start time, competition, sub-game count and optional bonus
 * name are written into a MainSportOfferViewHolder. A sport icon is looked up by sport id, with a
 * placeholder as fallback. Tapping a card opens match details for that match's id, and the
 * embedded bet preview forwards MatchRow picks to the selector set through attachSubGameSelector.
 * The list lives in the inherited data field, which setItems replaces wholesale.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.search.HighlighterAdapter;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.acivities.MatchDetailsActivity;
import com.cydedor.ui.adapters.holders.MainSportOfferViewHolder;
import com.cydedor.ui.adapters.models.MatchSportOfferItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.util.List;
import java.util.Locale;

public class HorizontalSlideMatchAdapter extends HighlighterAdapter<MainSportOfferViewHolder, SportOfferContentItem> {

    /**
     * Optional. Picks are dropped until attachSubGameSelector sets it, and it may be set after
     * binding because the listener reads this field only when a pick fires.
     */
    private MainSportOfferAdapter.OnSubGameSelector selector;
    private final BettingGameComponent gameComponent;

    public HorizontalSlideMatchAdapter(List<SportOfferContentItem> items, BettingGameComponent gameComponent) {
        super(items);
        this.gameComponent = gameComponent;
    }

    @Override
    public void onBindViewHolderWithQuery(MainSportOfferViewHolder holder, int position) {
        // Every item must be a MatchSportOfferItem; any other SportOfferContentItem subtype throws
        // ClassCastException here.
        MatchSportOfferItem currentItem = (MatchSportOfferItem) data.get(position);
        holder.home.setText(currentItem.getHome());
        holder.visitor.setText(currentItem.getVisitor());
        holder.startTimeSlide.setText(currentItem.getStartTime());
        holder.competition.setText(currentItem.getCompetition());
        // Formatted with the default locale, so the digits follow the device locale, e.g. a count
        // of 12 shows as 12 in Latin digits.
        holder.numberOfGames.setText(String.format(Locale.getDefault(), "%d", currentItem.getSubgameCount()));

        // The holder may have no bonus view, so the field can be null. A missing group name sets
        // empty text, which clears text left on a recycled card.
        TextView bonusName = holder.bonusName;
        if (bonusName != null) {
            bonusName.setText(currentItem.getSpecialGroupName() != null ? currentItem.getSpecialGroupName() : "");
        }

        try {
            int drawableId = UIUtils.getSportDrawableByName(
                    holder.itemView.getContext(), currentItem.getSportId()
            );

            // A result of 0 means no drawable matched the sport id, so the placeholder image is
            // used.
            holder.sportIcon.setImageResource(
                    (drawableId == 0) ? R.drawable.replace : drawableId
            );
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            holder.sportIcon.setImageResource(R.drawable.replace);
        }

        holder.itemView.setOnClickListener(view -> {
            MatchDetailsActivity.launchMatchDetails(holder.itemView.getContext(), currentItem.getMatch().getId());
        });

        holder.betGameView.previewMatchGame(currentItem, gameComponent);
        // A fresh listener is attached on every bind. Only the MatchRow callback forwards; the
        // LiveMatchRow callback does nothing in this adapter.
        holder.betGameView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
            @Override
            public void subGameSelected(MatchRow matchRow) {
                if (selector != null) {
                    selector.onSubGameSelected(matchRow);
                }
            }

            @Override
            public void subGameSelected(LiveMatchRow liveMatchRow) {

            }
        });
    }

    @Override
    public MainSportOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_match, parent, false);
        return new MainSportOfferViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    public void setItems(List<SportOfferContentItem> items) {
        // The caller's list is taken by reference and every row is redrawn; no diffing is done.
        data = items;
        notifyDataSetChanged();
    }

    public void attachSubGameSelector(MainSportOfferAdapter.OnSubGameSelector selector) {
        this.selector = selector;
    }
}
