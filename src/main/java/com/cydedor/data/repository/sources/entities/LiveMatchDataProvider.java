/*
 * Serves live-betting data by choosing, per call, between remote calls through ExternalApiWrapper,
 * an in-memory match cache, an in-memory priority-odds cache and values persisted through
 * PreferenceWrapper. Most read methods branch on the criteria's DataSourceLayer: the API layer
 * goes to the network, and MEMORY reads the caches. Priority odds follow a two-step order:
 * intiPriorityOddsBySport loads the odds array from the API or from preferences and fills the
 * per-sport cache, and only after that can getPriorityOdds on the MEMORY layer find data. The
 * stream methods first fetch the device's public IP as plain text through getUrlContent and pass
 * it on with a timestamp or the current user.
 */
package com.cydedor.data.repository.sources.entities;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.repository.specifications.PriorityOddsCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.ArenaAuthRequest;
import com.cydedor.dto.LiveBetGameWrapper;
import com.cydedor.dto.PerformStreamTokenResponse;
import com.cydedor.dto.livebet.LiveStreamRequest;
import com.cydedor.dto.livebet.LiveStreamResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.livebet.MatchGroupDTO;
import com.cydedor.models.livebet.SportItem;
import com.cydedor.models.livebet.SportItemsRequest;
import com.cydedor.models.user.User;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveMatchDataProvider {

    /**
     * Preference key for the last priority odds array fetched from the API;
     * intiPriorityOddsBySport reads it back when the strategy does not pick the API layer.
     */
    private static final String PRIORITY_ODDS_CACHE = "priority_odds:cache_v2";


    /**
     * Preference key for the millisecond time of the last live offer fetch; getLiveBetOffer writes
     * it on every network fetch and otherwise only logs the elapsed time.
     */
    private static final String LAST_TIME_SERVICE_CALLED = "live_bet:service_called";

    /**
     * Written with the current time each time a non-null priority odds array is persisted under
     * PRIORITY_ODDS_CACHE.
     */
    public static final String PRIORITY_ODDS_LAST_UPDATE_TIME = "priority_odds:last_update_v2";

    /**
     * Preference key for the sport-id to default-game map saved by saveDefaultGames.
     */
    private static final String DEFAULT_GAMES_KEY = "default_live_bet_games_map";

    /**
     * Preference key for the sport-id to default-games-list map used on match details.
     */
    private static final String DEFAULT_DETAILS_GAMES_KEY = "default_live_bet_details_games_map";

    /**
     * Consulted only by intiPriorityOddsBySport, to decide whether priority odds come from the API
     * or from preferences.
     */
    private final SportOfferSourceStrategy sportOfferSourceStrategy;
    private final ExternalApiWrapper externalApiWrapper;
    private final LiveBetMatchCache liveBetMatchCache;

    private final LiveBetMatchPriorityOddsCache priorityOddsCache;

    private final PreferenceWrapper preferenceWrapper;

    private final UserDataProvider userDataProvider;
    @Inject
    public LiveMatchDataProvider(
            ExternalApiWrapper externalApiWrapper,
            SportOfferSourceStrategy sportOfferSourceStrategy,
            LiveBetMatchCache liveBetMatchCache,
            UserDataProvider userDataProvider,
            LiveBetMatchPriorityOddsCache liveBetMatchPriorityOddsCache,
                              PreferenceWrapper preferenceWrapper) {

        this.externalApiWrapper = externalApiWrapper;
        this.liveBetMatchCache = liveBetMatchCache;
        this.priorityOddsCache = liveBetMatchPriorityOddsCache;
        this.preferenceWrapper = preferenceWrapper;
        this.userDataProvider = userDataProvider;
        this.sportOfferSourceStrategy = sportOfferSourceStrategy;
    }


    /**
     * Looks up the public IP, which stays empty if the lookup throws, and sends it with the
     * current time in a token request. The response body text is then passed, with the match id
     * and the same timestamp, to getArenaUrl, whose HLS URL is returned. A failure reading the
     * body is rethrown unchecked.
     */
    public String authenticateArenaStream(long matchId){
        ArenaAuthRequest token = new ArenaAuthRequest();
        // Taken once so that the token request and the later URL lookup receive the identical
        // value.
        long last = Calendar.getInstance().getTimeInMillis();
        String ip = "";
        try {
            ip =  getUrlContent(new URL("https://api.ipify.org"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        token.setIp(ip);
        token.setTimestamp(last);
        ResponseBody response = externalApiWrapper.authenticateArenaStream("https://streaming.sportsbook.example/imgarena/token-generate" ,token);
        try {
           return  externalApiWrapper.getArenaUrl(matchId, response.string(), last).getHlsUrl();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the token response only when it is non-null and its status is exactly "SUCCESS"; any
     * other outcome yields null, so callers must null-check. The IP is empty when the lookup
     * fails.
     */
    public PerformStreamTokenResponse authenticateStream(String gameId){
        String ip = "";
        try {
            ip =  getUrlContent(new URL("https://api.ipify.org"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        User user = userDataProvider.getCurrentUser();
        PerformStreamTokenResponse performStreamTokenResponse = externalApiWrapper.authenticateStream(user, gameId, ip);
        if (performStreamTokenResponse != null && performStreamTokenResponse.getStatus().equals("SUCCESS")){
            return performStreamTokenResponse;
        }
        return null;
    }


    public LiveStreamResponse betradarLiveStreamService(String url, LiveStreamRequest request) {
        return externalApiWrapper.betradarLiveStreamService(url,request);
    }

    /**
     * Clears only the live match cache; the priority odds cache and the persisted preference
     * values are left as they are.
     */
    public void clearCache(){
        liveBetMatchCache.clearCache();
    }

    /**
     * Returns the response body text, or null if reading the body throws.
     */
    public String getClientIpAddress() {
        ResponseBody ipAddress = externalApiWrapper.getClientIpAddress();
        try {
            return ipAddress.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the stored map, or a new empty map when nothing is stored, so callers never receive
     * null; changes to that empty map persist only through saveDefaultDetailsGames.
     */
    public Map<Integer, List<String>> getDefaultDetailsGames() {
        Map<Integer, List<String>> defaultDetailsGames = preferenceWrapper.getObject(DEFAULT_DETAILS_GAMES_KEY, new TypeReference<Map<Integer, List<String>>>() {});
        if (defaultDetailsGames != null) {
            return defaultDetailsGames;
        }
        return new HashMap<>();
    }


    /**
     * Same contract as getDefaultDetailsGames: the stored map, or a fresh empty map that is not
     * persisted until saveDefaultGames is called.
     */
    public Map<Integer, String> getDefaultGames() {

        Map<Integer, String> defaultGames = preferenceWrapper.getObject(DEFAULT_GAMES_KEY, new TypeReference<Map<Integer, String>>() {
        });
        if (defaultGames != null) {
            return defaultGames;
        }
        return new HashMap<>();
    }



    /**
     * The API layer always fetches and records the fetch time. Any other layer serves the cached
     * matches when the cache holds at least one, and falls back to a network fetch on an empty
     * cache. Network results come from Arrays.asList, so the list is fixed-size and backed by the
     * returned array.
     */
    public List<LiveBetMatch> getLiveBetOffer(LiveBetMatchCriteria liveBetMatchCriteria) throws APIException {
        long lastTimeServiceCalled = preferenceWrapper.getLong(LAST_TIME_SERVICE_CALLED);

        Dump.info("LAST TIME LIVEBET " + (System.currentTimeMillis() - lastTimeServiceCalled));

        //check from which data layer data will be accessed
        if(liveBetMatchCriteria.getLayer() == DataSourceLayer.API){
            List<LiveBetMatch> apiData = Arrays.asList(externalApiWrapper.getLiveBetOffer(liveBetMatchCriteria));
            preferenceWrapper.putLong(LAST_TIME_SERVICE_CALLED, System.currentTimeMillis());
            return  apiData;
        } else {
            if(liveBetMatchCache.getLiveBetMatches().size() > 0 ){
                //get data from cache
                return liveBetMatchCache.getLiveBetMatches();
            } else {
                //get data from api
                List<LiveBetMatch> apiData = Arrays.asList(externalApiWrapper.getLiveBetOffer(liveBetMatchCriteria));
                preferenceWrapper.putLong(LAST_TIME_SERVICE_CALLED, System.currentTimeMillis());
                return apiData;
            }
        }
    }

    /**
     * Only the MEMORY layer is served; any other layer returns null without touching the network.
     */
    public LiveBetMatch getLiveMatch(LiveBetMatchCriteria liveBetMatchCriteria){
        if(liveBetMatchCriteria.getLayer() == DataSourceLayer.MEMORY){
            return liveBetMatchCache.getLiveBetMatch(liveBetMatchCriteria.getLiveMatchId());
        } else {
            return null;
        }
    }

    /**
     * On MEMORY the list comes from the per-sport cache, otherwise from a fresh API fetch for the
     * locale. The result is then de-duplicated and capped at eight entries, and null is returned
     * when no list is found for the sport.
     */
    public List<LiveBetSubGameContainer> getPriorityOdds(PriorityOddsCriteria priorityOddsCriteria) {
        List<LiveBetSubGameContainer> gameList = null;
            if(priorityOddsCriteria.getLayer() == DataSourceLayer.MEMORY){
            gameList =  priorityOddsCache.getOddsForSport(priorityOddsCriteria.getSportId());
        } else {

            LiveBetGameWrapper[] priorityOdds = externalApiWrapper.getPriorityOdds(priorityOddsCriteria.getLocale());
            if (priorityOdds == null) {
                return null;
            }
            // Every wrapper is checked, so if several share the requested sport id the last one
            // wins.
            for(LiveBetGameWrapper priorityOdd : priorityOdds){
                if(priorityOdd.getSportId() == priorityOddsCriteria.getSportId()){
                    gameList = priorityOdd.getGames();
                }
            }
        }

        if (gameList == null) {
            return null;
        }

        // keep one entry per super game (or per game when it has none)
        LinkedHashMap<Long, LiveBetSubGameContainer> mapGames = new LinkedHashMap<>();

        for (LiveBetSubGameContainer liveBetSubGameContainer : gameList) {
            if (liveBetSubGameContainer.getSuperGameId() == 0) {
                mapGames.put((long) liveBetSubGameContainer.getGameId(), liveBetSubGameContainer);
            } else {
                mapGames.put(liveBetSubGameContainer.getSuperGameId(), liveBetSubGameContainer);
            }
        }

        List<LiveBetSubGameContainer> subGames = new ArrayList<>(mapGames.values());

        // subList returns a view backed by subGames, holding its first eight entries in order.
        if (subGames.size() > 8) {
            return subGames.subList(0, 8);
        }
        return subGames;
    }

    public List<SportItem> getSportItems(String locale){
        SportItemsRequest sportItemsRequest = new SportItemsRequest(locale);
        return externalApiWrapper.getLiveBetSportItems(sportItemsRequest);
    }


    public MatchGroupDTO[] getTotalGoalsOffer(String url){
        return externalApiWrapper.getTotalGoals(url);
    }


    public List<LiveBetMatch> getUpcomingLiveBetOffer(){
        return externalApiWrapper.getUpcomingLiveBetMatches();
    }


    /**
     * On the API layer a non-null fetch result is persisted together with its update time.
     * Otherwise the last persisted array is read back. A null array from either source leaves the
     * priority odds cache untouched.
     */
    public void intiPriorityOddsBySport(final String locale) {
        LiveBetGameWrapper[] priorityOddsWrapper = null;
        if(sportOfferSourceStrategy.useDataLayerPriorityOdds() == DataSourceLayer.API){
            priorityOddsWrapper = externalApiWrapper.getPriorityOdds(locale);
            if (priorityOddsWrapper != null) {
                preferenceWrapper.putObject(PRIORITY_ODDS_CACHE, priorityOddsWrapper);
                preferenceWrapper.putLong(PRIORITY_ODDS_LAST_UPDATE_TIME, System.currentTimeMillis());
            }
        } else{
            priorityOddsWrapper = preferenceWrapper.getObject(PRIORITY_ODDS_CACHE, LiveBetGameWrapper[].class);
        }

        if (priorityOddsWrapper != null) {
            cacheResults(priorityOddsWrapper);
        }
    }

    /**
     * Stores each sport's games in array order, one put per wrapper.
     */
    private void cacheResults(LiveBetGameWrapper[] priorityOdds) {
        for (int i = 0; i< priorityOdds.length; i++){
            LiveBetGameWrapper liveBetGameWrapper = priorityOdds[i];
            priorityOddsCache.putOddsForSport(liveBetGameWrapper.getSportId(), liveBetGameWrapper.getGames());
        }
    }

    /**
     * Replaces the whole stored map; there is no merge with earlier entries.
     */
    public void saveDefaultDetailsGames(Map<Integer, List<String>> gamesMap) {
        preferenceWrapper.putObject(DEFAULT_DETAILS_GAMES_KEY, gamesMap);
    }


    public void saveDefaultGames(Map<Integer, String> gamesMap) {
        preferenceWrapper.putObject(DEFAULT_GAMES_KEY, gamesMap);
    }


    /**
     * Only the MEMORY layer updates the cache; other layers are silently ignored.
     */
    public void updateLiveMatch(LiveBetMatchCriteria criteria, LiveBetMatch liveBetMatch){
    if(criteria.getLayer() == DataSourceLayer.MEMORY){
        //cache
            liveBetMatchCache.cacheLiveBetMach(liveBetMatch);
        }
    }

    /**
     * Reads the whole response of a URL as a string and closes both streams through
     * try-with-resources.
     */
    private String getUrlContent(URL url) throws IOException {
        // The connection is wrapped by Firebase Performance instrumentation, so the request is
        // recorded in its network metrics.
        URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        // Two-second connect and read limits make a slow lookup fail with an exception instead of
        // blocking; callers catch it and carry on with an empty IP.
        con.setConnectTimeout(2000);
        con.setReadTimeout(2000);
        con.connect();
        try (final InputStream is = con.getInputStream();
             final BufferedInputStream in = new BufferedInputStream(is)) {

            final ByteArrayOutputStream bo = new ByteArrayOutputStream();

            int i = in.read();
            while (i != -1) {
                bo.write((byte) i);
                i = in.read();
            }
            // Decodes the collected bytes with the platform default charset.
            return bo.toString();
        }


    }

}
