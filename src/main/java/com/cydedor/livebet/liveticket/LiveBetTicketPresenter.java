/*
 * Drives the live-bet ticket screen: it turns the draft ticket's rows into list items, keeps them
 * current as live matches change, and runs payment with a voucher, freebet or regular money.
 * onResume attaches the view and subscribes the offer feed for the ticket's matches and games, and
 * onPause detaches it and disconnects. Match updates go to the draft ticket feature, whose change
 * stream then either applies new odds silently or shows a change notice, depending on the ticket's
 * acceptance check. The view reference, the payment-in-progress flag and the loaded vouchers and
 * bonuses are shared state read by almost every method, so each view call is guarded by a null
 * check on the view.
 */
package com.cydedor.livebet.liveticket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.LiveBetPaymentNotAllowedException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.exceptions.TicketPaymentPendingException;
import com.cydedor.livebet.LiveBetPaymentView;
import com.cydedor.livebet.R;
import com.cydedor.livebet.details.BetBuilderFeature;
import com.cydedor.livebet.liveticket.adapter.items.BaseLiveBetTicketItem;
import com.cydedor.livebet.liveticket.adapter.items.BetBuilderTicketRowItem;
import com.cydedor.livebet.liveticket.adapter.items.LiveBetTicketRowItem;
import com.cydedor.livebet.login.LoginFeature;
import com.cydedor.livebet.login.LoginPresenter;
import com.cydedor.livebet.login.LoginView;
import com.cydedor.livebet.offer.features.LiveBetChange;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.livebet.offer.features.LiveBetOfferFeature;
import com.cydedor.livebet.offer.features.LiveBetPaymentFeature;
import com.cydedor.livebet.offer.models.BetBuilderRow;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveBetTicketPresenter extends LoginPresenter implements VoucherHeaderView.OnBetTypeSelected {

    private final LiveBetOfferFeature offerFeature;
    private final LiveBetDraftTicketFeature liveBetDraftTicketFeature;
    private final LiveBetPaymentFeature liveBetPaymentFeature;
    private final BetBuilderFeature betBuilderFeature;
    private final PreferenceWrapper preferenceWrapper;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Set in onResume and cleared in onPause; asynchronous callbacks that arrive while it is null
     * skip their view updates.
     */
    private View parentView;
    /**
     * True from subscription to the payment call until it completes or errors; read by ticket-info
     * display and by the change handler to hold back row reloads.
     */
    private boolean isOngoingPayment;

    /**
     * Filled asynchronously by loadAvailableVouchers; null until then, which getAvailableAccounts
     * treats like an empty list.
     */
    private List<GlobalVoucher> voucherList;
    /**
     * The last bonus of type "NET" in the loaded list; hmb below holds the last of type "GROSS".
     */
    private PlayerPlayableBonusDTO freebetBonus;
    private PlayerPlayableBonusDTO hmb;

    public LiveBetTicketPresenter(LiveBetDraftTicketFeature liveBetDraftTicketFeature,
                                  LiveBetOfferFeature offerFeature,
                                  LoginFeature loginFeature,
                                  ApplicationSettingsFeature settingsFeature,
                                  LiveBetPaymentFeature liveBetPaymentFeature,
                                  BetBuilderFeature betBuilderFeature,
                                  PreferenceWrapper preferenceWrapper,
                                  MoneyInputFormat moneyInputFormat,
                                  ApplicationSettingsFeature settingsFeature1) {
        // Only the first settings argument reaches the superclass; the last one, settingsFeature1,
        // is the one stored in the field used for bonus values and ticket info.
        super(loginFeature, settingsFeature, liveBetDraftTicketFeature, moneyInputFormat);

        this.offerFeature = offerFeature;
        this.liveBetDraftTicketFeature = liveBetDraftTicketFeature;
        this.liveBetPaymentFeature = liveBetPaymentFeature;
        this.betBuilderFeature = betBuilderFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature1;
    }

    /**
     * The offer feed is connected before subscribing so the match and game subscriptions are made
     * on a live connection; both lists come from the rows on the draft ticket at this moment.
     */
    public void onResume(View view) {
        parentView = view;
        offerFeature.connect();
        offerFeature.subscribeForMatches(createMatchList());
        offerFeature.subscribeForGames(createGameList());
    }

    private List<Long> createGameList() {
        List<LiveBetRow> ticketRows = liveBetDraftTicketFeature.getTicketRows();
        List<Long> gameIds = new ArrayList<>();
        for (LiveBetRow row: ticketRows) {
            gameIds.add(row.getGameId());
        }
        // Duplicates are removed through a HashSet, so rows with game ids 5, 5 and 7 give a
        // two-element list of 5 and 7 in hash order; the result from Arrays.asList is fixed-size.
        return Arrays.asList(new HashSet<>(gameIds).toArray(new Long[0]));
    }

    /**
     * Unlike createGameList, match ids are not de-duplicated: two rows on the same match yield
     * that id twice.
     */
    private List<Long> createMatchList(){
        List<LiveBetRow> ticketRows = liveBetDraftTicketFeature.getTicketRows();
        List<Long> matchIds = new ArrayList<>();
        for (LiveBetRow row: ticketRows) {
            matchIds.add(row.getLiveMatchId());
        }
        return matchIds;
    }

    public void onPause() {
        parentView = null;
        offerFeature.disconnect();
    }

    void loadDraftTicket() {
        // Grouped rows are mapped on the io scheduler and delivered as one list on the main
        // thread, so the view receives the whole ticket at once rather than row by row.
        Observable.from(liveBetDraftTicketFeature.getGroupedTicketRows())
                .<BaseLiveBetTicketItem>map(row -> {
                    // Bet-builder rows get their own item type; every other row becomes a plain
                    // ticket item. Both take the same two live bonus values from the current
                    // settings.
                    if (row instanceof BetBuilderRow) {
                        return new BetBuilderTicketRowItem(row, moneyInputFormat, settingsFeature.getSettings().getKenijaBonusValueLive(), settingsFeature.getSettings().getKenijaBonusValueLive2());
                    }
                    return new LiveBetTicketRowItem(row, moneyInputFormat, settingsFeature.getSettings().getKenijaBonusValueLive(), settingsFeature.getSettings().getKenijaBonusValueLive2());
                })
                .doOnNext(item -> ((LiveBetTicketRowItem) item).attachPresenter(this))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<BaseLiveBetTicketItem>>() {
                    @Override
                    public void onNext(List<BaseLiveBetTicketItem> rowList) {
                        // The jackpot check runs only after rows are shown, and only while a view
                        // is attached.
                        if (parentView != null) {
                            parentView.displayRows(rowList);
                            checkIfTicketParticipateInJackpot();
                        }
                    }
                });
    }

    /**
     * For each match update, the three steps run in this order: refresh the visible row, let the
     * draft ticket detect odds changes, then cache the match. The ticket's own change stream is
     * subscribed afterwards.
     */
    void observeTicketChanges() {
        offerFeature.liveMatchStream()
                .doOnNext(this::listenForInfoChanges)
                .doOnNext(this::listenForTicketChanges)
                .doOnNext(offerFeature::cacheMatch)
                .subscribe(new BaseSubscriber<>());

        observeForTicketChanges();
    }

    private void listenForInfoChanges(LiveBetMatch match) {
        // Only matches that are on the draft ticket touch the view.
        if (liveBetDraftTicketFeature.containsMatch(match) && parentView != null) {
            parentView.updateRow(match);
        }
    }
    void updateTicketInformation() {
        if (parentView == null)
            return;

        // While a payment is running the progress state is shown immediately; otherwise the
        // minimum-amount check is deferred by 500 ms on the main looper and reads the ticket
        // amount when it runs, not when it was posted.
        parentView.displayTicketInfo(liveBetDraftTicketFeature.getLiveBetDraftTicket(),settingsFeature);
        if (isOngoingPayment) {
            parentView.displayPaymentInProgress();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(()-> {
                checkMinimalAmount(liveBetDraftTicketFeature.getLiveBetDraftTicket().getAmount());
            }, 500);
        }
    }

    private void listenForTicketChanges(LiveBetMatch match) {
        liveBetDraftTicketFeature.processTicketRowsForChanges(match);
    }

    private void observeForTicketChanges() {
        liveBetDraftTicketFeature.observeForTicketChanges()
                .subscribe(new BaseSubscriber<LiveBetChange>() {
                    @Override
                    public void onNext(LiveBetChange changeType) {
                        if (parentView != null) {
                            LiveBetDraftTicket liveBetDraftTicket = liveBetDraftTicketFeature.getLiveBetDraftTicket();
                            // During a payment with ACCEPT_NONE the rows are not reloaded, but the
                            // acceptance switch below still runs and can show a change notice.
                            if(!doNotUpdateTicketRowsWhenOngoingPayment(liveBetDraftTicket)){
                                loadDraftTicket();
                                updateBetBuilderRows();
                            }
                            // ACCEPT_ALL applies rises and drops in value, ACCEPT_HIGHER applies
                            // only rises, and any other setting always shows the change notice for
                            // the user to confirm.
                            switch (liveBetDraftTicket.getAcceptanceCheck()) {
                                case ACCEPT_ALL:
                                    acceptAllValueChanges(liveBetDraftTicket, changeType);
                                    break;

                                case ACCEPT_HIGHER:
                                    acceptHigherValueChanges(liveBetDraftTicket, changeType);
                                    break;

                                default:
                                    parentView.displayTicketChangedNotification(liveBetDraftTicket);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Dump.error(throwable);
                    }
                });
    }

    /**
     * Example: isOngoingPayment true and ACCEPT_NONE gives true; with ACCEPT_ALL or no payment
     * running it gives false and rows reload.
     */
    private boolean doNotUpdateTicketRowsWhenOngoingPayment(LiveBetDraftTicket liveBetDraftTicket){
        return isOngoingPayment && liveBetDraftTicket.getAcceptanceCheck() == AcceptanceCheck.ACCEPT_NONE;
    }

    private void acceptHigherValueChanges(LiveBetDraftTicket liveBetDraftTicket, LiveBetChange changeType) {
        // Only VALUE_CHANGED_UP is applied automatically; a drop or any other change type shows
        // the notice.
        if (changeType == LiveBetChange.VALUE_CHANGED_UP) {
            updateTicketWithOnlyChangedValues();
        } else {
            parentView.displayTicketChangedNotification(liveBetDraftTicket);
        }
    }

    private void acceptAllValueChanges(LiveBetDraftTicket liveBetDraftTicket, LiveBetChange changeType) {
        // Both directions of value change are applied; other change types still need confirmation
        // through the notice.
        if (changeType == LiveBetChange.VALUE_CHANGED_UP || changeType == LiveBetChange.VALUE_CHANGED_DOWN) {
            updateTicketWithOnlyChangedValues();
        } else {
            parentView.displayTicketChangedNotification(liveBetDraftTicket);
        }
    }

    public void updateAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
        liveBetDraftTicketFeature.updateAcceptanceCheck(acceptanceCheck);
    }

    /**
     * Applies values, margins and bet stops, then reloads rows and re-requests bet-builder data;
     * the "only values" variant below skips the bet-builder refresh.
     */
    public void updateTicketWithChangedValues() {
        if (parentView == null) {
            return;
        }

        liveBetDraftTicketFeature.updateTicketWithChangedValuesMarginsAndBetStop();
        parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
        loadDraftTicket();
        updateBetBuilderRows();
    }

    public void updateTicketWithOnlyChangedValues() {
        if (parentView == null) {
            return;
        }

        liveBetDraftTicketFeature.updateTicketWithChangedValues();
        parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
        loadDraftTicket();
    }

    /**
     * Issues one custom-bet request per bet-builder row, so two bet-builder rows on one match send
     * two requests for the same id.
     */
    private void updateBetBuilderRows(){
        for (LiveBetRow row: liveBetDraftTicketFeature.getGroupedTicketRows()){
            if(row instanceof BetBuilderRow){
               checkCustomBetRequest(row.getLiveMatchId());
            }
        }
    }

    /**
     * The progress display is shown before subscribing, and the flag is set on subscribe, so a
     * change arriving during the call sees isOngoingPayment true.
     */
    public void startPayment() {
        if (parentView != null) {
            parentView.displayPaymentInProgress();
        }

        liveBetPaymentFeature.startPayment(
                liveBetDraftTicketFeature.getLiveBetDraftTicket(),
                liveBetDraftTicketFeature.getVoucher(),
                liveBetDraftTicketFeature.getFreebetType())
                .doOnSubscribe(() -> isOngoingPayment = true )
                .doOnCompleted(()-> isOngoingPayment = false )
                .doOnError(t -> isOngoingPayment = false)
                .subscribe(new BaseSubscriber<TicketPayInResponse>() {
            @Override
            public void onNext(TicketPayInResponse response) {
                // Voucher and freebet type are reset only when a view is attached at the response;
                // otherwise they stay set on the draft ticket.
                if(parentView != null) {
                    checkSessionStatus(parentView, true);
                    parentView.refreshVoucherView();
                    liveBetDraftTicketFeature.setVoucher((GlobalVoucher) null);
                    liveBetDraftTicketFeature.setFreebetType(null);
                    parentView.displaySuccessPayment();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first; each branch then maps the exception type to a view
                // message: authentication errors ask for login, a rejected payment shows the
                // exception's message, an unsupported live bet shows the inherited not-supported
                // message, and pending or unknown errors show the generic failure.
                super.onError(e);
                if(e instanceof APIAuthenticationException) {
                    if(parentView != null) {
                        parentView.notAuthenticated();
                    }
                } else if(e instanceof TicketPaymentNotAcceptedException) {
                    if(parentView != null) {
                        parentView.paymentFailed(e.getMessage());
                    }
                } else if(e instanceof TicketPaymentPendingException) {
                    if(parentView != null) {
                        parentView.paymentFailed();
                    }
                } else if(e instanceof LiveBetPaymentNotAllowedException) {
                    if(parentView != null) {
                        parentView.paymentFailed(getLiveBetNotSupportedMessage());
                    }
                } else {
                    if(parentView != null) {
                        parentView.paymentFailed();
                    }
                }

            }

        });
    }

    /**
     * Stores the amount before validating it, so the ticket keeps a below-minimum amount and only
     * the view is told.
     */
    void setNewAmount(double amount) {
        liveBetDraftTicketFeature.setAmount(amount);
        if(parentView != null) {
            parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
        }
        checkMinimalAmount(amount);
    }

    private void checkMinimalAmount(double amount) {
        if(parentView == null) {
            return;
        }

        // The minimum is inclusive: with a minimum of 2.0, an amount of 1.5 shows the error and
        // 2.0 enables payment. Pending changes are only announced once the amount is valid.
        if (getMinimalPayment() > amount) {
            parentView.displayMinimalAmountError(moneyInputFormat.formatPayout(getMinimalPayment()) + " " + getCurrency());
        } else {
            parentView.enablePayment();
            if (liveBetDraftTicketFeature.areThereAnyPendingChanges()) {
                parentView.displayTicketChangedNotification(liveBetDraftTicketFeature.getLiveBetDraftTicket());
            }
        }
    }

    private void checkCustomBetRequest(long liveBetMatchId){
        // On success the response is saved per match id and rows are reloaded; on failure the
        // calculations are still refreshed so the totals reflect the current rows.
        betBuilderFeature.checkCustomBetRequest(liveBetMatchId).subscribe(new BaseSubscriber<BetBuilderResponseDTO>() {
            @Override
            public void onNext(BetBuilderResponseDTO betBuilderResponseDTO) {
                if(parentView != null){
                   liveBetDraftTicketFeature.saveCustomBetRequest(liveBetMatchId, betBuilderResponseDTO);
                   loadDraftTicket();
                   parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(parentView != null){
                    parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
                }
            }
        });
    }

    public void clearBetBuilderRow(LiveBetRow row) {
        // The draft ticket is toggled even without a view, but the custom-bet request and row
        // reload only run while attached.
        liveBetDraftTicketFeature.toggleBetBuilderSubGame(row);

        if(parentView != null){
            checkCustomBetRequest(row.getLiveMatchId());
            loadDraftTicket();
        }
    }

    /**
     * The view removes the row by position instead of reloading the list; the jackpot check runs
     * whether or not a view is attached.
     */
    public void clearLiveBetRow(int rowPosition, LiveBetRow row) {
        liveBetDraftTicketFeature.toggleSubGame(row);
        if(parentView != null) {
            parentView.clearRow(rowPosition);
            parentView.updateTicketCalculations(liveBetDraftTicketFeature.getLiveBetDraftTicket());
            parentView.notifyViewsUpdate();
        }

        checkIfTicketParticipateInJackpot();
    }

    public void clearTicket() {
        liveBetDraftTicketFeature.resetRowsSelection();
    }


    void checkSessionStatus() {
        checkSessionStatus(parentView);
    }

    public void authenticateUser() {
        authenticateUser(parentView);
    }

    /**
     * Reads the boolean preference stored under "CLEAR_TICKET".
     */
    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    /**
     * Scans rows in order and stops at the first match the offer feature knows that has a jackpot
     * after checkForJackpot; if none has one, or the row list is null or empty, the label is
     * hidden.
     */
    public void checkIfTicketParticipateInJackpot() {
        LiveBetDraftTicket liveBetDraftTicket = liveBetDraftTicketFeature.getLiveBetDraftTicket();

        for (int i = 0; liveBetDraftTicket.getLiveBetRows() != null && i < liveBetDraftTicket.getLiveBetRows().size(); i++) {
            LiveBetRow row = liveBetDraftTicket.getLiveBetRows().get(i);
            LiveBetMatch match = offerFeature.getMatch(row.getLiveMatchId());
            if (match != null) {
                offerFeature.checkForJackpot(match);
                if (match.getJackpot() != null) {
                    if(parentView != null) {
                        parentView.displayJackpotLabel(true);
                    }
                    return;
                }
            }
        }
        if(parentView != null) {
            parentView.displayJackpotLabel(false);
        }
    }

    /**
     * The amount is set to the voucher's value before the voucher is stored, so the minimum check
     * in setNewAmount runs before the voucher is on the ticket.
     */
    @Override
    public void voucherSelected(GlobalVoucher voucher) {
        setNewAmount(voucher.getVoucherValue());
        liveBetDraftTicketFeature.setVoucher(voucher);
        if (parentView!=null) {
            parentView.updateAmount(liveBetDraftTicketFeature.getLiveBetDraftTicket().getAmount());
        }
    }

    @Override
    public void freeBet() {
        // Freebet uses the type of the "NET" bonus loaded by loadAvailableVouchers and re-checks
        // the current amount.
        liveBetDraftTicketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        setNewAmount(liveBetDraftTicketFeature.getAmount());
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Vouchers and bonuses are fetched by two independent subscriptions; each one refreshes the
     * voucher view on success or failure, so the view may refresh twice.
     */
    public void loadAvailableVouchers(){
        loginFeature.getVouchersForGame("LIVEBET").subscribe((voucherList) -> {
            this.voucherList = voucherList;
            if(parentView != null) {
                parentView.refreshVoucherView();
            }
        }, e -> {
            if(parentView != null) {
                parentView.refreshVoucherView();
            }
            e.printStackTrace();
        });
        loginFeature.getFreebetBonus().subscribe((playerPlayableBonusList) -> {
            // If several bonuses share a type, the later one in the list wins.
            for (int i = 0; playerPlayableBonusList != null && i < playerPlayableBonusList.size(); i++) {
                if ("NET".equals(playerPlayableBonusList.get(i).getPlayableBonusType())) {
                    freebetBonus = playerPlayableBonusList.get(i);
                }
                if ("GROSS".equals(playerPlayableBonusList.get(i).getPlayableBonusType())) {
                    hmb = playerPlayableBonusList.get(i);
                }
            }
            if(parentView!=null) {
                parentView.refreshVoucherView();
            }
        }, e -> {
            // A failed bonus load resets only the freebet bonus; hmb keeps whatever it held
            // before.
            freebetBonus = null;
            if(parentView!=null) {
                parentView.refreshVoucherView();
            }
            e.printStackTrace();
        });
    }

    /**
     * Builds the account choices in a fixed order: regular money always first, then voucher if any
     * are loaded, then freebet and hmb when their bonus value is above zero. A freebet of 10
     * appears as its label followed by the formatted 10 in parentheses.
     */
    @Override
    public List<String> getAvailableAccounts() {
        ArrayList<String> accounts = new ArrayList<>();
        Context context = parentView.getContext();
        accounts.add(context.getString(R.string.regular_money_account_label));

        if (voucherList != null && !voucherList.isEmpty()) {
            accounts.add(context.getString(R.string.voucher));
        }

        if (freebetBonus!=null && freebetBonus.getBonusValue()>0) {
            accounts.add(context.getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
        }

        if (hmb!=null && hmb.getBonusValue()>0) {
            accounts.add(context.getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(hmb.getBonusValue()) + ")");
        }

        return accounts;
    }

    @Override
    public void voucherBet() {
        liveBetDraftTicketFeature.setFreebetType(null);
    }

    @Override
    public void moneyBet() {
        liveBetDraftTicketFeature.setFreebetType(null);
        liveBetDraftTicketFeature.setVoucher((GlobalVoucher) null);
        setNewAmount(liveBetDraftTicketFeature.getAmount());
    }

    @Override
    public void hmb() {
        liveBetDraftTicketFeature.setFreebetType(hmb.getPlayableBonusType());
        setNewAmount(liveBetDraftTicketFeature.getAmount());
    }

    /**
     * Screen contract the presenter drives, extending the payment and login views so the inherited
     * session and authentication calls can use the same object; getContext supplies the strings
     * for the account list.
     */
    public interface View extends LiveBetPaymentView, LoginView {
        void displayRows(List<BaseLiveBetTicketItem> rowList);
        void updateRow(LiveBetMatch match);
        void displayTicketInfo(LiveBetDraftTicket liveBetDraftTicket, ApplicationSettingsFeature settingsFeature);
        void displayTicketChangedNotification(LiveBetDraftTicket liveBetDraftTicket);
        void enablePayment();
        void displayMinimalAmountError(String minimalAmountString);
        void updateTicketCalculations(LiveBetDraftTicket liveBetDraftTicket);
        void clearRow(int position);
        void displayJackpotLabel(boolean isInJackpot);
        void notifyViewsUpdate();
        Context getContext();
        void refreshVoucherView();
        void updateAmount(double amount);
    }
}
