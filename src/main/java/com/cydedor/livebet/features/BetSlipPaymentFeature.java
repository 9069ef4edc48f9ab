/*
 * Pays a live bet ticket against the backend and then polls its status until the server gives a
 * final answer. makePayment turns a Ticket into a VFLPayTicketRequest, sends it synchronously on
 * the io scheduler and emits the ticket uuid from the response. checkTicketStatus takes that uuid
 * and asks for pending payments again 1.5 seconds after each still-pending answer. Both read the
 * session and user ids from the UserSessionProvider and deliver results on the Android main
 * thread. Tracking events are sent around each HTTP call, and failures in that tracking are
 * printed and ignored.
 */
package com.cydedor.livebet.features;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.vfl.BetEvent;
import com.cydedor.backend.domain.vfl.BetSlipType;
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventOfferOdd;
import com.cydedor.backend.domain.vfl.Participant;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.cydedor.data.constants.AcceptanceCheck;
import com.cydedor.data.models.TrackingEvent;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;
import com.cydedor.service.ApiService;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.ReportTracker;
import com.cydedor.vfl.VFLPendingTicketRequest;
import com.cydedor.vfl.VFLTicketPayResponse;
import com.cydedor.vfl.VFLTicketPayResponseWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BetSlipPaymentFeature {

    private ApiService apiService;

    /**
     * Source of the session and user ids placed in every request.
     */
    private UserSessionProvider user;
    private ReportTracker reportTracker;

    public BetSlipPaymentFeature(ApiService apiService, UserSessionProvider provider, ReportTracker reportTracker){
        this.apiService = apiService;
        this.user = provider;
        this.reportTracker = reportTracker;
    }

    /**
     * Returns a cold observable that sends the request once per subscription; the delay operator
     * holds each value for one second before it reaches the main thread.
     */
    public Observable<String> makePayment(Ticket ticket){
        return Observable.<String>create(subscriber -> {
            try {
                logTicketNumber(ticket);
                VFLPayTicketRequest request = convertToPaymentRequest(ticket);
                logSendRequest(request);
                // execute() blocks, which is why the observable is subscribed on the io scheduler.
                VFLTicketPayResponse responseWrapper = apiService.payInVFLTicket(request).execute().body();
                if (responseWrapper == null){
                    logNoContentResponse(request);
                    // This is not an IOException, so the catch below does not handle it and it
                    // leaves this callback.
                    throw new IllegalStateException("No content response");
                }
                // The uuid is emitted before the success event is logged; it is the input
                // checkTicketStatus expects.
                subscriber.onNext(responseWrapper.getUuid());
                logSuccessRequest(request, responseWrapper);
                subscriber.onCompleted();

            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void logTicketNumber(Ticket ticket) {
        CustomEvent ticketNumber = new CustomEvent("LiveTicket stats");
        // The attribute is the number of bet rows as text; three rows give "3".
        ticketNumber.putCustomAttribute("matchNumber", ""+ticket.getBetRows().size());
        AnswersWrapper.logCustom(ticketNumber);
    }

    private void logSuccessRequest(VFLPayTicketRequest request, VFLTicketPayResponse responseWrapper) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "response vracen";
            event.info = responseWrapper.getStatus();
            // The hex of the request's hashCode tags every event of one call; a hashCode of 255
            // gives "ff".
            event.uid = Integer.toHexString(request.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Records a call that returned no body; it is sent before the exception so the event is not
     * lost.
     */
    private void logNoContentResponse(VFLPayTicketRequest request) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "neuspesan http request";
            event.info = "Response null";
            event.uid = Integer.toHexString(request.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sent before execute(), so each attempt is recorded even if the call then throws.
     */
    private void logSendRequest(VFLPayTicketRequest request) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "http request poslat";
            event.uid = Integer.toHexString(request.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Polls one ticket by uuid. The whole OnSubscribe body runs again on every retry, rebuilding
     * the request with the session values current at that moment. retryWhen resubscribes 1.5
     * seconds after each error.
     */
    public Observable<String> checkTicketStatus(String uuid){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                VFLPendingTicketRequest request = new VFLPendingTicketRequest();
                request.setSessionId(user.getUser().getAuthenticationResponse().getSessionId());
                request.setUserId(user.getUser().getAuthenticationResponse().getUserId());
                // The request carries a single uuid, so only the first response entry is read
                // below.
                List<String> ids = new ArrayList<>();
                ids.add(uuid);
                request.setTicketUuids(ids);

                try {
                    logStartCheckStatus(request);
                    VFLTicketPayResponseWrapper responseBody = apiService.getPendingVflTickets(request).execute().body();
                    logResponseBody(request, responseBody);
                    List<VFLTicketPayResponse> tickets = responseBody.getPendingTicketPaymentsResponses();

                    // Requires at least one entry in the list; an empty list throws here.
                    String status = tickets.get(0).getStatus();
                    String message = tickets.get(0).getMessage();

                    switch (status){
                        // PENDING and unrecognised statuses emit nothing and reach the onError
                        // below, which starts another poll.
                        case "PENDING":
                            break;
                        case "PAID":
                            // PAID emits the status string itself and returns, skipping the
                            // onError.
                            subscriber.onNext(status);
                            subscriber.onCompleted();

                            return;
                        // FAILED, LATE_BET and ERROR_GENERIC_WITH_MESSAGE pass the server message
                        // through as the emitted value.
                        case "FAILED":
                            subscriber.onNext(message);
                            subscriber.onCompleted();
                            break;
                        case "LATE_BET":
                            subscriber.onNext(message);
                            subscriber.onCompleted();
                            break;
                        case "ERROR_EVENT_BET_STOP":
                            // This exact server text is reported as GAME_CHANGED; any other
                            // message becomes ERROR_EVENT_BET_STOP.
                            if("The game you are attempting to place your bet on has been updated. Please try again.".equals(message)) {
                                subscriber.onNext("GAME_CHANGED");
                            }else {
                                subscriber.onNext("ERROR_EVENT_BET_STOP");
                            }
                            subscriber.onCompleted();
                            break;
                        case "ERROR_GENERIC_WITH_MESSAGE":
                            subscriber.onNext(message);
                            subscriber.onCompleted();
                            break;
                        default:
                            break;
                    }

                    // Triggers retryWhen so the status is polled again
                    subscriber.onError(new IllegalStateException("Jos uvek je pending"));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).retryWhen(observable -> observable.delay(1500, TimeUnit.MILLISECONDS)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void logResponseBody(VFLPendingTicketRequest request, VFLTicketPayResponseWrapper responseBody) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "response vracen";
            // Records the first entry's text, or "size == 0" for an empty list, so an empty answer
            // is visible in tracking before the list is read.
            event.info = responseBody.getPendingTicketPaymentsResponses().size()>0? responseBody.getPendingTicketPaymentsResponses().get(0).toString() : "size == 0";
            event.uid = Integer.toHexString(request.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sent before each poll, so every retry shows up as its own request event.
     */
    private void logStartCheckStatus(VFLPendingTicketRequest request) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "http request poslat";
            event.uid = Integer.toHexString(request.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds the payment request, copying the session and user ids into both the outer request and
     * the ticket, and maps each bet row to an event and an odd in ticket order.
     */
    private VFLPayTicketRequest convertToPaymentRequest(Ticket ticket){
        VFLPayTicketRequest request = new VFLPayTicketRequest();

        request.setSessionId(user.getUser().getAuthenticationResponse().getSessionId());
        request.setUserId(user.getUser().getAuthenticationResponse().getUserId());
        request.setLanguageId(1);

        VFLPayTicketRequest.Ticket betSlip = new VFLPayTicketRequest.Ticket();
        // The ticket reuses the outer request's session id, so the two always match.
        betSlip.setSessionId(request.getSessionId());
        betSlip.setAmount(ticket.getAmount());
        betSlip.setUserId(user.getUser().getAuthenticationResponse().getUserId());
        betSlip.setBetSlipType(BetSlipType.LIVEBET);

        List<VFLPayTicketRequest.BetSlipRow> eventRows = new ArrayList<>();
        for (int i=0; i<ticket.getBetRows().size(); i++){
            BetRow row = ticket.getBetRows().get(i);
            VFLPayTicketRequest.BetSlipRow eventRow = new VFLPayTicketRequest.BetSlipRow();
            EventOfferOdd odd = new EventOfferOdd();
            Event event = new Event();
            event.setId(row.getEvent().getMatchId());
            event.setSportId(row.getEvent().getSportId());

            List<Participant> participants = new ArrayList<>();
            Participant home = new Participant();
            home.setSportId(row.getEvent().getSportId());
            // The first participant becomes home and the second becomes visitor, so every row's
            // event needs at least two participants.
            home.setName(row.getEvent().getParticipants().get(0).getName());
            participants.add(home);
            Participant visitor = new Participant();
            visitor.setSportId(row.getEvent().getSportId());
            visitor.setName(row.getEvent().getParticipants().get(1).getName());
            participants.add(visitor);
            event.setParticipants(participants);

            event.setId(row.getEvent().getMatchId());
            // The match id serves as the event id, the external id and, below, the odd's event id.
            event.setExternalId(row.getEvent().getMatchId());

            odd.setEventId(row.getEvent().getMatchId());
            BetEvent betEvent = new BetEvent();
            // The odd's type id is used both as the bet event id and, as text, as the external odd
            // type.
            betEvent.setId((long)row.getOdd().getTypeId());
            betEvent.setName(row.getOdd().getName());
            odd.setBetEvent(betEvent);
            odd.setId(row.getOdd().getExternalOddId());
            odd.setExternalOddId((int)row.getOdd().getExternalOddId());
            odd.setExternalOddType(String.valueOf(row.getOdd().getTypeId()));
            odd.setValue(Double.valueOf(row.getOdd().getValue()));
            odd.setSpecialOddValue(row.getOdd().getSpecialOddValue());

            odd.setGameId((int)row.getOdd().getGameId());

            eventRow.setOdd(odd);
            eventRow.setEvent(event);

            eventRows.add(eventRow);
        }

        betSlip.setBetSlipRows(eventRows);
        // Accept-all wins over accept-higher: both flags true gives ACCEPT_ALL, and both false
        // gives ACCEPT_NONE.
        betSlip.setAcceptanceCheck(ticket.isAcceptAllOdds()?
                AcceptanceCheck.ACCEPT_ALL :
                ticket.isAcceptOnlyHigherOdds() ?
                        AcceptanceCheck.ACCEPT_HIGHER :
                        AcceptanceCheck.ACCEPT_NONE);

        request.setTicket(betSlip);

        return request;
    }
}
