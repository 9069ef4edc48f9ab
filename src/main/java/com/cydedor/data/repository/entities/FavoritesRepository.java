/*
 * Contract for favourites, kept per kind: sport and live matches by id, lotto ball combinations
 * per game id, and competitions.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.models.offer.Match;

import java.util.ArrayList;
import java.util.List;

public interface FavoritesRepository {

    boolean isSportMatchFavourite(long matchId);

    /**
     * A sport match is added from a whole Match but checked and removed by id. Live matches take
     * only the id.
     */
    void addSportMatchToFavourite(Match match);

    void removeSportMatchFromFavourites(long matchId);

    ArrayList<Long> getAllSportFavourites();

    void emptyCachedSportFavourites();

    boolean isLiveMatchFavourite(long matchId);

    void addLiveMatchToFavourite(long matchId);

    void removeLiveMatchFromFavourites(long matchId);

    List<Long> getAllLiveFavourites();

    void saveLottoFavouriteCombination(long gameId,ArrayList<Integer> selectedBalls);

    ArrayList<Integer> getLottoFavouriteCombination(long gameId);

    void setCompetitionFavorite(long competitionId);

    /**
     * This overload sets an explicit state for a given user and session token. The one-argument
     * form takes only the id.
     */
    void setCompetitionFavorite(long competitionId, boolean state, int userId, String sessionToken);

    boolean isCompetitionFavorite(long competitionId);

    ArrayList<Long> getFavoriteCompetitions(boolean refresh, int userId);
}
