/*
 * Fronts live-bet data by delegating every call one-to-one to LiveMatchDataProvider. This covers
 * match lookup and updates, offers, stream authentication, default game selections, priority odds,
 * sport lists and cache clearing. It holds no state beyond the provider and performs no checks, so
 * provider results and exceptions pass through unchanged and all caching and persistence behaviour
 * lives in the provider.
 */
package com.cydedor.data.repository.implementations;

import androidx.annotation.NonNull;

import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.repository.specifications.PriorityOddsCriteria;
import com.cydedor.dto.PerformStreamTokenResponse;
import com.cydedor.dto.livebet.LiveStreamRequest;
import com.cydedor.dto.livebet.LiveStreamResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.livebet.MatchGroupDTO;
import com.cydedor.models.livebet.SportItem;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveMatchRepositoryImpl implements LiveMatchRepository {

    private final LiveMatchDataProvider liveMatchDataProvider;

    @Inject
    public LiveMatchRepositoryImpl(LiveMatchDataProvider liveMatchDataProvider) {
        this.liveMatchDataProvider = liveMatchDataProvider;
    }

    @Override
    public LiveBetMatch getLiveMatch(LiveBetMatchCriteria criteria) {
        return liveMatchDataProvider.getLiveMatch(criteria);
    }

    /**
     * Among the match queries, only this one and the two priority-odds methods declare
     * APIException, so callers of getLiveMatch and getUpcomingLiveBetOffer have no checked
     * exception to handle.
     */
    @Override
    public List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria criteria) throws APIException {
        return liveMatchDataProvider.getLiveBetOffer(criteria);
    }

    @Override
    public List<LiveBetMatch> getUpcomingLiveBetOffer() {
        return liveMatchDataProvider.getUpcomingLiveBetOffer();
    }

    @Override
    public LiveStreamResponse betradarLiveStreamService(String url, LiveStreamRequest streamRequest) {
        return liveMatchDataProvider.betradarLiveStreamService(url, streamRequest);
    }

    /**
     * Stream authentication comes in two forms: this one takes a source URL and returns a token
     * response, while authenticateArenaStream takes an event id and returns a plain string.
     */
    @Override
    public PerformStreamTokenResponse authenticateStream(String sourceUrl) {
        return liveMatchDataProvider.authenticateStream(sourceUrl);
    }

    /**
     * Marked non-null for callers; the provider's map is returned as is, without copying.
     */
    @NonNull
    @Override
    public Map<Integer, List<String>> getDefaultDetailsGames() {
        return liveMatchDataProvider.getDefaultDetailsGames();
    }

    @NonNull
    @Override
    public Map<Integer, String> getDefaultGames() {
        return liveMatchDataProvider.getDefaultGames();
    }

    /**
     * Pairs with getDefaultDetailsGames. The map holds a list of strings per integer key and is
     * handed to the provider as given.
     */
    @Override
    public void saveDefaultDetailsGames(Map<Integer, List<String>> games) {
        liveMatchDataProvider.saveDefaultDetailsGames(games);
    }

    /**
     * Pairs with getDefaultGames, which keeps a single string per integer key rather than a list.
     */
    @Override
    public void saveDefaultGames(Map<Integer, String> games) {
        liveMatchDataProvider.saveDefaultGames(games);
    }

    /**
     * Clearing happens entirely in the provider; this class has no cache of its own to reset.
     */
    @Override
    public void clearCache() {
        liveMatchDataProvider.clearCache();
    }

    @Override
    public List<SportItem> getSportItems(String locale) {
        return liveMatchDataProvider.getSportItems(locale);
    }

    @Override
    public MatchGroupDTO[] getTotalGoalsOffer(String url) {
        return liveMatchDataProvider.getTotalGoalsOffer(url);
    }

    @Override
    public List<LiveBetSubGameContainer> getPriorityOdds(PriorityOddsCriteria priorityOddsCriteria) throws APIException {
        return liveMatchDataProvider.getPriorityOdds(priorityOddsCriteria);
    }

    /**
     * Returns nothing, so any result stays inside the provider.
     */
    @Override
    public void intiPriorityOddsBySport(String locale) throws APIException {
        liveMatchDataProvider.intiPriorityOddsBySport(locale);
    }

    /**
     * The criteria and the match object are forwarded together; no lookup by criteria happens here
     * first.
     */
    @Override
    public void updateLiveMatch(LiveBetMatchCriteria criteria, LiveBetMatch liveMatch) {
        liveMatchDataProvider.updateLiveMatch(criteria, liveMatch);
    }

    @Override
    public String getClientIpAddress() {
        return liveMatchDataProvider.getClientIpAddress();
    }

    @Override
    public String authenticateArenaStream(long eventId) {
        return liveMatchDataProvider.authenticateArenaStream(eventId);
    }

}
