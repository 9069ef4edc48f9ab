/*
 * Sticky header for upcoming matches that starts expanded, shows its child count and toggles its
 * children through LiveBetOfferAdapterInterface. Unlike the favourites header, addChild does not
 * skip duplicates.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.cydedor.livebet.R;
import com.cydedor.livebet.offer.LiveBetOfferAdapterInterface;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveBetUpcomingHeaderItem extends LiveBetBaseItem implements StickyHeader {

    private final List<LiveBetBaseItem> childItems = new ArrayList<>();
    private LiveBetOfferAdapterInterface presenter;

    public LiveBetUpcomingHeaderItem() {
        setExpanded(true);
    }


    @Override
    public void bindView(LiveBetBaseHolder holder, int position) {
        holder.sportName.setText(R.string.upcoming_matches_header);
        holder.count.setText(String.valueOf(childItems.size()));

        holder.select.setOnClickListener(v -> {
            if (!conditionsValid(holder)) return;

            if (isExpanded()) {
                // Collapses by its own parentId, Long.MAX_VALUE, which LiveBetUpcomingMatchItem
                // returns when no parent id was set.
                presenter.collapseItemsWithParentId(parentId());
                setExpanded(false);
            } else {
                presenter.expandItems(holder.getAdapterPosition()+1, childItems);
                setExpanded(true);
            }
        });
    }

    /**
     * Taps are ignored until setPresenter has been called, and while the holder has no adapter
     * position.
     */
    private boolean conditionsValid(LiveBetBaseHolder holder) {
        return presenter != null &&
                holder.getAdapterPosition() != -1;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_upcoming_header_layout;
    }

    @Override
    public long parentId() {
        return Long.MAX_VALUE;
    }

    @Override
    public List<LiveBetBaseItem> getChildItems() {
        return childItems;
    }

    public void addChild(LiveBetUpcomingMatchItem item) {
        childItems.add(item);
    }

    public void setPresenter(LiveBetOfferAdapterInterface presenter) {
        this.presenter = presenter;
    }
}
