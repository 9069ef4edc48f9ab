/*
 * Keeps a favourites group pinned at the top of a flat row list. Position 0 holds a
 * LiveBetFavouritesItem, and while it is expanded its children also appear as rows beneath it.
 * Every method edits the inherited items list in place and then sends the matching insert, change
 * or remove notification, so the list and the view stay in step. The two header methods complement
 * each other: addFavouriteHeader returns true only when no group exists, and updateFavouriteHeader
 * returns true only when one does.
 */
package com.cydedor.livebet.offer.adapter;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.livebet.offer.adapter.items.LiveBetBaseItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouriteMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouritesItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingMatchItem;

import java.util.List;

public abstract class FavouritesOfferAdapter extends CommonListAdapter<LiveBetBaseItem, LiveBetBaseHolder> {

    public FavouritesOfferAdapter(List<LiveBetBaseItem> objectList) {
        super(objectList);
    }

    /**
     * Also returns false on an empty list, so a group is created only once other rows exist. The
     * match and then the group are both inserted at 0, which leaves the group at 0 and the match
     * at 1; this is reported as a single two-row insert.
     */
    public boolean addFavouriteHeader(LiveBetFavouriteMatchItem match) {
        if (items.size() > 0 && !(items.get(0) instanceof LiveBetFavouritesItem)) {
            LiveBetFavouritesItem matchFav = new LiveBetFavouritesItem();
            matchFav.withAdapterInterface(match.getAdapterPresenter());
            matchFav.addChild(match);
            matchFav.setExpanded(true);
            items.add(0, match);
            items.add(0, matchFav);
            notifyItemRangeInserted(0, 2);
            return true;
        } else {
            return false;
        }
    }

    public boolean updateFavouriteHeader(LiveBetFavouriteMatchItem match) {
        if (items.size() > 0 && items.get(0) instanceof LiveBetFavouritesItem) {
            LiveBetFavouritesItem matchFav = (LiveBetFavouritesItem) items.get(0);
            // addChild reports whether the match was new to the group. The header row at 0 is
            // redrawn in both cases.
            boolean added = matchFav.addChild(match);
            notifyItemChanged(0);
            // A new favourite in an expanded group gets its own row directly under the header, at
            // position 1.
            if (matchFav.isExpanded() && added) {
                items.add(1, match);
                notifyItemInserted(1);
            }
            // A favourite the group already knows has every equal row swapped for the new instance
            // in place, so the fresh data shows without the row moving.
            if (matchFav.isExpanded() && !added) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof LiveBetFavouriteMatchItem &&
                            ((LiveBetFavouriteMatchItem) items.get(i)).equals(match)) {
                        items.remove(i);
                        items.add(i, match);
                        notifyItemChanged(i);
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing unless position 0 holds the favourites group.
     */
    public void removeFavouriteFromCollection(LiveBetFavouriteMatchItem match) {
        if (items.size() > 0) {
            if (items.get(0) instanceof LiveBetFavouritesItem) {
                LiveBetFavouritesItem liveBetFav = (LiveBetFavouritesItem) items.get(0);
                liveBetFav.removeChild(match);
                notifyItemChanged(0);
                // When the last child is gone the header row is dropped, but the scan below still
                // reads the removed group's expanded flag.
                if (liveBetFav.getChildItems().size() == 0) {
                    items.remove(0);
                    notifyItemRemoved(0);
                }
                // Removes rows equal to the match whose parentId is -200. It then redraws the
                // first LiveBetMatchItem with the same match id and stops. The size check after a
                // removal ends the scan when the removed row was the last one.
                if (liveBetFav.isExpanded()) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof LiveBetFavouriteMatchItem && (
                                ((LiveBetFavouriteMatchItem) items.get(i)).equals(match) &&
                                        ((LiveBetFavouriteMatchItem) items.get(i)).parentId() == -200)) {
                            items.remove(i);
                            notifyItemRemoved(i);
                            if (items.size() <= i) break;
                        }
                        if (items.get(i) instanceof LiveBetMatchItem && (
                                ((LiveBetMatchItem) items.get(i)).getLiveBetMatch().getId() == match.getLiveBetMatch().getId())) {
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops each upcoming row whose match id equals the started match's id. When a favourites
     * group sits at position 0, the same row is also removed from the group's children.
     */
    public void removeUpcomingIfMatchStarted(LiveBetMatchItem match) {
        for (int i=0; i<items.size(); i++) {
            if (items.get(i) instanceof LiveBetUpcomingMatchItem &&
                    ((LiveBetUpcomingMatchItem) items.get(i)).getLiveBetMatch().getId() == match.getLiveBetMatch().getId()) {
                if (items.get(0) instanceof LiveBetFavouritesItem) {
                    ((LiveBetFavouritesItem) items.get(0)).removeChild(((LiveBetUpcomingMatchItem) items.get(i)));
                }
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }
}
