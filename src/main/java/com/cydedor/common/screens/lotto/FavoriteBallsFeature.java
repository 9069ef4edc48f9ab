/*
 * Wraps lotto-combination repository calls in RxJava 1 Observables that run on the io scheduler
 * and deliver results on the Android main thread. Loading and fetching the favourite both fill a
 * static cache of the favourite combination and the game type it came from, and
 * setMostFavoriteCombination updates it, so that cache is shared by every instance.
 * getFavoriteCombination serves from the cache only when the type matches, and otherwise fetches
 * again.
 */
package com.cydedor.common.screens.lotto;

import com.cydedor.common.screens.lotto.adapter.FavouriteItem;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.lotto.ExternalLottoCombinationsResponseDTO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteBallsFeature {

    private final LottoRepository lottoRepository;
    /**
     * Static, so the cached favourite outlives any single feature instance; it is read from and
     * written to on io threads.
     */
    private static Combination favoriteCombination;
    private static String favoriteCombinationType;

    public FavoriteBallsFeature(LottoRepository lottoRepository) {
        this.lottoRepository = lottoRepository;
    }


    /**
     * Emits a single list of FavouriteItem, one for each returned combination; an empty server
     * list emits an empty list, because toList still completes.
     */
    public Observable<List<FavouriteItem>> loadCombinations(final String type) {
        return Observable.create((Observable.OnSubscribe<List<Combination>>) subscriber -> {
            try {
                // Anything thrown by the repository call becomes onError instead of escaping the
                // subscribe call.
                performRequest(subscriber, type);
            } catch (Throwable throwable) {
                subscriber.onError(throwable);
            }
        })
                .flatMap(Observable::from)
                .map(FavouriteItem::new)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performRequest(Subscriber<? super List<Combination>> subscriber, String type) {
        ExternalLottoCombinationsResponseDTO result = lottoRepository.lottoCombinations(type);
        // Caches the favourite of each load together with its type, so a later
        // getFavoriteCombination for the same type needs no request.
        favoriteCombination = result.getFavoriteCombination();
        favoriteCombinationType = type;
        subscriber.onNext(result.getCombinations());
        subscriber.onCompleted();
    }

    public Observable<Boolean> deleteCombination(final long id, final String gameType) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> performDelete(subscriber, id, gameType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performDelete(Subscriber<? super Boolean> subscriber, long id, String gameType) {
        lottoRepository.deleteLottoCombination(id, gameType);
        subscriber.onNext(true);
        subscriber.onCompleted();
    }


    public Observable<Boolean> saveCombination(ArrayList<Integer> combination, String gameType) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber ->
                performSaveRequest(subscriber, combination, gameType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performSaveRequest(Subscriber<? super Boolean> subscriber, ArrayList<Integer> combination, String gameType) {
        // Emits true only when the response status equals "OK"; any other status, including null,
        // emits false instead of an error.
        subscriber.onNext("OK".equals(lottoRepository.saveLottoCombination(convertToLong(combination), gameType).getStatus()));
        subscriber.onCompleted();

    }

    /**
     * Widens each Integer to a Long for the repository, for example [3, 17] becomes [3L, 17L],
     * keeping the order.
     */
    private List<Long> convertToLong(ArrayList<Integer> combination) {
        List<Long> shortList = new ArrayList<>();

        for (int i = 0; i < combination.size(); i++) {
            shortList.add(combination.get(i).longValue());
        }

        return shortList;
    }

    public Observable<Boolean> setMostFavoriteCombination(Combination c) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                lottoRepository.setMostFavoriteCombination(c);
                // Updates the cached combination but keeps favoriteCombinationType, so the cache
                // assumes c belongs to the type loaded last.
                favoriteCombination = c;
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Combination> getFavoriteCombination(String type) {
        return Observable.create(new Observable.OnSubscribe<Combination>() {
            @Override
            public void call(Subscriber<? super Combination> subscriber) {
                // A cached favourite is returned only when it belongs to the requested type.
                if (favoriteCombination != null && favoriteCombinationType != null
                        && favoriteCombinationType.equals(type)) {
                    subscriber.onNext(favoriteCombination);
                } else {
                    // On a miss it fetches the whole combinations response but keeps only the
                    // favourite. A null favourite is cached too, but the null check above sends
                    // the next call back to the repository.
                    favoriteCombination =  lottoRepository.lottoCombinations(type).getFavoriteCombination();
                    favoriteCombinationType = type;
                    subscriber.onNext(favoriteCombination);
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
