/*
 * Holds the state of one virtual bet slip (rows, stake, voucher and bonus type) and turns it into
 * a pay-in. Rows are added or replaced per event. calculate runs the ticket calculator over the
 * rows and caps win and payout at a configured maximum. payIn sends a request built from the
 * current state, then polls the pending status of the returned ticket through a retry policy until
 * it is resolved. Nothing is sent until a caller subscribes to payIn.
 */
package com.cydedor.virtual.screens.betradar.vfl;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.commonui.ui.utils.RetryWithDelay;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.data.support.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TicketCalculator;
import com.cydedor.data.ticket.VirtualTicketCalculationRule;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketStatus;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.models.adapters.MozzartDateObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class VirtualPayInManager {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM. EEE | HH:mm");
    private final UserRepository userRepository;
    private final UserDataRepository userDataRepository;
    private final PreferenceWrapper preferences;
    private final ApplicationSettingsLoader appConfig;
    /**
     * Read once at construction, so later changes to the settings do not update it.
     */
    private final double minPayin;
    private VouchersData voucher;
    /**
     * clearBetSlip replaces this list rather than emptying it, so a list obtained earlier from
     * getBetSlipRows keeps its old rows.
     */
    private ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows;
    private double amount;
    private String bonusType;
    private final TicketCalculator calculator;
    private final MoneyInputFormat moneyFormat;

    public VirtualPayInManager(UserRepository userRepository, UserDataRepository userDataRepository, PreferenceWrapper preferences, ApplicationSettingsLoader appConfig, TicketCalculator calculator, MoneyInputFormat moneyFormat) {
        this.userRepository = userRepository;
        this.userDataRepository = userDataRepository;
        this.preferences = preferences;
        this.betSlipRows = new ArrayList<>();
        this.minPayin = appConfig.getSettings().getVirtualMinPayinTicket();
        this.appConfig = appConfig;
        this.moneyFormat = moneyFormat;
        // Runs before calculator is assigned; computeDefaultAmount only needs appConfig, which is
        // already set.
        this.amount = computeDefaultAmount();
        this.calculator = calculator;
    }

    private void checkPaymentStatus(Subscriber<? super TicketPayInResponse> subscriber, String ticketId) {
        // Only the first pending response is examined, so the list is expected to be non-empty.
        TicketPayInResponse ticketPayInResponses = userDataRepository.checkPendingStatus(ticketId).getPendingTicketPaymentsResponses().get(0);
        // PENDING signals TicketPaymentPendingException for the retry policy in pollPayInStatus to
        // handle. PAID emits the response and completes. Any other status fails with the server's
        // message.
        if (ticketPayInResponses.getStatus() == TicketStatus.PENDING)
            subscriber.onError(new TicketPaymentPendingException("PENDING REQUEST"));
        else if (ticketPayInResponses.getStatus() == TicketStatus.PAID) {
            subscriber.onNext(ticketPayInResponses);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new TicketPaymentNotAcceptedException(ticketPayInResponses.getMessage()));
        }
    }

    // Polls the pending status until the payment is accepted or the retries run out
    private Observable pollPayInStatus(TicketPayInResponse livePayInResponse) {
        // Each resubscription by retryWhen reruns this body, so every retry makes a fresh status
        // request.
        return Observable.<TicketPayInResponse>create((subscriber) -> {
            checkStatusOnce(livePayInResponse, subscriber);
        }).retryWhen(new RetryWithDelay(90, 2000, TicketPaymentNotAcceptedException.class));
    }

    /**
     * Builds a new request from the current fields on each call, so each pay-in attempt gets a new
     * random UUID. The voucher id is attached only when a voucher has been chosen.
     */
    private TicketPayInRequest buildPayInRequest() {

        TicketPayInRequest request = new TicketPayInRequest();

        TicketPayInRequest.Ticket ticket = new TicketPayInRequest.Ticket();
        ticket.setAmount(amount);
        ticket.setBetSlipRows(betSlipRows);
        ticket.setBetSlipType(BetSlipType.VFL);
        // Expects a logged-in current user; the user supplies both the user id and the session
        // token.
        ticket.setUserId(userRepository.getCurrentUser().getUserId());
        ticket.setSessionId(userRepository.getCurrentUser().getSessionToken());

        if (voucher != null)
            ticket.setVoucherId(voucher.getId());


        request.setUuid(UUID.randomUUID().toString());
        request.setTicket(ticket);
        // Voucher funds are requested whenever a bonus type is set, whether or not a voucher id
        // was attached.
        request.setUseVoucherFunds(bonusType != null);
        request.setBonusType(bonusType);

        return request;
    }


    /**
     * A non-zero minimum always wins. The configured default applies only when the minimum is 0,
     * and if the default is also 0 the result is the minimum, 0. Example: minimum 20 and default
     * 50 give 20; minimum 0 and default 50 give 50.
     */
    private double computeDefaultAmount() {
        float min = (float) (appConfig.getSettings().getVirtualMinPayinTicket());
        double defaultAmount = appConfig.getSettings().getDefaultVirtualGamesAmount() == 0d ? appConfig.getSettings().getVirtualMinPayinTicket() : appConfig.getSettings().getDefaultVirtualGamesAmount();
        if (min == 0f) {
            return defaultAmount;
        } else {
            return min;
        }
    }

    /**
     * Matches on event id alone and ignores the odd.
     */
    private boolean containsEvent(TicketPayInRequest.Event event) {
        for (TicketPayInRequest.BetSlipRow row : betSlipRows) {
            if (row.getEvent().getId() == event.getId()) {
                return true;
            }
        }
        return false;
    }

    private void checkStatusOnce(TicketPayInResponse livePayInResonse, Subscriber<? super TicketPayInResponse> subscriber) {
        checkPaymentStatus(subscriber, livePayInResonse.getUuid());
    }

    /**
     * Performs the pay-in request on the subscribing thread and emits the immediate response,
     * whose uuid is then used for polling.
     */
    private void payInLive(Subscriber<? super TicketPayInResponse> subscriber) {
        TicketPayInResponse livePayInResonse = userDataRepository.payInLiveTicket(buildPayInRequest());
        subscriber.onNext(livePayInResonse);
        subscriber.onCompleted();
    }

    /**
     * Keeps at most one row per event. Any row with the same event id is removed before the new
     * one is appended, so picking another odd replaces the earlier pick. A null event is ignored.
     */
    public void addBetSlipRow(TicketPayInRequest.Event event, TicketPayInRequest.EventOfferOdd odd) {
        if (event == null) return;
        if (containsEvent(event)) {
            removeEventRows(event);
        }
        TicketPayInRequest.BetSlipRow row = new TicketPayInRequest.BetSlipRow(event, odd);
        row.setStartTime(new MozzartDateObject(event.getStartTime()));


        betSlipRows.add(row);
    }

    /**
     * Clamps win and payout independently to the lotto maximum payout setting. With a maximum of
     * 100, win 150 and payout 80 become 100 and 80. The same object is changed and returned, and
     * null passes through unchanged.
     */
    public CalculationResult capPayout(CalculationResult calc) {
        if (calc != null) {
            if (calc.win > appConfig.getSettings().getLottoMaximalPayout()) {
                calc.win = appConfig.getSettings().getLottoMaximalPayout();
            }
            if (calc.payout > appConfig.getSettings().getLottoMaximalPayout()) {
                calc.payout = appConfig.getSettings().getLottoMaximalPayout();
            }
        }
        return calc;
    }

    /**
     * Installs a new rule over the current rows before each calculation, so the result reflects
     * the rows at call time. Returns null when no calculator was supplied.
     */
    public CalculationResult calculate() {
        if (calculator != null) {
            calculator.setRule(new VirtualTicketCalculationRule(betSlipRows));
            return capPayout(calculator.calculate(amount));
        }
        return null;

    }

    public void clearBetSlip() {
        betSlipRows = new ArrayList<>();
    }

    public ArrayList<TicketPayInRequest.BetSlipRow> getBetSlipRows() {
        return betSlipRows;
    }

    /**
     * True only when a row matches both the event id and the odd id. An exception during the scan,
     * such as one from a null event, is printed and the method returns false.
     */
    public boolean hasBetSlipRow(TicketPayInRequest.Event event, TicketPayInRequest.EventOfferOdd odd) {
        if (betSlipRows == null) {
            return false;
        }
        if (betSlipRows.isEmpty()) {
            return false;
        } else {
            try {
                for (TicketPayInRequest.BetSlipRow row : betSlipRows) {
                    if (row.getEvent().getId() == event.getId() && row.getOdd().getId() == odd.getId()) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }
    }

    /**
     * Removes through the iterator, so rows can be dropped during the scan without a
     * ConcurrentModificationException. Every row for the event id is removed.
     */
    public void removeEventRows(TicketPayInRequest.Event event) {

        Iterator<TicketPayInRequest.BetSlipRow> iterator = betSlipRows.iterator();
        while (iterator.hasNext()) {
            TicketPayInRequest.BetSlipRow next = iterator.next();
            if (next.getEvent().getId() == event.getId()) {
                iterator.remove();
            }
        }

    }

    public double getAmount() {
        return amount;
    }

    /**
     * Not checked against the minimum pay-in; calculate and buildPayInRequest use the value as
     * given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBonusType() {
        return bonusType;
    }

    /**
     * Also passes the type to the calculator so that later calculations account for it; unlike
     * calculate, this requires a non-null calculator.
     */
    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
        calculator.setFreebetType(bonusType);
    }

    public VouchersData getVoucher() {
        return voucher;
    }

    public void setVoucher(VouchersData voucher) {
        this.voucher = voucher;
    }

    /**
     * Nothing is sent until subscription, and each subscription pays in again with a new UUID. The
     * pay-in response is flatMapped into status polling, so subscribers receive only the polled
     * result.
     */
    public Observable payIn() {
        return Observable.<TicketPayInResponse>create((subscriber) -> {
            payInLive(subscriber);
        }).flatMap((livePayInResponse -> pollPayInStatus(livePayInResponse)));
    }



}
