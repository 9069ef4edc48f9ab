/*
 * Wraps marathon repository calls in RxJava observables. Each one does the blocking repository
 * work on the io scheduler and delivers its result on the Android main thread. Each endpoint
 * address is read from the application settings when the observable is subscribed. The observables
 * are cold: nothing is sent until a caller subscribes, and each subscription repeats the request.
 * Beside these, the class answers two time-window checks from the device clock and builds a
 * ticket-eligibility request from the user's draft ticket.
 */
package com.cydedor.ui.acivities.marathon;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarathonFeature {

    private final ApplicationSettingsFeature settingsFeature;
    private final MarathonRepository marathonRepository;
    private final UserDataRepository userDataRepository;

    public MarathonFeature(ApplicationSettingsFeature settingsFeature, MarathonRepository marathonRepository, UserDataRepository userDataRepository) {

        this.settingsFeature = settingsFeature;
        this.marathonRepository = marathonRepository;
        this.userDataRepository = userDataRepository;
    }


    /**
     * Emits a single rankings result from the winners endpoint, then completes. The merge flag is
     * passed to the repository unchanged.
     */
    public Observable<PlayerRankingsDTO> loadWinners(boolean merge) {
        return Observable.create(new Observable.OnSubscribe<PlayerRankingsDTO>() {
            @Override
            public void call(Subscriber<? super PlayerRankingsDTO> subscriber) {
                subscriber.onNext(
                        marathonRepository.winners(settingsFeature.getSettings().getMarathonWinners(), merge));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the player's statistics once, fetched from the statistics endpoint named in settings,
     * then completes.
     */
    public Observable<PlayerStatistics> loadPlayerStatistics() {
        return Observable.create(new Observable.OnSubscribe<PlayerStatistics>() {
            @Override
            public void call(Subscriber<? super PlayerStatistics> subscriber) {
                subscriber.onNext(
                        marathonRepository.statistics(settingsFeature.getSettings().getMarathonStatistics()));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns true only when now is strictly after the start and strictly before the end of a
     * window running from 00:00 to 23:59 on one fixed day.
     */
    public boolean shouldShowMarathonConfirmation() {

        // Only year, month, day, hour and minute are set below. Seconds and milliseconds keep the
        // values of the moment each Calendar was created, in the default time zone.
        Calendar maratonPocetak = Calendar.getInstance();
        Calendar maratonKraj = Calendar.getInstance();

        maratonPocetak.set(Calendar.YEAR, 2024);
        maratonPocetak.set(Calendar.MONTH, Calendar.FEBRUARY);
        maratonPocetak.set(Calendar.DAY_OF_MONTH, 12);
        maratonPocetak.set(Calendar.HOUR_OF_DAY, 0);
        maratonPocetak.set(Calendar.MINUTE, 0);

        maratonKraj.set(Calendar.YEAR, 2024);
        maratonKraj.set(Calendar.MONTH, Calendar.FEBRUARY);
        maratonKraj.set(Calendar.DAY_OF_MONTH, 12);
        maratonKraj.set(Calendar.HOUR_OF_DAY, 23);
        maratonKraj.set(Calendar.MINUTE, 59);
        // Each side of the check reads a fresh current time. compareTo compares instants, so the
        // time zone only decides where the fixed bounds fall.
        return (Calendar.getInstance().compareTo(maratonPocetak) > 0 &&
                Calendar.getInstance().compareTo(maratonKraj) < 0);
    }

    /**
     * Uses the same check as shouldShowMarathonConfirmation over a longer window. The start is the
     * same day at 00:00, and the end is a fixed later day at 23:59, about four weeks later.
     */
    public boolean shouldShowCompetitionMessages() {
        Calendar maratonPocetak = Calendar.getInstance();
        Calendar maratonKraj = Calendar.getInstance();

        maratonPocetak.set(Calendar.YEAR, 2024);
        maratonPocetak.set(Calendar.MONTH, Calendar.FEBRUARY);
        maratonPocetak.set(Calendar.DAY_OF_MONTH, 12);
        maratonPocetak.set(Calendar.HOUR_OF_DAY, 0);
        maratonPocetak.set(Calendar.MINUTE, 0);

        maratonKraj.set(Calendar.YEAR, 2024);
        maratonKraj.set(Calendar.MONTH, Calendar.MARCH);
        maratonKraj.set(Calendar.DAY_OF_MONTH, 10);
        maratonKraj.set(Calendar.HOUR_OF_DAY, 23);
        maratonKraj.set(Calendar.MINUTE, 59);
        return (Calendar.getInstance().compareTo(maratonPocetak) > 0 &&
                Calendar.getInstance().compareTo(maratonKraj) < 0);
    }

    /**
     * Posts an include decision to the player-decision endpoint and emits true once the repository
     * call returns. The emitted value carries nothing beyond success.
     */
    public Observable<Object> confirmMarathon(){
        return Observable.<Object>create(this::performConfirmMarathon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void performConfirmMarathon(Subscriber<? super Object> subscriber){
        marathonRepository.include(settingsFeature.getSettings().getMarathonPlayerDecision());
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    /**
     * Counterpart of confirmMarathon: it sends an exclude decision to the same endpoint and emits
     * true.
     */
    public Observable<Object> declineMarathon(){
        return Observable.<Object>create(this::performDeclineMarathon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void performDeclineMarathon(Subscriber<? super Object> subscriber){
        marathonRepository.exclude(settingsFeature.getSettings().getMarathonPlayerDecision());
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    /**
     * Emits the user's marathon status string, fetched from the status endpoint in settings.
     */
    public Observable<String> getMarathonStatusForUser(){
        return Observable.<String>create(subscriber -> {
            subscriber.onNext(
                    marathonRepository.status(settingsFeature.getSettings().getMarathonPlayerStatus())
            );
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the current draft ticket against the marathon on the io thread and emits the server's
     * answer.
     */
    public Observable<TicketCheckResponseDTO> checkIfTicketIsInMarathon() {
        return Observable.<TicketCheckResponseDTO>create(this::performCheckTicketRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void performCheckTicketRequest(Subscriber<? super TicketCheckResponseDTO> subscriber) {
        TicketCheckRequestDTO requestDTO = new TicketCheckRequestDTO();

        // The draft ticket is read at subscription time, so the request reflects the ticket as it
        // stands when the caller subscribes.
        DraftTicket draftTicket = userDataRepository.getDraftTicket();

        // Both lists are filled in row order, so index i in each refers to the same row. For
        // example, two rows from one competition give two match ids and that competition id twice.
        // An empty ticket sends two empty lists with the ticket amount.
        List<Long> matches = new ArrayList<>();
        List<Long> competitions = new ArrayList<>();

        for (int i = 0; i < draftTicket.getRows().size(); i++) {
            MatchRow row = draftTicket.getRows().get(i);
            matches.add(Long.valueOf(row.getMatch().getId()));
            competitions.add(Long.valueOf(row.getMatch().getCompetitionId()));
        }

        requestDTO.setMatchIds(matches);
        requestDTO.setCompetitionIds(competitions);
        requestDTO.setAmount(draftTicket.getAmount());

        subscriber.onNext(marathonRepository.checkTicketForMarathon(settingsFeature.getSettings().getMarathonCheckForTicket(), requestDTO));
        subscriber.onCompleted();
    }

    /**
     * Unlike the other calls, this runs synchronously on the calling thread. It asks the
     * repository directly whether the ticket with this id is in the marathon.
     */
    public boolean fastCheckIfTicketIsInMarathon(long id) {
        return marathonRepository.isTicketInMarathon(id);
    }

    /**
     * Acknowledges the player-dropped notice to its endpoint and emits a single null, because Void
     * carries no value.
     */
    public Observable<Void> marathonPlayerDroppedAck() {
        return Observable.<Void>create(subscriber -> {
            marathonRepository.playerDroppedAck(settingsFeature.getSettings().getMarathonPlayerDroppedAckUrl());
            subscriber.onNext(null);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
