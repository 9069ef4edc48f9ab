/*
 * Builds the data behind the casino screens as RxJava Observables: the grouped game offer, the
 * fast-games offer, the live casino list, favorites, wallet transfers with status polling, the
 * daily promotion and periodic jackpot updates. Most public methods wrap blocking repository calls
 * in Observable.create, run them on the background executor and deliver results on the main
 * executor. The auth response and its timestamp are static, so getOmegaSessionKey,
 * getOmegaBalance, resetOmegaToken and the favorite calls share one token across instances.
 * getCasinoOffer fetches that key first and then builds headers from per-instance caches, which
 * resetGameCache and expand/collapse influence on the next build. The transfer methods stamp a
 * start time that the retry deadline in getCasinoTransactionsForToday reads.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;
import android.util.SparseArray;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteRequest;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.CasinoAuthResponse;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.CasinoGamesRequest;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.FastCasinoGame;
import com.cydedor.dto.FavoriteCasinoGamesRequest;
import com.cydedor.dto.FindCasinoPromotionRequest;
import com.cydedor.dto.LiveCasinoGame;
import com.cydedor.dto.OmegaBalance;
import com.cydedor.dto.OmegaWalletTransferRequest;
import com.cydedor.dto.Promotion;
import com.cydedor.dto.SaveCasinoPromotionRequest;
import com.cydedor.dto.SaveCasinoPromotionResponse;
import com.cydedor.backend.domain.casino.TransferRequest;
import com.cydedor.dto.TransferResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.CasinoGameItem;
import com.cydedor.ui.adapters.models.CasinoHeaderItem;
import com.cydedor.ui.adapters.models.CasinoHorizontalGamesItem;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.adapters.models.LiveCasinoItem;
import com.cydedor.ui.utils.CasinoFilterObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds mutable caches that lambdas running on background threads read and replace; none of the
 * fields are guarded by locks or marked volatile.
 */
public class CasinoFeature {
    private CasinoRepository repository;
    private ApplicationExecutor applicationExecutor;
    private final ApplicationSettingsFeature settingsFeature;
    private UserRepository userRepository;
    /**
     * Keyed by CasinoHeaderItem.hashCode(); expand and collapse write it, and
     * loadCasinoGamesWithToken reads it to decide whether a header's games are listed under it on
     * the next build.
     */
    private SparseArray<CasinoHeaderItem> expandedItems = new SparseArray<>();
    /**
     * Null means not yet loaded; it is fetched once while a token exists, set to an empty list
     * when there is no token, and set back to null by resetGameCache.
     */
    private List<CasinoGame> lastPlayedCasinoGames;
    /**
     * Can be null after resetGameCache or after a favorite add/remove; isGameFavorite treats null
     * as no favorites, and getFavoriteGames reloads when it is null or empty.
     */
    private List<CasinoGame> favoriteGames = new ArrayList<>();
    /**
     * Filled by the first build using the query passed at that time; later builds reuse it and
     * filter in memory, and no method here sets it back to null.
     */
    private List<CasinoGame> casinoGamesCache = null;
    /**
     * Milliseconds since the epoch when the last transfer response arrived; it starts at 0, which
     * makes the 30 second deadline already passed for a status check that was not preceded by a
     * transfer.
     */
    private long verificationStarted;
    private MarketConfig marketConfig;
    /**
     * Static, so every instance shares the same cached login result; the favorite calls read its
     * session key directly.
     */
    private static CasinoAuthResponse casinoAuthResponse;
    private static Date lastCachedTokenTime;
    /**
     * Replaced on each startObservingCasinoJackpots call and unsubscribed by
     * removeJackpotListener.
     */
    private Subscription casinoJackpotsSubscription;
    private List<CasinoJackpotInterface> jackpotListeners = new ArrayList<>();

    private final LocaleSettings localeSettings;

    public CasinoFeature(CasinoRepository repository, ApplicationExecutor applicationExecutor, ApplicationSettingsFeature settingsFeature, UserRepository userRepository, MarketConfig marketConfig, LocaleSettings localeSettings) {
        this.repository = repository;
        this.applicationExecutor = applicationExecutor;
        this.settingsFeature = settingsFeature;
        this.userRepository = userRepository;
        this.marketConfig = marketConfig;
        this.localeSettings = localeSettings;
    }

    /**
     * Gets the session key first and then builds the offer with it; if the key fetch fails with
     * APIAuthenticationException the offer is still built with a null token, which leaves out the
     * favorites and last-played headers, while any other failure goes to onError.
     */
    public Observable<List<CasinoItem>> getCasinoOffer(final CasinoFilterObject casinoFilterObject, final String favoriteCasinoGames, final String lastPlayedGames) {
        return Observable.<List<CasinoItem>>create(
                subscriber -> {
                    // getOmegaSessionKey delivers on the main executor, so observeOn moves the
                    // callback back to the background executor before the blocking repository work
                    // in loadCasinoGamesWithToken runs.
                    getOmegaSessionKey()
                            .subscribeOn(applicationExecutor.getBackgroundExecutros())
                            .observeOn(applicationExecutor.getBackgroundExecutros())
                            .subscribe(token -> {
                                try {
                                    // Any exception thrown while building, including repository
                                    // failures, is passed to the outer subscriber instead of
                                    // escaping the callback.
                                    loadCasinoGamesWithToken(token, subscriber, casinoFilterObject, favoriteCasinoGames, lastPlayedGames);
                                }catch (Exception e) {
                                    subscriber.onError(e);
                                }
                            }, throwable -> {
                                if(throwable instanceof APIAuthenticationException) {
                                   try {
                                       loadCasinoGamesWithToken(null, subscriber, casinoFilterObject, favoriteCasinoGames, lastPlayedGames);
                                   }catch (Exception e) {
                                       subscriber.onError(e);
                                   }
                                }else {
                                    subscriber.onError(throwable);
                                }
                            });
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Renames game types for the locale, snapshots the game cache, filters it by query, platform
     * flags, bet limits and line count, adds favorites and last-played headers when a token is
     * present, groups games into headers by type, sorts headers by order and items by priority,
     * and inlines the games of expanded headers. The finished flat list is emitted once through
     * the subscriber passed in from getCasinoOffer.
     */
    private void loadCasinoGamesWithToken(String token, Subscriber<? super List<CasinoItem>> subscriber, CasinoFilterObject casinoFilterObject, String favoriteCasinoGames, String lastPlayedGames) {
        // A fresh map per call, so header item lists are rebuilt each time and do not accumulate
        // games across calls.
        SparseArray<CasinoHeaderItem> newCasinoItemCache = new SparseArray<>();
        List<CasinoItem> result = new ArrayList<>();
        // Only the first call reaches the repository; a different query on a later call still
        // filters this same cached list.
        if(casinoGamesCache == null) {
            casinoGamesCache = repository.getCasinoOffer(casinoFilterObject.getQuery());
        }


            // Rewrites type names in place on the cached CasinoGame objects, so the new names
            // persist for later builds; type ids outside the six listed keep their names. For
            // language "ro", a type with id "POP" becomes "Jocuri favorite".
            if(localeSettings.getSettingsLocale().getLanguage().equals("bs")) {
                // Iterates every cached game; the nested loop touches each of its types.
                for (CasinoGame game : casinoGamesCache) {


                    for (CasinoGame.Types types : game.getTypes()) {
                        switch (types.getTypeId()) {
                            case "CSL":
                                types.setName("Classic Slot");
                                break;
                            case "POP":
                                types.setName("Popular");
                                break;
                            case "NOV":
                                types.setName("New");
                                break;
                            case "VSL":
                                types.setName("Video Slot");
                                break;
                            case "VPO":
                                types.setName("Video Poker");
                                break;
                            case "TGA":
                                types.setName("Table Games");
                                break;
                        }


                    }
                }
            }
            else if (localeSettings.getSettingsLocale().getLanguage().equals("ro")){
                // Same six type ids as the branch above, with the names used when the locale
                // language is "ro".
                for (CasinoGame game : casinoGamesCache) {


                    for (CasinoGame.Types types : game.getTypes()) {
                        switch (types.getTypeId()) {
                            case "CSL":
                                types.setName("Classic Slot");
                                break;
                            case "POP":
                                types.setName("Jocuri favorite");
                                break;
                            case "NOV":
                                types.setName("Nou");
                                break;
                            case "VSL":
                                types.setName("Video Sloturi");
                                break;
                            case "VPO":
                                types.setName("Video Poker");
                                break;
                            case "TGA":
                                types.setName("Jocuri de masa");
                                break;
                        }


                    }
                }
            }
            else if (marketConfig.getGroupationId() == 12) {
                // Reached only when the language is neither "bs" nor "ro" and the groupation id is
                // 12.
                for (CasinoGame game : casinoGamesCache) {


                    for (CasinoGame.Types types : game.getTypes()) {
                        switch (types.getTypeId()) {
                            case "CSL":
                                types.setName("Classic Slot");
                                break;
                            case "POP":
                                types.setName("Popular games");
                                break;
                            case "NOV":
                                types.setName("New games");
                                break;
                            case "VSL":
                                types.setName("Video slot");
                                break;
                            case "VPO":
                                types.setName("Video Poker");
                                break;
                            case "TGA":
                                types.setName("Table games");
                                break;
                        }


                    }
                }
            }



            // A separate if rather than part of the chain above, so it can overwrite names set
            // there. With language "en" and groupation 12, "POP" is first renamed "Popular games"
            // and then "Popular".
            if(localeSettings.getSettingsLocale().getLanguage().equals("en") || localeSettings.getSettingsLocale().getLanguage().equals("gh") || localeSettings.getSettingsLocale().getLanguage().equals("ng") || localeSettings.getSettingsLocale().getLanguage().equals("es")) {
                for (CasinoGame game : casinoGamesCache) {


                    for (CasinoGame.Types types : game.getTypes()) {
                        switch (types.getTypeId()) {
                            case "CSL":
                                types.setName("Classic Slot");
                                break;
                            case "POP":
                                types.setName("Popular");
                                break;
                            case "NOV":
                                types.setName("New");
                                break;
                            case "VSL":
                                types.setName("Video Slot");
                                break;
                            case "VPO":
                                types.setName("Video Poker");
                                break;
                            case "TGA":
                                types.setName("Table Games");
                                break;
                        }
                    }

                }
            }




        // The Rx pipeline iterates this copy of the list; the CasinoGame objects inside are still
        // shared with the cache.
        List<CasinoGame> tempCasinoGamesCache = new ArrayList<>(casinoGamesCache);

        // With a token, last-played games are fetched only while the field is null, so they stay
        // cached until resetGameCache; without one the list is emptied.
        if(!TextUtils.isEmpty(token)) {
            CasinoGamesRequest request = new CasinoGamesRequest();
            request.setOmegaSessionKey(token);
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            request.setUserId(userRepository.getCurrentUser().getUserId());

            if(lastPlayedCasinoGames == null) {
                lastPlayedCasinoGames = repository.getLastPlayedCasinoGames(request);
            }
        }else {
            lastPlayedCasinoGames = new ArrayList<>();
        }

        // The stream emits each game that passes all three filters, then a map step adds the
        // personal headers before the games are re-emitted one by one.
        Observable<CasinoGame> casinoGames =
                        Observable.from(tempCasinoGamesCache)
                                .filter(casinoGame -> casinoGame.contains(casinoFilterObject.getQuery()))
                                .filter(casinoGame -> (casinoFilterObject.getNetentGames() && casinoGame.getPlatformCode().equals("NETENT_CAS")) ||
                                        (casinoFilterObject.getMicrogamingGames() && casinoGame.getPlatformCode().equals("QFIRE_CAS")) ||
                                        (casinoFilterObject.getFaziGames() && casinoGame.getPlatformCode().equals("FAZI")) ||
                                        (casinoFilterObject.getGreentubeGames() && casinoGame.getPlatformCode().equals("GREENTUBE")) ||
                                        (casinoFilterObject.getEgtGames() && casinoGame.getPlatformCode().equals("EGT_CAS")) ||
                                        (casinoFilterObject.getPlayNGO() && casinoGame.getPlatformCode().equals("PLAYNGO")) ||
                                        (casinoFilterObject.getPlayson() && casinoGame.getPlatformCode().equals("PLAYSON")) ||
                                        (casinoFilterObject.getPragmaticPlay() && casinoGame.getPlatformCode().equals("PRAGMATIC_CASINO")) ||
                                        (casinoFilterObject.getEndorphina() && casinoGame.getPlatformCode().equals("ENDORPHINA")) ||
                                        (casinoFilterObject.getEvoPlay() && casinoGame.getPlatformCode().equals("EVOPLAY")) ||
                                        (casinoFilterObject.getAmatic() && casinoGame.getPlatformCode().equals("AMATIC")) ||
                                        (casinoFilterObject.getOryx() && casinoGame.getPlatformCode().equals("ORYX_CAS")) ||
                                        (casinoFilterObject.getSpinomenal() && casinoGame.getPlatformCode().equals("SPINOMENAL") ||
                                        (casinoFilterObject.getHabanero() && casinoGame.getPlatformCode().equals("HABANERO") ||
                                        (casinoFilterObject.getIsoftbet() && casinoGame.getPlatformCode().equals("ISOFTBET") ||
                                        (casinoFilterObject.getRelax() && casinoGame.getPlatformCode().equals("RELAX")) ||
                                        (casinoFilterObject.getEko() && casinoGame.getPlatformCode().equals("EKO")) ||
                                        (casinoFilterObject.getSpribe() && casinoGame.getPlatformCode().equals("SPRIBE")) ||
                                        (casinoFilterObject.getEvolution() && casinoGame.getPlatformCode().equals("EVO_OSS")) ||
                                        (casinoFilterObject.getExpanse() && casinoGame.getPlatformCode().equals("EXPANSE"))
                                        ))))
                                .filter(casinoGame -> {
                                    // Bet strings are normalised by removing spaces, the market
                                    // currency and "HRK", and turning commas into dots. With
                                    // currency "EUR", "1,50 EUR" becomes "1.50", parsed as 1.5; a
                                    // filter minimum of 2 is greater than 1.5, so that game is
                                    // dropped.
                                    try {
                                        if (!TextUtils.isEmpty(casinoGame.getMinBet())) {
                                            String minBetString = casinoGame.getMinBet().replace(" ", "").replace(marketConfig.getCurrency(), "").replace("HRK", "").replace(',', '.');
                                            // A bet string that is empty after stripping becomes
                                            // Integer.MAX_VALUE, so the minimum check cannot drop
                                            // the game on that field.
                                            double minBet = TextUtils.isEmpty(minBetString) ? Integer.MAX_VALUE : Double.parseDouble(minBetString);

                                            if (casinoFilterObject.getMin() > minBet) {
                                                return false;
                                            }
                                        }

                                        if (!TextUtils.isEmpty(casinoGame.getMaxBet())) {
                                            String maxBetString = casinoGame.getMaxBet().replace(" ", "").replace(marketConfig.getCurrency(), "").replace("HRK","").replace(',', '.');
                                            // An empty stripped string becomes Integer.MIN_VALUE,
                                            // so the maximum check keeps the game. Otherwise the
                                            // game is dropped when the filter maximum is at most
                                            // its max bet: with filter maximum 100, "50" is kept
                                            // and "200" is dropped.
                                            double maxBet = TextUtils.isEmpty(maxBetString) ? Integer.MIN_VALUE : Double.parseDouble(maxBetString);
                                            if (casinoFilterObject.getMax() <= maxBet) {
                                                return false;
                                            }
                                        }

                                        // Line limits apply only to games reporting more than zero
                                        // lines. With a 5 to 20 range, a 25-line game is dropped
                                        // and a game reporting 0 lines always passes.
                                        if (casinoGame.getNumberOfLines() > 0) {
                                            if (casinoFilterObject.getMinNumOfLines() > casinoGame.getNumberOfLines()) {
                                                return false;
                                            }

                                            if (casinoFilterObject.getMaxNumOfLines() < casinoGame.getNumberOfLines()) {
                                                return false;
                                            }
                                        }
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                        return false;
                                    }
                                    return true;
                                })
                                .toList()
                                .map(functionalCasinoGames -> {
                                    if(!TextUtils.isEmpty(token)) {
                                        CasinoGame.Types favoritesType = new CasinoGame.Types();
                                        favoritesType.setName(favoriteCasinoGames);
                                        // Order -2 puts favorites before last-played (-1) and
                                        // before any type with a higher order when headers are
                                        // sorted.
                                        favoritesType.setOrder(-2);
                                        CasinoHeaderItem favoritesHeader = new CasinoHeaderItem(favoritesType, true);
                                        // May call the repository, on the background thread
                                        // running this pipeline, and also refreshes the
                                        // favoriteGames field that isGameFavorite reads below.
                                        List<CasinoGame> favoriteGamesTemp = getFavoriteGames(token);
                                        for (CasinoGame favoriteGame : favoriteGamesTemp) {
                                            // Matching relies on CasinoGame.equals; only favorites
                                            // that survived the filters are shown, and the
                                            // filtered instance is the one wrapped.
                                            int index = functionalCasinoGames.indexOf(favoriteGame);
                                            if (index != -1) {
                                                CasinoGameItem favoriteCasinoGame = new CasinoGameItem(functionalCasinoGames.get(index));
                                                favoriteCasinoGame.setFavorite(true);
                                                favoritesHeader.getItems().add(favoriteCasinoGame);
                                            }
                                        }
                                        // An empty favorites header is left out entirely.
                                        if (!favoritesHeader.getItems().isEmpty()) {
                                            newCasinoItemCache.put(favoritesType.hashCode(), favoritesHeader);
                                        }

                                        // The header is created whenever last-played games exist,
                                        // even if none of them pass the filters, in which case it
                                        // is stored with no items.
                                        if (!lastPlayedCasinoGames.isEmpty()) {
                                            CasinoGame.Types lastPlayedType = new CasinoGame.Types();
                                            lastPlayedType.setName(lastPlayedGames);
                                            lastPlayedType.setOrder(-1);
                                            CasinoHeaderItem lastPlayedHeader = new CasinoHeaderItem(lastPlayedType, true);
                                            for (CasinoGame lastPlayedCasinoGame : lastPlayedCasinoGames) {
                                                int index = functionalCasinoGames.indexOf(lastPlayedCasinoGame);
                                                if (index != -1) {
                                                    // Unlike the favorites, the item wraps the
                                                    // last-played object itself rather than the matching
                                                    // filtered instance.
                                                    lastPlayedHeader.getItems().add(new CasinoGameItem(lastPlayedCasinoGame));
                                                }
                                            }

                                            newCasinoItemCache.put(lastPlayedHeader.hashCode(), lastPlayedHeader);
                                        }
                                    }
                                    return functionalCasinoGames;
                                })
                                .flatMap(casinoGames1 -> Observable.from(casinoGames1));


        // A separate name for the same map, referenced by the lambdas below.
        SparseArray<CasinoHeaderItem> res = newCasinoItemCache;
        Observable<CasinoHeaderItem> sortedHeaders = casinoGames
                .map(casinoGame -> {
                    // A game with several types is added to each of their headers as a separate
                    // CasinoGameItem carrying that type; types with the same hashCode share one
                    // header.
                    for(CasinoGame.Types gameTypes : casinoGame.getTypes()) {
                        CasinoHeaderItem item = res.get(gameTypes.hashCode());
                        if(item == null) {
                            item = new CasinoHeaderItem(gameTypes, false);
                            res.put(gameTypes.hashCode(), item);
                        }

                        CasinoGameItem gameItem = new CasinoGameItem(casinoGame);
                        // Reads favoriteGames as refreshed above when a token exists; without a
                        // token it reflects whatever was cached before.
                        gameItem.setFavorite(isGameFavorite(casinoGame));
                        gameItem.setCasinoGameType(gameTypes);

                        item.getItems().add(gameItem);
                    }
                    return casinoGame;
                })
                .toList()
                .map(games -> {
                    List<CasinoHeaderItem> headers = new ArrayList<>();
                    for (int i=0; i<res.size(); i++) {
                        headers.add(res.valueAt(i));
                    }
                    return headers;
                })
                .flatMap(casinoItems -> Observable.from(casinoItems))
                .toSortedList((casinoItem, casinoItem2) -> Integer.compare(casinoItem.getOrder(), casinoItem2.getOrder()))
                .flatMap(casinoItems -> Observable.from(casinoItems));

        // Each header is appended to result, its items are sorted, and an expanded header is
        // followed by its games; result is filled by these side effects in header order.
        sortedHeaders.map(casinoHeaderItem -> {
            result.add(casinoHeaderItem);
            // Items with a priority come before those without, and two without priorities compare
            // equal. Priorities 2, null, 1 sort as 1, 2, null; Collections.sort is stable, so
            // equal items keep their order.
            Collections.sort(casinoHeaderItem.getItems(), (casinoItem, casinoItem2) -> {
                if(casinoItem.getPriority()!=null && casinoItem2.getPriority()!=null) {
                    return casinoItem.getPriority().compareTo(casinoItem2.getPriority());
                } else if (casinoItem.getPriority()!=null) {
                    return -1;
                } else if (casinoItem2.getPriority()!=null==true) {
                    return 1;
                }else {
                    return 0;
                }
            });

            // A header opens when there is a search query or its hashCode was registered by
            // expand.
            if (!TextUtils.isEmpty(casinoFilterObject.getQuery()) || expandedItems.get(casinoHeaderItem.hashCode()) != null) {
                // Vertical headers list each game after them; horizontal ones (favorites and
                // last-played) get a single CasinoHorizontalGamesItem wrapping all their games.
                if (!casinoHeaderItem.isHorizontal()) {
                    result.addAll(casinoHeaderItem.getItems());
                } else {
                    result.add(new CasinoHorizontalGamesItem(casinoHeaderItem.getItems()));
                }

                casinoHeaderItem.setExpanded(true);
            }
            return casinoHeaderItem;
        })
                .toList()
                .map(afterHeaders -> result)
                .subscribe(onNext -> {
                    subscriber.onNext(result);
                }, throwable -> subscriber.onError(throwable));
    }

    /**
     * Sends the transfer, stamps verificationStarted when the response returns and then emits the
     * status name of the matching transaction, polled through getCasinoTransactionsForToday until
     * resolved, failed or past its deadline.
     */
    public Observable<String> transferFromOmegaToMozzart(final TransferRequest transferRequest) {
        return Observable.<String>create(subscriber -> {
            OmegaWalletTransferRequest request = new OmegaWalletTransferRequest();
            request.setRequest(transferRequest);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            TransferResponse response = repository.transferFromOmegaToMozzart(request);
            // Set after the transfer call, so the 30 second polling window counts from the
            // response; concurrent transfers share this one field and therefore one window.
            verificationStarted = System.currentTimeMillis();
            getCasinoTransactionsForToday(response)
                    .subscribe(casinoTransaction -> subscriber.onNext(casinoTransaction.getStatusName()), throwable -> subscriber.onError(throwable));

        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Mirror of the method above for the opposite direction, calling the repository's other
     * transfer method with the same request shape.
     */
    public Observable<String> transferFromMozzartToOmega(final TransferRequest transferRequest) {
        return Observable.<String>create(subscriber -> {
            OmegaWalletTransferRequest request = new OmegaWalletTransferRequest();
            request.setRequest(transferRequest);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            TransferResponse response = repository.transferFromMozzartToOmega(request);
            verificationStarted = System.currentTimeMillis();
            getCasinoTransactionsForToday(response)
                    .subscribe(casinoTransaction -> subscriber.onNext(casinoTransaction.getStatusName()), throwable -> subscriber.onError(throwable));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Looks up the transaction whose id equals the transfer response's transaction id among the
     * pending transactions and emits it once it is SUCCESSFULLY_RESOLVED.
     */
    public Observable<CasinoTransaction> getCasinoTransactionsForToday(TransferResponse response) {
        return Observable.<CasinoTransaction>create(subscriber -> {
            List<CasinoTransaction> transactions = repository.getPendingCasinoTransactions();
            try {
                // If no pending transaction matches the transfer id yet, the transfer is treated
                // as pending, so the retry logic polls again until the time limit.
                boolean found = false;
                for (CasinoTransaction transaction : transactions) {
                    if (transaction.getId() == response.getResponseInfo().getTransactionId()) {
                        found = true;
                        // A transaction with an error name fails with TransactionError, which is
                        // not retried; one without an error name counts as pending and is polled
                        // again.
                        if (transaction.getStatusName().equals("SUCCESSFULLY_RESOLVED")) {
                            subscriber.onNext(transaction);
                        } else {
                            if (!TextUtils.isEmpty(transaction.getErrorName())) {
                                throw new TransactionError(transaction.getErrorName());
                            } else {
                                throw new TransactionPendingException();
                            }
                        }
                    }
                }
                if (!found) {
                    throw new TransactionPendingException();
                }
            }catch (Exception e) {
                subscriber.onError(e);
            }
        }).retryWhen(observable -> observable
                // poll every 5 seconds while pending, give up 30 seconds after the transfer started
                .flatMap(throwable -> {
                    // Tested before the error type, so after 30 seconds even a TransactionError or
                    // repository failure is reported as expired.
                    if ((System.currentTimeMillis() - verificationStarted) > (30 * 1000)) {
                        return Observable.error(new TransactionExpiredException());
                    }

                    if (throwable instanceof TransactionPendingException) {
                        return Observable.just(true).delay(5, TimeUnit.SECONDS);
                    }

                    return Observable.error(throwable);
                })
        )
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Adds the game to the local list, sends the add request and then replaces the local list with
     * a fresh server copy. The static auth response must already be set by getOmegaSessionKey, and
     * favoriteGames must be non-null, which it is not after resetGameCache until getFavoriteGames
     * runs.
     */
    public Observable<String> addFavoriteCasinoGame(String gameId, String platform) {
        return Observable.<String>create(subscriber -> {
            // A game carrying only id and platform, so finding it later depends on how
            // CasinoGame.equals compares such partial objects.
            CasinoGame game = new CasinoGame();
            game.setGameId(gameId);
            game.setPlatformCode(platform);

            favoriteGames.add(game);

            AddRemoveCasinoGameFavoriteRequest request = new AddRemoveCasinoGameFavoriteRequest();
            request.setGameId(gameId);
            request.setPlatformCode(platform);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            // Uses the shared cached key rather than requesting a new one.
            request.setOmegaSessionKey(casinoAuthResponse.getOmegaSessionKey());
            subscriber.onNext(repository.addFavoriteCasinoGame(request).getStatus());
        })
                .map(status -> {
                    // Runs on the background thread, upstream of observeOn; clearing the field
                    // makes getFavoriteGames refetch, so the server's list replaces the local
                    // change.
                    favoriteGames = null;
                    getFavoriteGames(casinoAuthResponse.getOmegaSessionKey());
                    return status;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Mirror of addFavoriteCasinoGame: removes locally, sends the remove request, then clears and
     * reloads favorites with the cached key.
     */
    public Observable<String> removeFavoriteCasinoGame(String gameId, String platform) {
        return Observable.<String>create(subscriber -> {
            CasinoGame game = new CasinoGame();
            game.setGameId(gameId);
            game.setPlatformCode(platform);

            // Removal uses CasinoGame.equals against the partial game built above; if nothing
            // matches, the list is unchanged.
            favoriteGames.remove(game);

            AddRemoveCasinoGameFavoriteRequest request = new AddRemoveCasinoGameFavoriteRequest();
            request.setGameId(gameId);
            request.setPlatformCode(platform);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());
            request.setOmegaSessionKey(casinoAuthResponse.getOmegaSessionKey());
            subscriber.onNext(repository.removeFavoriteCasinoGame(request).getStatus());
        })
                .map(status -> {
                    favoriteGames = null;
                    getFavoriteGames(casinoAuthResponse.getOmegaSessionKey());
                    return status;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * The argument is trimmed before matching, so " RON " returns 946; an unknown code falls to
     * the default, and a null argument throws NullPointerException at trim.
     */
    public long convertToISOCurrency (String currency){
        switch(currency.trim()) {
            case "RSD":     // Serbia
                return 941;
            case "RON":     // Romania
                 return 946;
            case "HRK":     // Croatia
                return 191;
            case "BAM":     // Bosnia
                return 977;
            case "NGN":     // Nigeria
                return 566;
            case "GHS":     // Ghana
                return 936;
            case "KSH":     // Kenya
                return 404;
            case "COP":     // Colombia
                return 170;
            default:        // EUR
                return 978;
        }
    }

    /**
     * While the session is alive, a null or empty cache is reloaded from the repository, so a user
     * with no favorites triggers a request on every call. When the session is not alive, the cache
     * is replaced with an empty list. Returns the field itself, not a copy.
     */
    private List<CasinoGame> getFavoriteGames(String token) {
        if(userRepository.isSessionAlive()) {
            if (favoriteGames == null || favoriteGames.isEmpty()) {
                FavoriteCasinoGamesRequest request = new FavoriteCasinoGamesRequest();
                request.setUserId(userRepository.getCurrentUser().getUserId());
                request.setSessionId(userRepository.getCurrentUser().getSessionToken());
                request.setOmegaSessionKey(token);
                favoriteGames = repository.getFavoriteGames(request);
                try {
                    // Logs one event with the count and one per game naming its first type; any
                    // exception, such as a game with no types failing at get(0), is swallowed so
                    // metrics cannot block the favorites load.
                    MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("CASINO_FAVORITE_CHECK").withAttribute("Number", favoriteGames.size()));
                    for (CasinoGame game : favoriteGames) {
                        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("CASINO_FAVORITE_CHECK")
                                .withAttribute("Type", game.getTypes().get(0).getName())
                                .withAttribute("Name", game.getGameName())
                                .withAttribute("Platform", game.getPlatformCode()));
                    }
                }catch (Exception e) {
                    // metric failures are ignored
                }
            }
        }
        // Checked again after loading, so a session found dead here empties the list even if a
        // load just happened.
        if(!userRepository.isSessionAlive()) {
            favoriteGames = new ArrayList<>();
        }
        return favoriteGames;
    }

    /**
     * Only records the header by hashCode; the effect appears on the next getCasinoOffer build.
     */
    public void expand(CasinoHeaderItem casinoHeaderItem) {
        expandedItems.put(casinoHeaderItem.hashCode(), casinoHeaderItem);
    }

    /**
     * Removes by hashCode, so any header with the same hashCode is collapsed as well.
     */
    public void collapse(CasinoHeaderItem casinoHeaderItem) {
        expandedItems.remove(casinoHeaderItem.hashCode());
    }

    /**
     * Matches with CasinoGame.equals through indexOf; a null cache means nothing is favorite.
     */
    public boolean isGameFavorite(CasinoGame game) {
        if(favoriteGames == null) {
            return false;
        }
        return favoriteGames.indexOf(game) != -1;
    }

    /**
     * Leaves casinoGamesCache and expandedItems untouched, so the game catalogue and the open
     * headers persist.
     */
    public void resetGameCache() {
        lastPlayedCasinoGames = null;
        favoriteGames = null;
    }

    /**
     * Loads the live games, wraps each with the image base URL from the settings and emits them as
     * one list sorted by ascending getOrder.
     */
    public Observable<List<LiveCasinoItem>> getLiveCasinoGames() {
        return Observable.<List<LiveCasinoGame>>create(this::mergeCasinoLiveGamesAndNetent)
                .flatMap(liveCasinoGames -> Observable.from(liveCasinoGames))
                .map(liveCasinoGame -> new LiveCasinoItem(liveCasinoGame, settingsFeature.getSettings().getLiveCasinoImageBaseUrl()))
                .toSortedList((liveCasinoItem, liveCasinoItem2) -> Integer.compare(liveCasinoItem.getOrder(), liveCasinoItem2.getOrder()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * For country id 1, games on one platform code are filtered out; every other country gets the
     * repository list unchanged, the branch for 17 included.
     */
    private void mergeCasinoLiveGamesAndNetent(Subscriber<? super List<LiveCasinoGame>> subscriber) {
        if (marketConfig.getCountryId() == 1){
            List<LiveCasinoGame> casinoLiveGames = repository.getLiveCasinoGames();
            List<LiveCasinoGame> result = new ArrayList<>();
            for (LiveCasinoGame liveCasinoGame : casinoLiveGames){
                // Calling equals on the literal means a null platform does not throw, and such
                // games are kept.
                if(!"NETENT_CAS".equals(liveCasinoGame.getParameters().getPlatform())){
                    result.add(liveCasinoGame);
                }
            }
            subscriber.onNext(result);
            subscriber.onCompleted();
        }else if (marketConfig.getCountryId() == 17){
            subscriber.onNext(repository.getLiveCasinoGames());
            subscriber.onCompleted();
        }else{
            subscriber.onNext(repository.getLiveCasinoGames());
            subscriber.onCompleted();
        }
    }

    /**
     * Emits the cached or freshly fetched session key on the main executor. Failures from
     * loginOmega reach onError, which getCasinoOffer relies on to detect
     * APIAuthenticationException.
     */
    public Observable<String> getOmegaSessionKey() {
        return Observable.<String>create(subscriber -> {
            // The omega key is cached in static fields, shared by every CasinoFeature instance,
            // and refreshed once more than 15 * 60 = 900 seconds have passed since the last login.
            // The timestamp is set only after the login call returns, so if the login throws, the
            // next call logs in again.
            if(lastCachedTokenTime == null || TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - lastCachedTokenTime.getTime()) > (15 * 60)) {
                CasinoAuthRequest request = new CasinoAuthRequest();
                request.setSessionId(userRepository.getCurrentUser().getSessionToken());
                request.setUserId(userRepository.getCurrentUser().getUserId());
                casinoAuthResponse = repository.loginOmega(request);
                lastCachedTokenTime = new Date();
            }
            // Emits null when the login left no response.
            subscriber.onNext( casinoAuthResponse != null ? casinoAuthResponse.getOmegaSessionKey() : null);
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Re-logs in when the shared timestamp is older than 5 seconds and emits the balance from the
     * response. Because it writes the same static fields, a balance refresh also renews the
     * session key and restarts getOmegaSessionKey's 15 minute window.
     */
    public Observable<OmegaBalance> getOmegaBalance() {
        return Observable.<CasinoAuthResponse>create(subscriber -> {
            // Example: a login at 10:00:00 followed by a balance request at 10:00:07 gives 7.0
            // seconds, which is over 5, so a new login is made.
            if(lastCachedTokenTime == null || ((new Date().getTime() - lastCachedTokenTime.getTime()) / 1000.0) > 5) {
                CasinoAuthRequest request = new CasinoAuthRequest();
                request.setSessionId(userRepository.getCurrentUser().getSessionToken());
                request.setUserId(userRepository.getCurrentUser().getUserId());
                casinoAuthResponse = repository.loginOmega(request);
                lastCachedTokenTime = new Date();
            }
            subscriber.onNext(casinoAuthResponse);
        })
                .map(casinoAuthResponse -> new OmegaBalance(casinoAuthResponse.getCasinoBalance()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Reads the offer URL, fetches groups of fast games, renames the remote keys to display
     * titles, falls back to a built-in offer when needed, filters by query and builds one header
     * per group. Errors from reading the settings or building the list reach onError; fetch and
     * rename errors only trigger the fallback.
     */
    public Observable<List<CasinoItem>> getFastCasinoOffer(final String query) {
        return Observable.<List<CasinoItem>>create(subscriber -> {
            HashMap<String, List<FastCasinoGame>> fastGames = null;
            String url;
            try {
                // A settings failure ends the stream at once, before any fetch.
                url = settingsFeature.getSettings().getFastCasinoGamesOfferUrl();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
                return;
            }
            try {
                fastGames = repository.getFastCasinoGames(url);
                // Renames "populars" and "games" to the titles for the groupation; groupations 1
                // and 6 share the same titles, and all others get the English ones.
                if(marketConfig.getGroupationId() == 1) {
                    fastGames.put("Popularne igre", fastGames.get("populars"));
                    fastGames.put("Sve igre", fastGames.get("games"));
                    fastGames.remove("populars");
                    fastGames.remove("games");
                } else if (marketConfig.getGroupationId() == 6) {
                    fastGames.put("Popularne igre", fastGames.get("populars"));
                    fastGames.put("Sve igre", fastGames.get("games"));
                    fastGames.remove("populars");
                    fastGames.remove("games");
                }else {
                    fastGames.put("Popular games", fastGames.get("populars"));
                    fastGames.put("All games", fastGames.get("games"));
                    fastGames.remove("populars");
                    fastGames.remove("games");
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // built-in offer used when the remote one is missing or empty
                if (fastGames == null || fastGames.isEmpty()) {
                    String json = "";
                    // Built-in offers exist only for groupations 1 and 10.
                    if (marketConfig.getGroupationId() == 1) {
                         json = "{\"Popularne igre\":[{\"name\":\"Penalty Shoot Out\",\"img\":\"/img/casino/fast-games/populars/mobile_penaltyshootout.png\",\"link\":\"penalty-shoot-out\",\"parameters\":{\"id\":\"5643\",\"platform\":\"EVOPLAY\"}}],\"Sve igre\":[{\"name\":\"High Striker\",\"img\":\"/img/casino/fast-games/mobile/highstriker.jpg\",\"link\":\"high-striker\",\"parameters\":{\"id\":\"5344\",\"platform\":\"EVOPLAY\",\"isPromo\":true}},{\"name\":\"Patrick\'s Magic Field\",\"img\":\"/img/casino/fast-games/mobile/patricksmagicfield.jpg\",\"link\":\"patrick\'s-magic-field\",\"parameters\":{\"id\":\"5863\",\"platform\":\"EVOPLAY\",\"isPromo\":true}},{\"name\":\"Rock Paper Scissors\",\"img\":\"/img/casino/fast-games/mobile/rockpaperscissors.jpg\",\"link\":\"rock-paper-scissors\",\"parameters\":{\"id\":\"4393\",\"platform\":\"EVOPLAY\"}},{\"name\":\"E.T. Races\",\"img\":\"/img/casino/fast-games/mobile/etraces.jpg\",\"link\":\"et-races\",\"parameters\":{\"id\":\"5173\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Lucky Card\",\"img\":\"/img/casino/fast-games/mobile/luckycard.jpg\",\"link\":\"lucky-card\",\"parameters\":{\"id\":\"5865\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Andar Nights\",\"img\":\"/img/casino/fast-games/mobile/andarnights.jpg\",\"link\":\"andar-nights\",\"parameters\":{\"id\":\"5849\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Penalty Series\",\"img\":\"/img/casino/fast-games/mobile/penaltyseries.jpg\",\"link\":\"penalty-series\",\"parameters\":{\"id\":\"5831\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mafia: Syndicate\",\"img\":\"/img/casino/fast-games/mobile/mafiasyndicate.jpg\",\"link\":\"mafia-syndicate\",\"parameters\":{\"id\":\"5545\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Scratch Match\",\"img\":\"/img/casino/fast-games/mobile/scratchmatch.jpg\",\"link\":\"scratch-match\",\"parameters\":{\"id\":\"5491\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Bonanza Wheel\",\"img\":\"/img/casino/fast-games/mobile/bonanzawheel.jpg\",\"link\":\"bonanza-wheel\",\"parameters\":{\"id\":\"5776\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Magic Wheel\",\"img\":\"/img/casino/fast-games/mobile/magicwheel.jpg\",\"link\":\"magic-wheel\",\"parameters\":{\"id\":\"5523\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Save The Hamster\",\"img\":\"/img/casino/fast-games/mobile/savethehamster.jpg\",\"link\":\"save-the-hamster\",\"parameters\":{\"id\":\"5781\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Penalty Shoot Out\",\"img\":\"/img/casino/fast-games/mobile/penaltyshootout.jpg\",\"link\":\"penalty-shoot-out\",\"parameters\":{\"id\":\"5643\",\"platform\":\"EVOPLAY\"}},{\"name\":\"More or Less\",\"img\":\"/img/casino/fast-games/mobile/moreorless.jpg\",\"link\":\"more-or-less\",\"parameters\":{\"id\":\"2316\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Plingo Ball\",\"img\":\"/img/casino/fast-games/mobile/plingoball.jpg\",\"link\":\"plingo-ball\",\"parameters\":{\"id\":\"5770\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Neon Shapes\",\"img\":\"/img/casino/fast-games/mobile/neonshapes.jpg\",\"link\":\"neon-shapes\",\"parameters\":{\"id\":\"5757\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Roll The Dice\",\"img\":\"/img/casino/fast-games/mobile/rolldice.jpg\",\"link\":\"roll-the-dice\",\"parameters\":{\"id\":\"2310\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Roll to Luck\",\"img\":\"/img/casino/fast-games/mobile/rolltoluck.jpg\",\"link\":\"roll-to-luck\",\"parameters\":{\"id\":\"5767\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Xmas Keno Cat\",\"img\":\"/img/casino/fast-games/mobile/xmaskenocat.jpg\",\"link\":\"xmas-keno-cat\",\"parameters\":{\"id\":\"5750\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Football Manager\",\"img\":\"/img/casino/fast-games/mobile/fmanager.jpg\",\"link\":\"football-manager\",\"parameters\":{\"id\":\"5687\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Lucky Crumbling\",\"img\":\"/img/casino/fast-games/mobile/luckycrumbling_mob.jpeg\",\"link\":\"lucky-crumbling\",\"parameters\":{\"id\":\"5811\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Christmas Party\",\"img\":\"/img/casino/fast-games/mobile/christmasparty.jpg\",\"link\":\"christmas-party\",\"parameters\":{\"id\":\"5748\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mehen\",\"img\":\"/img/casino/fast-games/mobile/mehen.jpg\",\"link\":\"mehen\",\"parameters\":{\"id\":\"5753\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Heads & Tails\",\"img\":\"/img/casino/fast-games/mobile/headsortails.jpg\",\"link\":\"heads-and-tails\",\"parameters\":{\"id\":\"2313\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Courier Sweeper\",\"img\":\"/img/casino/fast-games/mobile/couriersweeper.jpg\",\"link\":\"courier-sweeper\",\"parameters\":{\"id\":\"5489\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Wheel of Time\",\"img\":\"/img/casino/fast-games/mobile/wheeloftime.jpg\",\"link\":\"wheel-of-time\",\"parameters\":{\"id\":\"5736\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Red Queen\",\"img\":\"/img/casino/fast-games/mobile/threecards.jpg\",\"link\":\"red-queen\",\"parameters\":{\"id\":\"2340\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mine Field\",\"img\":\"/img/casino/fast-games/mobile/minefield.jpg\",\"link\":\"mine-field\",\"parameters\":{\"id\":\"5573\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Four Aces\",\"img\":\"/img/casino/fast-games/mobile/fouraces.jpg\",\"link\":\"four-aces\",\"parameters\":{\"id\":\"2337\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Book Of Keno\",\"img\":\"/img/casino/fast-games/mobile/bookofkeno.jpg\",\"link\":\"book-of-keno\",\"parameters\":{\"id\":\"5739\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Thimbles\",\"img\":\"/img/casino/fast-games/mobile/thimbles.jpg\",\"link\":\"thimbles\",\"parameters\":{\"id\":\"2343\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mysteries of the East\",\"img\":\"/img/casino/fast-games/mobile/mysteriesoftheeast.jpg\",\"link\":\"mysteries-of-the-east\",\"parameters\":{\"id\":\"5761\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Bomb Squad\",\"img\":\"/img/casino/fast-games/mobile/bombsquad.jpg\",\"link\":\"bomb-squad\",\"parameters\":{\"id\":\"5525\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Pachin Girl\",\"img\":\"/img/casino/fast-games/mobile/pachingirl.jpg\",\"link\":\"pachin-girl\",\"parameters\":{\"id\":\"5743\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Crown & Anchor\",\"img\":\"/img/casino/fast-games/mobile/crownandanchor.jpg\",\"link\":\"crown-and-anchor\",\"parameters\":{\"id\":\"5585\",\"platform\":\"EVOPLAY\"}}]}";
                    }else if (marketConfig.getGroupationId() == 10) {
                         json = "{\"Popular games\":[{\"name\":\"Penalty Shoot Out\",\"img\":\"/img/casino/fast-games/populars/mobile_penaltyshootout.png\",\"link\":\"penalty-shoot-out\",\"parameters\":{\"id\":\"5643\",\"platform\":\"EVOPLAY\"}}],\"All games\":[{\"name\":\"Scratch Match\",\"img\":\"/img/casino/fast-games/mobile/scratchmatch.jpg\",\"link\":\"scratch-match\",\"parameters\":{\"id\":\"5491\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Lucky Card\",\"img\":\"/img/casino/fast-games/mobile/luckycard.jpg\",\"link\":\"lucky-card\",\"parameters\":{\"id\":\"5865\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Andar Nights\",\"img\":\"/img/casino/fast-games/ke/mobile/andarnights.jpg\",\"link\":\"andar-nights\",\"parameters\":{\"id\":\"5849\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Patrick\'s Magic Field\",\"img\":\"/img/casino/fast-games/ke/mobile/patricksmagicfield.jpg\",\"link\":\"patrick\'s-magic-field\",\"parameters\":{\"id\":\"5863\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Plingo Ball\",\"img\":\"/img/casino/fast-games/mobile/plingoball.jpg\",\"link\":\"plingo-ball\",\"parameters\":{\"id\":\"5770\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Pachin Girl\",\"img\":\"/img/casino/fast-games/mobile/pachingirl.jpg\",\"link\":\"pachin-girl\",\"parameters\":{\"id\":\"5743\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Penalty Series\",\"img\":\"/img/casino/fast-games/mobile/penaltyseries.jpg\",\"link\":\"penalty-series\",\"parameters\":{\"id\":\"5831\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mysteries of the East\",\"img\":\"/img/casino/fast-games/mobile/mysteriesoftheeast.jpg\",\"link\":\"mysteries-of-the-east\",\"parameters\":{\"id\":\"5761\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Book Of Keno\",\"img\":\"/img/casino/fast-games/mobile/bookofkeno.jpg\",\"link\":\"book-of-keno\",\"parameters\":{\"id\":\"5739\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Bonanza Wheel\",\"img\":\"/img/casino/fast-games/mobile/bonanzawheel.jpg\",\"link\":\"bonanza-wheel\",\"parameters\":{\"id\":\"5776\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Football Manager\",\"img\":\"/img/casino/fast-games/mobile/fmanager.jpg\",\"link\":\"football-manager\",\"parameters\":{\"id\":\"5687\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Xmas Keno Cat\",\"img\":\"/img/casino/fast-games/mobile/xmaskenocat.jpg\",\"link\":\"xmas-keno-cat\",\"parameters\":{\"id\":\"5750\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Courier Sweeper\",\"img\":\"/img/casino/fast-games/mobile/couriersweeper.jpg\",\"link\":\"courier-sweeper\",\"parameters\":{\"id\":\"5489\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Save The Hamster\",\"img\":\"/img/casino/fast-games/mobile/savethehamster.jpg\",\"link\":\"save-the-hamster\",\"parameters\":{\"id\":\"5781\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Penalty Shoot Out\",\"img\":\"/img/casino/fast-games/mobile/penaltyshootout.jpg\",\"link\":\"penalty-shoot-out\",\"parameters\":{\"id\":\"5643\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Christmas Party\",\"img\":\"/img/casino/fast-games/mobile/christmasparty.jpg\",\"link\":\"christmas-party\",\"parameters\":{\"id\":\"5748\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Magic Wheel\",\"img\":\"/img/casino/fast-games/mobile/magicwheel.jpg\",\"link\":\"magic-wheel\",\"parameters\":{\"id\":\"5523\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Red Queen\",\"img\":\"/img/casino/fast-games/mobile/threecards.jpg\",\"link\":\"red-queen\",\"parameters\":{\"id\":\"2340\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Roll to Luck\",\"img\":\"/img/casino/fast-games/mobile/rolltoluck.jpg\",\"link\":\"roll-to-luck\",\"parameters\":{\"id\":\"5767\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Neon Shapes\",\"img\":\"/img/casino/fast-games/mobile/neonshapes.jpg\",\"link\":\"neon-shapes\",\"parameters\":{\"id\":\"5757\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Wheel of Time\",\"img\":\"/img/casino/fast-games/mobile/wheeloftime.jpg\",\"link\":\"wheel-of-time\",\"parameters\":{\"id\":\"5736\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mine Field\",\"img\":\"/img/casino/fast-games/mobile/minefield.jpg\",\"link\":\"mine-field\",\"parameters\":{\"id\":\"5573\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Roll The Dice\",\"img\":\"/img/casino/fast-games/mobile/rolldice.jpg\",\"link\":\"roll-the-dice\",\"parameters\":{\"id\":\"2310\",\"platform\":\"EVOPLAY\"}},{\"name\":\"High Striker\",\"img\":\"/img/casino/fast-games/mobile/highstriker.jpg\",\"link\":\"high-striker\",\"parameters\":{\"id\":\"5344\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Heads & Tails\",\"img\":\"/img/casino/fast-games/mobile/headsortails.jpg\",\"link\":\"heads-and-tails\",\"parameters\":{\"id\":\"2313\",\"platform\":\"EVOPLAY\"}},{\"name\":\"More or Less\",\"img\":\"/img/casino/fast-games/mobile/moreorless.jpg\",\"link\":\"more-or-less\",\"parameters\":{\"id\":\"2316\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Bomb Squad\",\"img\":\"/img/casino/fast-games/mobile/bombsquad.jpg\",\"link\":\"bomb-squad\",\"parameters\":{\"id\":\"5525\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Crown & Anchor\",\"img\":\"/img/casino/fast-games/mobile/crownandanchor.jpg\",\"link\":\"crown-and-anchor\",\"parameters\":{\"id\":\"5585\",\"platform\":\"EVOPLAY\"}},{\"name\":\"E.T. Races\",\"img\":\"/img/casino/fast-games/mobile/etraces.jpg\",\"link\":\"et-races\",\"parameters\":{\"id\":\"5173\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Four Aces\",\"img\":\"/img/casino/fast-games/mobile/fouraces.jpg\",\"link\":\"four-aces\",\"parameters\":{\"id\":\"2337\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mafia: Syndicate\",\"img\":\"/img/casino/fast-games/mobile/mafiasyndicate.jpg\",\"link\":\"mafia-syndicate\",\"parameters\":{\"id\":\"5545\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Mehen\",\"img\":\"/img/casino/fast-games/mobile/mehen.jpg\",\"link\":\"mehen\",\"parameters\":{\"id\":\"5753\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Rock Paper Scissors\",\"img\":\"/img/casino/fast-games/mobile/rockpaperscissors.jpg\",\"link\":\"rock-paper-scissors\",\"parameters\":{\"id\":\"4393\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Thimbles\",\"img\":\"/img/casino/fast-games/mobile/thimbles.jpg\",\"link\":\"thimbles\",\"parameters\":{\"id\":\"2343\",\"platform\":\"EVOPLAY\"}},{\"name\":\"Lucky Crumbling\",\"img\":\"/img/casino/fast-games/ke/mobile/luckycrumbling_big.jpg\",\"link\":\"lucky-crumbling\",\"parameters\":{\"id\":\"5811\",\"platform\":\"EVOPLAY\"}}]}";
                    }

                    // The anonymous TypeReference keeps the generic map and list types, so Jackson
                    // builds FastCasinoGame lists instead of plain maps.
                    fastGames = new ObjectMapper().readValue(json, new TypeReference<HashMap<String, List<FastCasinoGame>>>() {
                    });
                }

                // Groups are ordered by key: ascending for groupations 1 and 6, descending for the
                // rest. "Popularne igre" sorts before "Sve igre" ascending, and "Popular games"
                // before "All games" descending, so the popular group comes first in both.
                List<String> keys = new ArrayList<>(fastGames.keySet());
                if(marketConfig.getGroupationId() == 1  || marketConfig.getGroupationId() == 6){
                    Collections.sort(keys, (casinoItem, casinoItem2) -> casinoItem.compareTo(casinoItem2));
                }else {
                    Collections.sort(keys, (casinoItem, casinoItem2) -> casinoItem2.compareTo(casinoItem));
                }


                List<CasinoItem> result = new ArrayList<>();
                for (String key : keys) {
                    List<FastCasinoGame> games = fastGames.get(key);
                    // A non-empty query is lowercased and games not matching it are removed in
                    // place from the fetched lists; groups left empty are skipped entirely.
                    if(!TextUtils.isEmpty(query)) {
                        String q = query.toLowerCase();
                        Iterator<FastCasinoGame> iterator = games.iterator();
                        while (iterator.hasNext()) {
                            FastCasinoGame game = iterator.next();
                            if (!game.contains(q)) {
                                iterator.remove();
                            }
                        }
                        if(games.isEmpty()) {
                            continue;
                        }
                    }
                    // Both "Popular games" and "Popularne igre" start with "Popular", so the
                    // popular group is shown as a horizontal row in every language.
                    boolean isHorizontalRoll = key.startsWith("Popular") ? true : false;
                    CasinoGame.Types type = new CasinoGame.Types();
                    type.setName(key);
                    // The order is not used to sort in this method; the key order above decides
                    // the sequence.
                    type.setOrder(-3);
                    CasinoHeaderItem header = new CasinoHeaderItem(type, isHorizontalRoll);
                    result.add(header);
                    // Each game is kept under its header; vertical groups also list every game
                    // right after the header, while a horizontal group is followed by one wrapper
                    // item holding them all.
                    for (FastCasinoGame fastCasinoGame : games) {
                        CasinoGameItem casinoGameItem = new CasinoGameItem(fastCasinoGame, marketConfig.getGroupationId());
                        header.getItems().add(casinoGameItem);
                        if (!isHorizontalRoll) {
                            result.add(casinoGameItem);
                        }
                    }
                    if (isHorizontalRoll) {
                        result.add(new CasinoHorizontalGamesItem(header.getItems()));
                    }
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Asks the repository which promotion the current user has chosen for today and emits the
     * answer once.
     */
    public Observable<Promotion> getPromotionForToday() {
       return Observable.<Promotion>create(subscriber -> {
            FindCasinoPromotionRequest request = new FindCasinoPromotionRequest();
           request.setSessionId(userRepository.getCurrentUser().getSessionToken());
           request.setUserId(userRepository.getCurrentUser().getUserId());
           subscriber.onNext(repository.hasPromotionSelectedForToday(request));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Sends the chosen option as a string, so 2 is sent as "2", and emits the repository's
     * response.
     */
    public Observable<SaveCasinoPromotionResponse> savePromotionForToday(int option) {
       return Observable.<SaveCasinoPromotionResponse>create(subscriber -> {
           SaveCasinoPromotionRequest request = new SaveCasinoPromotionRequest();
           request.setSessionId(userRepository.getCurrentUser().getSessionToken());
           request.setUserId(userRepository.getCurrentUser().getUserId());
           request.setChoice(String.valueOf(option));
           subscriber.onNext(repository.selectPromotionForToday(request));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    /**
     * Fetches jackpots on the io scheduler, delivers them on the Android main thread and
     * resubscribes after each completion. The delay is computed once when repeatWhen is set up, so
     * changing the setting later has no effect on a running poll, and an error ends polling
     * because repeatWhen only repeats completions.
     */
    public void startObservingCasinoJackpots() {
        casinoJackpotsSubscription = Observable.<List<CasinoJackpotResponse>>create(this::performRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(observable -> observable.delay(getRepeatInterval(), TimeUnit.SECONDS))
                .subscribe(new BaseSubscriber<List<CasinoJackpotResponse>>() {
                    @Override
                    public void onNext(List<CasinoJackpotResponse> casinoJackpotResponses) {
                        super.onNext(casinoJackpotResponses);
                        // Listeners are notified on the main thread, in the order they were added.
                        for (CasinoJackpotInterface cji : jackpotListeners) {
                            cji.jackpotsChanged(casinoJackpotResponses);
                        }
                    }
                });
    }

    /**
     * One fetch followed by onCompleted; the completion is what lets repeatWhen schedule the next
     * fetch.
     */
    private void performRequest(Subscriber<? super List<CasinoJackpotResponse>> subscriber) {
        List<CasinoJackpotResponse> apiResponse = repository
                .getCasinoJackpots(settingsFeature.getSettings().getCasinoJackpotUrl());
        subscriber.onNext(apiResponse);
        subscriber.onCompleted();
    }

    private long getRepeatInterval() {
        // Falls back to 30 seconds when the setting is 0; a setting of 45 gives 45.
        return settingsFeature.getSettings().getCasinoJacpotRepeatInterval() == 0 ? 30 : settingsFeature.getSettings().getCasinoJacpotRepeatInterval();
    }

    /**
     * Duplicates are ignored, as judged by equals.
     */
    public void addJackpotListener(CasinoJackpotInterface cji) {
        if(!jackpotListeners.contains(cji)) {
            jackpotListeners.add(cji);
        }
    }

    /**
     * Stops the shared polling whenever any listener is removed, even if others remain registered;
     * polling resumes only through another startObservingCasinoJackpots call.
     */
    public void removeJackpotListener(CasinoJackpotInterface cji) {
        if(casinoJackpotsSubscription != null) {
            casinoJackpotsSubscription.unsubscribe();
        }
        jackpotListeners.remove(cji);
    }

    public void resetOmegaToken() {
        // Clears the cached response and lastCachedTokenTime, so getOmegaSessionKey logs in
        // again on its next call.
        casinoAuthResponse = null;
        lastCachedTokenTime = null;
    }

    /**
     * Inner (non-static) class; it signals that the transfer is not resolved yet, and the retry
     * logic resubscribes 5 seconds after it.
     */
    public class TransactionPendingException extends Exception {

    }

    /**
     * Emitted once polling passes 30 seconds since the transfer, whatever the last failure was.
     */
    public class TransactionExpiredException extends Exception {

    }

    /**
     * Carries the transaction's error name as its message; it is not retried, unless the 30 second
     * deadline has already passed, in which case it becomes TransactionExpiredException.
     */
    public class TransactionError extends Exception {
        public TransactionError(String message) {
           super(message);
        }
    }

    /**
     * Implemented by screens that want jackpot updates; jackpotsChanged receives each fetched list
     * on the main thread.
     */
    public interface CasinoJackpotInterface {
        void jackpotsChanged(List<CasinoJackpotResponse> response);
    }
}
