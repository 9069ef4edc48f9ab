/*
 * Base presenter for the sports betting ticket screens. It connects the login, ticket, payment,
 * settings, bonus and marathon features to a `View` implementation. `initFeatures` must run first:
 * it stores the features, registers a balance listener and a ticket subscriber, and starts loading
 * vouchers and bonuses. `removeListeners` undoes that registration and detaches the view. A pay-in
 * goes from `startTicketPayment`, which picks the voucher and bonus, to `handleResponse`, which
 * turns the status string into view actions and metrics. The selected voucher fields and the
 * freebet/hmb flags with their bonus objects are shared state that decide both the pay-in amount
 * and what the payment request carries.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.ChangedMatch;
import com.cydedor.dto.ExternalVoucherDTO;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.VerificationExpiredException;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;
import com.cydedor.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SportBettingRootPresenter {

    /**
     * The eight fields guarded by null checks in initFeatures keep the first non-null value they
     * receive, even across repeated calls.
     */
    private LoginFeature loginFeature = null;
    private SportTicketFeature sportTicketFeature = null;
    private SportTicketPaymentFeature sportTicketPaymentFeature = null;
    private StartApplicationFeature startApplicationFeature;
    private ApplicationSettingsFeature settingsFeature;
    private PreferenceWrapper preferenceWrapper;
    private MarketConfig marketConfig;
    /**
     * When set, its value overrides the draft ticket amount in getPayinAmount and is sent with the
     * payment request.
     */
    private GlobalVoucher selectedVoucher;
    /**
     * Second in priority after selectedVoucher when getPayinAmount picks an amount.
     */
    private ExternalVoucherDTO selectedOldVoucher;
    private MoneyInputFormat moneyInputFormat;
    private MarathonFeature marathonFeature;
    /**
     * Filled asynchronously by loadAvailableVouchers and stays null until the first successful
     * voucher load.
     */
    private List<GlobalVoucher> voucherList;
    private BonusJackpotFeature bonusJackpotFeature;

    /**
     * Set on every initFeatures call and nulled by removeListeners; async callbacks test it so
     * they can arrive after the screen is gone.
     */
    private View parentView;
    private ArrayList<ExternalVoucherDTO> availableVouchers;

    /**
     * Set by selectFreebet and selectHMB and cleared together by resetFreebet; if both are true,
     * startTicketPayment uses the freebet bonus.
     */
    private boolean freebet;
    private boolean hmb;

    /**
     * Holds the last entry of type "NET" (freebetBonus) or "GROSS" (hmbBonus) from the bonus
     * request; both are cleared when no session is alive.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    private PlayerPlayableBonusDTO hmbBonus;

    /**
     * View, marathon feature and money format are replaced on every call, unlike the null-guarded
     * fields. The listener and subscriber are registered on each call.
     */
    void initFeatures(LoginFeature loginFeature,
                      SportTicketFeature sportTicketFeature,
                      StartApplicationFeature startApplicationFeature,
                      SportTicketPaymentFeature sportTicketPaymentFeature,
                      ApplicationSettingsFeature applicationSettingsFeature,
                      PreferenceWrapper preferenceWrapper,
                      MarketConfig marketConfig,
                      View view,
                      MoneyInputFormat moneyInputFormat,
                      MarathonFeature marathonFeature,
                      BonusJackpotFeature bonusJackpotFeature) {
        if (this.loginFeature == null) {
            this.loginFeature = loginFeature;
        }
        if (this.sportTicketFeature == null) {
            this.sportTicketFeature = sportTicketFeature;
        }
        if (this.sportTicketPaymentFeature == null) {
            this.sportTicketPaymentFeature = sportTicketPaymentFeature;
        }
        if (this.startApplicationFeature == null) {
            this.startApplicationFeature = startApplicationFeature;
        }
        if (this.settingsFeature == null) {
            this.settingsFeature = applicationSettingsFeature;
        }
        if(this.preferenceWrapper == null){
            this.preferenceWrapper = preferenceWrapper;
        }
        if(this.marketConfig == null){
            this.marketConfig = marketConfig;
        }
        if(this.bonusJackpotFeature == null){
            this.bonusJackpotFeature = bonusJackpotFeature;
        }
        this.parentView = view;
        this.marathonFeature = marathonFeature;

        // Registration uses the arguments, while removeListeners unregisters from the stored
        // fields.
        loginFeature.addListener(listener);
        sportTicketFeature.addSubscriber(subscriber);
        this.moneyInputFormat = moneyInputFormat;
        // Runs last because it reads loginFeature and bonusJackpotFeature, and it calls parentView
        // directly when a session is alive.
        loadAvailableVouchers();
    }

    /**
     * Unregisters from the stored features and detaches the view, so pending callbacks become
     * no-ops through their null checks.
     */
    protected void removeListeners() {
        loginFeature.removeListener(listener);
        sportTicketFeature.removeSubscriber(subscriber);
        parentView = null;
    }

    public boolean isSessionAlive(){
        return loginFeature.isSessionAlive();
    }

    /**
     * Writes "<formatted payout> <currency code>" straight into the given TextView, e.g. "12.50
     * EUR"; on failure the text is left unchanged and only the stack trace is printed.
     */
    public void getUserMoney(TextView moneyValue) {
        loginFeature.getUserBalances(false, true)
                .subscribe(event -> moneyValue.setText(String.format("%s %s", moneyInputFormat.formatPayout(event.getBettingBalance()), event.getCurrencyCode())),
                        error -> error.printStackTrace());
    }

    /**
     * The bonus is freebetBonus when freebet is true, otherwise hmbBonus when hmb is true,
     * otherwise null. Blocking progress is shown here and hidden in both callbacks.
     */
    public void startTicketPayment(boolean acceptOddsChanges) {
        if (parentView != null) {
            parentView.updateBlockingProgress(true);
        }

        sportTicketPaymentFeature.startTicketPayment(acceptOddsChanges, null, selectedVoucher, freebet ? freebetBonus : (hmb ? hmbBonus : null)).subscribe(new DefaultSubscriber<SportTicketPayInResponse>() {
            @Override
            public void onNext(SportTicketPayInResponse response) {
                // If the view has detached, the response is dropped without handling or the status
                // metric.
                if (parentView != null) {
                    parentView.updateBlockingProgress(false);
                    handleResponse(response, response.getStatusMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are checked in a fixed order: expired verification, then authentication,
                // then a generic message. The generic message casts the view to RootActivity to
                // read the string resource.
                super.onError(e);
                Dump.info(e.toString());
                if (parentView != null) {
                    parentView.updateBlockingProgress(false);
                    if (e instanceof VerificationExpiredException) {
                        parentView.ticketOnVerificationExpired();
                        return;
                    }
                    if(e instanceof APIAuthenticationException){
                        parentView.showAuthenticationDialog();
                        return;
                    }
                    parentView.payInErrorMessage(((RootActivity)parentView).getString(R.string.error_on_payin_sport_ticket));
                }
            }
        });
    }

    public int getTicketSize() {
        return sportTicketPaymentFeature.getTicketSize();
    }

    public int getTicketSizeIncludingFixes() {
        return sportTicketPaymentFeature.getTicketSizeIncludingFixes();
    }

    /**
     * For a system ticket the combination counts are computed asynchronously and the money is set
     * only when they arrive; otherwise counts are null and the money is set at once.
     */
    public void moneySumSet(double value, boolean isSystem){
        if(isSystem){
            sportTicketFeature.calculateSystem().subscribe(counts -> sportTicketFeature.setMoney(value, counts, isSystem));
        } else {
            sportTicketFeature.setMoney(value, null, isSystem);
        }
    }

    /**
     * Progress is hidden on success and on error. On error the stack trace is printed as well.
     */
    public void payinFastTicket(){
        // The fast ticket metric is logged only when the view is still attached at success.
        if(parentView != null){
            parentView.updateBlockingProgress(true);
        }
        sportTicketPaymentFeature.payinFastTicket().subscribe(event -> {
            if(parentView != null){
                parentView.updateBlockingProgress(false);
                parentView.showFastTicketIdDialog(event);
                logFastTicket();
            }
        }, error -> {
            error.printStackTrace();
            if(parentView != null){
                parentView.updateBlockingProgress(false);
            }
        });
    }

    /**
     * Called only from startTicketPayment's onNext after a null check, so parentView is non-null
     * on entry. Every status, including unknown ones, is logged by logTicketPayinStatus after the
     * switch.
     */
    private void handleResponse(SportTicketPayInResponse response, String statusMessage) {
        switch (response.getStatus()) {
            case "PAID":
            case "IN_GAME":
            case "OK":
            case "VERIFICATION_APPROVED":
                // Success path: voucher data is reset and reloaded, the draft is cleared only if
                // the "CLEAR_TICKET" preference is true, odds checking is turned back on, and the
                // generic pay-in metric is logged.
                availableVouchers = null;
                loadAvailableVouchers();
                parentView.clearVoucher();
                parentView.forceRefreshVoucherView();
                if (preferenceWrapper.getBool("CLEAR_TICKET")) {
                    sportTicketFeature.clearDraftTicket();
                }
                parentView.updateBlockingProgress(true);
                parentView.updateBlockingProgress(false);
                parentView.gotoPayedTicketDetails(response.getTicket());
                sportTicketPaymentFeature.setCheckOddsChanged(true);
                logGenericTicketPayin();
                break;

            // The response's own ticket is not used here; the last paid ticket is fetched and
            // shown when it arrives, if the view is still attached.
            case "ACCEPTED":
                if (preferenceWrapper.getBool("CLEAR_TICKET")) {
                    sportTicketFeature.clearDraftTicket();
                }

                sportTicketPaymentFeature.getLastPayedTicket().subscribe(new DefaultSubscriber<Ticket>() {
                    @Override
                    public void onNext(Ticket ticket) {
                        if (parentView != null) {
                            parentView.updateBlockingProgress(false);
                            parentView.gotoPayedTicketDetails(ticket);
                        }
                    }
                });
                break;

            case "VERIFICATION":
                if (parentView != null) {
                    parentView.ticketOnVerification();
                }
                break;

            case "VERIFICATION_DENIED":
                if (parentView != null) {
                    parentView.verificationDenied();
                }
                break;

            case "VERIFICATION_APPROVED_WITH_CHANGE":
                if (parentView != null) {
                    parentView.doYouAcceptVerificationChanges(response.getVerificationResponse());
                }
                break;

            // A null or empty match list is logged as a metric but still passed on. The dialog is
            // posted 500 ms later on the current thread's looper and skipped if the view has
            // detached by then.
            case "ODDS_CHANGED":
                if(response.getMatches() == null || response.getMatches().isEmpty()){
                    MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("SPORT_BETTING_ODDS_CHANGED_EMTY_MATCHES"));
                }
                updateTicketChanges(response.getMatches(), response.getRiskUniqueCode());
                new Handler().postDelayed(() -> {
                    if(parentView != null){
                        parentView.showQuotasChangedDialog();
                    }
                }, 500);
                break;

            // A non-empty status message is treated as HTML and shown as plain text; a null or
            // empty one falls back to the generic pay-in error string.
            default:
                if (parentView != null) {
                    if(statusMessage != null && !statusMessage.isEmpty()){
                        parentView.payInErrorMessage(StringUtils.fromHtml(statusMessage).toString());
                    } else {
                        parentView.payInErrorMessage(((RootActivity)parentView).getString(R.string.error_on_payin));
                    }
                }
                break;
        }
        logTicketPayinStatus(response.getStatus());
    }

    public void clearDraftTicket() {
        sportTicketFeature.clearDraftTicket();
    }

    /**
     * Priority is new voucher, then old voucher, then the draft ticket amount; e.g. a new voucher
     * worth 10 and an old one worth 5 give 10.
     */
    public double getPayinAmount() {
        if(selectedVoucher != null){
            return selectedVoucher.getVoucherValue();
        }
        if(selectedOldVoucher != null){
            return selectedOldVoucher.getAmount();
        }
        return sportTicketFeature.getPayinAmount();
    }

    public ArrayList<Integer> getCombinationGroups() {
        return sportTicketFeature.getCombinationGroups();
    }

    /**
     * Forwards every balance change to the view as a money reload while a view is attached.
     */
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Re-sends the pay-in with acceptOddsChanges set to true.
     */
    public void payinFromVerification() {
        startTicketPayment(true);
    }

    /**
     * Builds a fresh wrapper on each call by copying eight flags from the current settings.
     */
    public CalculationVisibilityWrapper setupCalculationItemsVisibility() {
        CalculationVisibilityWrapper wrapper = new CalculationVisibilityWrapper();
        wrapper.taxInVisible = settingsFeature.getSettings().isTaxInVisible();
        wrapper.netoPayInVisible = settingsFeature.getSettings().isNetoPayInVisible();
        wrapper.winVisible = settingsFeature.getSettings().isWinVisible();
        wrapper.systemWinVisible = settingsFeature.getSettings().isSystemWinVisible();
        wrapper.bonusVisible = settingsFeature.getSettings().isBonusVisible();
        wrapper.winPlusBonusVisible = settingsFeature.getSettings().isWinPlusBonusVisible();
        wrapper.taxOutVisible = settingsFeature.getSettings().isTaxOutVisible();
        wrapper.payinEnabled = settingsFeature.getSettings().isPayinButtonEnabled();
        return wrapper;
    }

    public void logTicketPayinStatus(String status) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SPORT_BETTING_TICKET_PAYIN")
                .withAttribute("Status", status));
    }

    public void logFastTicket(){
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SPORT_BETTING_BRZZI_TICKET"));
    }

    /**
     * The BettingType attribute comes from the runtime subclass name with "Presenter" removed;
     * e.g. a subclass named LiveBetPresenter would report "LiveBet".
     */
    public void logGenericTicketPayin(){
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("TICKET_PAID")
                .withAttribute("BettingType", this.getClass().getSimpleName().replace("Presenter", "")));
    }

    /**
     * Only the bottom-right info and the draft ticket with its tax result reach the view; errors,
     * ticket messages, offer updates and suggestions are ignored here.
     */
    private OfferSourceSubscriber subscriber = new OfferSourceSubscriber() {
        @Override
        public void displayBottomRightInfo(int count, double netoPayInValue) {
            if (parentView != null) {
                parentView.displayBottomRightInfo(count, netoPayInValue);
            }
        }

        @Override
        public void displayError(Throwable e){}

        @Override
        public void displayTicketInfo(DraftTicket oldTicket, CalculationResult result) {
            if (parentView != null) {
                parentView.displayDraftTicket(oldTicket);
                parentView.displayTaxInfo(result);
            }
        }

        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange events){}

        @Override
        public void offerUpdated(List<LiveBetMatchItem> items){}

        @Override
        public void suggestContent(List<LiveBetMatchItem> suggestedMatches){}
    };

    /**
     * Passes the changed matches and risk code from an ODDS_CHANGED response to the ticket
     * feature.
     */
    private void updateTicketChanges(ArrayList<ChangedMatch> matches, String riskUniqueCode) {
        sportTicketFeature.updateTicketChangesFromPayin(matches, riskUniqueCode);
    }

    public void updateDraftTicketWithChanges(){
        sportTicketFeature.changesOnDraftTicketAccepted();
    }

    public void setCheckOddsChanged(boolean oddsChanged) {
        sportTicketPaymentFeature.setCheckOddsChanged(oddsChanged);
    }

    public boolean getClearTicket(){
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    public boolean getFastTicketAvailable() {
        return !settingsFeature.getSettings().isFastTicketInvisible();
    }

    /**
     * Clears only the new-style voucher; selectedOldVoucher is kept and can still drive
     * getPayinAmount.
     */
    public void clearVoucher() {
        this.selectedVoucher = null;
    }

    /**
     * With a session, three independent requests run: vouchers, active bonus (used only to refresh
     * the view) and freebet bonuses. Their completion order is not fixed. Without a session, the
     * bonuses are cleared but voucherList is kept.
     */
    public void loadAvailableVouchers(){
        if(loginFeature.isSessionAlive()){
            loginFeature.getVouchers("SPORT_BETTING").subscribe(vouchers -> {
                this.voucherList = vouchers;
                if(parentView != null){
                    parentView.refreshVoucherView();
                    parentView.setVoucherViewVisible(!vouchers.isEmpty());
                }
            }, error -> {
                if(parentView != null){
                    parentView.setVoucherViewVisible(false);
                }
                error.printStackTrace();
            });
            // Hidden synchronously, before any of the requests complete.
            parentView.setOldVoucherViewVisible(false);

            loginFeature.getActiveBonus().subscribe(event -> {
                if(parentView != null){
                    parentView.refreshVoucherView();
                }
            }, error -> error.printStackTrace());

            bonusJackpotFeature.getFreebetBonus().subscribe(playerPlayableBonusDTOS -> {
                // A null list is tolerated. Later entries of the same type overwrite earlier ones,
                // and a type missing from the list keeps its previous bonus.
                for(int i =0; playerPlayableBonusDTOS != null && i < playerPlayableBonusDTOS.size(); i++){
                    if("NET".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())){
                        this.freebetBonus = playerPlayableBonusDTOS.get(i);
                    }
                    if("GROSS".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())){
                        this.hmbBonus = playerPlayableBonusDTOS.get(i);
                    }
                }

                if(parentView != null){
                    parentView.refreshVoucherView();
                }
            }, error -> {
                error.printStackTrace();
            });
        } else {
            this.freebetBonus = null;
            this.hmbBonus = null;
            if(parentView != null){
                parentView.refreshVoucherView();
            }

        }
    }

    public ArrayList<ExternalVoucherDTO> getAvailableVouchers() {
        return availableVouchers;
    }

    /**
     * A non-null voucher sets the stake to its value as a non-system ticket; null only clears the
     * selection and leaves the stake unchanged.
     */
    public void voucherSelected(GlobalVoucher selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
        if(selectedVoucher != null){
            moneySumSet(selectedVoucher.getVoucherValue(), false);
        }

        if(parentView != null){
            parentView.refreshTicketState();
        }
    }

    public void oldVoucherSelected(ExternalVoucherDTO selectedOldVoucher) {
        this.selectedOldVoucher = selectedOldVoucher;
        if(selectedOldVoucher != null){
            moneySumSet(selectedOldVoucher.getAmount(), false);
        }

        if(parentView != null){
            parentView.refreshTicketState();
        }
    }

    public boolean hasSelectedVoucher() {
        return selectedVoucher != null;
    }

    /**
     * Unlike setCurrentSplit, this also recalculates the split ticket after storing the split
     * value.
     */
    public void reCalculate(int value) {
        sportTicketFeature.getDraftTicket().setCurrentSplit(value);
        sportTicketFeature.reCalculateSplitTicket();
    }

    public void setCurrentSplit(int value){
        sportTicketFeature.getDraftTicket().setCurrentSplit(value);
    }

    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Runs only when a marathon feature exists and the setting allows it. The label is shown only
     * for a non-null, valid response and is never hidden here.
     */
    public void checkIfTicketIsInMarathon(){
        if(marathonFeature != null && settingsFeature.getSettings().isEpMaratonAvailable()){
            marathonFeature.checkIfTicketIsInMarathon().subscribe(new BaseSubscriber<TicketCheckResponseDTO>() {
                @Override
                public void onNext(TicketCheckResponseDTO ticketCheckResponseDTO) {
                    if(parentView != null && ticketCheckResponseDTO != null && ticketCheckResponseDTO.isValid()){
                        parentView.showMarathonLabel();
                    }
                }
            });
        }
    }

    public boolean isKenija(){
        return marketConfig.getCountryId() == 91;
    }

    /**
     * Implementations are also cast to RootActivity in this class to read string resources.
     */
    public interface View extends AuthUIComponent.AuthView {

        void displayDraftTicket(DraftTicket ticket);

        void displayTaxInfo(CalculationResult taxInfo);

        void displayBottomRightInfo(int totalNumberOfMatches, double potencialWinAmount);

        void refreshTicketState();

        void reloadMoney();

        void payInErrorMessage(String string);

        void gotoPayedTicketDetails(Ticket ticket);

        void updateBlockingProgress(boolean b);

        void showFastTicketIdDialog(String ticketId);

        void doYouAcceptVerificationChanges(VerificationResponse event);

        void verificationDenied();

        void ticketOnVerification();

        void ticketOnVerificationExpired();

        void refreshVoucherView();

        void forceRefreshVoucherView();

        void setOldVoucherViewVisible(boolean b);

        void setVoucherViewVisible(boolean b);

        void clearVoucher();

        void showQuotasChangedDialog();

        void showMarathonLabel();
    }

    /**
     * Always false in this class.
     */
    public boolean isGermania() {
        return false;
    }

    /**
     * Entries are added in a fixed order: the regular account always, a voucher entry if the list
     * is non-empty, then freebet and hmb entries if their value is above 0. A bonus of 5.0 appears
     * as the label plus "(" + formatPayout(5.0) + ")". Positions shift when an entry is absent.
     */
    public List<String> getAvailableAccounts(Context context){
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.regular_money_account_label));
        if(voucherList != null && !voucherList.isEmpty()){
            list.add(context.getString(R.string.voucher));
        }
        if(freebetBonus != null && freebetBonus.getBonusValue() > 0){
            list.add(context.getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
        }
        if(hmbBonus != null && hmbBonus.getBonusValue() > 0){
            list.add(context.getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(hmbBonus.getBonusValue()) + ")");
        }
        return list;
    }

    /**
     * Reads freebetBonus, so a NET bonus must have been loaded first. The hmb flag is not cleared,
     * and fastCoupon is passed to moneySumSet as its isSystem argument.
     */
    public void selectFreebet(boolean fastCoupon) {
        freebet = true;
        sportTicketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        moneySumSet(getPayinAmount(), fastCoupon);
    }

    /**
     * Reads hmbBonus, so a GROSS bonus must have been loaded first; freebet still takes precedence
     * in startTicketPayment if it is also set.
     */
    public void selectHMB(boolean fastCoupon) {
        hmb = true;
        sportTicketFeature.setFreebetType(hmbBonus.getPlayableBonusType());
        moneySumSet(getPayinAmount(), fastCoupon);
    }

    /**
     * Clears both bonus flags and the bonus type, then reapplies the current pay-in amount.
     */
    public void resetFreebet(boolean fastCoupon) {
        freebet = false;
        hmb = false;
        sportTicketFeature.setFreebetType(null);
        moneySumSet(getPayinAmount(), fastCoupon);
    }

    /**
     * Mutates the given ticket by setting its amount to 0.0 before handing it to the ticket
     * feature.
     */
    public void setDraftTicket(DraftTicket storedDraftTicket) {
        storedDraftTicket.setAmount(0.0);
        sportTicketFeature.setDraftTicket(storedDraftTicket);
    }

    public boolean isSimulateAvailable(){
        return settingsFeature.getSettings().isSimulateEnabled();
    }

    public String getSimulateInfoUrl() {
        return settingsFeature.getSettings().getSimulateInfoUrl();
    }
}
