/*
 * Callbacks that the match-details list rows make into their presenter: querying and toggling row
 * and sub-game selection, reporting row updates and cleared selections, and asking for the views
 * to refresh. It joins this module's AdapterPresenter with the common one, so an implementer must
 * satisfy both.
 */
package com.cydedor.livebet.details;

import com.cydedor.livebet.adapter.AdapterPresenter;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetSubGame;

public interface LiveBetMatchAdapterInterface extends AdapterPresenter, com.cydedor.common.adapter.AdapterPresenter {
    boolean isRowSelected(LiveBetRow row);

    void onRowClicked(LiveBetRow row);

    void onSelectionCleared();

    /**
     * Keyed by sport id, unlike isSubGameAvailable, which takes a match id.
     */
    boolean hasSubGame(long sportId, LiveBetSubGame subGame);

    void onRowUpdated(LiveBetRow row);

    // The details presenter's calls for the rows of the list.

    boolean isSubGameSelected(LiveBetRow row);

    void toggleSubGame(LiveBetRow row);

    void toggleBetBuilderSubGame(LiveBetRow row);

    void notifyViewsUpdate();

    boolean isSubGameAvailable(long liveBetMatchId, LiveBetSubGame subGame);
}
