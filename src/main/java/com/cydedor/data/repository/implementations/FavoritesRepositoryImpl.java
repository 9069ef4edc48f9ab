/*
 * Manages four kinds of favorites. Live matches, sport matches and lotto number combinations are
 * passed to their own data providers. Favorite competitions are kept in an in-memory list:
 * getFavoriteCompetitions loads it through ExternalApiWrapper, both setCompetitionFavorite
 * overloads change it and send the whole list back, and emptyCachedSportFavourites clears it.
 * isCompetitionFavorite reads only this list, so before a load it reflects local changes alone.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.FavoriteCompetitionDataDto;
import com.cydedor.models.offer.Match;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoritesRepositoryImpl implements FavoritesRepository {

    private final ExternalApiWrapper externalApiWrapper;
    private final FavouriteLiveMatchesDataProvider dataProvider;
    private final FavouriteSportMatchesDataProvider dataSportProvider;
    private final FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider;
    private final UserDataProvider userDataProvider;
    /**
     * After a load, this field holds the list object the API returned. getFavoriteCompetitions
     * hands that same object to callers, so they see later additions, removals and clears.
     */
    private ArrayList<Long> favoriteCompetitions = new ArrayList<>();

    /**
     * Records that a load was attempted, so an empty result from the server is not fetched again
     * on every call.
     */
    private boolean called;


    @Inject
    public FavoritesRepositoryImpl(ExternalApiWrapper externalApiWrapper,
                                   FavouriteLiveMatchesDataProvider dataProvider,
                                   FavouriteSportMatchesDataProvider dataSportProvider,
                                   FavouriteLottoCombinationsDataProvider lottoCombinationDataProvider,
                                   UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.dataProvider = dataProvider;
        this.dataSportProvider = dataSportProvider;
        this.lottoCombinationDataProvider = lottoCombinationDataProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public void addLiveMatchToFavourite(long matchId) {
        dataProvider.upsertMatch(matchId);
    }

    @Override
    public void addSportMatchToFavourite(Match match) {
        dataSportProvider.upsertMatch(match);
    }

    @Override
    public void emptyCachedSportFavourites() {
        // Clears the current list object in place, so callers holding it see it empty. Resetting
        // the flag makes the next getFavoriteCompetitions call fetch again even without refresh.
        favoriteCompetitions.clear();
        called = false;
    }

    @Override
    public List<Long> getAllLiveFavourites() {
        return dataProvider.getAllLiveFavourites();
    }

    @Override
    public ArrayList<Long> getAllSportFavourites() {
        return dataSportProvider.getAllSportFavourites();
    }

    @Override
    public ArrayList<Long> getFavoriteCompetitions(boolean refresh, int userId) {
        // Fetches when refresh is true or when no load has happened yet. Example: a first call
        // with refresh false finds an empty list and called false, so it fetches. If the server
        // returns no ids, later calls see an empty list but called true, and they return it
        // without fetching. userId is used only when a fetch happens.
        if ((favoriteCompetitions.isEmpty() && !called) || refresh) {
            called = true;
            favoriteCompetitions =
                    externalApiWrapper.getFavoriteCompetitions(userId).getCompetitionId();
        }
        return favoriteCompetitions;
    }

    @Override
    public ArrayList<Integer> getLottoFavouriteCombination(long gameId) {
        return lottoCombinationDataProvider.getLottoFavouriteCombination(gameId);
    }

    @Override
    public boolean isCompetitionFavorite(long competitionId) {
        return favoriteCompetitions.contains(competitionId);
    }

    @Override
    public boolean isLiveMatchFavourite(long matchId) {
        return dataProvider.isMatchFavourite(matchId);
    }

    @Override
    public boolean isSportMatchFavourite(long matchId) {
        return dataSportProvider.isMatchFavourite(matchId);
    }

    @Override
    public void removeLiveMatchFromFavourites(long matchId) {
        dataProvider.delete(matchId);
    }

    @Override
    public void removeSportMatchFromFavourites(long matchId) {
        dataSportProvider.delete(matchId);
    }

    @Override
    public void saveLottoFavouriteCombination(long gameId, ArrayList<Integer> combination) {
        lottoCombinationDataProvider.saveLottoFavouriteCombination(gameId, combination);
    }

    @Override
    public void setCompetitionFavorite(long id, boolean state, int userId, String sessionToken) {
        // With state true, the id is appended without a presence check, so repeating true lists it
        // twice. With state false, the long is boxed and removed by value, which takes out one
        // occurrence.
        if (state) {
            favoriteCompetitions.add(id);
        } else {
            favoriteCompetitions.remove(id);
        }
        FavoriteCompetitionDataDto value = new FavoriteCompetitionDataDto();
        value.setCompetitionId(favoriteCompetitions);
        value.setUserId(userId);
        value.setSessionId(sessionToken);

        // The full list is sent, not just the changed id, so the request carries the complete
        // local state after the change.
        externalApiWrapper.updateFavoriteCompetitions(value);
    }

    @Override
    public void setCompetitionFavorite(long id) {

        // Toggles membership: an absent id is added and a present one is removed. Here the user id
        // and session token come from the current user, not from the caller.
        if (!favoriteCompetitions.contains(id)) {
            favoriteCompetitions.add(id);
        } else {
            favoriteCompetitions.remove(id);
        }

        User user = userDataProvider.getCurrentUser();

        FavoriteCompetitionDataDto value = new FavoriteCompetitionDataDto();
        value.setCompetitionId(favoriteCompetitions);
        value.setUserId(user.getUserId());
        value.setSessionId(user.getSessionToken());

        externalApiWrapper.updateFavoriteCompetitions(value);
    }
}
