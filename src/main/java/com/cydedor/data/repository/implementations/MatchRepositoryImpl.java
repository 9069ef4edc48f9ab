package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;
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

import javax.inject.Inject;

/**
 * Delegates every operation to MatchDataProvider, so caching and source selection come from the
 * provider.
 */
public class MatchRepositoryImpl implements MatchRepository {

    /**
     * Number of most popular matches requested at a time.
     */
    private static final int MOST_POPULAR_MATCHES_COUNT = 10;

    /**
     * Every call is forwarded to this provider unchanged. Arguments, results and exceptions pass
     * through as they are, with no caching or fallback in this class.
     */
    private final MatchDataProvider matchDataProvider;

    @Inject
    public MatchRepositoryImpl(MatchDataProvider matchDataProvider) {
        this.matchDataProvider = matchDataProvider;
    }

    @Override
    public Match[] getMatches(Criteria select) throws APIException {
        // An APIException thrown by the provider reaches the caller unchanged; nothing is caught
        // or retried here.
        return matchDataProvider.getSportOffer(select);
    }

    /**
     * Unlike getLiveBetOffer, this declares no APIException, so it can't pass on a checked
     * failure.
     */
    @Override
    public List<LiveBetMatch> getUpcomingLiveBetOffer() {
        return matchDataProvider.getUpcomingLiveBetOffer();
    }

    @Override
    public Match getMatch(String meta, MatchesCriteria requestParam) throws APIException {
        return matchDataProvider.getMatch(meta, requestParam);
    }

    @Override
    public List<PopularMatch> getPopularMatches(MatchesCriteria criteria) throws APIException {
        // Always asks the provider for 10 matches, whatever the criteria says. The criteria only
        // narrows which matches are returned.
        return matchDataProvider.getPopularMatches(MOST_POPULAR_MATCHES_COUNT, criteria);
    }

    @Override
    public SpecialGamesResponse getSpecialEvents(MatchesCriteria criteria) throws APIException {
        return matchDataProvider.getSpecialEvents(criteria);
    }

    @Override
    public GermaniaSpecialOfferResponse getGermaniaSuperOffer(MatchesCriteria criteria) throws APIException {
        return matchDataProvider.getGermaniaSuperOffer(criteria);
    }

    @Override
    public void saveMatches(List<LiveBetMatch> matches, LiveBetMatchCriteria filter) {
        // Matches are saved under the given filter. getLiveBetOffer and getLiveMatch later read
        // through the same provider with their own criteria.
        matchDataProvider.saveLiveBetMatches(matches, filter);
    }

    @Override
    public List<LiveBetSubGameContainer> getPriorityOddsForSport(int sportId, String languageCode) {
        return matchDataProvider.getPriorityOddsForSport(sportId, languageCode);
    }

    @Override
    public List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria filter) throws APIException {
        return matchDataProvider.getLiveBetOffer(filter);
    }

    @Override
    public LiveBetMatch getLiveMatch(LiveBetMatchCriteria query) {
        return matchDataProvider.getLiveMatch(query);
    }

    @Override
    public void updateLiveMatch(LiveBetMatchCriteria id, LiveBetMatch updatedMatch) {
        // The criteria says which stored match updatedMatch replaces; the lookup happens in the
        // provider.
        matchDataProvider.updateLiveMatch(id, updatedMatch);
    }

    @Override
    public List<SimulateMatchRow> validateRowSelection(String activeServerRowID, SimulateTicket simulateTicket) {
        // The active row id and the ticket are passed on together, and the provider returns the
        // rows it checked.
        return matchDataProvider.validateRowSelection(activeServerRowID, simulateTicket);
    }
}
