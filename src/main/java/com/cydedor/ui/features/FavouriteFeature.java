/*
 * Front for match, competition and lotto-combination favourites kept by FavoritesRepository.
 * Live-match and competition checks go straight to the repository. Sport-match checks are answered
 * from sportFavouritesList, an in-memory cache that starts empty and is replaced wholesale by
 * getAllSportFavourites, so isSportMatchFavourite returns false for every id until that load
 * succeeds. Lotto combinations and competition toggles run as Observables on the background
 * scheduler and deliver on the main one, taking the user id and session token from loginFeature
 * where needed.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.offer.Match;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class FavouriteFeature {

    private final LoginFeature loginFeature;
    private ApplicationExecutor applicationExecutor;
    private FavoritesRepository favoritesRepository;
    private ArrayList<Long> sportFavouritesList;
    private final LottoRepository lottoRepository;


    public FavouriteFeature(LoginFeature loginFeature, LottoRepository lottoRepository, ApplicationExecutor applicationExecutor, FavoritesRepository favoritesRepository) {
        this.loginFeature = loginFeature;
        this.applicationExecutor = applicationExecutor;
        this.favoritesRepository = favoritesRepository;
        this.lottoRepository = lottoRepository;
        sportFavouritesList = new ArrayList<>();
    }

    public boolean isLiveMatchFavourite(long mId) {
        return favoritesRepository.isLiveMatchFavourite(mId);
    }

    public void removeFromLiveFavourites(long mId) {
        favoritesRepository.removeLiveMatchFromFavourites(mId);
    }

    public void addToLiveFavourites(long mId) {
        favoritesRepository.addLiveMatchToFavourite(mId);
    }

    public boolean isSportMatchFavourite(long mId) {
        // contains boxes mId to a Long, so it compares by value against the cached ids.
        return sportFavouritesList.contains(mId);
    }

    public void removeFromSportFavourites(long mId) {
        // The repository is updated first; if it throws, the stack trace is printed and the cache
        // is left untouched.
        try {
            favoritesRepository.removeSportMatchFromFavourites(mId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // mId is a long, so this resolves to remove(Object) with a boxed Long and deletes the
        // matching id, not the element at an index.
        sportFavouritesList.remove(mId);
    }

    public void addToSportFavourites(Match match) {
        try {
            // The cache is updated before the repository call; an exception while reading the id,
            // for example when match is null, returns before anything is written.
            sportFavouritesList.add((long) match.getId());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        favoritesRepository.addSportMatchToFavourite(match);
    }

    public boolean getAllSportFavourites() {
        try {
            // Swaps in the repository's list; on any exception it returns false and keeps the
            // previous cache.
            this.sportFavouritesList = favoritesRepository.getAllSportFavourites();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public Observable<ArrayList<Integer>> loadCombination(long templateId){
        return Observable.create((Subscriber<? super ArrayList<Integer>> subscriber) -> {
            ArrayList<Integer> combinationList = favoritesRepository.getLottoFavouriteCombination(templateId);
            subscriber.onNext(combinationList);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> saveCombination(long templateId, ArrayList<Integer> list){
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            favoritesRepository.saveLottoFavouriteCombination(templateId, list);
            // The save has no result, so a single null item tells the subscriber it finished.
            subscriber.onNext(null);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public ArrayList<Long> getFavoriteCompetitions(boolean live) {
       return favoritesRepository.getFavoriteCompetitions(live, loginFeature.getUserId());
    }

    public Observable<?> setCompetitionFavorite(long competitionId, boolean favorite) {
        return Observable.create(subscriber -> {
            // The user id and session token are read from loginFeature at subscription time; the
            // emitted Object carries no data and is followed by completion.
            favoritesRepository.setCompetitionFavorite(competitionId, favorite,loginFeature.getUserId(), loginFeature.getSessionToken());
            subscriber.onNext(new Object());
            subscriber.onCompleted();
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public boolean isCompetitionFavorite(long competitionId) {
        return favoritesRepository.isCompetitionFavorite(competitionId);
    }
}
