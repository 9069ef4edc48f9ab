/*
 * Serves sport-offer matches, special and super offers, popular matches, single matches and
 * live-bet priority odds, choosing for each request whether to call the remote API, read the
 * database or return what this instance last fetched. The offer methods first hand their criteria
 * to SportOfferSourceStrategy and then switch on the layer it returns. An API answer is stored in
 * a field and returned, while MEMORY or DATABASE returns that stored field as it stands. Priority
 * odds are also kept in PreferenceWrapper under a cache key, next to a last-update time that
 * decides when they are fetched again.
 */
package com.cydedor.data.repository.sources.entities;

import android.text.TextUtils;

import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.database.entities.MatchSqlProvider;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.repository.specifications.Criteria;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.repository.specifications.MatchesCriteria;
import com.cydedor.data.repository.specifications.PriorityOddsCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.LiveBetGameWrapper;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.PopularMatch;
import com.cydedor.models.specials.GermaniaSpecialOfferResponse;
import com.cydedor.models.specials.SpecialGamesResponse;
import com.cydedor.scopes.CommonScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The scope annotation ties the cache fields below to the CommonScope lifetime, so callers that
 * receive the same scoped instance share them.
 */
@CommonScope
public class MatchDataProvider {
    /**
     * getMatch is the only user of sourceStrategy; the offer, popular-match and priority-odds
     * paths consult sportOfferSourceStrategy, after handing it the criteria where they have one.
     */
    private final DefaultSourceStrategy sourceStrategy;
    private final SportOfferSourceStrategy sportOfferSourceStrategy;

    private final ExternalApiWrapper externalApiWrapper;
    private final MatchSqlProvider matchSqlProvider;
    private final LiveBetMatchCache liveBetMatchCache;
    private final LiveBetMatchPriorityOddsCache priorityOddsCache;
    private PreferenceWrapper preferenceWrapper;

    /**
     * Both stay null until the matching API branch runs, so a MEMORY or DATABASE read before the
     * first fetch returns null.
     */
    private SpecialGamesResponse specialGamesResponseCache;
    private GermaniaSpecialOfferResponse germaniaSuperOfferCache;

    /**
     * Each holds the result of the last API fetch of its kind and is overwritten on every such
     * fetch, whatever date or range was asked for.
     */
    private Match[] allMatchOfferCache;
    private Match[] todayMatchOfferCache;
    /**
     * Set to an empty list in the constructor, so a memory read before the first fetch yields an
     * empty list rather than null.
     */
    private List<PopularMatch> popularMatchesCache;
    /**
     * Reloaded from preferences on every getPriorityOddsForSport call and replaced when that call
     * refreshes from the API.
     */
    private LiveBetGameWrapper[] wrapperResult;

    /**
     * The time key is public; getPriorityOddsForSport reads the stored time as a string of epoch
     * milliseconds.
     */
    public static final String PRIORITY_ODDS_LAST_UPDATE_TIME = "priority_odds:last_update_v2";
    private static final String PRIORITY_ODDS_CACHE = "priority_odds:cache_v2";
    private int userId;

    private ArrayList<Integer> favoriteCompetitions = new ArrayList<>();


    @Inject
    public MatchDataProvider(DefaultSourceStrategy sourceStrategy,
                             SportOfferSourceStrategy sportOfferSourceStrategy,
                             ExternalApiWrapper externalApiWrapper,
                             MatchSqlProvider matchSqlProvider,
                             LiveBetMatchCache liveBetMatchCache,
                             LiveBetMatchPriorityOddsCache priorityOddsCache,
                             PreferenceWrapper preferenceWrapper) {

        this.sourceStrategy = sourceStrategy;
        this.sportOfferSourceStrategy = sportOfferSourceStrategy;

        this.externalApiWrapper = externalApiWrapper;
        this.matchSqlProvider = matchSqlProvider;
        this.liveBetMatchCache = liveBetMatchCache;
        this.preferenceWrapper = preferenceWrapper;

        popularMatchesCache = new ArrayList<>();
        this.priorityOddsCache = priorityOddsCache;
    }


    /**
     * The argument is cast to MatchesCriteria, so any other Criteria type throws
     * ClassCastException. A type of "DAY_CRITERIA" selects the single-day endpoint and the today
     * cache; every other type selects the date-range endpoint and the all-matches cache.
     */
    public Match[] getSportOffer(Criteria sportMatch) throws APIException {
        MatchesCriteria criteria = (MatchesCriteria) sportMatch;
        sportOfferSourceStrategy.setCriteria(criteria);
        switch (sportOfferSourceStrategy.useDataLayer()) {
            case API:
                if (criteria.getType().equals("DAY_CRITERIA")) {
                    todayMatchOfferCache = externalApiWrapper.getSportOfferForDay(criteria.getDate(), criteria.getLocale());
                    return todayMatchOfferCache;
                } else {
                    allMatchOfferCache = externalApiWrapper.getSportOfferForRange(criteria.getRangeBegin(), criteria.getRangeEnd(), criteria.getLocale());
                    return allMatchOfferCache;
                }
            case MEMORY:
            case DATABASE:
                if (criteria.getType() == "DAY_CRITERIA") {
                    return todayMatchOfferCache;
                } else {
                    return allMatchOfferCache;
                }
            default:
                return null;
        }
    }

    /**
     * Returns the cached special-match groups for MEMORY or DATABASE, or fetches and caches them
     * for the criteria's locale on API.
     */
    public SpecialGamesResponse getSpecialEvents(MatchesCriteria criteria) throws APIException {
        sportOfferSourceStrategy.setCriteria(criteria);
        switch (sportOfferSourceStrategy.useDateLayerSpecialEvents()) {
            case MEMORY:
            case DATABASE:
                return specialGamesResponseCache;
            case API:
                specialGamesResponseCache = externalApiWrapper.getSpecialMatchGroups(criteria.getLocale());
                return specialGamesResponseCache;
            default:
                return null;
        }
    }

    /**
     * Same layer handling as getSpecialEvents, but the API call always passes the fixed key
     * "germania_super_offer".
     */
    public GermaniaSpecialOfferResponse getGermaniaSuperOffer(MatchesCriteria criteria) throws APIException {
        sportOfferSourceStrategy.setCriteria(criteria);
        switch (sportOfferSourceStrategy.useDateLayerGermaniaSpecialOffer()) {
            case MEMORY:
            case DATABASE:
                return germaniaSuperOfferCache;
            case API:
                germaniaSuperOfferCache = externalApiWrapper.getGermaniaSuperOffer("germania_super_offer", criteria.getLocale());
                return germaniaSuperOfferCache;
            default:
                return null;
        }
    }

    /**
     * On API, count is passed to the popular-matches call and the returned array is copied into a
     * new ArrayList, which becomes the cache.
     */
    public List<PopularMatch> getPopularMatches(int count, MatchesCriteria criteria) throws APIException {
        sportOfferSourceStrategy.setCriteria(criteria);
        switch (sportOfferSourceStrategy.useDataLayerPopularMatches()) {
            case MEMORY:
            case DATABASE:
                return popularMatchesCache;
            case API:
                popularMatchesCache = new ArrayList<>(Arrays.asList(externalApiWrapper.getMostPopularMatches(count, criteria.getLocale())));
                return popularMatchesCache;
            default:
                return null;
        }
    }

    /**
     * The criteria are not handed to sourceStrategy here. DATABASE reads by match id; API fetches
     * the match and writes it through matchSqlProvider so a later DATABASE read finds it; any
     * other layer returns null.
     */
    public Match getMatch(String sportType, MatchesCriteria criteria) throws APIException {
        switch (sourceStrategy.useDataLayer()) {
            case DATABASE:
                return matchSqlProvider.getMatch(criteria.getMatchId());
            case API:
                Match match = externalApiWrapper.getSportMatch(sportType, criteria.getMatchId());
                matchSqlProvider.update(match);
                return match;
            default:
                return null;
        }
    }



    /**
     * On API, fetches English odds and stores both the array and the current time as a long;
     * otherwise reads the stored array. A non-null result is then pushed sport by sport into
     * priorityOddsCache.
     */
    @Deprecated
    public void intiPriorityOddsBySport() {
        LiveBetGameWrapper[] result;
        if (sportOfferSourceStrategy.useDataLayerPriorityOdds() == DataSourceLayer.API) {
            result = externalApiWrapper.getPriorityOdds("en");
            preferenceWrapper.putObject(PRIORITY_ODDS_CACHE, result);
            preferenceWrapper.putLong(PRIORITY_ODDS_LAST_UPDATE_TIME, System.currentTimeMillis());
        } else {
            result =  preferenceWrapper.getObject(PRIORITY_ODDS_CACHE, LiveBetGameWrapper[].class);
        }
        if (result != null) {
            cacheResults(result);
        }
    }

    /**
     * Passes straight through to the API wrapper; no layer choice or caching applies.
     */
    public List<SimulateMatchRow> validateRowSelection(String locale,  SimulateTicket simulateTicket) {
        return externalApiWrapper.validateRowSelection(locale, simulateTicket);
    }

    /**
     * Puts one cache entry per wrapper, keyed by its sport id; if two wrappers share a sport id,
     * the later one is written last.
     */
    @Deprecated
    private void cacheResults(LiveBetGameWrapper[] result) {
        for(int i = 0; i < result.length; i++) {
            LiveBetGameWrapper wrapper = result[i];
            priorityOddsCache.putOddsForSport(wrapper.getSportId(), wrapper.getGames());
        }
    }

    /**
     * Always calls the API; nothing here caches the upcoming matches.
     */
    @Deprecated
    public List<LiveBetMatch> getUpcomingLiveBetOffer() {
        return externalApiWrapper.getUpcomingLiveBetMatches();
    }


    /**
     * MEMORY returns the cached live matches; every other layer calls the API, and Arrays.asList
     * returns a fixed-size list backed by that array.
     */
    @Deprecated
    public List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria criteria) throws APIException {
        if (criteria.getLayer() == DataSourceLayer.MEMORY) {
            return liveBetMatchCache.getLiveBetMatches();
        }
        LiveBetMatch[] liveBetMatches = externalApiWrapper.getLiveBetOffer(criteria);
        return Arrays.asList(liveBetMatches);
    }


    /**
     * Only the MEMORY layer stores the matches; for any other layer the call does nothing.
     */
    @Deprecated
    public void saveLiveBetMatches(List<LiveBetMatch> matches, LiveBetMatchCriteria criteria) {
        if (criteria.getLayer() == DataSourceLayer.MEMORY) {
            liveBetMatchCache.saveLiveBetMatches(matches);
        }
    }

    /**
     * Looks up a single match in the memory cache by live-match id; any other layer returns null.
     */
    @Deprecated
    public LiveBetMatch getLiveMatch(LiveBetMatchCriteria criteriaId) {
        if (criteriaId.getLayer() == DataSourceLayer.MEMORY) {
            return liveBetMatchCache.getLiveBetMatch(criteriaId.getLiveMatchId());
        }
        return null;
    }

    /**
     * Replaces the cached match only for the MEMORY layer.
     */
    @Deprecated
    public void updateLiveMatch(LiveBetMatchCriteria criteria, LiveBetMatch newMatch) {
        if (criteria.getLayer() == DataSourceLayer.MEMORY) {
            liveBetMatchCache.cacheLiveBetMach(newMatch);
        }
    }

    /**
     * MEMORY reads the sport's odds from priorityOddsCache; any other layer fetches English odds
     * and scans every wrapper, so the last wrapper with the sport id wins. If nothing is found, an
     * APIException is thrown instead of returning null.
     */
    @Deprecated
    public List<LiveBetSubGameContainer> getPriorityOdds(PriorityOddsCriteria criteria) {
        List<LiveBetSubGameContainer> result = null;
        if (criteria.getLayer() == DataSourceLayer.MEMORY) {
            result = priorityOddsCache.getOddsForSport(criteria.getSportId());
        } else {
            LiveBetGameWrapper[] wrappers = externalApiWrapper.getPriorityOdds("en");
            for(LiveBetGameWrapper wrapper : wrappers) {
                if (wrapper.getSportId() == criteria.getSportId()) {
                    result = wrapper.getGames();
                }
            }
        }
        if (result == null) {
            throw new APIException("Nema prioritetnih igara za sport id " + criteria.getSportId());
        }
        return result;
    }

    @Deprecated
    public List<LiveBetSubGameContainer> getPriorityOddsForSport(int sportId, String locale) {

        // With no stored time this stays at the current time, but the empty-string check below
        // forces a refresh in that case anyway.
        Calendar calendarFromDate = Calendar.getInstance();
        String fromDate = preferenceWrapper.getString(MatchDataProvider.PRIORITY_ODDS_LAST_UPDATE_TIME);
        if(!TextUtils.isEmpty(fromDate)) {
            calendarFromDate.setTimeInMillis(Long.parseLong(fromDate));
        }

        // Odds are stale when their stored time is at or before this instant. For example, a
        // refresh 25 hours ago makes compareTo return at least zero and triggers a fetch, while
        // one 23 hours ago does not.
        Calendar yesterdayDate = Calendar.getInstance();
        yesterdayDate.add(Calendar.DATE, -1);

        wrapperResult = preferenceWrapper.getObject(PRIORITY_ODDS_CACHE, LiveBetGameWrapper[].class);

        // Refresh from the API when the cached odds are missing or older than one day
        if(TextUtils.isEmpty(fromDate) || (yesterdayDate.compareTo(calendarFromDate) >= 0) || wrapperResult == null || wrapperResult.length == 0) {
            LiveBetGameWrapper[] wrapperTemp = externalApiWrapper.getPriorityOddsForSport(locale);
            // A null or empty API answer leaves both the stored array and the stored time
            // unchanged, so the next call tries the API again.
            if (wrapperTemp != null && wrapperTemp.length > 0) {
                preferenceWrapper.putObject(PRIORITY_ODDS_CACHE, wrapperTemp);
                preferenceWrapper.putString(MatchDataProvider.PRIORITY_ODDS_LAST_UPDATE_TIME, String.valueOf(System.currentTimeMillis()));
                wrapperResult = wrapperTemp;
            }
        }

        // Returns the games of the first wrapper whose sport id matches.
        if (wrapperResult != null) {
            for (int i = 0; i < wrapperResult.length; i++) {
                if (wrapperResult[i].getSportId() == (sportId)) {
                    return wrapperResult[i].getGames();
                }
            }
        }

        // Returned when no odds are available or no wrapper matches, so callers get an empty list
        // rather than null.
        return new ArrayList<>();
    }
}
