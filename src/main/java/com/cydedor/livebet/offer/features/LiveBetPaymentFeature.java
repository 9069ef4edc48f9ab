/*
 * Pays for a live-bet ticket. The draft ticket's rows are turned into a pay-in request, which is
 * sent once. After a fixed delay, the ticket's status is polled through a retryWhen loop until it
 * resolves. The request also carries a dead-ball flag, worked out from two rules in the
 * application settings, and the market's language id. Work runs on an IO thread, and results
 * arrive on the Android main thread.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.metrics.MetricType;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketStatus;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.livebet.rx.RetryOnErrorFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LiveBetPaymentFeature {

    private final UserDataRepository userDataRepository;
    private final ApplicationSettingsLoader applicationSettingsFeature;
    private static final int MAX_ATTEMPTS = 20;
    private static final int REQUEST_DELAY_MS = 1500;


    private final MarketConfig marketConfig;

    public LiveBetPaymentFeature(
            UserDataRepository userDataRepository,
            MarketConfig marketConfig,
            ApplicationSettingsLoader applicationSettingsFeature) {
        this.userDataRepository = userDataRepository;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.marketConfig = marketConfig;
    }

    /**
     * Sends the pay-in request when subscribed and holds the response for 1500 ms. It then
     * switches to processPayment, which queries the status using the uuid in the response. The
     * untyped Observable emits the final TicketPayInResponse once the payment is PAID or SUCCESS.
     */
    public Observable startPayment(LiveBetDraftTicket ticket, VouchersData vouchersData, String bonusType) {
        return Observable.<TicketPayInResponse>create(emitter -> performPayInRequest(emitter, ticket, vouchersData, bonusType))
                .delay(REQUEST_DELAY_MS, TimeUnit.MILLISECONDS)
                .flatMap(ticketPayInResponse -> processPayment(ticketPayInResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads only the first pending response returned for the request id. A PENDING status is
     * reported as a TicketPaymentPendingException, which is the error retryWhen receives. PAID or
     * SUCCESS logs a metric, then emits and completes. Any other status fails with the server's
     * message wrapped in TicketPaymentNotAcceptedException.
     */
    private void checkStatus(Subscriber emitter, String requestId) {
        TicketPayInResponse ticketPayInResponse = userDataRepository.checkPendingStatus(requestId).getPendingTicketPaymentsResponses().get(0);
        if (ticketPayInResponse.getStatus() == TicketStatus.PENDING) {
            emitter.onError(new TicketPaymentPendingException("PENDING REQUEST"));
        } else if (ticketPayInResponse.getStatus() == TicketStatus.PAID || ticketPayInResponse.getStatus() == TicketStatus.SUCCESS) {
            logSuccess();
            emitter.onNext(ticketPayInResponse);
            emitter.onCompleted();
        } else {
            emitter.onError(new TicketPaymentNotAcceptedException(ticketPayInResponse.getMessage()));
        }
    }

    private void logSuccess() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_TICKET_PAYIN"), MetricType.GTM);
    }

    /**
     * Makes the pay-in call inside the subscription, so nothing is sent until startPayment's
     * Observable is subscribed.
     */
    private void performPayInRequest(Subscriber emitter, LiveBetDraftTicket ticket, VouchersData vouchersData, String bonusType) {
        TicketPayInResponse dto = userDataRepository.payInLiveTicket(convertRowsToTicketRequest(ticket, vouchersData, bonusType));
        emitter.onNext(dto);
        emitter.onCompleted();
    }

    /**
     * Each LiveBetRow becomes one BetSlipRow. The live match id is used as event id, external id
     * and odd event id. The external id is both the odd id and the external odd id. The type id
     * serves as the bet event id and, as a string, as the odd type. Home and visitor are added as
     * participants in that order.
     */
    private TicketPayInRequest convertRowsToTicketRequest(LiveBetDraftTicket ticket, VouchersData vouchersData, String bonusType) {
        List<LiveBetRow> rows = ticket.getLiveBetRows();
        AcceptanceCheck acceptanceCheck = ticket.getAcceptanceCheck();

        TicketPayInRequest ticketPayInRequest = new TicketPayInRequest();
        TicketPayInRequest.Ticket ticketRequest = new TicketPayInRequest.Ticket();
        List<TicketPayInRequest.BetSlipRow> rowList = new ArrayList<>();

        for (int i = 0; i < rows.size(); i++) {
            LiveBetRow row = rows.get(i);
            TicketPayInRequest.BetSlipRow betSlipRow = new TicketPayInRequest.BetSlipRow();
            TicketPayInRequest.EventOfferOdd eventOfferOdd = new TicketPayInRequest.EventOfferOdd();
            TicketPayInRequest.Event event = new TicketPayInRequest.Event();

            event.setSportId((int) row.getSportId());
            event.setExternalId(row.getLiveMatchId());
            event.setId(row.getLiveMatchId());
            List<TicketPayInRequest.Participant> participants = new ArrayList<>();
            TicketPayInRequest.Participant homeParticipant = new TicketPayInRequest.Participant();
            homeParticipant.setSportId((int) row.getSportId());
            homeParticipant.setName(row.getHome());

            TicketPayInRequest.Participant awayParticipant = new TicketPayInRequest.Participant();
            awayParticipant.setSportId((int) row.getSportId());
            awayParticipant.setName(row.getVisitor());

            participants.add(homeParticipant);
            participants.add(awayParticipant);

            event.setParticipants(participants);


            eventOfferOdd.setEventId(row.getLiveMatchId());
            TicketPayInRequest.BetEvent inrowBetEvent = new TicketPayInRequest.BetEvent();
            inrowBetEvent.setId(row.getTypeId());
            inrowBetEvent.setName(row.getGameName());

            eventOfferOdd.setBetEvent(inrowBetEvent);
            eventOfferOdd.setId(row.getExternalId());
            eventOfferOdd.setExternalOddId(row.getExternalId());
            eventOfferOdd.setExternalOddType(String.valueOf(row.getTypeId()));
            // The odd value is parsed from the row's text, so a non-numeric value throws
            // NumberFormatException out of the whole conversion.
            eventOfferOdd.setValue(Double.parseDouble(row.getSubGameValue()));
            eventOfferOdd.setSpecialOddValue(row.getGameSpecialValue());
            eventOfferOdd.setGameId(row.getGameId());

            betSlipRow.setEvent(event);
            betSlipRow.setOdd(eventOfferOdd);
            rowList.add(betSlipRow);
        }
        ticketRequest.setBetSlipRows(rowList);

        ticketRequest.setAcceptanceCheck(acceptanceCheck);
        if (vouchersData != null) {
            ticketRequest.setVoucherId(vouchersData.getId());
        }
        ticketRequest.setAmount(ticket.getAmount());
        ticketRequest.setBetSlipType(BetSlipType.LIVEBET);
        // Voucher funds are used exactly when a bonus type is given; the voucher id is set
        // separately and only when voucher data is present.
        ticketPayInRequest.setUseVoucherFunds(bonusType != null);
        if (bonusType != null) {
            ticketPayInRequest.setBonusType(bonusType);
        }
        ticketPayInRequest.setTicket(ticketRequest);
        // A new random UUID is generated on every conversion, so each call produces a distinct
        // request id.
        ticketPayInRequest.setUuid(UUID.randomUUID().toString());
        //Live bet rule for paused matches
        try {
            // The ticket is flagged if either rule holds. If evaluating a rule throws, the
            // exception is printed and setDeadBall is never called, so the request keeps its
            // default.
            boolean deadBall = isDeadBalFlaggedForPausedMatches(ticket) || isDeadBalFlaggedForMinimalOddValue(ticket);
            ticketPayInRequest.setDeadBall(deadBall);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ticketPayInRequest.setLanguageId(marketConfig.getLanguageId());

        return ticketPayInRequest;
    }

    /**
     * Returns true only if every row's sport id, as a string key, has a rule list containing that
     * row's event status. For example, with rules {"1": ["PAUSED"]}, a ticket with a PAUSED
     * sport-1 row and a sport-2 row gives false. A ticket with no rows gives true.
     */
    private Boolean isDeadBalFlaggedForPausedMatches(LiveBetDraftTicket liveBetDraftTicket) {
        Map<String, List<String>> settingsRules = applicationSettingsFeature.getSettings().getLiveBetRules();
        boolean isDeadBalllForLiveBetRulePauseMatch = true;
        for (int i = 0; i < liveBetDraftTicket.getLiveBetRows().size(); i++) {
            LiveBetRow liveBetRow = liveBetDraftTicket.getLiveBetRows().get(i);
            if (settingsRules.containsKey(String.valueOf(liveBetRow.getSportId()))) {
                isDeadBalllForLiveBetRulePauseMatch &= settingsRules.get(String.valueOf(liveBetRow.getSportId())).contains(liveBetRow.getEventStatus());
            } else {
                isDeadBalllForLiveBetRulePauseMatch = false;
            }
        }
        return isDeadBalllForLiveBetRulePauseMatch;
    }

    /**
     * Switched off when either setting is zero. Otherwise it counts rows whose odd is at least the
     * minimum odd value. For example, with a minimum of 2 matches and a minimum odd of 1.5, odds
     * of 1.4, 1.6 and 2.0 count 2 rows, so the result is true.
     */
    private Boolean isDeadBalFlaggedForMinimalOddValue(LiveBetDraftTicket liveBetDraftTicket) {
        int minimumMatchesWithMinimalOddValue = applicationSettingsFeature.getSettings().getLiveBetMinMatchesRule();
        double minimalOddValue = applicationSettingsFeature.getSettings().getLiveBetMinOddValueRule();

        if (minimumMatchesWithMinimalOddValue == 0 || minimalOddValue == 0d) {
            return Boolean.FALSE;
        }

        int minOddValueMatches = 0;
        boolean isDeadBalllForLiveBetRuleMinOddValue = false;
        for (int i = 0; i < liveBetDraftTicket.getLiveBetRows().size(); i++) {
            if (Double.parseDouble(liveBetDraftTicket.getLiveBetRows().get(i).getSubGameValue()) >= minimalOddValue) {
                minOddValueMatches++;
            }
        }
        if (minOddValueMatches >= minimumMatchesWithMinimalOddValue) {
            isDeadBalllForLiveBetRuleMinOddValue = true;
        }

        return isDeadBalllForLiveBetRuleMinOddValue;
    }

    /**
     * Each resubscription by retryWhen runs checkStatus again and issues a new status query. The
     * retries are governed by RetryOnErrorFunction with 20 attempts, 1500 ms and the not-accepted
     * exception class.
     */
    private Observable processPayment(TicketPayInResponse dto) {
        return Observable.create(emitter -> checkStatus(emitter, dto.getUuid()))
                .retryWhen(new RetryOnErrorFunction(MAX_ATTEMPTS, REQUEST_DELAY_MS, TicketPaymentNotAcceptedException.class));
    }
}
