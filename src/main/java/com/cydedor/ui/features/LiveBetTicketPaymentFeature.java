/*
 * Pays in the user's live-bet draft ticket and reports the outcome to registered listeners.
 * fastPayIn tells every listener that payment has started. It then, on the background executor,
 * loads the draft, adjusts its amount, builds a pay-in request from the live rows and sends it,
 * delivering results on the main executor. A PENDING response passes the ticket uuid to
 * startCheckingStatus, which polls until the status leaves PENDING; on PAID it clears the stored
 * acceptance flags and resets balances before listeners get paymentSuccess. Outcomes are also
 * recorded as metric events through logLiveTicketPayinStatus.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketStatus;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.scopes.GlobalScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

@GlobalScope
public class LiveBetTicketPaymentFeature {
    private final UserDataRepository userDataRepository;
    private final UserRepository userRepository;
    private final ApplicationExecutor applicationExecutor;
    private final LoginFeature loginFeature;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Listeners are notified in registration order. Nothing stops a listener being added twice, in
     * which case it is notified twice, and each removeSubscriber call drops only its first
     * occurrence.
     */
    private List<OnPaymentSubscriber> subscribers;

    /**
     * paymentError and paymentSuccess run on the main executor, while paymentStarted runs on
     * whatever thread calls fastPayIn.
     */
    public interface OnPaymentSubscriber {
        void paymentStarted();
        void paymentError(String message);
        void paymentSuccess();
    }

    public LiveBetTicketPaymentFeature(UserDataRepository userDataRepository,
                                       UserRepository userRepository,
                                       ApplicationExecutor applicationExecutor,
                                       LoginFeature loginFeature,
                                       ApplicationSettingsFeature settingsFeature) {
        this.userDataRepository = userDataRepository;
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
        this.subscribers = new ArrayList<>();
    }

    public void subscribeOnPayment(OnPaymentSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void removeSubscriber(OnPaymentSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Each call builds a new chain, so calling it again while a payment is in flight starts a
     * second, independent pay-in.
     */
    public void fastPayIn() {
        for (int i = 0; i < subscribers.size(); i++)
            subscribers.get(i).paymentStarted();

        // Steps run in order: draft load and validation, conversion to a request, then the network
        // pay-in. All of them run on the background executor, and an error in any step skips the
        // rest and goes straight to onError.
        Observable.<DraftTicket>create(this::getDraftTicket)
                .map(this::convertToTicketPayInRequest)
                .flatMap(ticketPayInRequest -> Observable.<TicketPayInResponse>create(subscriber1 -> payInLiveTicket(subscriber1, ticketPayInRequest)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<TicketPayInResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        for (int i = 0; i < subscribers.size(); i++)
                            subscribers.get(i).paymentError(e.getMessage());
                        logLiveTicketPayinStatus(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(TicketPayInResponse ticketPayInResponse) {

                        // Only PENDING leads to polling; any other immediate status is reported as
                        // an error with the server message, so paymentSuccess can only come from
                        // startCheckingStatus.
                        if (ticketPayInResponse.getStatus() == TicketStatus.PENDING) {
                            startCheckingStatus(ticketPayInResponse.getUuid());
                        } else {
                            for (int i = 0; i < subscribers.size(); i++)
                                subscribers.get(i).paymentError(ticketPayInResponse.getMessage());
                            logLiveTicketPayinStatus(ticketPayInResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Emits the single repository response and then completes; an APIException becomes onError so
     * the chain reports it to listeners.
     */
    private void payInLiveTicket(Subscriber<? super TicketPayInResponse> subscriber, TicketPayInRequest request) {
        try {
            subscriber.onNext(userDataRepository.payInLiveTicket(request));
            subscriber.onCompleted();
        } catch (APIException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * Loads the draft, normalises its amount, and rejects a ticket with no live rows by emitting
     * an error whose message, TICKET EMPTY, becomes the paymentError text.
     */
    private void getDraftTicket(Subscriber<? super DraftTicket> subscriber) {
        try {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            // checkAmount changes the ticket in place before the empty check, so the request built
            // later carries the adjusted amount. A null draft fails here with an exception that
            // the catch turns into onError.
            checkAmount(draftTicket);
            if(draftTicket.getLiveRows().isEmpty()) throw new Exception("TICKET EMPTY");
            subscriber.onNext(draftTicket);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Replaces an unset or default stake with the minimum that fits the ticket size. It resets the
     * amount only when it is 0 or already equals one of the two configured minimums, so any other
     * stake the user chose is kept. Example: with minimums 100 (general) and 50 (single live), a
     * ticket at 100 with one live row and no other rows becomes 50, and a ticket at 50 with two
     * live rows becomes 100.
     */
    private void checkAmount(DraftTicket ticket){
        if(ticket.getAmount() == 0 || ticket.getAmount() == settingsFeature.getSettings().getMinimalPayinAmount()
                || ticket.getAmount() == settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount()) {
            // The single-bet minimum applies only when both the regular and the live row lists
            // hold at most one entry, so a ticket with no rows also takes it.
            if (ticket.getRows().size() <= 1 && ticket.getLiveRows().size() <= 1) {
                ticket.setAmount(settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount());
            } else {
                ticket.setAmount(settingsFeature.getSettings().getMinimalPayinAmount());
            }
        }
    }

    /**
     * Polls the pending payment identified by uuid and reports its final status, looking only at
     * the first entry of the returned pending responses on each attempt.
     */
    private void startCheckingStatus(String uuid) {
        Observable.create((Observable.OnSubscribe<TicketPayInResponse>) subscriber1 -> {
            try {
                TicketPayInResponse ticketPayInResponse = userDataRepository.checkPendingStatus(uuid).getPendingTicketPaymentsResponses().get(0);
                // A null status is emitted unchanged; onNext then treats it as not PAID and
                // reports the response message as an error.
                if (ticketPayInResponse.getStatus() == null) {
                    subscriber1.onNext(ticketPayInResponse);
                    subscriber1.onCompleted();
                    logLiveTicketPayinStatus("null status");
                    return;
                }
                switch (ticketPayInResponse.getStatus()) {
                    case PAID: {
                        // On PAID, the accept-all and accept-higher flags read by
                        // convertToTicketPayInRequest are cleared and balances are reset before
                        // emitting, all still on the background executor.
                        userRepository.saveAcceptAll(false);
                        userRepository.saveAcceptHigher(false);
                        loginFeature.resetUserBalances();
                        subscriber1.onNext(ticketPayInResponse);
                        subscriber1.onCompleted();
                        logLiveTicketPayinStatus(ticketPayInResponse.getStatus().name());
                        break;
                    }
                    case PENDING: {
                        // still pending: fail so retryWhen polls again after a delay
                        throw new IllegalStateException("Oplakad nije uplacena jos uvek");
                    }
                    default: {
                        subscriber1.onNext(ticketPayInResponse);
                        subscriber1.onCompleted();
                        logLiveTicketPayinStatus(ticketPayInResponse.getStatus() != null ? ticketPayInResponse.getStatus().name() : "null status");
                        break;
                    }
                }
            } catch (APIException e) {
                e.printStackTrace();
                subscriber1.onError(e);
            }
        }).retryWhen(observable -> observable.flatMap(error -> error instanceof IllegalStateException
                        ? Observable.timer(2, TimeUnit.SECONDS)
                        : Observable.<Long>error(error)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<TicketPayInResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        for (int i = 0; i < subscribers.size(); i++)
                            subscribers.get(i).paymentError(e.getMessage());
                        logLiveTicketPayinStatus(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(TicketPayInResponse ticketPayInResponse) {
                        // PAID triggers paymentSuccess, and any other final status, including
                        // null, sends the server message as paymentError. No metric is logged here
                        // because the polling lambda has already logged it.
                        for (int i = 0; i < subscribers.size(); i++)
                            if (ticketPayInResponse.getStatus() == TicketStatus.PAID) {
                                subscribers.get(i).paymentSuccess();
                            } else {
                                subscribers.get(i).paymentError(ticketPayInResponse.getMessage());
                            }
                    }

                });
    }

    /**
     * Maps each live row to a bet slip row. Each row holds an event keyed by match number, with
     * home and visitor participants sharing the match's sport id, and an odd carrying the external
     * odd id, the sub-game type id (also as its string odd type), the value, the special value and
     * the game id. Regular rows of the draft are not included.
     */
    private TicketPayInRequest convertToTicketPayInRequest(DraftTicket ticket) {
        TicketPayInRequest ticketPayInRequest = new TicketPayInRequest();
        TicketPayInRequest.Ticket ticketObj = new TicketPayInRequest.Ticket();
        List<TicketPayInRequest.BetSlipRow> rows = new ArrayList<>();
        for(int i =0;i<ticket.getLiveRows().size();i++){
            LiveMatchRow liveMatchRow = ticket.getLiveRows().get(i);
            TicketPayInRequest.BetSlipRow betSlipRow = new TicketPayInRequest.BetSlipRow();
            TicketPayInRequest.EventOfferOdd eventOfferOdd = new TicketPayInRequest.EventOfferOdd();
            TicketPayInRequest.Event event = new TicketPayInRequest.Event();
            event.setSportId(liveMatchRow.getLiveBetMatch().getSportId());
            event.setExternalId(liveMatchRow.getMatchNumber());
            event.setId(liveMatchRow.getMatchNumber());
            List<TicketPayInRequest.Participant> participants = new ArrayList<>();
            TicketPayInRequest.Participant home = new TicketPayInRequest.Participant();
            home.setSportId(liveMatchRow.getLiveBetMatch().getSportId());
            home.setName(liveMatchRow.getLiveBetMatch().getHome());
            TicketPayInRequest.Participant visitor = new TicketPayInRequest.Participant();
            visitor.setSportId(liveMatchRow.getLiveBetMatch().getSportId());
            visitor.setName(liveMatchRow.getLiveBetMatch().getVisitor());
            participants.add(home);
            participants.add(visitor);
            event.setParticipants(participants);
            eventOfferOdd.setEventId(liveMatchRow.getMatchNumber());
            TicketPayInRequest.BetEvent betEvent = new TicketPayInRequest.BetEvent();
            betEvent.setId(liveMatchRow.getBettingSubGameTypeId());
            betEvent.setName(liveMatchRow.getBettingGameName());
            eventOfferOdd.setBetEvent(betEvent);
            eventOfferOdd.setId(liveMatchRow.getExternalOddId());
            eventOfferOdd.setExternalOddId(liveMatchRow.getExternalOddId());
            eventOfferOdd.setEventId(liveMatchRow.getMatchNumber());
            eventOfferOdd.setExternalOddType(String.valueOf(liveMatchRow.getBettingSubGameTypeId()));
            eventOfferOdd.setValue(liveMatchRow.getBettingSubGameValue());
            eventOfferOdd.setSpecialOddValue(liveMatchRow.getBettingGameSpecialValue());
            eventOfferOdd.setGameId(liveMatchRow.getBettingGameId());

            betSlipRow.setEvent(event);
            betSlipRow.setOdd(eventOfferOdd);
            rows.add(betSlipRow);
        }
        ticketObj.setBetSlipRows(rows);
        // Accept-all takes precedence over accept-higher, otherwise none is sent. A PAID result
        // clears both flags, so the next ticket starts with none.
        ticketObj.setAcceptanceCheck(userRepository.getAcceptAll() ? AcceptanceCheck.ACCEPT_ALL : userRepository.getAcceptHigher() ? AcceptanceCheck.ACCEPT_HIGHER : AcceptanceCheck.ACCEPT_NONE);
        ticketObj.setAmount(ticket.getAmount());
        ticketObj.setBetSlipType(BetSlipType.LIVEBET);
        ticketPayInRequest.setTicket(ticketObj);
        return ticketPayInRequest;
    }

    /**
     * Emits one metric event under the key LIVE_BETTING_TICKET_PAYIN, with the given text as its
     * Status attribute.
     */
    public void logLiveTicketPayinStatus(String status) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_TICKET_PAYIN")
                .withAttribute("Status", status));
    }
}
