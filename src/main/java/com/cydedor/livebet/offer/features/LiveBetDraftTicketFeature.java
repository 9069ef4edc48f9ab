/*
 * Keeps a draft live-bet ticket in memory: at most one single pick per match, bet-builder picks
 * grouped per match next to the server's custom-bet response for that match, and the stake,
 * acceptance mode, voucher and freebet type. A live match update goes through
 * processTicketRowsForChanges, which marks rows stopped or records a pending odd or special value
 * on the row and publishes the kind of change on a subject that observeForTicketChanges exposes on
 * the Android main thread. The update methods later fold pending odds into the rows, and one of
 * them also drops rows whose special value changed or whose betting stopped. getLiveBetDraftTicket
 * multiplies all odds into a quota and runs the injected TicketCalculator, so setTicketCalculator
 * must be called before it.
 */
package com.cydedor.livebet.offer.features;

import android.text.TextUtils;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TicketCalculator;
import com.cydedor.data.ticket.rules.TaxInRule;
import com.cydedor.data.ticket.rules.TaxOutRule;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;
import com.cydedor.livebet.offer.models.BetBuilderRow;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.livebet.LiveBetCalculationRule;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.update.ApplicationSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import rx.BackpressureOverflow;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class LiveBetDraftTicketFeature {

    /**
     * Epoch milliseconds of the last user toggle, set by toggleSubGame(row) or the setter and
     * copied into every draft ticket built.
     */
    private long lastMatchToggleStamp;
    /**
     * Single rows keyed by match id, so a second pick for the same match replaces the first; being
     * a LinkedHashMap, replacing a row keeps the match's original position in iteration order.
     */
    private final LinkedHashMap<Long, LiveBetRow> liveBetRowsCache;
    /**
     * Bet-builder rows per match id; toggling the last row off leaves an empty list under the key,
     * which is why betBuilderSize counts only non-empty lists.
     */
    private final HashMap<Long, ArrayList<LiveBetRow>> betBuilderRowsCache;
    /**
     * Server response per match, source of the combined odd and of the sub-game ids still allowed.
     */
    private final HashMap<Long, BetBuilderResponseDTO> customBetCache;
    /**
     * Emits LiveBetChange values with no replay, so a subscriber only sees changes made after it
     * subscribes.
     */
    private final PublishSubject liveBetRowsChanges;

    private LiveBetDraftTicket liveBetDraftTicket;
    private AcceptanceCheck acceptanceCheck;
    private double amount;
    private VouchersData voucher;
    private String freebetType;

    /**
     * Not set by the constructor; null until setTicketCalculator is called.
     */
    private TicketCalculator ticketCalculator;
    private final TaxOutRule taxOutRule;
    private final TaxInRule taxInRule;
    private final PreferenceWrapper preferenceWrapper;
    private final ApplicationSettings settings;

    public LiveBetDraftTicketFeature(ApplicationSettingsLoader applicationSettingsLoader, PreferenceWrapper preferenceWrapper, TaxOutRule taxOutRule, TaxInRule taxInRule) {
        liveBetRowsCache = new LinkedHashMap<>();
        betBuilderRowsCache = new HashMap<>();
        customBetCache = new HashMap<>();
        liveBetRowsChanges = PublishSubject.create();

        settings = applicationSettingsLoader.getSettings();
        this.preferenceWrapper = preferenceWrapper;
        // Accepts all changes until updateAcceptanceCheck replaces it.
        acceptanceCheck = AcceptanceCheck.ACCEPT_ALL;
        // getDefaultPayment reads both settings and preferenceWrapper, so this must stay after
        // both are assigned.
        amount = getDefaultPayment();

        this.taxOutRule = taxOutRule;
        this.taxInRule = taxInRule;
        liveBetDraftTicket = new LiveBetDraftTicket();
    }

    /**
     * Counts matches holding at least one bet-builder row, so a match counts once however many
     * rows it has; for example {1:[a,b], 2:[]} gives 1.
     */
    private int betBuilderSize() {
        int betBuilderSize = 0;
        for (ArrayList<LiveBetRow> arrayList : betBuilderRowsCache.values())
            betBuilderSize += arrayList.size() > 0 ? 1 : 0;

        return betBuilderSize;
    }

    /**
     * Returns the game whose first sub-game container id equals the row's external id, or null; a
     * game that throws while checked (for instance with an empty odds list) is printed and
     * skipped.
     */
    private LiveBetGame findGame(LiveBetMatch liveBetMatch, LiveBetRow liveBetRow) {
        LiveBetGame liveBetGame = null;
        for (int i = 0; liveBetMatch.getOdds() != null && i < liveBetMatch.getOdds().size(); i++) {
            try {
                if (liveBetMatch.getOdds().get(i).getOdds().get(0).getId() == liveBetRow.getExternalId()) {
                    liveBetGame = liveBetMatch.getOdds().get(i);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return liveBetGame;
    }

    /**
     * Linear search by type id that returns the first match or null, including when the list is
     * empty.
     */
    private LiveBetSubGame findSubGame(LiveBetSubGameContainer liveBetSubGameContainer, LiveBetRow liveBetRow) {
        LiveBetSubGame liveBetSubGame = null;
        for (int i = 0; i < liveBetSubGameContainer.getOddValues().size(); i++) {
            liveBetSubGame = liveBetSubGameContainer.getOddValues().get(i);
            if (liveBetSubGame.getTypeId() == liveBetRow.getTypeId()) {
                break;
            } else {
                liveBetSubGame = null;
            }
        }
        return liveBetSubGame;
    }

    /**
     * A stored preference stake wins unless it is 0; otherwise the server default is used, or the
     * server minimum when that default is 0. Example: preference 0, default 0, minimum 1.5 gives
     * 1.5; preference 2 gives 2.0.
     */
    private double getDefaultPayment() {
        float defaultPayment = preferenceWrapper.getFloat("PaymentConstants.LIVEBET_DEFAULT_PAYMENT");

        double serverPayment = settings.getDefaultLivebetPayment() == 0 ?
                settings.getMinimalLivebetPayment() :
                settings.getDefaultLivebetPayment();

        return defaultPayment == 0 ? serverPayment : defaultPayment;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty string never counts as a pending
     * value.
     */
    private boolean internalPendingChanges(LiveBetRow liveBetRow) {
        if (liveBetRow.isBetStopped())
            return true;

        if (!TextUtils.isEmpty(liveBetRow.getNewSpecialValue()))
            return true;

        return !TextUtils.isEmpty(liveBetRow.getNewSubGameValue());
    }

    private void internalProcessRow(LiveBetRow liveBetRow, LiveBetMatch liveBetMatch) {
        // The stopped flag is overwritten from the match on each update, so a row stopped earlier
        // becomes active again once the match status is no longer STOPPED and its game and
        // sub-game are found.
        liveBetRow.setBetStopped("STOPPED".equals(liveBetMatch.getBetStatus()));

        LiveBetGame liveBetGame = findGame(liveBetMatch, liveBetRow);
        if (liveBetGame != null) {
            LiveBetSubGameContainer liveBetSubGameContainer = liveBetGame.getOdds().get(0);
            LiveBetSubGame liveBetSubGame = findSubGame(liveBetSubGameContainer, liveBetRow);
            if (liveBetSubGame != null)
                spotTheDifference(liveBetGame, liveBetSubGame, liveBetRow);
            else
                liveBetRow.setBetStopped(true);
        } else {
            liveBetRow.setBetStopped(true);
        }

        // Emitted on every update while the row stays stopped, not only when it first stops.
        if (liveBetRow.isBetStopped())
            liveBetRowsChanges.onNext(LiveBetChange.BET_STOPPED);
    }

    /**
     * Product of all odds, starting at 1, so an empty ticket gives 1. Each bet-builder match with
     * a cached response and rows adds the server's combined odd; each single row adds its pending
     * odd if present, else its current odd. Example: singles 1.5 and 2.0 plus a bet-builder match
     * with combined odd 3.0 give 9.0.
     */
    private double internalQuotaCalculator() {
        double liveBetQuota = 1;

        if (betBuilderSize() > 0) {
            for (Long match_id : betBuilderRowsCache.keySet()) {
                if (customBetCache.containsKey(match_id) && betBuilderRowsCache.get(match_id).size() > 0) {
                    // With exactly one bet-builder match holding exactly one row, that row's own
                    // odd (pending first) is used instead of the server's combined odd.
                    double calculatedOdd = betBuilderSize() == 1 && betBuilderRowsCache.get(match_id).size() == 1 ?
                            TextUtils.isEmpty(betBuilderRowsCache.get(match_id).get(0).getNewSubGameValue()) ?
                                    Double.parseDouble(betBuilderRowsCache.get(match_id).get(0).getSubGameValue()) :
                                    Double.parseDouble(betBuilderRowsCache.get(match_id).get(0).getNewSubGameValue())
                            : customBetCache.get(match_id).getCalculatedOdd();

                    liveBetQuota *= calculatedOdd;
                }
            }
        }


        for (LiveBetRow liveBetRow : liveBetRowsCache.values()) {
            double subGameValue = !TextUtils.isEmpty(liveBetRow.getNewSubGameValue()) ?
                    Double.parseDouble(liveBetRow.getNewSubGameValue()) :
                    Double.parseDouble(liveBetRow.getSubGameValue());
            liveBetQuota *= subGameValue;
        }

        return liveBetQuota;
    }

    /**
     * Caps the payout in place; a maximum of 0 or less means no cap.
     */
    private void limitPayout(CalculationResult calculationResult) {
        if (settings.getMaxLivebetPayout() > 0) {
            if (calculationResult.payout > settings.getMaxLivebetPayout())
                calculationResult.payout = settings.getMaxLivebetPayout();
        }
    }

    private void spotTheDifference(LiveBetGame liveBetGame, LiveBetSubGame liveBetSubGame, LiveBetRow liveBetRow) {
        // A changed special value is recorded first and returns, so an odd change in the same
        // update is not recorded until a later one; rows with no special value skip this check.
        if (!TextUtils.isEmpty(liveBetRow.getGameSpecialValue()) && !liveBetRow.getGameSpecialValue().equals(liveBetGame.getSpecialValue())) {
            liveBetRow.setNewSpecialValue(liveBetGame.getSpecialValue());
            liveBetRowsChanges.onNext(LiveBetChange.MARGIN_CHANGED);
            return;
        }

        // Compared as strings against the accepted odd, not any earlier pending one, so "1.50"
        // against "1.5" counts as a change.
        if (!liveBetRow.getSubGameValue().equals(liveBetSubGame.getValue())) {
            boolean isNewValueHigher = false;
            try {
                // The flag becomes true when the accepted odd exceeds the new one, and that case
                // emits VALUE_CHANGED_DOWN; equal numbers or an unparsable value leave it false
                // and emit VALUE_CHANGED_UP.
                if (Double.parseDouble(liveBetRow.getSubGameValue()) > Double.parseDouble(liveBetSubGame.getValue()))
                    isNewValueHigher = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Replaces any earlier pending odd; the accepted odd stays until an update method
            // folds this in.
            liveBetRow.setNewSubGameValue(liveBetSubGame.getValue());
            liveBetRowsChanges.onNext(isNewValueHigher ? LiveBetChange.VALUE_CHANGED_DOWN : LiveBetChange.VALUE_CHANGED_UP);
        }
    }

    // ---------------------------------------------------------------------------------------------
    //
    // Public feature interface
    //
    // ---------------------------------------------------------------------------------------------

    public boolean areThereAnyPendingChanges() {
        // Single rows are checked with the same three tests as internalPendingChanges, written
        // inline.
        for (LiveBetRow liveBetRow : liveBetRowsCache.values()) {
            if (liveBetRow.isBetStopped())
                return true;

            if (!TextUtils.isEmpty(liveBetRow.getNewSpecialValue()))
                return true;

            if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue()))
                return true;
        }

        if (betBuilderSize() > 0) {
            for (Long match_id : betBuilderRowsCache.keySet()) {
                for (LiveBetRow liveBetRow : betBuilderRowsCache.get(match_id)) {
                    if (internalPendingChanges(liveBetRow))
                        return true;
                }
            }
        }
        return false;
    }

    public boolean containsMatch(LiveBetMatch liveBetMatch) {

        // Also true for a match whose bet-builder list was emptied, since its key remains.
        return liveBetRowsCache.containsKey(liveBetMatch.getId()) ||
                betBuilderRowsCache.containsKey(liveBetMatch.getId());
    }

    public double getAmount() {
        return amount;
    }

    public List<TicketPayInRequest.EventOfferOdd> getCustomBetRows(long match_id) {
        // Builds pay-in odds for one match's bet-builder rows, using the row's external id as both
        // id and external odd id and its pending odd when present; the result is empty when no
        // match has bet-builder rows.
        ArrayList<TicketPayInRequest.EventOfferOdd> mathBuilderRows = new ArrayList<>();

        if (betBuilderSize() > 0) {
            ArrayList<LiveBetRow> liveBetRows = betBuilderRowsCache.get(match_id);
            for (int i = 0; i < liveBetRows.size(); i++) {
                LiveBetRow liveBetRow = liveBetRows.get(i);
                TicketPayInRequest.EventOfferOdd eventOfferOdd = new TicketPayInRequest.EventOfferOdd();
                eventOfferOdd.setEventId(liveBetRow.getLiveMatchId());
                eventOfferOdd.setId(liveBetRow.getExternalId());
                eventOfferOdd.setExternalOddId(liveBetRow.getExternalId());
                eventOfferOdd.setExternalOddType(String.valueOf(liveBetRow.getTypeId()));
                if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
                    eventOfferOdd.setValue(Double.parseDouble(liveBetRow.getNewSubGameValue()));
                } else {
                    eventOfferOdd.setValue(Double.parseDouble(liveBetRow.getSubGameValue()));
                }

                eventOfferOdd.setSpecialOddValue(liveBetRow.getGameSpecialValue());
                mathBuilderRows.add(eventOfferOdd);
            }
        }
        return mathBuilderRows;
    }

    public String getFreebetType() {
        return freebetType;
    }

    public List<LiveBetRow> getGroupedTicketRows() {

        // Each bet-builder match with a cached response becomes one BetBuilderRow carrying the
        // server's combined odd; matches without a response are left out here although
        // getTicketRows lists their rows. Single rows follow.
        if (betBuilderRowsCache.size() > 0) {

            ArrayList<LiveBetRow> rows = new ArrayList<>();

            for (Long match_id : betBuilderRowsCache.keySet()) {
                if (customBetCache.containsKey(match_id) && betBuilderRowsCache.get(match_id).size() > 0) {
                    BetBuilderRow combinedBet = new BetBuilderRow(customBetCache.get(match_id).getCalculatedOdd(), betBuilderRowsCache.get(match_id));
                    rows.add(combinedBet);
                }
            }

            rows.addAll(liveBetRowsCache.values());
            return rows;
        } else {
            return new ArrayList<>(liveBetRowsCache.values());
        }
    }

    public long getLastMatchToggleStamp() {
        return lastMatchToggleStamp;
    }

    public LiveBetDraftTicket getLiveBetDraftTicket() {
        // Three copies in turn: stamp the current stake and acceptance mode; set quota, payout and
        // rows; then store the calculator result. The field itself is reassigned on each call.
        liveBetDraftTicket = liveBetDraftTicket.copy(amount, liveBetDraftTicket.getPayout(), liveBetDraftTicket.getQuota(), liveBetDraftTicket.getLiveBetRows(), acceptanceCheck, liveBetDraftTicket.getCalculationResult(), lastMatchToggleStamp);

        double quota = internalQuotaCalculator();
        // Payout before the calculator is stake times quota; for example stake 2 and quota 9 give
        // 18.
        liveBetDraftTicket = liveBetDraftTicket.copy(liveBetDraftTicket.getAmount(), liveBetDraftTicket.getAmount() * quota, quota, getTicketRows(), liveBetDraftTicket.getAcceptanceCheck(), liveBetDraftTicket.getCalculationResult(), lastMatchToggleStamp);

        LiveBetCalculationRule liveBetCalculationRule = new LiveBetCalculationRule(liveBetDraftTicket, settings);
        // The shared calculator keeps this rule and regular-ticket mode after the call.
        ticketCalculator.setRule(liveBetCalculationRule);
        ticketCalculator.setRegularTicket();

        CalculationResult calculationResult = ticketCalculator.calculate(liveBetDraftTicket.getAmount());
        // The cap applies only to the calculator result; the ticket's own payout field keeps stake
        // times quota.
        limitPayout(calculationResult);

        liveBetDraftTicket = liveBetDraftTicket.copy(liveBetDraftTicket.getAmount(), liveBetDraftTicket.getPayout(), liveBetDraftTicket.getQuota(), liveBetDraftTicket.getLiveBetRows(), liveBetDraftTicket.getAcceptanceCheck(), calculationResult, lastMatchToggleStamp);

        return liveBetDraftTicket;
    }

    public List<LiveBetRow> getTicketRows() {
        // Bet-builder rows come first, in HashMap order, then single rows in insertion order.
        if (betBuilderRowsCache.size() > 0) {
            ArrayList<LiveBetRow> liveBetRows = new ArrayList<>();

            for (ArrayList<LiveBetRow> rows : betBuilderRowsCache.values()) {
                liveBetRows.addAll(rows);
            }

            liveBetRows.addAll(liveBetRowsCache.values());
            return liveBetRows;
        } else {
            return new ArrayList<>(liveBetRowsCache.values());
        }
    }

    public int getTicketSize() {
        // A bet-builder match counts as one entry, however many rows it holds.
        return liveBetRowsCache.size() + betBuilderSize();
    }

    public VouchersData getVoucher() {
        return voucher;
    }

    public boolean isSubGameAvailable(long match_id, LiveBetSubGame liveBetSubGame) {
        // A sub-game is unavailable only when the match has a cached response whose id list is
        // non-null and lacks the sub-game id; with no non-empty bet-builder list everything is
        // available.
        if (betBuilderSize() > 0 && customBetCache.containsKey(match_id)) {
            BetBuilderResponseDTO betBuilderResponseDTO = customBetCache.get(match_id);
            return betBuilderResponseDTO.getAvailableSubGameIds() != null ?
                    betBuilderResponseDTO.getAvailableSubGameIds().contains(liveBetSubGame.getSubgameId()) :
                    true;
        }

        return true;
    }

    public boolean isSubGameSelected(LiveBetRow liveBetRow) {
        // A single pick matches on external id and type id; if the match's single row differs, the
        // bet-builder list is searched with equals.
        if (liveBetRowsCache.containsKey(liveBetRow.getLiveMatchId()) && liveBetRow.getExternalId() == liveBetRowsCache.get(liveBetRow.getLiveMatchId()).getExternalId() && liveBetRow.getTypeId() == liveBetRowsCache.get(liveBetRow.getLiveMatchId()).getTypeId()) {
            return true;
        } else if (betBuilderRowsCache.containsKey(liveBetRow.getLiveMatchId())) {
            return betBuilderRowsCache.get(liveBetRow.getLiveMatchId()).contains(liveBetRow);
        } else {
            return false;
        }
    }

    public Observable observeForTicketChanges() {
        // Keeps up to 1000 undelivered changes and drops the oldest beyond that, delivering on the
        // Android main thread; each call builds a new chain over the same subject.
        Observable subject = liveBetRowsChanges
                .onBackpressureBuffer(1000L, () -> {
                }, BackpressureOverflow.ON_OVERFLOW_DROP_OLDEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return subject;
    }

    public void processTicketRowsForChanges(LiveBetMatch liveBetMatch) {
        // Single and bet-builder rows of the same match are both refreshed from one update.
        if (liveBetRowsCache.size() > 0 && liveBetRowsCache.containsKey(liveBetMatch.getId()))
            internalProcessRow(liveBetRowsCache.get(liveBetMatch.getId()), liveBetMatch);

        if (betBuilderSize() > 0 && betBuilderRowsCache.containsKey(liveBetMatch.getId())) {
            ArrayList<LiveBetRow> liveBetRows = betBuilderRowsCache.get(liveBetMatch.getId());
            for (int i = 0; i < liveBetRows.size(); i++) {
                LiveBetRow liveBetRow = liveBetRows.get(i);
                internalProcessRow(liveBetRow, liveBetMatch);
            }
        }
    }

    public void removeAnyRowForThisMatch(long match_id) {
        // Touches only the single pick; that match's bet-builder rows stay.
        liveBetRowsCache.remove(match_id);
    }

    public void removeBetBuilderSelectionFor(long matchId) {
        // The response goes with the rows so a stale combined odd is not used for later picks.
        betBuilderRowsCache.remove(matchId);
        customBetCache.remove(matchId);
    }

    public void resetRowsSelection() {
        // Clears only picks; stake, voucher, freebet type and acceptance mode are kept.
        liveBetRowsCache.clear();
        betBuilderRowsCache.clear();
        customBetCache.clear();
    }

    public void saveCustomBetRequest(long matchId, BetBuilderResponseDTO betBuilderResponseDTO) {
        // Read by the quota, the grouped rows and the sub-game availability check.
        customBetCache.put(matchId, betBuilderResponseDTO);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
    }

    public void setLastMatchToggleStamp(long lastMatchToggleStamp) {
        this.lastMatchToggleStamp = lastMatchToggleStamp;
    }

    public void setTicketCalculator(TicketCalculator ticketCalculator) {
        this.ticketCalculator = ticketCalculator;
    }

    /**
     * The voucher as the older screens hand it over: the same voucher, its dates as date objects.
     */
    public void setVoucher(GlobalVoucher voucher) {
        // A null voucher clears the current one; missing dates become 0 milliseconds and missing
        // strings become "".
        setVoucher(voucher == null ? null : new VouchersData(
                voucher.getActiveFrom() != null ? voucher.getActiveFrom().getTimeInMillis() : 0,
                voucher.getActiveTo() != null ? voucher.getActiveTo().getTimeInMillis() : 0,
                voucher.getCode() != null ? voucher.getCode() : "",
                voucher.getCreationTime() != null ? voucher.getCreationTime().getTimeInMillis() : 0,
                voucher.getId(),
                voucher.getLcMemberId(),
                voucher.getProductType() != null ? voucher.getProductType() : "",
                voucher.getRemainingUsageNumber(),
                voucher.getTotalUsageNumber(),
                voucher.getVoucherStatus() != null ? voucher.getVoucherStatus() : "",
                voucher.getVoucherType() != null ? voucher.getVoucherType() : "",
                voucher.getVoucherValue()));
    }

    public void setVoucher(VouchersData voucher) {
        this.voucher = voucher;
    }

    public void toggleBetBuilderSubGame(LiveBetRow liveBetRow) {

        // Toggling within one match: an equal row is removed and nothing added; a row matched by
        // equalsBetBuilder is replaced, with the new one appended at the end; otherwise the row is
        // appended. Neither the toggle stamp nor the cached response is touched.
        if (!betBuilderRowsCache.containsKey(liveBetRow.getLiveMatchId()))
            betBuilderRowsCache.put(liveBetRow.getLiveMatchId(), new ArrayList<>());


        ArrayList<LiveBetRow> liveBetRows = betBuilderRowsCache.get(liveBetRow.getLiveMatchId());
        for (int i = 0; i < liveBetRows.size(); i++) {
            LiveBetRow liveBetRowToCompare = liveBetRows.get(i);
            if (liveBetRowToCompare.equals(liveBetRow)) {
                liveBetRows.remove(i);
                return;
            } else if (liveBetRowToCompare.equalsBetBuilder(liveBetRow)) {
                liveBetRows.remove(i);
                break;
            }
        }

        liveBetRows.add(liveBetRow);
    }


    /**
     * A pick the user made: toggles the row and stamps the toggle time, as the live widgets do.
     */
    public void toggleSubGame(LiveBetRow liveBetRow) {
        toggleSubGame(liveBetRow, true);
    }

    public void toggleSubGame(LiveBetRow liveBetRow, boolean updateLastMatchToggleStamp) {
        // Called with false, the pick changes without moving the stamp copied into the draft
        // ticket.
        if (updateLastMatchToggleStamp)
            lastMatchToggleStamp = new Date().getTime();

        // The same external id and type id on the match's current row removes it; any other pick
        // for that match replaces it.
        if (liveBetRowsCache.containsKey(liveBetRow.getLiveMatchId()) && liveBetRow.getExternalId() == liveBetRowsCache.get(liveBetRow.getLiveMatchId()).getExternalId() && liveBetRow.getTypeId() == liveBetRowsCache.get(liveBetRow.getLiveMatchId()).getTypeId()) {
            liveBetRowsCache.remove(liveBetRow.getLiveMatchId());
        } else {
            liveBetRowsCache.put(liveBetRow.getLiveMatchId(), liveBetRow);
        }
    }

    public void updateAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
        this.acceptanceCheck = acceptanceCheck;
    }

    /**
     * Accepts only pending odds above the accepted one, for example 1.8 pending 2.1 becomes 2.1,
     * while a pending 1.6 stays pending. The catch wraps all loops, so one unparsable value stops
     * the rest of the pass.
     */
    public void updateTicketWithChangedHigherValues() {
        try {
            for (Long match_id : liveBetRowsCache.keySet()) {
                LiveBetRow liveBetRow = liveBetRowsCache.get(match_id);
                if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {

                    if (Double.parseDouble(liveBetRow.getNewSubGameValue()) > Double.parseDouble(liveBetRow.getSubGameValue())) {
                        liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                        liveBetRow.setNewSubGameValue(null);
                    }
                }
            }

            if (betBuilderSize() > 0) {
                for (Long match_id : betBuilderRowsCache.keySet()) {
                    for (LiveBetRow liveBetRow : betBuilderRowsCache.get(match_id)) {
                        if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {

                            if (Double.parseDouble(liveBetRow.getNewSubGameValue()) > Double.parseDouble(liveBetRow.getSubGameValue())) {
                                liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                                liveBetRow.setNewSubGameValue(null);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateTicketWithChangedValues() {
        // Accepts every pending odd whatever its direction; special values and stopped flags stay
        // as they are.
        for (Long match_id : liveBetRowsCache.keySet()) {
            LiveBetRow liveBetRow = liveBetRowsCache.get(match_id);
            if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
                liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                liveBetRow.setNewSubGameValue(null);
            }
        }

        if (betBuilderSize() > 0) {
            for (Long match_id : betBuilderRowsCache.keySet()) {
                for (LiveBetRow liveBetRow : betBuilderRowsCache.get(match_id)) {
                    if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
                        liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                        liveBetRow.setNewSubGameValue(null);
                    }
                }
            }
        }
    }

    public void updateTicketWithChangedValuesMarginsAndBetStop() {
        // The iterator's remove is used because removing from the map inside a for-each over its
        // keys throws ConcurrentModificationException.
        Iterator<Long> it = liveBetRowsCache.keySet().iterator();
        while (it.hasNext()) {
            Long match_id = it.next();
            LiveBetRow liveBetRow = liveBetRowsCache.get(match_id);
            if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
                liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                liveBetRow.setNewSubGameValue(null);
            }

            // Rows with a changed special value or stopped betting are dropped after their odd has
            // been accepted.
            if (!TextUtils.isEmpty(liveBetRow.getNewSpecialValue())) {
                it.remove();
            } else if (liveBetRow.isBetStopped()) {
                it.remove();
            }
        }

        // A match's list can end empty here, and its key and cached response remain.
        if (betBuilderSize() > 0) {
            for (Long match_id : betBuilderRowsCache.keySet()) {
                ArrayList<LiveBetRow> liveBetRows = betBuilderRowsCache.get(match_id);
                for (int i = 0; i < liveBetRows.size(); i++) {
                    LiveBetRow liveBetRow = liveBetRows.get(i);
                    if (!TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
                        liveBetRow.setSubGameValue(liveBetRow.getNewSubGameValue());
                        liveBetRow.setNewSubGameValue(null);
                    }

                    if (!TextUtils.isEmpty(liveBetRow.getNewSpecialValue())) {
                        // Removal is by equals, so the first equal row in the list is the one
                        // removed.
                        liveBetRows.remove(liveBetRow);
                        // stay on the same index, the next row has shifted into it
                        i--;
                    } else if (liveBetRow.isBetStopped()) {
                        liveBetRows.remove(liveBetRow);
                        i--;
                    }
                }
            }
        }
    }
}
