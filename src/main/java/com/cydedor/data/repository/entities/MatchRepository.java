/*
 * Contract for reading the pre-match offer (match lists, one match, popular matches and special
 * offers) and the older live-bet offer, and for checking the rows of a simulated ticket. Most
 * offer reads declare APIException, so callers must handle a failed fetch. The live-bet reads,
 * save and update methods are deprecated, and they take LiveBetMatchCriteria as their filter or
 * key.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.Criteria;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.repository.specifications.MatchesCriteria;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.PopularMatch;
import com.cydedor.models.specials.GermaniaSpecialOfferResponse;
import com.cydedor.models.specials.SpecialGamesResponse;

import java.util.List;

public interface MatchRepository {

    /**
     * Takes the general Criteria type rather than MatchesCriteria, and returns an array where the
     * other list reads return a List.
     */
    Match[] getMatches(Criteria select) throws APIException;

    @Deprecated
    List<LiveBetMatch> getUpcomingLiveBetOffer();

    /**
     * Looks up one match by meta together with the same MatchesCriteria that the list reads take;
     * a failed call surfaces as APIException.
     */
    Match getMatch(String meta, MatchesCriteria requestParam) throws APIException;

    List<PopularMatch> getPopularMatches(MatchesCriteria criteria) throws APIException;

    SpecialGamesResponse getSpecialEvents(MatchesCriteria criteria) throws APIException;

    GermaniaSpecialOfferResponse getGermaniaSuperOffer(MatchesCriteria criteria) throws APIException;

    @Deprecated
    void saveMatches(List<LiveBetMatch> matches, LiveBetMatchCriteria filter);

    @Deprecated
    List<LiveBetSubGameContainer> getPriorityOddsForSport(int sportId, String languageCode);

    @Deprecated
    List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria filter) throws APIException;

    @Deprecated
    LiveBetMatch getLiveMatch(LiveBetMatchCriteria query);

    @Deprecated
    void updateLiveMatch(LiveBetMatchCriteria id, LiveBetMatch updatedMatch);

    /**
     * Declares no checked exception, unlike the offer reads, so a failure cannot reach callers as
     * APIException.
     */
    List<SimulateMatchRow> validateRowSelection(String activeServerRowID, SimulateTicket simulateTicket);
}
