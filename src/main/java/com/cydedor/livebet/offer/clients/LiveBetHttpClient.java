package com.cydedor.livebet.offer.clients;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The live offer over HTTP, for when the socket is off or down: polls the offer every live bet
 * refresh interval of the settings (in seconds, five when the settings give none) for the
 * matches of the match criteria, and emits every match after the source merger has cached it.
 * A failed poll is logged and the next one runs as planned; {@link #disconnect()} ends every
 * running poll.
 */
public class LiveBetHttpClient {

    /**
     * This is used when the setting is zero or negative.
     */
    private static final long DEFAULT_REFRESH_SECONDS = 5;

    private final LiveBetSourceMerger liveBetSourceMerger;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final PublishSubject<Boolean> disconnects = PublishSubject.create();

    private LiveBetMatchCriteria matchCriteria = new LiveBetMatchCriteria();

    public LiveBetHttpClient(LiveBetSourceMerger liveBetSourceMerger,
                             ApplicationSettingsFeature applicationSettingsFeature) {
        this.liveBetSourceMerger = liveBetSourceMerger;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public Observable<LiveBetMatch> subscribeToOffer() {
        // The interval is read when subscribeToOffer is called, so a changed setting applies only
        // to later subscriptions.
        long refresh = applicationSettingsFeature.getSettings().getLiveBetRefreshInterval();
        // The initial delay is 0, so the first poll runs on subscribe. Each subscriber gets its
        // own poll.
        return Observable.interval(0, refresh > 0 ? refresh : DEFAULT_REFRESH_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .flatMapIterable(tick -> fetchOffer())
                .map(liveBetSourceMerger::merge)
                .takeUntil(disconnects);
    }

    private List<LiveBetMatch> fetchOffer() {
        try {
            List<LiveBetMatch> offer = liveBetSourceMerger.fetchOffer(matchCriteria);
            return offer != null ? offer : Collections.<LiveBetMatch>emptyList();
        } catch (Exception e) {
            Dump.error(e);
            return Collections.emptyList();
        }
    }

    public void disconnect() {
        // The value is ignored. Only the signal ends the polls.
        disconnects.onNext(true);
    }

    public void setMatchCriteria(LiveBetMatchCriteria matchCriteria) {
        // Read at each poll, so new criteria apply from the next tick. fetchOffer sets the layer
        // and address on this same object.
        this.matchCriteria = matchCriteria;
    }
}
