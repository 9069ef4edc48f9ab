/*
 * Runs gladiator ranking and player-status lookups against the repository off the main thread.
 * Each public load method wraps a private perform method in an RxJava 1 Observable that subscribes
 * on the io scheduler and delivers on the Android main thread. Arguments reach the perform methods
 * through instance fields: the load methods set them at once, and the perform methods read them
 * only when the Observable is subscribed. Each perform call builds a new GladiatorRequestDTO,
 * looks up the endpoint URL in the current settings, emits the repository's single result and
 * completes.
 */
package com.cydedor.ui.acivities.gladiator;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.RankingDTO;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GladiatorCompetitionFeature {

    private final GladiatorRepository repository;
    private final ApplicationSettingsFeature settingsFeature;

    /**
     * These fields are shared across calls. position is also read by performPlayerStatusRequest
     * for DAY requests, so the day index sent there is the one stored by the latest
     * loadGladiatorDaily call, or null if there was none.
     */
    private Integer position;
    private String type;
    private Long lcMemberId;

    public GladiatorCompetitionFeature(GladiatorRepository repository, ApplicationSettingsFeature settingsFeature) {
        this.repository = repository;
        this.settingsFeature = settingsFeature;
    }


    public Observable<RankingDTO> loadGladiatorDaily(Integer position) {
        this.position = position;

       // Nothing is requested until subscription. A repository exception thrown inside create is
       // delivered to the subscriber's onError instead of being thrown here.
       return Observable.<RankingDTO>create(this::performDailyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RankingDTO> loadGladiatorWeekly() {
        return Observable.<RankingDTO>create(this::performWeeklyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RankingDTO> loadGladiatorTotal() {
        return Observable.<RankingDTO>create(this::performTotalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<PlayerDaysRankDTO> loadPlayerStatus(Long lcMemberId, String type) {
        this.type = type;
        this.lcMemberId = lcMemberId;

        return Observable.<PlayerDaysRankDTO>create(this::performPlayerStatusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performDailyRequest(Subscriber<? super RankingDTO> subscriber) {
        GladiatorRequestDTO requestDTO = new GladiatorRequestDTO();

        requestDTO.setDayIndex(position);
        // Settings are read at subscription time, so a changed URL applies to the next request.
        subscriber.onNext(repository.gladiatorDay(settingsFeature.getSettings().getGladiatorDailyUrl(), requestDTO));
        subscriber.onCompleted();
    }

    private void performWeeklyRequest(Subscriber<? super RankingDTO> subscriber) {
        GladiatorRequestDTO requestDTO = new GladiatorRequestDTO();

        // Weekly and total requests send an empty DTO, and only the URL chosen from settings tells
        // them apart.
        subscriber.onNext(repository.gladiatorWeek(settingsFeature.getSettings().getGladiatorWeeklyUrl(), requestDTO));
        subscriber.onCompleted();
    }

    private void performTotalRequest(Subscriber<? super RankingDTO> subscriber) {
        GladiatorRequestDTO requestDTO = new GladiatorRequestDTO();

        subscriber.onNext(repository.gladiatorTotal(settingsFeature.getSettings().getGladiatorTotalUrl(), requestDTO));
        subscriber.onCompleted();
    }

    private void performPlayerStatusRequest(Subscriber<? super PlayerDaysRankDTO> subscriber) {
        GladiatorRequestDTO requestDTO = new GladiatorRequestDTO();

        requestDTO.setType(type);
        requestDTO.setLcMemberId(lcMemberId);
        // The constant comes first, so a null type skips the day index instead of throwing.
        if ("DAY".equals(type)) {
            requestDTO.setDayIndex(position);
        }
        subscriber.onNext(repository.gladiatorPlayerStatus(settingsFeature.getSettings().getGladiatorPlayerStatusUrl(), requestDTO));
        subscriber.onCompleted();
    }

}
