/*
 * Sticky header for the favourites group: it keeps a duplicate-free list of child items and shows
 * their count. On tap it asks the AdapterPresenter to insert the children just below itself, or to
 * collapse every row with parent id -200. Taps do nothing until withAdapterInterface has supplied
 * a presenter and while the holder has no position.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.cydedor.common.adapter.AdapterPresenter;
import com.cydedor.livebet.R;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveBetFavouritesItem extends LiveBetBaseItem implements StickyHeader {

    private AdapterPresenter adapterPresenter;

    private List<LiveBetBaseItem> childItems = new ArrayList<>();

    /**
     * Returns false for an item already present, judged by the items' equals.
     */
    public boolean addChild(LiveBetBaseItem item){
        if(!childItems.contains(item)) return childItems.add(item);

        return false;
    }

    @Override
    public List<LiveBetBaseItem> getChildItems(){
        return childItems;
    }

    @Override
    public void bindView(final LiveBetBaseHolder holder, int position) {
        holder.sportIcon.setImageResource(R.drawable.favorite_inactive);
        holder.sportName.setText(R.string.my_favourites_label);
        holder.count.setText(String.valueOf(childItems.size()));
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!conditionsValid(holder)) return;

                if(isExpanded()) {
                    // -200 is also the parentId of LiveBetFavouriteMatchItem, so this removes
                    // exactly the favourite match rows.
                    adapterPresenter.collapseItemsWithParentId(-200L);
                    setExpanded(false);
                } else {
                    // Children are inserted directly after the header's current position.
                    adapterPresenter.expandItems(holder.getAdapterPosition()+1, childItems);
                    setExpanded(true);
                }
            }
        });
    }

    private boolean conditionsValid(LiveBetBaseHolder holder) {
        return adapterPresenter != null &&
                holder.getAdapterPosition() != -1;
    }

    @Override
    public long parentId(){
        return -200L;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_favorite_header_item;
    }

    public void removeChild(LiveBetFavouriteMatchItem item) {
        childItems.remove(item);
    }

    public void withAdapterInterface(AdapterPresenter presenter){
        adapterPresenter = presenter;
    }

    /**
     * Returning -200 lets LiveBetOfferFilter.filterSport pick this group by that id.
     */
    public long getSportId() {
        return -200L;
    }
}
