package com.cydedor.service.data;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.Dump;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Polls the live bet offer over HTTP every live bet refresh interval of the application settings
 * (in seconds, five when the settings give none), stamps each match with the time it came and
 * keeps the list in the match repository's memory layer, then sends true on the source updater. A
 * match on the user's draft ticket that the new offer no longer holds stays in the list as it was
 * cached, so that its row can still be shown as stopped. A failed poll is logged and the next one
 * runs as planned.
 */
public class HttpOfferProducer {

    /**
     * Used when the settings give zero or a negative interval.
     */
    private static final long DEFAULT_REFRESH_SECONDS = 5;

    private final MatchRepository matchRepository;
    private final ApplicationExecutor applicationExecutor;
    private final UserDataRepository userDataRepository;
    private final ApplicationSettingsFeature settingsFeature;

    private Subscription pollSubscription;

    @Inject
    public HttpOfferProducer(MatchRepository matchRepository, ApplicationExecutor applicationExecutor,
                             UserDataRepository userDataRepository, ApplicationSettingsFeature settingsFeature) {
        this.matchRepository = matchRepository;
        this.applicationExecutor = applicationExecutor;
        this.userDataRepository = userDataRepository;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Does nothing while a poll is running, so repeated calls keep a single poll. The interval is
     * read only here, so a changed setting takes effect only after disconnect and connect.
     */
    public void connect(PublishSubject<Boolean> sourceUpdater) {
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            return;
        }
        long refresh = settingsFeature.getSettings().getLiveBetRefreshInterval();
        // The first poll runs at once, then one per interval; with 10 seconds, polls run at 0, 10
        // and 20 s. Fetching happens in the filter on the background executor. Only successful
        // polls reach the updater, on the main executor.
        pollSubscription = Observable.interval(0, refresh > 0 ? refresh : DEFAULT_REFRESH_SECONDS, TimeUnit.SECONDS,
                        applicationExecutor.getBackgroundExecutros())
                .filter(tick -> refreshOffer())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(tick -> sourceUpdater.onNext(true), Dump::error);
    }

    /**
     * Does nothing when not connected; afterwards connect starts a new poll.
     */
    public void disconnect() {
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
            pollSubscription = null;
        }
    }

    /**
     * Fetches and caches the offer; false when the request failed.
     */
    private boolean refreshOffer() {
        try {
            LiveBetMatchCriteria criteria = new LiveBetMatchCriteria().setLayer(DataSourceLayer.API);
            criteria.setLiveBetUrl(settingsFeature.getSettings().getLiveBetOfferUrl());
            // Copied into a new list so that draft-ticket matches can be added to it.
            List<LiveBetMatch> matches = new ArrayList<>(matchRepository.getLiveBetOffer(criteria));

            // One timestamp for the whole batch, so every match of a poll carries the same time.
            long now = System.currentTimeMillis();
            // ids also removes duplicates among the draft-ticket matches: a match already in the
            // offer, or already added, is skipped.
            Set<Long> ids = new HashSet<>();
            for (LiveBetMatch match : matches) {
                match.setLastTimeUpdated(now);
                ids.add(match.getId());
            }
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            if (draftTicket != null && draftTicket.getLiveRows() != null) {
                for (LiveMatchRow row : draftTicket.getLiveRows()) {
                    // The memory layer is read before saveMatches writes it, so the copy comes
                    // from earlier polls and keeps its old lastTimeUpdated.
                    LiveBetMatch cached = row.getLiveBetMatch() == null ? null : matchRepository.getLiveMatch(
                            new LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY).setLiveMatchId(row.getLiveBetMatch().getId()));
                    if (cached != null && ids.add(cached.getId())) {
                        matches.add(cached);
                    }
                }
            }
            matchRepository.saveMatches(matches, new LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY));
            return true;
        } catch (Exception e) {
            Dump.error(e);
            return false;
        }
    }
}
