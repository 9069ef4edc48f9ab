/*
 * Contract for live betting data: the live and upcoming offers, single live matches by criteria
 * with a cache that can be cleared, priority odds, sport items, the total goals offer, stream
 * authentication and stream services, and the stored default game maps keyed by an integer.
 */
package com.cydedor.data.repository.entities;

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

import org.jetbrains.annotations.NotNull;

public interface LiveMatchRepository {
    PerformStreamTokenResponse authenticateStream(String matchId);

    void updateLiveMatch(LiveBetMatchCriteria criteria, LiveBetMatch match);

    LiveBetMatch getLiveMatch(LiveBetMatchCriteria criteria);

    void clearCache();

    LiveStreamResponse betradarLiveStreamService(String url, LiveStreamRequest request);

    /**
     * Marked NotNull, so callers may use the returned map without a null check, and
     * implementations must return an empty map instead of null.
     */
    @NotNull
    Map<Integer, List<String>> getDefaultDetailsGames();

    @NotNull
    Map<Integer, String> getDefaultGames();

    void saveDefaultDetailsGames(Map<Integer, List<String>> defaultDetailList);

    void saveDefaultGames(Map<Integer, String> defaultGamesMap);

    String getClientIpAddress();

    /**
     * Takes the match id as a long, whereas authenticateStream takes it as a String.
     */
    String authenticateArenaStream(long matchId);

    List<LiveBetMatch> getUpcomingLiveBetOffer();

    /**
     * Only getLiveBetOffer, getPriorityOdds and intiPriorityOddsBySport declare APIException.
     */
    List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria criteria) throws APIException;

    List<LiveBetSubGameContainer> getPriorityOdds(PriorityOddsCriteria criteria) throws APIException;

    /**
     * Declares APIException like the other offer loaders; the priority odds are fetched for the
     * given locale.
     */
    void intiPriorityOddsBySport(String locale) throws APIException;

    List<SportItem> getSportItems(String locale);

    MatchGroupDTO[] getTotalGoalsOffer(String url);
}
