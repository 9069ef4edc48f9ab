/*
 * Entry for a sport's priority-game picker. withPriorityGames stores the games and appends one
 * LiveBetPriorityGameItem per game, tagged with the sport's id, to the child list. Binding
 * attaches a click listener only after withAdapterPresenter has set a presenter and when the
 * holder is non-null.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;

import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.AdapterPresenter;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;

public class LiveBetPriorityGameChooserItem extends LiveBetBaseItem {
    private LiveBetSport sport;
    private List<LiveBetSubGameContainer> priorityGames;
    /**
     * Grows on every withPriorityGames call and is never cleared, so two calls with two games each
     * leave four children.
     */
    private List<LiveBetBaseItem> childGames;
    private AdapterPresenter adapterPresenter;


    public LiveBetPriorityGameChooserItem(LiveBetSport sport) {
        this.sport = sport;
        this.childGames = new ArrayList<>();
    }

    public void withAdapterPresenter(AdapterPresenter adapterPresenter){
        this.adapterPresenter = adapterPresenter;
    }

    public void withPriorityGames(List<LiveBetSubGameContainer> priorityGames){
        this.priorityGames = priorityGames;
        initChildItems();
    }

    public void bindView(OfferViewHolder viewHolder, int position) {
        if(!conditionsValid(viewHolder)) {
            return;
        }

        // Replaces any listener that an earlier bind left on the recycled view.
        viewHolder.itemView.setOnClickListener(view -> {
            onChooserClick(viewHolder, view);
        });


    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        bindView((OfferViewHolder) holder, position);
    }

    /**
     * True only when both the presenter and the holder are non-null.
     */
    private boolean conditionsValid(OfferViewHolder viewHolder) {
        if (adapterPresenter != null) {
            return viewHolder != null;
        }
        return false;
    }

    /**
     * priorityGames must be non-null; an empty list adds no children.
     */
    private void initChildItems() {
        for (int i = 0; i<priorityGames.size(); i++) {
            childGames.add(new LiveBetPriorityGameItem(priorityGames.get(i)).withSportId(sport.getId()));
        }
    }

    private void onChooserClick(OfferViewHolder viewHolder, View view) {
        if (conditionsValid(viewHolder)) {
            if (isExpanded()) {

            } else {

            }
        }
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_priority_game_selector;
    }

    @Override
    public long parentId() {
        // The chooser groups under its sport's id.
        return sport.getId();
    }


}
