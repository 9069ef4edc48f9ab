/*
 * Callbacks from match rows for checking, adding or removing ticket selections and toggling
 * favourite games.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.data.models.OddAndOddValueContainer;

public interface LiveBetMatchCallbacks {
    boolean isThisOddSelected(OddAndOddValueContainer fix);
    void addMatchOnTicket(OddAndOddValueContainer fix);
    void removeMatchFromTicket();
    void toggleFavoriteGame(LiveBetMatchGameItem item);
}
