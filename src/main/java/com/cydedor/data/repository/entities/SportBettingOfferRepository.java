/*
 * Contract for the sport betting offer. It loads the offer by filter, by free-text query or for a
 * single match, returns the last queries, and manages per-sport game configs, including the one
 * selected as priority. Most offer reads take a language and an lcMemberId, while the query read
 * takes only a language.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.dto.sportoffer.SportOfferHolder;

import java.io.IOException;
import java.util.List;

public interface SportBettingOfferRepository {

    List<String> getLastQueries();

    SportOffer getMatchDetails(long matchId, String language, long lcMemberId);

    SportOfferHolder getOfferByQuery(String query, String languageCode);

    /**
     * lcMemberId is a boxed Long here and in the special and inner reads, but a primitive long in
     * getMatchDetails, so only these filter reads can be given null.
     */
    SportOfferHolder getSportOffer(SportOfferFilter filter, String language, Long lcMemberId);

    SportOfferHolder getSpecialOffer(SportOfferFilter filter, String language, Long lcMemberId);

    SportOfferHolder getInnerOffer(String path, SportOfferFilter filter, String language, Long lcMemberId);

    /**
     * Throws IOException, which makes it the only method in this interface that declares a checked
     * exception.
     */
    String generateUserId() throws IOException;

    void setSelectedPriorityGameConfig(int sportId, GameConfig gameConfig);

    List<GameConfig> getGameConfigs(int sportId, long leagueId, String language, long date, Long groupId, String selectedSourceId);

    /** The game configs of the Android (pre-match) offer, as the v2 sport offer asks for them. */
    default List<GameConfig> getGameConfigs(int sportId, long leagueId, String language, long date, long groupId) {
        // Fixes the source id to "ANDROID" and boxes the primitive groupId into a Long, so callers
        // of this form can never pass a null group.
        return getGameConfigs(sportId, leagueId, language, date, groupId, "ANDROID");
    }

    GameConfig getSelectedPriorityGameConfig(int sportId, long tournamentId);
}
