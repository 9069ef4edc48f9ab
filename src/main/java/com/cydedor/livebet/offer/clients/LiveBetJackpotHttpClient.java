package com.cydedor.livebet.offer.clients;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Polls the live bet jackpots while the jackpot feature is on: every live bet jackpot interval of
 * the settings (in seconds, 30 when the settings give none) it loads the jackpots from the jackpot
 * address, stores them in the repository (which matches read their jackpot from) and emits a
 * non-empty list to the jackpot observers, who get the latest list when they subscribe.
 */
public class LiveBetJackpotHttpClient {

    /**
     * This is used when the setting is zero or negative.
     */
    private static final long DEFAULT_INTERVAL_SECONDS = 30;

    private final LiveBetJackpotRepository repository;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    /**
     * A new observer gets the latest list at once, then every later one.
     */
    private final BehaviorSubject<List<LiveBetJackpotResponse>> jackpots = BehaviorSubject.create();

    private Subscription polling;

    public LiveBetJackpotHttpClient(LiveBetJackpotRepository repository,
                                    ApplicationSettingsFeature applicationSettingsFeature) {
        this.repository = repository;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    /**
     * Starts polling unless it runs already.
     */
    public synchronized void start() {
        // Start does nothing while a poll runs.
        if (polling != null && !polling.isUnsubscribed()) {
            return;
        }
        long interval = applicationSettingsFeature.getSettings().getLiveBetJackpotInterval();
        // The initial delay is 0, so the first load comes right at start.
        polling = Observable.interval(0, interval > 0 ? interval : DEFAULT_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> loadJackpots(), Dump::error);
    }

    private void loadJackpots() {
        try {
            // The flag is checked on every tick. Turning it off skips loads but keeps the timer,
            // so loading resumes once it is on again.
            if (!applicationSettingsFeature.getSettings().isLiveBetJackpotEnabled()) {
                return;
            }
            List<LiveBetJackpotResponse> list = repository.getLiveBetJackpots(applicationSettingsFeature.getSettings().getLiveBetJackpotUrl());
            // Even a null or empty list is stored. It is not emitted, though, so observers keep
            // the last non-empty list.
            repository.storeJackpots(list);
            if (list != null && list.size() > 0) {
                jackpots.onNext(list);
            }
        } catch (Exception e) {
            // Catching here keeps one failed load from ending the timer.
            Dump.error(e);
        }
    }

    public synchronized void disconnect() {
        if (polling != null) {
            polling.unsubscribe();
            polling = null;
        }
    }

    public Observable<List<LiveBetJackpotResponse>> jackpotObserver() {
        return jackpots;
    }
}
