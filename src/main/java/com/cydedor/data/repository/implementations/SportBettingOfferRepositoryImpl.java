package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.dto.sportoffer.SportOfferHolder;
import com.cydedor.models.user.User;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Sport offer calls of the mobile content service, used by HomeBackend and SportBetBackend as
 * their "legacy backend". Every call goes to the market's gateway under
 * /mobile-content-service/mobile, carries the stored user's JWT when there is one, and lets
 * ExternalApiWrapper add the market's groupation id. Failures surface from the wrapper as
 * APIException.
 *
 * Reconstructed: the original class was missing from the tree; its shape follows the two callers
 * (and the old SportBettingOfferFeature, which passes the same arguments in the same order).
 */
public class SportBettingOfferRepositoryImpl implements SportBettingOfferRepository {

    public static final String PREFIX = "/mobile-content-service/mobile";

    private static final String CURRENT_USER = "current:user";
    private static final String LAST_QUERIES = "sport:offer:last_queries";
    private static final int MAX_LAST_QUERIES = 10;
    /** The game config chosen to show first for a sport, per sport id. */
    private static final String PRIORITY_GAME_CONFIG = "sport:offer:priority_game_config:";

    private final ExternalApiWrapper externalApiWrapper;
    private final PreferenceWrapper preferenceWrapper;
    private final MarketConfig marketConfig;

    public SportBettingOfferRepositoryImpl(ExternalApiWrapper externalApiWrapper,
                                           PreferenceWrapper preferenceWrapper,
                                           MarketConfig marketConfig) {
        this.externalApiWrapper = externalApiWrapper;
        this.preferenceWrapper = preferenceWrapper;
        this.marketConfig = marketConfig;
    }

    /** The v1 commons module's form (CommonRepositoryModule); the offer needs no user data. */
    public SportBettingOfferRepositoryImpl(ExternalApiWrapper externalApiWrapper,
                                           PreferenceWrapper preferenceWrapper,
                                           com.cydedor.data.repository.sources.entities.UserDataProvider userDataProvider,
                                           MarketConfig marketConfig) {
        this(externalApiWrapper, preferenceWrapper, marketConfig);
    }

    /**
     * The searches made through getOfferByQuery, newest first, at most MAX_LAST_QUERIES.
     */
    public List<String> getLastQueries() {
        List<String> queries = preferenceWrapper.getObject(LAST_QUERIES, new TypeReference<List<String>>() {});
        return queries == null ? new ArrayList<>() : queries;
    }

    public SportOfferHolder getSportOffer(SportOfferFilter filter, String language, Long lcMemberId) {
        return externalApiWrapper.getSportOffer(lcMemberId, url(PREFIX + "/sports"), language, filter, authorization());
    }

    public SportOfferHolder getSpecialOffer(SportOfferFilter filter, String language, Long lcMemberId) {
        return externalApiWrapper.getSpecialOffer(lcMemberId, url(PREFIX + "/special-offer"), language, filter, authorization());
    }

    /**
     * path is a full service path, e.g. "/mobile-content-service/mobile/competitions" or the
     * prefix plus a holder's nextStepPath.
     */
    public SportOfferHolder getInnerOffer(String path, SportOfferFilter filter, String language, Long lcMemberId) {
        return externalApiWrapper.getSportOffer(lcMemberId, url(path), language, filter, authorization());
    }

    /**
     * Remembers the query (see getLastQueries) before searching. A null language leaves the
     * Accept-Language header out.
     */
    public SportOfferHolder getOfferByQuery(String query, String language) {
        rememberQuery(query);
        return externalApiWrapper.getOfferByQuery(
                url(PREFIX + "/search/" + marketConfig.getGroupationId() + "/" + pathSegment(query)), language, authorization());
    }

    /** The value encoded as a single URL path segment. */
    private static String pathSegment(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace(".", "%2E");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * refreshInterval is accepted for the callers' cache keys; it is not part of the request.
     */
    public List<GameConfig> getGameConfigs(int sportId, long matchTypeId, String language, long refreshInterval,
                                           Long lcMemberId, String offerMedium) {
        String path = PREFIX + "/games-config/" + sportId + "/" + marketConfig.getGroupationId()
                + "/" + offerMedium + "/" + matchTypeId;
        return externalApiWrapper.getGameConfigs(lcMemberId, url(path), language, authorization());
    }

    public String generateUserId() throws IOException {
        return externalApiWrapper.generateUserId(marketConfig.getGenerateSocketUserIdUrl());
    }

    private void rememberQuery(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        List<String> queries = new ArrayList<>(getLastQueries());
        queries.remove(query);
        queries.add(0, query);
        while (queries.size() > MAX_LAST_QUERIES) {
            queries.remove(queries.size() - 1);
        }
        preferenceWrapper.putObject(LAST_QUERIES, queries);
    }

    private String url(String path) {
        String base = marketConfig.getGatewayBaseUrl();
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /** "Bearer <jwt>" for a stored user with a JWT, otherwise null (header left out). */
    private String authorization() {
        User user = preferenceWrapper.getObject(CURRENT_USER, User.class);
        if (user == null || user.getJwt() == null || user.getJwt().isEmpty()) {
            return null;
        }
        return "Bearer " + user.getJwt();
    }

    /** The match's offer (the matches of the mobile content service, asked for this match), or null. */
    @Override
    public SportOffer getMatchDetails(long matchId, String language, long lcMemberId) {
        SportOfferFilter filter = new SportOfferFilter();
        filter.matchId = matchId;
        filter.matchIds.add(matchId);
        filter.groupationId = marketConfig.getGroupationId();
        SportOfferHolder holder = externalApiWrapper.getSportOffer(lcMemberId, url(PREFIX + "/matches"), language, filter, authorization());
        return holder == null || holder.getItems() == null || holder.getItems().isEmpty() ? null : holder.getItems().get(0);
    }

    @Override
    public void setSelectedPriorityGameConfig(int sportId, GameConfig gameConfig) {
        preferenceWrapper.putObject(PRIORITY_GAME_CONFIG + sportId, gameConfig);
    }

    /** The config chosen for the sport (the same for each of its tournaments), or null. */
    @Override
    public GameConfig getSelectedPriorityGameConfig(int sportId, long tournamentId) {
        return preferenceWrapper.getObject(PRIORITY_GAME_CONFIG + sportId, GameConfig.class);
    }
}
