/*
 * Adapts a flat list of live-bet rows for a list with sticky headers. Sport headers, the
 * favourites group and an upcoming-matches header sit in the same list as their match rows, and
 * expanding a header means inserting its children right after it. sportMap records which sports
 * already have a header: setData clears and refills it, addSportHeader grows it, and its keys keep
 * each sport to one header. Every mutator edits items and then sends a fine-grained notification,
 * except setData, which replaces everything and calls notifyDataSetChanged. On each bind, the
 * query from setSearchQuery is pushed into the holder's searchable views.
 */
package com.cydedor.livebet.offer.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.views.SearchableTextView;
import com.cydedor.livebet.offer.adapter.items.LiveBetBaseItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouritesItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingHeaderItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetUpcomingMatchItem;
import com.cydedor.livebet.offer.models.LiveBetSport;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.subscriptions.CompositeSubscription;

public class LiveBetOfferAdapter extends FavouritesOfferAdapter implements StickyHeaderHandler {

    /**
     * Keyed by sport id. addSportHeader tests for a key here to decide whether a header already
     * exists.
     */
    private final ConcurrentHashMap<Long, LiveBetSport> sportMap = new ConcurrentHashMap<>();

    private CompositeSubscription subscriptionsPool = new CompositeSubscription();

    private ApplicationSettingsFeature applicationSettingsFeature;

    @SuppressLint("UseSparseArrays")
    public LiveBetOfferAdapter(List<LiveBetBaseItem> objectList, ApplicationSettingsFeature applicationSettingsFeature) {
        super(objectList);

        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    @Override
    public void onBindViewHolder(LiveBetBaseHolder holder, int position) {
        // Highlighting runs after the base bind on every bind, so a recycled holder always picks
        // up the current query.
        super.onBindViewHolder(holder, position);

        processViewHolderForHighlights(holder);
    }

    /**
     * Stays null until setSearchQuery is called and is passed to the views unchanged. The setter
     * sends no notification, so a new query reaches rows only as they are rebound.
     */
    private String query;

    public void setSearchQuery(String query) {
        this.query = query;
    }

    // Passes the search query to every public SearchableTextView field of the holder
    private void processViewHolderForHighlights(LiveBetBaseHolder holder) {
        // getFields returns only public fields, including inherited ones. The exact type
        // comparison skips fields declared as a subclass or supertype of SearchableTextView.
        Field[] fields = holder.getClass().getFields();
        for (Field field : fields) {
            if (field.getType() == SearchableTextView.class) {
                try {
                    SearchableTextView tv = (SearchableTextView) field.get(holder);
                    if (tv != null) {
                        tv.setQuery(query);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected LiveBetBaseHolder createViewHolder(View view) {
        return new LiveBetBaseHolder(view);
    }

    /**
     * Replaces the first LiveBetMatchItem that equals the incoming item, keeping its position, so
     * equals must identify the match rather than its current data. A hidden jackpot on the old row
     * is carried over to the new one. If the incoming item is not a LiveBetMatchItem, the cast
     * failure is only logged and the swap still happens. Returns false when no row matches.
     */
    public boolean updateItem(LiveBetBaseItem liveBetMatch) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem item = items.get(i);
            if (item instanceof LiveBetMatchItem && item.equals(liveBetMatch)) {
                try {
                    if (((LiveBetMatchItem) item).isJackpotHidden()) {
                        ((LiveBetMatchItem) liveBetMatch).hideJackpot();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                items.remove(i);
                items.add(i, liveBetMatch);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts the match only under an expanded header of its sport. The children are sorted first,
     * and the match's index among them gives its row. Example: a header at 4 with the match at
     * child index 2 puts the row at 7. This relies on the match already being one of that header's
     * children.
     */
    public boolean insertItemIfSportExpanded(LiveBetMatchItem liveBetMatch) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem item = items.get(i);
            if (item instanceof LiveBetSportItem && item.isExpanded() &&
                    ((LiveBetSportItem) item).getSportId() == liveBetMatch.parentId()) {
                ((LiveBetSportItem) item).sortChildren();
                int index = item.getChildItems().indexOf(liveBetMatch);
                items.add(i + index + 1, liveBetMatch);
                notifyItemInserted(i + index + 1);
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a header only for a sport id not yet in sportMap and returns false otherwise. The
     * new header is seeded with this match's priority games, selected priority game and presenter,
     * and the match becomes its first child.
     */
    public boolean addSportHeader(LiveBetMatchItem liveBetMatch) {
        if (!sportMap.containsKey(liveBetMatch.getSportId())) {
            sportMap.put(liveBetMatch.getSportId(), new LiveBetSport(
                    liveBetMatch.getSportId(),
                    liveBetMatch.getSportName()));
            LiveBetSportItem liveBetSportItem = new LiveBetSportItem(
                    sportMap.get(liveBetMatch.getSportId()),
                    liveBetMatch.getPriorityGames(), applicationSettingsFeature);
            liveBetSportItem.withPriorityGame(liveBetMatch.getSelectedPriorityGame());
            liveBetSportItem.withAdapterPresenter(liveBetMatch.getAdapterPresenter());
            liveBetSportItem.addChild(liveBetMatch);
            internalAddHeaderItem(liveBetSportItem);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inserts before the first header whose sport id is larger, keeping headers in ascending id
     * order; non-sport headers are compared by parentId. If no header qualifies, it is appended
     * at the end.
     */
    private void internalAddHeaderItem(LiveBetSportItem liveBetSportItem) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem child = items.get(i);
            if (isHeaderItem(child)) {
                if (items.get(i) instanceof LiveBetSportItem) {
                    // Example: with headers for sport ids 1 and 5 and a new id of 3, the scan
                    // stops at the header for 5 and inserts there, pushing that header and its
                    // rows down.
                    if (((LiveBetSportItem) items.get(i)).getSportId() > liveBetSportItem.getSportId()) {
                        items.add(i, liveBetSportItem);
                        // The new header is marked expanded and its children follow it at once, so
                        // a new sport appears open.
                        liveBetSportItem.setExpanded(true);
                        notifyItemInserted(i);
                        items.addAll(i + 1, liveBetSportItem.getChildItems());
                        notifyItemRangeInserted(i + 1, liveBetSportItem.getChildItems().size());
                        return;
                    }
                } else {
                    if (items.get(i).parentId() > liveBetSportItem.getSportId()) {
                        items.add(i, liveBetSportItem);
                        liveBetSportItem.setExpanded(true);
                        notifyItemInserted(i);
                        items.addAll(i + 1, liveBetSportItem.getChildItems());
                        notifyItemRangeInserted(i + 1, liveBetSportItem.getChildItems().size());
                        return;
                    }
                }
            }
        }
        // Reached when items is empty or no header has a larger key, so the header and its
        // children are appended.
        int end = items.size();
        items.add(end, liveBetSportItem);
        liveBetSportItem.setExpanded(true);
        notifyItemInserted(end);
        items.addAll(end + 1, liveBetSportItem.getChildItems());
        notifyItemRangeInserted(end + 1, liveBetSportItem.getChildItems().size());
    }

    /**
     * Adds the match to each header row for its sport and redraws a header only when addChild
     * reports the match as new. No match row is inserted here.
     */
    public void updateSportHeader(LiveBetMatchItem liveBetMatch) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LiveBetSportItem && liveBetMatch.getSportId() == ((LiveBetSportItem) items.get(i)).getSportId()) {
                if (((LiveBetSportItem) items.get(i)).addChild(liveBetMatch)) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Redraws each header row with this sport id without changing items.
     */
    public void updateParentItem(long sportId) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem liveBetBaseItem = items.get(i);
            if (liveBetBaseItem instanceof LiveBetSportItem && sportId == ((LiveBetSportItem) liveBetBaseItem).getSportId()) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The caller supplies the insertion position. The parameter shadows the field, which is why
     * the list is reached through this.items.
     */
    public void expandItems(int index, List<LiveBetBaseItem> items) {
        this.items.addAll(index, items);
        notifyItemRangeInserted(index, items.size());
    }

    /**
     * Walks backwards so a removal does not shift indexes still to be visited. Header rows that
     * share the parentId are kept.
     */
    public void collapseItemsForParent(long parentId) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).parentId() == parentId && !isHeaderItem(items.get(i))) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    private boolean isHeaderItem(LiveBetBaseItem item) {
        return item instanceof LiveBetSportItem || item instanceof LiveBetUpcomingHeaderItem ||
                item instanceof LiveBetFavouritesItem;
    }

    @Override
    public List<?> getAdapterData() {
        return items;
    }

    /**
     * Returns whatever row sits at the position, header or not. A position out of range throws
     * IndexOutOfBoundsException.
     */
    public LiveBetBaseItem getHeaderItem(int adapterPosition) {
        return items.get(adapterPosition);
    }

    /**
     * Sets the selected priority game on each visible match row under parentId and redraws it.
     * Matches that are not in items stay untouched.
     */
    public void updateExpandedMatchesWithPriorityGame(long parentId, LiveBetSubGameContainer container) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem liveBetBaseItem = items.get(i);
            if (liveBetBaseItem instanceof LiveBetMatchItem && liveBetBaseItem.parentId() == parentId) {
                ((LiveBetMatchItem) liveBetBaseItem).setSelectedPriorityGame(container);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Adds the match to the children of each upcoming header and passes that header the item's
     * presenter. The row itself is then appended at the very end of the list.
     */
    public void insertUpcomingMatch(LiveBetUpcomingMatchItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LiveBetUpcomingHeaderItem) {
                ((LiveBetUpcomingHeaderItem)items.get(i)).addChild(item);
                ((LiveBetUpcomingHeaderItem)items.get(i)).setPresenter(item.getAdapterPresenter());
            }
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void setData(List<LiveBetBaseItem> liveBetBaseItems) {
        // Adds the upcoming header by default.
        setData(liveBetBaseItems, true);
    }

    /**
     * The upcoming header is added first and the given items are then inserted at 0, so the header
     * ends up last. sportMap is cleared and refilled here.
     */
    public void setData(List<LiveBetBaseItem> liveBetBaseItems, boolean addUpcomingHeader) {
        items.clear();
        sportMap.clear();
        if (addUpcomingHeader) {
            items.add(new LiveBetUpcomingHeaderItem());
        }
        // Inserting at 0 puts the given items before the upcoming header. Example: given [A, B],
        // the list becomes A, B, upcoming header.
        items.addAll(0, liveBetBaseItems);
        // Only sport headers present in the new list are registered, so a sport with no header
        // here gets one later from addSportHeader.
        for (int i = 0; i < liveBetBaseItems.size(); i++) {
            if (liveBetBaseItems.get(i) instanceof LiveBetSportItem) {
                sportMap.put(((LiveBetSportItem) liveBetBaseItems.get(i)).getSportId(),
                        ((LiveBetSportItem) liveBetBaseItems.get(i)).getSport());
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the header rows in list order; changing that list leaves the adapter
     * unchanged.
     */
    public List<LiveBetBaseItem> getHeaderItems() {
        List<LiveBetBaseItem> headerItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem baseItem = items.get(i);
            if (isHeaderItem(baseItem)) {
                headerItems.add(baseItem);
            }
        }
        return headerItems;
    }
}
