/*
 * Hooks the live offer list calls on its host to check and change ticket selections, open a match,
 * toggle a favourite by id and report a quota that cannot be selected.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;

public interface LiveBetOfferCallbacks {

    boolean isThisOddSelected(LiveBetMatch match, OddAndOddValueContainer oddAndOddValueContainer);

    void addMatchOnTicket(LiveBetMatch match, OddAndOddValueContainer oddAndOddValueContainer);

    void removeMatchFromTicket(LiveBetMatch match);

    void liveMatchSelected(LiveBetMatch match);

    void showCantSelectQuotaToast();

    void toggleFavouriteMatch(long id);
}
