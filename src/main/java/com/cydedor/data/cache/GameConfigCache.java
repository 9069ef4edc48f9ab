/*
 * Caches game configurations per sport in two layers: in-memory maps split by offer type, and a
 * PreferenceWrapper store keyed by offer type name and sport id. cacheGameConfigs writes both
 * layers. getGameConfigs reads memory first and then the store. getDefaultOrSelectedGameConfig
 * prefers a configuration picked through selectGameConfig, and those picks are kept only in
 * memory.
 */
package com.cydedor.data.cache;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.SubgameConfig;
import com.cydedor.models.offer.OfferType;

import java.util.HashMap;
import java.util.List;

public class GameConfigCache {

    /**
     * getStoredGameConfigs appends the offer type name and sport id to this prefix, so LIVE with
     * sport 5 gives game_configs:sport_id:LIVE5.
     */
    private static final String SPORT_GAME_CONFIGS_KEY = "game_configs:sport_id:";
    private static final String INDIVIDUAL_GAME_CONFIGS_KEY = "game_configs:game_config_id:";

    private final PreferenceWrapper preferenceWrapper;
    private final HashMap<Long, List<GameConfig>> gameConfigCachePreMatch;
    private final HashMap<Long, List<GameConfig>> gameConfigCacheLive;
    private final HashMap<Long, GameConfig> selectedGameConfigCachePreMatch;
    private final HashMap<Long, GameConfig> selectedGameConfigCacheLive;

    public GameConfigCache(PreferenceWrapper preferenceWrapper) {
        this.preferenceWrapper = preferenceWrapper;
        this.gameConfigCachePreMatch = new HashMap<>();
        this.gameConfigCacheLive = new HashMap<>();
        this.selectedGameConfigCachePreMatch = new HashMap<>();
        this.selectedGameConfigCacheLive = new HashMap<>();
    }

    /**
     * Picks the list map for the offer type. Null, or any type other than PRE_MATCH, goes to the
     * live map, so callers without a type share the live cache.
     */
    private HashMap<Long, List<GameConfig>> getGameConfigsMemoryCache(@Nullable OfferType offerType) {
        if (offerType != null) {
            switch (offerType) {
                case LIVE:
                    return gameConfigCacheLive;
                case PRE_MATCH:
                    return gameConfigCachePreMatch;
            }
        }

        return gameConfigCacheLive;
    }

    /**
     * Routes selections the same way: only PRE_MATCH has its own map, and everything else,
     * including null, uses the live one.
     */
    private HashMap<Long, GameConfig> getSelectedGameConfigCache(@Nullable OfferType offerType) {
        if (offerType != null) {
            switch (offerType) {
                case LIVE:
                    return selectedGameConfigCacheLive;
                case PRE_MATCH:
                    return selectedGameConfigCachePreMatch;
            }
        }

        return selectedGameConfigCacheLive;
    }

    @Nullable
    private List<GameConfig> getStoredGameConfigs(long sportId, OfferType type) {
        // The anonymous subclass passes the full List<GameConfig> type to getObject rather than a
        // raw List. The type must be non-null because name() is called on it.
        TypeReference<List<GameConfig>> typeRef = new TypeReference<List<GameConfig>>() {
        };

        return preferenceWrapper.getObject(SPORT_GAME_CONFIGS_KEY + type.name() + sportId, typeRef);
    }

    public void cacheGameConfigs(long sportId, List<GameConfig> gameConfigs, OfferType type) {
        // A null list leaves both layers unchanged. An empty list is still stored and cached.
        if (gameConfigs == null) {
            return;
        }

        Dump.info("GameConfig " + sportId + " " + gameConfigs.size());

        // Stores the whole list under the sport key, then each configuration under its own id key,
        // then the memory map. Because type.name() is called, type must not be null here.
        preferenceWrapper.putObject(SPORT_GAME_CONFIGS_KEY + type.name() + sportId, gameConfigs);

        for (int i = 0; i < gameConfigs.size(); i++) {
            GameConfig gameConfig = gameConfigs.get(i);

            preferenceWrapper.putObject(INDIVIDUAL_GAME_CONFIGS_KEY + type.name() + gameConfig.getId(), gameConfig);
        }

        getGameConfigsMemoryCache(type).put(sportId, gameConfigs);
    }

    @Nullable
    public GameConfig getDefaultOrSelectedGameConfig(long sportId, OfferType type) {
        // Uses containsKey rather than a null check, so a null stored by selectGameConfig comes
        // back as null instead of falling back to the default.
        if (getSelectedGameConfigCache(type).containsKey(sportId)) {
            return getSelectedGameConfigCache(type).get(sportId);
        }

        // With no selection, the default is the first configuration from memory or the store. An
        // empty or missing list gives null.
        List<GameConfig> configs = getGameConfigs(sportId, type);

        if (configs != null && configs.size() > 0) {
            return configs.get(0);
        }

        return null;
    }

    @Nullable
    public GameConfig getGameConfigBySubGameId(long sportId, long subgameId, OfferType type) {
        List<GameConfig> gameConfigs = getStoredGameConfigs(sportId, type);

        // Reads only the store, bypassing memory, and returns the first configuration in list
        // order that has a subgame with the id. Configurations with null subgames are skipped.
        // Example: [A{1,2}, B{3}] with subgameId 3 returns B.
        for (int i = 0; gameConfigs != null && i < gameConfigs.size(); i++) {
            GameConfig gameConfig = gameConfigs.get(i);
            for (int j = 0; gameConfig.getSubgames() != null && j < gameConfig.getSubgames().size(); j++) {
                SubgameConfig subgameConfig = gameConfig.getSubgames().get(j);
                if (subgameConfig.getId() == subgameId) {
                    return gameConfig;
                }
            }
        }

        return null;
    }

    @Nullable
    public List<GameConfig> getGameConfigs(long sportId, @Nullable OfferType type) {
        // Memory wins whenever the key exists, even when it maps to null.
        if (getGameConfigsMemoryCache(type).containsKey(sportId))
        {
            return getGameConfigsMemoryCache(type).get(sportId);
        }

        // The store key needs a type, so a null type that misses memory returns null. A store hit
        // is not copied into memory, so later calls read the store again.
        if (type != null) {
            return getStoredGameConfigs(sportId, type);
        }

        return null;
    }

    /**
     * Only the in-memory selection map changes. Nothing is persisted, so the pick lasts as long as
     * this instance.
     */
    public void selectGameConfig(long sportId, GameConfig gameConfig, OfferType type) {
        getSelectedGameConfigCache(type).put(sportId, gameConfig);
    }

}
