/*
 * Holds the live-betting offer state: matches are pushed into a PublishSubject, and
 * liveMatchStream hands them to subscribers after updating each match in place with a games count
 * and its jackpot from the jackpot repository. A single LiveBetMatchCriteria is built with the
 * in-memory data-source layer and a normalised locale. The lookup and subscribe methods share and
 * change it, so values set by one call carry over to the next. Jackpot lists go out through a
 * BehaviorSubject, and subscriptions gathered in one CompositeSubscription are cancelled together
 * by disconnect.
 */
package com.cydedor.livebet.offer.features;

import android.text.TextUtils;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.offer.clients.LiveBetClient;
import com.cydedor.livebet.offer.models.LiveBetSportComparator;
import com.cydedor.livebet.offer.producers.OfferProducerBase;
import com.cydedor.livebet.rx.ErrorLoggingSubscriber;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.BackpressureOverflow;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class LiveBetOfferFeature {

    private static final long TWO_MINUTES = 2 * 1000 * 60;
    private static final int MAX_RETRIES = 10;
    private static final int RETRY_DELAY = 1000;

    private final int OFFER_BUFFER_SIZE = 1000;
    private final String LIVE_ODDS_TOPIC = "/topic/livebet-odds-change";

    /**
     * Every subscription added through addSubscription lands here, so disconnect can cancel them
     * in one call.
     */
    private final CompositeSubscription subscriptionsPool = new CompositeSubscription();
    private final UserRepository userRepository;
    private final LiveMatchRepository liveMatchRepository;
    private final LiveBetJackpotRepository liveBetJackpotRepository;
    private final PublishSubject<LiveBetMatch> matchStream;
    private final LocaleSettings localeSettings;

    private LiveBetClient liveBetSourceMerger;
    private OfferProducerBase offerProducer;
    private final ApplicationSettingsLoader applicationSettingsFeature;
    private final BehaviorSubject<List<LiveBetJackpotResponse>> liveBetJackpotStream;

    /**
     * Shared criteria object; getMatch and the subscribe methods write into it rather than
     * building new criteria, so ids, game ids and match ids set earlier stay in place.
     */
    LiveBetMatchCriteria matchCriteria;

    @Inject
    public LiveBetOfferFeature(
            OfferProducerBase offerProducerBase,
            LiveMatchRepository liveMatchRepository,
            LiveBetJackpotRepository liveBetJackpotRepository,
            ApplicationSettingsLoader applicationSettingsFeature,
            UserRepository userRepositroy,
            LiveBetClient liveBetClient,
            LocaleSettings localeSettings) {
        this.offerProducer = offerProducerBase;
        this.liveBetSourceMerger = liveBetClient;
        this.liveMatchRepository = liveMatchRepository;
        this.liveBetJackpotRepository = liveBetJackpotRepository;
        this.userRepository = userRepositroy;
        this.matchStream = PublishSubject.create();
        this.matchCriteria = new LiveBetMatchCriteria();
        this.applicationSettingsFeature = applicationSettingsFeature;
        // A BehaviorSubject keeps the last jackpot list, so a late subscriber to jackpotObserver
        // gets it at once.
        this.liveBetJackpotStream = BehaviorSubject.create();
        // This assignment must come before the locale is set below, because getLocale reads
        // localeSettings.
        this.localeSettings = localeSettings;
        this.matchCriteria.setLayer(DataSourceLayer.MEMORY);
        this.matchCriteria.setLocale(getLocale());
    }

    /**
     * Accepts any number of subscriptions, including none, and adds each one to the shared pool.
     */
    private void addSubscription(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) {
            subscriptionsPool.add(subscription);
        }
    }

    /**
     * Looks only at the first sub-game container of each game and walks its odd values. Any
     * exception thrown while reading the match is logged through Dump.error rather than thrown, so
     * the stream that calls this keeps running.
     */
    private void clearInactiveGames(LiveBetMatch liveBetMatch) {
        try {
            if (liveBetMatch.getOdds() != null) {
                for (int i = 0; liveBetMatch.getOdds() != null && i < liveBetMatch.getOdds().size(); i++) {
                    LiveBetGame game = liveBetMatch.getOdds().get(i);
                    LiveBetSubGameContainer finalSubGameContainer = null;
                    if (game.getOdds().size() > 0) {
                        finalSubGameContainer = game.getOdds().get(0);
                    }
                    if (finalSubGameContainer != null && finalSubGameContainer.getOddValues() != null) {
                        for (LiveBetSubGame sub : finalSubGameContainer.getOddValues()) {
                            if (!TextUtils.isEmpty(sub.getValue())) {
                                sub.isActive();
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            Dump.error(e);
        }
    }

    /**
     * Counts the odd values in the first container of each game. For example, three games whose
     * first containers hold 2, 3 and 2 values give a count of 7. A game with no containers makes
     * get(0) throw, and the catch then logs the error and leaves the match's count unchanged.
     */
    private void countGames(LiveBetMatch liveBetMatch) {
        try {
            int gamesCount = 0;

            if (liveBetMatch.getOdds() != null) {
                for (int i = 0; liveBetMatch.getOdds() != null && i < liveBetMatch.getOdds().size(); i++) {
                    LiveBetSubGameContainer finalSubGameContainer = liveBetMatch.getOdds().get(i).getOdds().get(0);

                    for (int j = 0; finalSubGameContainer.getOddValues() != null && j < finalSubGameContainer.getOddValues().size(); j++) {
                        gamesCount++;
                    }
                }
            }
            liveBetMatch.setGamesCount(gamesCount);
        } catch (Exception e) {
            Dump.error(e);
        }
    }

    /**
     * Emits no items and always completes. When jackpots are enabled in settings, it fetches them
     * from the configured URL and stores the result, even if it is null or empty. It publishes to
     * liveBetJackpotStream only when the list is non-empty. Errors are printed and swallowed, so
     * they never reach the subscriber.
     */
    private Observable getActiveJackpots() {
        return Observable.create(emmiter -> {
            try {
                if (applicationSettingsFeature.getSettings().isLiveBetJackpotEnabled()) {

                    List<LiveBetJackpotResponse> jackpots = liveBetJackpotRepository.getLiveBetJackpots(applicationSettingsFeature.getSettings().getLiveBetJackpotUrl());
                    liveBetJackpotRepository.storeJackpots(jackpots);
                    if (jackpots != null && jackpots.size() > 0)
                        liveBetJackpotStream.onNext(jackpots);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emmiter.onCompleted();
        });
    }

    /**
     * Maps the language codes "ng" and "gh" to "en" and returns any other language unchanged, so
     * "gh" gives "en" and "fr" gives "fr".
     */
    private String getLocale() {
        if (localeSettings.getLocale().getLanguage().equals("ng") || localeSettings.getLocale().getLanguage().equals("gh"))
            return "en";
        return localeSettings.getLocale().getLanguage();
    }


    /**
     * Runs the repository's priority-odds setup for the current locale, swallows any failure and
     * then completes without emitting.
     */
    private Observable getPriorityOdds() {
        return Observable.create(emitter -> {
            try {
                liveMatchRepository.intiPriorityOddsBySport(getLocale());
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onCompleted();
        });
    }


    public void subscribeForGames(List<Long> gameIds) {
        this.matchCriteria.getPayload().setGameIds(gameIds);
        // no live bet client is ever assigned, so subscribing always fails
        throw new NullPointerException();
    }

    /**
     * Writes the id and the memory layer into the shared criteria before the lookup, so later
     * users of matchCriteria see this id.
     */
    public LiveBetMatch getMatch(long liveMatchId) {
        matchCriteria.setLiveMatchId(liveMatchId);
        matchCriteria.setLayer(DataSourceLayer.MEMORY);
        return liveMatchRepository.getLiveMatch(matchCriteria);
    }

    public void subscribeForMatches(List<Long> matchIds) {
        this.matchCriteria.getPayload().setMatchIds(matchIds);
        // no live bet client is ever assigned, so subscribing always fails
        throw new NullPointerException();
    }

    private void whenConnectedListenOnTopic() {
        applicationSettingsFeature.getSettings().getLiveBetTopic();
        // no live bet client is ever assigned, so listening always fails
        throw new NullPointerException();
    }

    /**
     * Keeps up to 1000 pending matches and drops the oldest when more arrive. The overflow
     * callback does nothing. Each match is updated in place by the three doOnNext steps before it
     * is delivered on the Android main thread. A PublishSubject replays nothing, so a subscriber
     * sees only matches published after its subscription takes effect. Each subscriber gets its
     * own copy of the chain, so with two subscribers every match goes through the steps twice.
     */
    public Observable<LiveBetMatch> liveMatchStream() {
        return matchStream.onBackpressureBuffer(1000L, () -> {

        }, BackpressureOverflow.ON_OVERFLOW_DROP_OLDEST)
                .doOnNext(liveMatch -> clearInactiveGames(liveMatch))
                .doOnNext(liveMatch -> countGames(liveMatch))
                .doOnNext(liveMatch -> checkForJackpot(liveMatch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void connect() {
        matchCriteria.setLocale(getLocale());
        // no live bet client is ever assigned, so connecting always fails
        throw new NullPointerException();
    }

    /**
     * clear() unsubscribes everything in the pool but leaves the pool usable, so subscriptions can
     * be added again after a disconnect.
     */
    public void disconnect() {
        subscriptionsPool.clear();
    }

    /**
     * Uses a fresh criteria with only the memory layer set, so none of the ids or locale in the
     * shared matchCriteria affect the update.
     */
    public void cacheMatch(LiveBetMatch match) {
        LiveBetMatchCriteria matchCriteria = new LiveBetMatchCriteria();
        matchCriteria.setLayer(DataSourceLayer.MEMORY);
        liveMatchRepository.updateLiveMatch(matchCriteria, match);

    }

    /**
     * The jackpot is assigned even when the lookup returns null, which replaces any jackpot the
     * match held before.
     */
    public void checkForJackpot(LiveBetMatch match) {
        LiveBetJackpotResponse jackpot = liveBetJackpotRepository.jackpotForMatch(match.getId());
        match.setJackpot(jackpot);
    }

    private Boolean isMatchActive(LiveBetMatch liveBetMatch) {
        return !liveBetMatch.isFinished();
    }

    /**
     * A match never updated (timestamp 0) counts as fresh. Otherwise it must have been updated
     * within 120000 ms: a match last updated 90 s ago passes, and one updated 150 s ago fails.
     */
    private Boolean isMatchUpdatedFrequentlyEnough(LiveBetMatch liveBetMatch) {
        long timeSinceLastUpdate = System.currentTimeMillis() - liveBetMatch.getLastTimeUpdated();
        return liveBetMatch.getLastTimeUpdated() == 0 || timeSinceLastUpdate < TWO_MINUTES;
    }

    /**
     * Subscribes to startOffer on an IO thread and pushes each match it emits into matchStream,
     * which feeds every liveMatchStream subscriber.
     */
    public void forceLiveOfferCall() {
        startOffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggingSubscriber<LiveBetMatch>() {
                    @Override
                    public void onNext(LiveBetMatch liveBetMatch) {
                        publishMatch(liveBetMatch);
                    }

                    public void publishMatch(LiveBetMatch liveBetMatch) {
                        matchStream.onNext(liveBetMatch);
                    }
                });

    }

    public Observable<LiveBetMatch> startOffer() {
        // no offer source is ever assigned, so starting the offer always fails
        throw new NullPointerException();
    }

    public int getUserId() {
        return userRepository.getCurrentUser().getUserId();
    }

    /**
     * Sorts the given list in place using a comparator built from the application settings.
     */
    private void sortSports(List collection) {
        Collections.sort(collection, new LiveBetSportComparator(applicationSettingsFeature));
    }

    public Observable<List<LiveBetJackpotResponse>> jackpotObserver() {
        return liveBetJackpotStream;
    }
}
