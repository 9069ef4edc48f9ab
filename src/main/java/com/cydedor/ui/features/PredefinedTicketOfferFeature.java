/*
 * Produces share codes for sports tickets and rebuilds a draft ticket from a share code, each
 * wrapped in an RxJava Observable. Every method does its repository work inside Observable.create
 * on the executor's background scheduler and delivers the result on the main executor. Nothing
 * runs until subscription, and each subscription repeats the repository calls. Any exception
 * thrown in the body is passed to onError instead of propagating.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.dto.GeneralShareTicketResponse;
import com.cydedor.dto.ShareRow;
import com.cydedor.dto.Ticket;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRowsCollection;

import rx.Observable;

public class PredefinedTicketOfferFeature {

    private ApplicationExecutor applicationExecutor;
    private PredefinedTicketsRepository repository;
    private UserDataRepository userDataRepository;

    public PredefinedTicketOfferFeature(PredefinedTicketsRepository repository, UserDataRepository userDataRepository, ApplicationExecutor applicationExecutor) {
        this.repository = repository;
        this.userDataRepository = userDataRepository;
        this.applicationExecutor = applicationExecutor;
    }

    /**
     * First looks up the ticket by id in the user data repository, then requests its share code;
     * both calls run on the background executor.
     */
    public Observable<String> getTicketCode(final String ticketId) {
        return Observable.<String>create(subscriber -> {
            try {
                subscriber.onNext(repository.getTicketShareCode(userDataRepository.getSportTicket(ticketId)));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<String> getTicketCode(final Ticket ticket) {
        return Observable.<String>create(subscriber -> {
            try {
                subscriber.onNext(repository.getTicketShareCode(ticket));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * The draft's id is narrowed with an int cast and the tid is turned into text with
     * String.valueOf. The rows are wrapped in a MatchRowsCollection built from the shared matches.
     */
    public Observable<DraftTicket> getTicketByCode(final String shareCode) {
        return Observable.<DraftTicket>create(subscriber -> {
            try {
                GeneralShareTicketResponse response = repository.getTicketByShareCode(shareCode);
                DraftTicket draftTicket = new DraftTicket();
                draftTicket.setId((int) response.getPredefinedTicket().getId());
                draftTicket.setRows(new MatchRowsCollection(response.getPredefinedTicket().getMatches()));
                draftTicket.setTid(String.valueOf(response.getTid()));
                draftTicket.setAmount(response.getAmount());
                draftTicket.setPotentialPayment(response.getPotentialPayment());
                // Starts from the match count and subtracts one for each match whose new odds are
                // empty. With 3 matches of which 2 have empty odds, playable is 1 and the draft is
                // playable. If every match has empty odds, or there are no matches at all,
                // playable is 0 and the draft is not playable.
                int playable = response.getPredefinedTicket().getMatches().size();
                for(ShareRow shareRow : response.getPredefinedTicket().getMatches()) {
                    if(shareRow.getNewOdds().isEmpty()){
                        playable--;
                    }
                }
                draftTicket.setPlayable(playable > 0);
                subscriber.onNext(draftTicket);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }
}
