/*
 * Holds the bet slip for virtual games, prices it and submits it. The betSlipRows list is handed
 * to the calculator's VirtualTicketCalculationRule. addMatchOnTicket keeps at most one row per
 * event. calculateTicket prices the slip against amount and caps the result. virtualTicketPayin
 * sends the slip with the current user's id and session, then polls the pending status by uuid
 * until the ticket is paid or rejected. The stake starts at a default taken from preferences or
 * settings. initCalculator must run before calculateTicket returns a result and before
 * setFreebetType is called.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketStatus;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.VirtualTicketPreviewInfo;
import com.cydedor.ui.adapters.models.VirtualTicketRowItem;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.presenters.ticket.VirtualTicketCalculationRule;
import com.cydedor.ui.utils.RetryWithDelay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class VirtualTicketFeature {
    /**
     * Formats row start times in getTicketRows as day.month., then the weekday abbreviation, then
     * hour and minute after a bar.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEE | HH:mm");

    /**
     * Rows of the slip. When filled through addMatchOnTicket, there is at most one row per event
     * id. clearTicket replaces this list instead of emptying it.
     */
    private ArrayList<TicketPayInRequest.BetSlipRow> betSlipRows = new ArrayList<>();
    private TicketCalculator calculator;
    /**
     * Stake passed to the calculator and put on the payin ticket.
     */
    private double amount;
    private ApplicationExecutor applicationExecutor;
    private ApplicationSettingsFeature settingsFeature;
    private UserRepository userRepo;
    private UserDataRepository userDataRepository;
    private LoginFeature loginFeature;
    /**
     * Read once from settings at construction. getMinAmount returns it unchanged.
     */
    private double minAmount;
    private final PreferenceWrapper preferenceWrapper;

    private final MoneyInputFormat moneyInputFormat;

    /**
     * A non-null value makes the payin use voucher funds, with this value as the bonus type.
     */
    private String freebetType;
    private GlobalVoucher voucher;

    public VirtualTicketFeature(ApplicationExecutor applicationExecutor,
                                UserRepository userRepo,
                                UserDataRepository userDataRepository,
                                LoginFeature loginFeature,
                                PreferenceWrapper preferenceWrapper,
                                ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat) {
        this.applicationExecutor = applicationExecutor;
        this.userRepo = userRepo;
        this.userDataRepository = userDataRepository;
        this.loginFeature = loginFeature;
        this.preferenceWrapper = preferenceWrapper;
        minAmount = settingsFeature.getSettings().getVirtualMinPayinTicket();
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
        // Comes last because getDefaultAmount reads preferenceWrapper and settingsFeature, which
        // must already be assigned.
        this.amount = getDefaultAmount();
    }

    /**
     * The preference value wins when it is non-zero, then the settings default, then the settings
     * minimum. Example: preference 0, settings default 0 and minimum 1 give 1, while a preference
     * of 5 gives 5 whatever the settings say.
     */
    private double getDefaultAmount() {
        float defAmountVirtual = preferenceWrapper.getFloat("virtualgames:default:payment");
        double defAmountVirtualSettings = settingsFeature.getSettings().getDefaultVirtualGamesAmount();
        double minAmount = defAmountVirtualSettings != 0 ? defAmountVirtualSettings : settingsFeature.getSettings().getVirtualMinPayinTicket();

        return defAmountVirtual != 0 ? defAmountVirtual : minAmount;
    }

    /**
     * Only the first call creates a calculator, with a rule wrapping the current betSlipRows list.
     * Later calls do nothing.
     */
    public void initCalculator(WolfgangApplicationComponent wolfgangApplicationComponent) {
        if (calculator == null) {
            calculator = new TicketCalculator(new VirtualTicketCalculationRule(betSlipRows), wolfgangApplicationComponent);
        }
    }

    /**
     * Matches on both the event id and the odd id, so a different odd of the same event returns
     * false.
     */
    public boolean isQuotaSelected(TicketPayInRequest.Event currentEvent, TicketPayInRequest.EventOfferOdd value) {
        if (betSlipRows == null || betSlipRows.isEmpty()) return false;
        try {
            for (TicketPayInRequest.BetSlipRow betSlipRow : betSlipRows) {
                if (betSlipRow.getEvent().getId() == currentEvent.getId() && betSlipRow.getOdd().getId() == value.getId())
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null event is ignored. If the event is already on the slip, its old row is removed first,
     * so picking a new odd replaces the previous pick instead of adding a second row.
     */
    public void addMatchOnTicket(TicketPayInRequest.Event currentEvent, TicketPayInRequest.EventOfferOdd value) {
        if (currentEvent == null) {
            return;
        }
        if (isMatchOnTicket(currentEvent)) {
            removeMatchFromTicket(currentEvent);
        }
        TicketPayInRequest.BetSlipRow betSlipRow = new TicketPayInRequest.BetSlipRow(currentEvent, value);
        betSlipRows.add(betSlipRow);
    }

    /**
     * Iterator.remove drops rows during the loop without a ConcurrentModificationException. Every
     * row with this event id is removed.
     */
    public void removeMatchFromTicket(TicketPayInRequest.Event currentEvent) {
        for (Iterator<TicketPayInRequest.BetSlipRow> iterator = betSlipRows.iterator(); iterator.hasNext(); ) {
            TicketPayInRequest.BetSlipRow rowInTicket = iterator.next();
            if (rowInTicket.getEvent().getId() == currentEvent.getId()) {
                iterator.remove();
            }
        }
    }

    /**
     * Same removal, keyed by a raw event id.
     */
    public void removeMatchFromTicket(long id) {
        for (Iterator<TicketPayInRequest.BetSlipRow> iterator = betSlipRows.iterator(); iterator.hasNext(); ) {
            TicketPayInRequest.BetSlipRow rowInTicket = iterator.next();
            if (rowInTicket.getEvent().getId() == id) {
                iterator.remove();
            }
        }
    }

    private boolean isMatchOnTicket(TicketPayInRequest.Event currentEvent) {
        for (TicketPayInRequest.BetSlipRow rowInTicket : betSlipRows) {
            if (rowInTicket.getEvent().getId() == currentEvent.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * On subscription, builds the request from the current slip and sends it on the background
     * executor, then chains into status polling. Only the uuid of the payin response is used. The
     * emitted value is the polled response, delivered on the main executor.
     */
    public Observable<TicketPayInResponse> virtualTicketPayin() {
        return Observable.create((Subscriber<? super TicketPayInResponse> subscriber) -> {
                    TicketPayInResponse ticketPayinResponse = userDataRepository.payInLiveTicket(createPayinVFLTicketRequest());
                    subscriber.onNext(ticketPayinResponse);
                    subscriber.onCompleted();
                }
        ).flatMap(this::createObservableForCheckStatus)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Each resubscription made by retryWhen calls checkStatus again with the same uuid.
     * RetryWithDelay, with the arguments shown, decides which errors are retried and how often.
     */
    private Observable<TicketPayInResponse> createObservableForCheckStatus(TicketPayInResponse ticketPayinResponse) {
        return Observable.create((Subscriber<? super TicketPayInResponse> subscriber) -> {
            checkStatus(subscriber, ticketPayinResponse.getUuid());
        }).retryWhen(new RetryWithDelay<>(90, 2000, TicketPaymentNotAcceptedException.class));
    }

    /**
     * Reads only the first entry of the pending-status response. PENDING ends this attempt with
     * TicketPaymentPendingException. PAID resets the user's balances, then emits the response and
     * completes. Any other status fails with TicketPaymentNotAcceptedException carrying the
     * response's message.
     */
    private void checkStatus(Subscriber<? super TicketPayInResponse> subscriber, String uuid) {
        TicketPayInResponse ticketResponse = userDataRepository.checkPendingStatus(uuid)
                .getPendingTicketPaymentsResponses().get(0);
        if (ticketResponse.getStatus() == TicketStatus.PENDING) {
            subscriber.onError(new TicketPaymentPendingException("PENDING REQUEST"));
        } else if (ticketResponse.getStatus() == TicketStatus.PAID) {
            loginFeature.resetUserBalances();
            subscriber.onNext(ticketResponse);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new TicketPaymentNotAcceptedException(ticketResponse.getMessage()));
        }
    }

    /**
     * Needs a current user in userRepo for the user id and session token.
     */
    private TicketPayInRequest createPayinVFLTicketRequest() {
        TicketPayInRequest ticketRequest = new TicketPayInRequest();
        TicketPayInRequest.Ticket ticket = new TicketPayInRequest.Ticket();
        ticket.setAmount(amount);
        ticket.setBetSlipRows(betSlipRows);
        ticket.setBetSlipType(BetSlipType.VFL);
        ticket.setUserId(userRepo.getCurrentUser().getUserId());
        ticket.setSessionId(userRepo.getCurrentUser().getSessionToken());
        // The voucher id is set only when a voucher is chosen. freebetType separately decides
        // useVoucherFunds and the bonus type.
        if(voucher != null) {
            ticket.setVoucherId(voucher.getId());
        }
        // Every call makes a fresh random uuid, and the status check later polls by that value.
        ticketRequest.setUuid(UUID.randomUUID().toString());
        ticketRequest.setTicket(ticket);
        ticketRequest.setUseVoucherFunds(freebetType != null);
        ticketRequest.setBonusType(freebetType);

        return ticketRequest;
    }

    /**
     * Each row needs an event with at least two participants. Participants X and Y give the match
     * name "X - Y", and the subgame text is the bet group name and bet name joined by a space.
     */
    public ArrayList<VirtualTicketRowItem> getTicketRows() {
        ArrayList<VirtualTicketRowItem> virtualTicketRowItems = new ArrayList<>();

        for (TicketPayInRequest.BetSlipRow betSlipRow : betSlipRows) {
            VirtualTicketRowItem virtualTicketRowItem = new VirtualTicketRowItem();
            virtualTicketRowItem.setSportId(betSlipRow.getEvent().getSportId());
            virtualTicketRowItem.setEventId(betSlipRow.getEvent().getId());
            virtualTicketRowItem.setMatchName(String.format("%s - %s", betSlipRow.getEvent().getParticipants().get(0).getName(),
                    betSlipRow.getEvent().getParticipants().get(1).getName()));
            virtualTicketRowItem.setQuota(moneyInputFormat.formatQuota(betSlipRow.getOdd().getValue()));
            virtualTicketRowItem.setSubgameDesc(String.format("%s %s", betSlipRow.getOdd().getBetEvent().getGroupName(),
                    betSlipRow.getOdd().getBetEvent().getName()));
            virtualTicketRowItem.setStartTime(format.format(betSlipRow.getEvent().getStartTime()));
            virtualTicketRowItem.setMatchTime(betSlipRow.getEvent().getStartTime());
            virtualTicketRowItems.add(virtualTicketRowItem);
        }
        return virtualTicketRowItems;
    }

    /**
     * The rule is reset to the current list on every call, so a list swapped in by clearTicket is
     * also priced. Returns null until initCalculator has run.
     */
    public CalculationResult calculateTicket() {
        if (calculator != null) {
            calculator.setRule(new VirtualTicketCalculationRule(betSlipRows));
            return applyLimits(calculator.calculate(amount));
        }
        return null;
    }

    /**
     * Caps both win and payout at the lotto maximal payout from settings. Example: with a cap of
     * 10000, a win of 12500 becomes 10000. A null result passes through unchanged.
     */
    public CalculationResult applyLimits(CalculationResult result) {

        if (result != null) {

            if (result.win > settingsFeature.getSettings().getLottoMaximalPayout())
                result.win = settingsFeature.getSettings().getLottoMaximalPayout();

            if (result.payout > settingsFeature.getSettings().getLottoMaximalPayout())
                result.payout = settingsFeature.getSettings().getLottoMaximalPayout();

        }
        return result;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    /**
     * Assigns a new list instead of calling clear(). The calculator's current rule keeps the
     * previous list until calculateTicket sets a new rule.
     */
    public void clearTicket() {
        betSlipRows = new ArrayList<>();
    }

    /**
     * Multiplies all row odds together. Example: odds 1.5 and 2.0 give 3.0. An empty slip gives a
     * count of 0 and odds of 1.
     */
    public VirtualTicketPreviewInfo getVirtualTicketPreviewInfo() {
        double odds = 1;
        for (TicketPayInRequest.BetSlipRow betSlipRow : betSlipRows) {
            odds *= betSlipRow.getOdd().getValue();
        }

        return new VirtualTicketPreviewInfo(betSlipRows.size(), odds);
    }

    /**
     * Drops rows whose event start time is already in the past, and leaves rows without an event
     * untouched.
     */
    public void removeExpiredMatches() {
        if (betSlipRows != null) {
            Iterator<TicketPayInRequest.BetSlipRow> it = betSlipRows.iterator();
            Date now = new Date();
            while (it.hasNext()) {
                TicketPayInRequest.BetSlipRow betSlipRow = it.next();
                if (betSlipRow != null && betSlipRow.getEvent() != null &&
                        now.after(betSlipRow.getEvent().getStartTime())) {
                    it.remove();
                }
            }
        }
    }

    public void setVoucher(GlobalVoucher voucher) {
        this.voucher = voucher;
    }

    /**
     * Call only after initCalculator, because the value is passed on to the calculator
     * immediately.
     */
    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
        calculator.setFreebetType(freebetType);
    }
}
