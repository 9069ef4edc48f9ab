/*
 * Drives a Lucky 6 betting slip. A single mutable draft ticket is filled by selection calls for
 * colors, balls and combinations. It is turned into display rows and a payout estimate, then sent
 * to the repository as a pay-in request. A single pay-in waits two seconds and then polls the
 * ticket's status by the UUID in the response; a multi-round pay-in returns the repository's
 * answer directly. Each Observable does its repository or calculation work on the background
 * executor and delivers results on the main executor.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.CalculationResult;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.specifications.Lucky6TicketCriteria;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketStatus;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6DraftTicket;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6TicketInfo;
import com.cydedor.lucky6.ui.adapters.models.ticket.HistoryTicketItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowFirstNumberOfColorItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowGameWithLabelItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumberInFirstFiveItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumberSystemItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumbersOfSameColorItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowSixNumbersItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketHeaderItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.util.RetryWithDelay;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6Game;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.Lucky6Subgame;
import com.cydedor.models.lucky.LuckyGameValue;
import com.cydedor.models.update.ApplicationSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class Lucky6TicketFeature {

    private final ApplicationExecutor applicationExecutor;
    /**
     * One draft per feature instance, shared by every method here. The selection methods change
     * it, and the background work in calculateTicketInfo, prepareTicketRows and the pay-ins reads
     * it.
     */
    private final Lucky6DraftTicket draftTicket = new Lucky6DraftTicket();
    private final ApplicationSettingsFeature settingsFeature;
    private final TaxOutRule taxOutRule;
    private final TaxInRule taxInRule;
    private final Lucky6Repository lucky6Repository;
    /**
     * Set through setVoucher and read only when building a pay-in request; while it is null, no
     * voucher id is sent.
     */
    private GlobalVoucher voucher;
    /**
     * Only the value "NET" changes anything: calculateTicketInfo then subtracts the net stake from
     * the payout.
     */
    private String freebetType;

    @Inject
    public Lucky6TicketFeature(
            ApplicationExecutor applicationExecutor,
            ApplicationSettingsFeature settingsFeature,
            Lucky6Repository lucky6Repository,
            TaxOutRule taxOutRule,
            TaxInRule taxInRule) {
        this.applicationExecutor = applicationExecutor;
        this.lucky6Repository = lucky6Repository;
        this.settingsFeature = settingsFeature;
        this.taxOutRule = taxOutRule;
        this.taxInRule = taxInRule;
    }

    /**
     * The request carries no rounds, tickets or fast-draw flag, so its event id is the current
     * draw id and no draw type, currency or language is set. The pay-in response is held for 2000
     * ms before its UUID is used to poll the status.
     */
    public Observable<LuckyTicketPayInResponse> payIn(String bonusType) {
        return Observable.create((Subscriber<? super TicketPayInResponse> subscriber) -> {
                    LuckyPayinTicketRequest request = generateRequest(getDraftTicket(), null, null, voucher, bonusType, null);
                    subscriber.onNext(lucky6Repository.payInLucky6Ticket(request));
                    subscriber.onCompleted();
                })
                .delay(2000, TimeUnit.MILLISECONDS)
                .flatMap(ticketPayInResponse -> processPayment(ticketPayInResponse))
                .subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());


    }

    public Observable<List<TicketItem>> getTicketHistory(Date date) {
        // Each raw ticket becomes a HistoryTicketItem whose draw round is copied from its first
        // bet slip row, so a ticket with no rows would fail here.
        return Observable.create((Subscriber<? super List<TicketPayInRequest.Ticket>> subscriber) -> performTicketHistoryRequest(subscriber, date))
                .flatMap(tickets -> Observable.from(tickets)
                        .<TicketItem>map(HistoryTicketItem::new)
                        .doOnNext(historyTicketItem -> {
                            int round = historyTicketItem.getTicket().getBetSlipRows().get(0).getRound();
                            historyTicketItem.withDrawRound(round);
                        }).toSortedList((ticketItem, ticketItem2) -> compare(ticketItem2.
                                getTicket().getTime().getTimeInMillis(), ticketItem.getTicket().getTime().getTimeInMillis())))
                .subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Queries the "LAST_7_DAYS" range starting on the given day, with its hour and minute set to
     * zero; seconds and milliseconds keep the values from date.
     */
    private void performTicketHistoryRequest(Subscriber<? super List<TicketPayInRequest.Ticket>> subscriber, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Lucky6TicketCriteria criteria = new Lucky6TicketCriteria();
        criteria.setRangeType("LAST_7_DAYS");
        criteria.setStartDate(calendar.getTime());

        subscriber.onNext(lucky6Repository.getTicketHistory(criteria));
        subscriber.onCompleted();
    }

    private Observable<LuckyTicketPayInResponse> processPayment(TicketPayInResponse ticketPayInResponse) {
        // A fresh status call runs on every resubscription. Which errors lead to another attempt,
        // and the 100 and 2000 arguments, are handled by RetryWithDelay.
        return Observable.create((Subscriber<? super LuckyTicketPayInResponse> subscriber) -> checkStatus(subscriber, ticketPayInResponse.getUuid()))
                .retryWhen(new RetryWithDelay(100, 2000, TicketPaymentNotAcceptedException.class));
    }

    private void checkStatus(Subscriber<? super LuckyTicketPayInResponse> subscriber, String uuid) {
        LuckyTicketPayInResponse responseTicket = lucky6Repository.getTicketStatus(uuid);

        // PENDING is reported as an error, and PAID and SUCCESS both count as done. Any other
        // status becomes TicketPaymentNotAcceptedException carrying the server message.
        if (responseTicket.getStatus() == TicketStatus.PENDING) {
            subscriber.onError(new TicketPaymentPendingException("PENDING REQUEST"));
        } else if ((responseTicket.getStatus() == TicketStatus.PAID) || (responseTicket.getStatus() == TicketStatus.SUCCESS)) {
            subscriber.onNext(responseTicket);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new TicketPaymentNotAcceptedException(responseTicket.getMessage()));
        }
    }

    public void toggleFirstColorToBeDrawn(Lucky6Color color) {
        draftTicket.toggleFirstColorToBeDrawn(color);
    }

    public Lucky6DraftTicket getDraftTicket() {
        return draftTicket;
    }

    /**
     * The rows are built at the moment this method is called, not on subscription, and the list is
     * null for selections that no builder handles.
     */
    public Observable<List<TicketItem>> prepareTicketRows() {
        return Observable.just(buildTicketRows(getDraftTicket()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Lucky6TicketInfo> calculateTicketInfo(double investment) {
        return Observable.create((Subscriber<? super Lucky6TicketInfo> subscriber) -> {
            // The amount is stored on the draft before the max pay-in check, so it stays set even
            // when the Observable ends with MaxPayinReachedException.
            draftTicket.setAmount(investment);
            boolean system = false;
            // More than six balls makes a system bet, whose win comes from calculateSystemPayout
            // instead of quota times net stake.
            if (draftTicket.getSelectedBalls().size() > 6)
                system = true;
            CalculationResult calculationResult = new CalculationResult();
            calculationResult.brutoPayin = investment;
            calculationResult.quota = draftTicket.getQuotaForGame();
            // Rounds the quota to two decimals: 2.3456 becomes 234.56, rounds to 235, giving 2.35.
            // ticketInfo still gets the unrounded quota.
            calculationResult.quota = (double) Math.round(calculationResult.quota * 100) / 100;
            calculationResult.payinTax = taxInRule.calculateTaxAmount(calculationResult);
            // For a stake of 100, quota 2.35 and a pay-in tax of 10, the win is 2.35 × 90 = 211.5,
            // then capped by limitPayout. The payout tax rule sees this win.
            calculationResult.win = limitPayout((system) ? draftTicket.calculateSystemPayout() : calculationResult.quota * (draftTicket.getAmount() - calculationResult.payinTax));
            calculationResult.payoutTax = taxOutRule.calculateTaxAmount(calculationResult);
            calculationResult.payout = calculationResult.win - calculationResult.payoutTax;
            calculationResult.payout = limitPayout(calculationResult.payout);

            if ("NET".equals(freebetType)) {
                // For a NET freebet the net stake, brutoPayin minus payinTax, is removed after
                // capping. This can push the payout below zero, and it is not capped again.
                calculationResult.payout -= calculationResult.brutoPayin - calculationResult.payinTax;
            }

            calculationResult.win = limitPayout(calculationResult.win);
            // Passes 6 and the ball count to TicketUtils.calcCombinationNumber, so the count
            // tracks how many balls are selected.
            calculationResult.combinations = TicketUtils.calcCombinationNumber(6, draftTicket.getSelectedBalls().size());
            Lucky6TicketInfo ticketInfo = new Lucky6TicketInfo();
            ticketInfo.setNumberOfBalls(draftTicket.getSelectedBalls().size());
            ticketInfo.setAmount(investment);
            ticketInfo.setQuota(draftTicket.getQuotaForGame());
            ticketInfo.setPayout(calculationResult.payout);
            ticketInfo.setCalculationResult(calculationResult);
            ticketInfo.setNewDraw(draftTicket.isNewDraw());

            // A limit of zero or less turns the check off. With a limit of 50, a stake of 60 fails
            // and a stake of 50 passes.
            if (settingsFeature.getSettings().getMaxGreekTomboPayment() > 0 && settingsFeature.getSettings().getMaxGreekTomboPayment() < calculationResult.brutoPayin) {
                subscriber.onError(new MaxPayinReachedException(settingsFeature.getSettings().getMaxGreekTomboPayment()));
            } else {
                subscriber.onNext(ticketInfo);
                subscriber.onCompleted();
            }

        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * A cap of zero means no limit. With a cap of 5000, 7000 becomes 5000 and 3000 stays 3000.
     */
    private double limitPayout(double value) {
        if (settingsFeature.getSettings().getLuckyMaxPayout() == 0) return value;
        return value > settingsFeature.getSettings().getLuckyMaxPayout() ? settingsFeature.getSettings().getLuckyMaxPayout() : value;
    }

    private List<TicketItem> buildTicketRows(Lucky6DraftTicket ticket) {
        // Six balls give either a same-color column row or a six-numbers row. One ball gives a
        // first-five row only if a game is also chosen, and null otherwise. More than six balls
        // give a system row.
        switch (ticket.getSelectedBalls().size()) {
            case 6:
                // The column is taken from the first selected ball modulo 8, so ball 11 checks
                // column 3.
                if (ticket.isColumnSelected(ticket.getSelectedBalls().get(0) % 8)) {
                    return buildVerticalColumnSelection(ticket);
                } else {
                    return buildSixNumbers(ticket);
                }
            case 1:
                if (ticket.getGameMap().size() > 0) {
                    return buildSingleNumberInFirstFive(ticket);
                }
                return null;
            default:
                if (ticket.getSelectedBalls().size() > 6) {
                    return buildNumbersSystemRow(ticket);
                }
                break;
        }
        // Reached for zero and two to five balls: a chosen game wins over first-color choices, and
        // null is returned when neither is set.
        if (ticket.getGameMap().size() > 0) {
            return buildSingleGame(ticket);
        } else if (ticket.getFirstColorsToBeDrawn().size() > 0) {
            return buildColorOfFirstNumber(ticket);
        }
        return null;
    }

    private List<TicketItem> buildNumbersSystemRow(Lucky6DraftTicket ticket) {
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowNumberSystemItem(ticket.getSelectedBalls()));
        return items;
    }

    private List<TicketItem> buildVerticalColumnSelection(Lucky6DraftTicket ticket) {
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowNumbersOfSameColorItem(ticket.getSelectedBalls()));
        return items;
    }

    private List<TicketItem> buildSingleGame(Lucky6DraftTicket ticket) {
        // Only the first entry of the game map is shown. Callers reach this only when the map is
        // not empty, so next() has an entry to return.
        Iterator iterator = ticket.getGameMap().entrySet().iterator();
        Map.Entry<Lucky6GameType, LuckyGameValue> entry = (Map.Entry) iterator.next();
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowGameWithLabelItem(entry, ticket.getSpecialOddValue()).withQuota(ticket.getQuotaForGame()));
        return items;
    }

    private List<TicketItem> buildSixNumbers(Lucky6DraftTicket ticket) {
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowSixNumbersItem(ticket.getSelectedBalls()));
        return items;
    }

    private List<TicketItem> buildColorOfFirstNumber(Lucky6DraftTicket ticket) {
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowFirstNumberOfColorItem(ticket.getFirstColorsToBeDrawn()).withQuota(ticket.getQuotaForGame()));
        return items;
    }

    private List<TicketItem> buildSingleNumberInFirstFive(Lucky6DraftTicket ticket) {
        List<TicketItem> items = new ArrayList<>();
        items.add(new TicketHeaderItem(ticket.getCurrentDraw()));
        items.add(new RowNumberInFirstFiveItem(ticket.getSelectedBalls()).withQuota(ticket.getQuotaForGame()));
        return items;
    }

    public void saveBalls() {
        lucky6Repository.saveFavouriteBalls(draftTicket.getSelectedBalls());
    }

    public List<Integer> getFavouriteBalls() {
        return lucky6Repository.getFavouriteBalls();
    }

    /**
     * For system tickets, the minimum is the per-combination minimum times the combination count,
     * but never below the flat minimum. For example, 0.1 × 28 = 2.8 is kept, while 0.1 × 7 = 0.7
     * is raised to a flat minimum of 1.
     */
    public double getMinimalPayment(ApplicationSettings settings) {
        double min = settings.getMinLuckyAmount();
        double minPerCombination = settings.getMinLuckyPerCombination();
        Lucky6DraftTicket ticket = getDraftTicket();
        if (ticket.getSelectedBalls().size() > 6) {
            double amount = minPerCombination * TicketUtils.calcCombinationNumber(6, ticket.getSelectedBalls().size());
            return (amount < min) ? min : amount;
        }
        return min;
    }

    public void clearTicket() {
        draftTicket.clearBalls();
        draftTicket.clearColors();
        draftTicket.clearGames();
    }

    public List<Lucky6Color> getFirstColorToBeDrawn() {
        return draftTicket.getFirstColorsToBeDrawn();
    }

    /**
     * Passes rounds, ticket count and fast-draw flag, so the request targets the draw after the
     * current one, asks for random numbers and carries currency, language and draw type.
     */
    public Observable<LuckyTicketMultiPayInResponse> multiPayIn(Integer numberOfRounds, Integer numberOfTickets, String bonusType, boolean fastDraw) {
        return Observable.create((Subscriber<? super LuckyTicketMultiPayInResponse> subscriber) ->
                        performMultiPayInRequest(subscriber, numberOfRounds, numberOfTickets, bonusType, fastDraw))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    private void performMultiPayInRequest(Subscriber<? super LuckyTicketMultiPayInResponse> subscriber, Integer numberOfRounds, Integer numberOfTickets, String bonusType, boolean fastDraw) {
        LuckyPayinTicketRequest request = generateRequest(getDraftTicket(), numberOfRounds, numberOfTickets, voucher, bonusType, fastDraw);
        subscriber.onNext(lucky6Repository.payInMultiTicket(request));
        subscriber.onCompleted();
    }

    /**
     * Builds one bet-slip row per subgame of the draft's game type and subgame value; each row's
     * odd and bet event are copied from that subgame. Every call makes a new random request UUID.
     */
    private LuckyPayinTicketRequest generateRequest(Lucky6DraftTicket ticket, Integer numberOfRounds, Integer numberOfTickets, GlobalVoucher voucher, String bonusType, Boolean fastDraw) {
        Lucky6Game lucky6Game = ticket.getGame();
        List<Lucky6Subgame> lucky6Subgames = ticket.getSubGames(ticket.getGameType(), ticket.getSubGameValue());
        LuckyPayinTicketRequest ticketPayInRequest = new LuckyPayinTicketRequest();
        LuckyPayinTicketRequest.Ticket slipTicket = new LuckyPayinTicketRequest.Ticket();
        List<LuckyPayinTicketRequest.BetSlipRow> rows = new ArrayList<>();

        for (int i = 0; i < lucky6Subgames.size(); i++) {
            Lucky6Subgame lucky6Subgame = lucky6Subgames.get(i);
            LuckyPayinTicketRequest.BetSlipRow row = new LuckyPayinTicketRequest.BetSlipRow();
            TicketPayInRequest.EventOfferOdd eventOfferOdd = new TicketPayInRequest.EventOfferOdd();
            eventOfferOdd.setId(lucky6Subgame.getWinstatusId());
            eventOfferOdd.setGameId(lucky6Game.getId());
            eventOfferOdd.setValue(lucky6Subgame.getOddValue());
            eventOfferOdd.setWinStatus(lucky6Subgame.getWinstatus());
            // Only when both rounds and ticket count are given, as in multiPayIn, does the bet
            // target the next draw id. Otherwise it targets the current draw.
            if (numberOfRounds != null && numberOfTickets != null) {
                eventOfferOdd.setEventId(lucky6Game.getDrawId() + 1);
            } else
                eventOfferOdd.setEventId(lucky6Game.getDrawId());
            eventOfferOdd.setExternalOddId(lucky6Subgame.getWinstatusId());
            eventOfferOdd.setExternalOddType(String.valueOf(lucky6Subgame.getId()));

            TicketPayInRequest.BetEvent betEvent = new TicketPayInRequest.BetEvent();
            betEvent.setId(lucky6Subgame.getId());
            betEvent.setName(lucky6Subgame.getName());
            betEvent.setDescription(lucky6Subgame.getDescription());

            eventOfferOdd.setBetEvent(betEvent);

            row.setEventOfferOdd(eventOfferOdd);

            rows.add(row);
        }


        slipTicket.setSlipRows(rows);
        slipTicket.setBetSlipType(BetSlipType.LUCKY6);

        ticketPayInRequest.setTicket(slipTicket);
        ticketPayInRequest.setUuid(UUID.randomUUID().toString());

        // Currency and language are only sent with a round count, and the currency "GHS" is sent
        // as "GH".
        if (numberOfRounds != null) {
            ticketPayInRequest.setNumberOfRounds(numberOfRounds);
            ticketPayInRequest.setCurrency(settingsFeature.getSettings().getCurrency());
            if (settingsFeature.getSettings().getCurrency().equals("GHS"))
                ticketPayInRequest.setCurrency("GH");
            ticketPayInRequest.setLanguage(settingsFeature.getSettings().getLanguage());
        }
        if (numberOfTickets != null) {
            ticketPayInRequest.setNumberOfTicketsPerRound(numberOfTickets);
            ticketPayInRequest.setGenerateRandomNumbers(true);
        }
        if (voucher != null) {
            ticketPayInRequest.setVoucherId(voucher.getId());
        }
        slipTicket.setAmount(ticket.getAmount());

        // Voucher funds are used exactly when a bonus type is given. With a null bonusType the
        // flag is false and no bonus type is set.
        ticketPayInRequest.setUseVoucherFunds(bonusType != null);
        if (bonusType != null) {
            ticketPayInRequest.setBonusType(bonusType);
        }

        // A null flag, as in payIn, leaves the draw type unset. Otherwise it picks between
        // "LUCKY_SIX_FAST" and "LUCKY_SIX".
        if (fastDraw != null) {
            ticketPayInRequest.setDrawType(fastDraw ? "LUCKY_SIX_FAST" : "LUCKY_SIX");
        }

        return ticketPayInRequest;
    }

    public void setVoucher(GlobalVoucher voucher) {
        this.voucher = voucher;
    }

    public void setFreebetType(String type) {
        this.freebetType = type;
    }

    public String getFreebetType() {
        return freebetType;
    }

    /**
     * Orders two millisecond times ascending without subtracting them, so the comparison cannot
     * overflow.
     */
    public int compare(long date1, long date2) {
        return date1 < date2 ? -1 : (date1 == date2 ? 0 : 1);
    }

    public void setCombination(Combination combination) {
        // A null combination leaves the draft unchanged. Otherwise the current balls are replaced
        // by the combination's numbers, each narrowed from Long to int.
        if (combination != null) {
            Lucky6DraftTicket ticket = getDraftTicket();
            ticket.clearBalls();
            for (Long c : combination.getCombination()) {
                ticket.selectBallNumber(c.intValue());
            }
        }
    }
}
