/*
 * Supplies the game that the odds diff should watch for each sport. A user selection is kept in an
 * in-memory map per sport id, and the sport's priority odds are read from the repository on every
 * call, using the current locale's language.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.specifications.PriorityOddsCriteria;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.HashMap;
import java.util.List;

public class PriorityGamesFeature {

    private final LiveMatchRepository liveMatchRepository;
    private final LocaleSettings localeSettings;
    /**
     * Sport id to the selected game. It holds only what setSelectedGameForSport stored, so a
     * lookup for a sport with no selection returns null.
     */
    private final HashMap<Long, LiveBetSubGameContainer> priorityGamesForSport;

    public PriorityGamesFeature(LiveMatchRepository liveMatchRepository,
                                LocaleSettings localeSettings) {
        this.liveMatchRepository = liveMatchRepository;
        this.localeSettings = localeSettings;
        this.priorityGamesForSport = new HashMap<>();
    }

    public List<LiveBetSubGameContainer> getPriorityGamesForSport(long sportId) {
        // The language "ng" is sent as "en"; any other language code is passed through unchanged.
        String cultureId = localeSettings.getLocale().getLanguage().equals("ng") ? "en" : localeSettings.getLocale().getLanguage();
        return liveMatchRepository.getPriorityOdds(new PriorityOddsCriteria(sportId, cultureId));
    }

    public LiveBetSubGameContainer getSelectedGameForSport(long sportId) {
        return priorityGamesForSport.get(sportId);
    }

    /**
     * After this, every sport has no selection, so callers fall back to the priority list.
     */
    public void resetPriorityGameSelection() {
        priorityGamesForSport.clear();
    }

    public void setSelectedGameForSport(long sportId, LiveBetSubGameContainer selectedGame) {
        priorityGamesForSport.put(sportId, selectedGame);
    }

}
