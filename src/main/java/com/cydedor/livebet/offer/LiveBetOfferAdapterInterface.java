/*
 * Callbacks that the live offer list's items make into their presenter: match clicks, statistics
 * popups, favourites, sport collapse, sub-game and row selection, the priority game chosen per
 * sport, and scrolling. Items also pull fresh data through it; AbstractMatchItem calls
 * refreshMatch before each bind.
 */
package com.cydedor.livebet.offer;

import com.cydedor.livebet.adapter.AdapterPresenter;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.livebet.Statistics;

public interface LiveBetOfferAdapterInterface extends AdapterPresenter, com.cydedor.common.adapter.AdapterPresenter {

    void onMatchClicked(LiveBetMatch liveBetMatch);

    void showSubGame(long sportId, LiveBetSubGameContainer liveBetPriorityGame);

    boolean isRowSelected(LiveBetRow row);

    void onRowClicked(LiveBetRow row);

    void onSportCollapsed(long parentId);

    /**
     * location holds the tapped view's on-screen x and y, as View.getLocationOnScreen fills it in
     * AbstractMatchItem.
     */
    void showStatistics(Statistics[] statistics, int[] location);


    /**
     * A null result means the item keeps its current match; AbstractMatchItem replaces its match
     * only when this returns non-null.
     */
    LiveBetMatch refreshMatch(LiveBetMatch liveBetMatch);

    void updateSubGame(long sportId, LiveBetSubGameContainer subGame);

    // The offer presenter's calls for the rows of the list.

    LiveBetMatch getUpdateLiveBetMatch(LiveBetMatch liveBetMatch);

    void updateHeaderItemBySportId(long sportId);

    void selectPriorityGameForSport(long sportId, LiveBetSubGameContainer container);

    void updateExpandedMatchesWithPriorityGame(long sportId, LiveBetSubGameContainer container);

    boolean isLiveBetMatchFavourite(long liveBetMatchId);

    void toggleLiveMatchFavourite(LiveBetMatch liveBetMatch);

    boolean isSubGameSelected(LiveBetRow row);

    void toggleSubGame(LiveBetRow row);

    void smoothScrollTo(int adapterPosition);
}
