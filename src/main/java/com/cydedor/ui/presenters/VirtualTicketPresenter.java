/*
 * Presents a betting ticket to an attached View: it forwards row removal, amount, voucher and
 * bet-type choices to the VirtualTicketFeature, and pushes recalculated results, payment outcomes
 * and login state back to the view. The view reference is set in onResume and cleared in onPause
 * and onDestroy, and every asynchronous callback that touches it checks it for null first, so
 * results arriving after the screen is gone are dropped. loadAvailableVouchers fills the voucher
 * list and the two bonus fields, which getAvailableAccounts and the bet-type callbacks later read.
 * Payment and re-authentication report their outcomes through the view and emit metric events.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.TicketPaymentNotAcceptedException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.adapters.models.VirtualTicketRowItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;
import java.util.List;

public class VirtualTicketPresenter implements VoucherHeaderView.OnBetTypeSelected {

    private VirtualTicketFeature ticketFeature;
    private LoginFeature loginFeature;
    private ApplicationExecutor applicationExecutor;
    private PreferenceWrapper preferenceWrapper;
    private ApplicationSettingsFeature settingsFeature;
    /**
     * Attached view; null before onResume and after onPause or onDestroy.
     */
    private View parentView;
    private StartApplicationFeature startApplicationFeature;
    /**
     * Filled by loadAvailableVouchers and null until its first successful response;
     * getAvailableAccounts offers the voucher entry only when this list is non-empty.
     */
    private List<GlobalVoucher> voucherList;
    private final MoneyInputFormat moneyInputFormat;
    private final BonusJackpotFeature bonusJackpotFeature;
    /**
     * Last bonus of type NET found by loadAvailableVouchers; freeBet applies its type and
     * getAvailableAccounts shows its value. Reset to null when the bonus request fails.
     */
    private PlayerPlayableBonusDTO freebetBonus;
    /**
     * Last bonus of type GROSS from the same load; hmb applies its type and getAvailableAccounts
     * lists it when its value is above zero.
     */
    private PlayerPlayableBonusDTO hmb;

    public VirtualTicketPresenter(VirtualTicketFeature ticketFeature,
                                  LoginFeature loginFeature,
                                  ApplicationExecutor applicationExecutor,
                                  PreferenceWrapper preferenceWrapper,
                                  ApplicationSettingsFeature settingsFeature,
                                  StartApplicationFeature startApplicationFeature,
                                  MoneyInputFormat moneyInputFormat,
                                  BonusJackpotFeature bonusJackpotFeature
                                                                                                        ) {
        this.ticketFeature = ticketFeature;
        this.loginFeature = loginFeature;
        this.applicationExecutor = applicationExecutor;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.bonusJackpotFeature = bonusJackpotFeature;
    }

    /**
     * Attaches the view; onPause and onDestroy detach it again.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void initCalculator(WolfgangApplicationComponent component) {
        this.ticketFeature.initCalculator(component);
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * Shows progress at once, so a view must be attached when this is called; the outcome is
     * routed back only if the view is still attached when the feature's stream emits.
     */
    public void virtualTicketPayIn() {
        this.parentView.displayPaymentInProgress();

        ticketFeature.virtualTicketPayin()
                .subscribe(new DefaultSubscriber<TicketPayInResponse>() {

                    @Override
                    public void onNext(TicketPayInResponse ticketPayInResponse) {
                        if (parentView != null) {
                            parentView.displaySuccessPayment();
                            // The metric is logged only while the view is attached, so a payment
                            // that completes after onPause records no TICKET_PAID event.
                            logGenericTicketPayin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (parentView != null) {
                            // A rejected payment passes the exception's message to the view, an
                            // authentication failure asks the user to log in, and any other error
                            // fails with a null message.
                            if (e instanceof TicketPaymentNotAcceptedException){
                                parentView.paymentFailed(e.getMessage());
                            } else if(e instanceof APIAuthenticationException){
                                parentView.notAuthenticated();
                            } else {
                                parentView.paymentFailed(null);
                            }
                        }
                    }
                });
    }

    /**
     * Callbacks the screen implements; getContext supplies the strings for the account list, and
     * getViewContext is passed to the login flow.
     */
    public interface View {

        Context getContext();

        void displayPaymentInProgress();

        void displaySuccessPayment();

        void paymentFailed(String message);

        void updateTicketCalculations(CalculationResult calculationResult);

        void displayMinimalAmountError(double minAmount);

        void enablePayment();

        void launchLoginScreen();

        void displayLoginButton();

        void refreshVoucherView();

        void startLoginProgress();

        void autoLoginSuccessful();

        void notAuthenticated();

        Context getViewContext();
    }

    public ArrayList<VirtualTicketRowItem> getTicketRows() {
        return ticketFeature.getTicketRows();
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * Delegates to the feature; the bet-type callbacks hand this result to the view.
     */
    public CalculationResult calculateTicket() {
        return this.ticketFeature.calculateTicket();
    }

    public void removeMatch(VirtualTicketRowItem rowItem) {
        this.ticketFeature.removeMatchFromTicket(rowItem.getEventId());
    }

    /**
     * Stores the amount first, then compares it with the feature's minimum using strict less-than:
     * with a minimum of 2.0, an amount of 1.5 shows the minimum-amount error, while 2.0 enables
     * payment.
     */
    public void setTicketAmount(double amount) {
        this.ticketFeature.setAmount(amount);
        if(amount < this.ticketFeature.getMinAmount()){
            if(parentView != null) {
                this.parentView.displayMinimalAmountError(this.ticketFeature.getMinAmount());
            }
        } else {
            if(parentView != null) {
                this.parentView.enablePayment();
            }
        }
    }

    public void clearTicket() {
        ticketFeature.clearTicket();
    }

    public void logGenericTicketPayin() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("TICKET_PAID")
                .withAttribute("BettingType", this.getClass().getSimpleName().replace("Presenter", "")));
    }

    public void removeExpiredMatches() {
        this.ticketFeature.removeExpiredMatches();
    }

    /**
     * With a live session, fetches the balances and writes the formatted betting balance and the
     * currency code joined by one space; a failed request only prints a stack trace. Without a
     * session, the view shows the login button instead.
     */
    public void displayUserInfo(TextView textViewById) {
        if (loginFeature.isSessionAlive()) {
          loginFeature.getUserBalances(false, true).subscribe(response -> {
              String balance = String.format("%s %s",
                      moneyInputFormat.formatPayout(response.getBettingBalance()),
                      response.getCurrencyCode());

              textViewById.setText(balance);
          }, e -> {
                e.printStackTrace();
          });
        } else {
            parentView.displayLoginButton();
        }
    }

    /**
     * Reads the stored CLEAR_TICKET flag from preferences.
     */
    public boolean getClearTicket() {
        return preferenceWrapper.getBool("CLEAR_TICKET");
    }

    /**
     * Does nothing when no view is attached. On success the view is told the login worked; on any
     * error it opens the login screen. The success or failure metric is logged in both cases, even
     * if the view has gone by then.
     */
    public void authenticateUser() {
        if(parentView != null){
            parentView.startLoginProgress();
            startApplicationFeature.performLogin(parentView.getViewContext()).subscribe(new DefaultSubscriber<User>(){

                @Override
                public void onNext(User user) {
                    if(parentView != null) {
                        parentView.autoLoginSuccessful();
                    }
                    logAuthSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    if (parentView != null) {
                        parentView.launchLoginScreen();
                    }
                    logAuthFailed();
                }
            });
        }
    }

    public void logAuthSuccess(){
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
            .key("LOGIN_REAUTH_SUCCESS"));
    }

    public void logAuthFailed(){
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
            .key("LOGIN_REAUTH_FAILED"));
    }

    /**
     * Sets the amount from the voucher's value first, so the minimum-amount check and the view
     * update run, then records the voucher on the feature.
     */
    @Override
    public void voucherSelected(GlobalVoucher globalVoucher) {
        setTicketAmount(globalVoucher.getVoucherValue());
        ticketFeature.setVoucher(globalVoucher);
    }

    /**
     * Applies the type of the NET bonus found during loading and shows the recalculated ticket.
     */
    @Override
    public void freeBet() {
        ticketFeature.setFreebetType(freebetBonus.getPlayableBonusType());
        parentView.updateTicketCalculations(calculateTicket());
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Does nothing without a live session. Starts two independent requests, one for vouchers and
     * one for bonuses; each refreshes the voucher view when it ends, whether it succeeds or fails,
     * so the view refreshes twice, in either order.
     */
    public void loadAvailableVouchers() {
        if(loginFeature.isSessionAlive()) {
            // Vouchers are requested with the fixed key VFL, and each response replaces the
            // previous list.
            loginFeature.getVouchers("VFL").subscribe(globalVouchers -> {
                this.voucherList = globalVouchers;
                if(parentView != null) {
                    this.parentView.refreshVoucherView();
                }
            }, error -> {
                if(parentView != null) {
                    this.parentView.refreshVoucherView();
                }
                error.printStackTrace();
            });

            bonusJackpotFeature.getFreebetBonus().subscribe(playerPlayableBonusDTOS -> {

                // The loop tolerates a null list; when several bonuses share a type, the last one
                // in the list is kept.
                for (int i = 0; playerPlayableBonusDTOS != null && i < playerPlayableBonusDTOS.size(); i++) {
                    if ("NET".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())) {
                        freebetBonus = playerPlayableBonusDTOS.get(i);
                    }

                    if("GROSS".equals(playerPlayableBonusDTOS.get(i).getPlayableBonusType())){
                        hmb = playerPlayableBonusDTOS.get(i);
                    }
                }

                if (parentView != null) {
                    this.parentView.refreshVoucherView();
                }
            }, error -> {
                // A failed bonus request clears both bonuses, so none from an earlier load stays
                // on offer.
                freebetBonus = null;
                hmb = null;
                if (parentView != null) {
                    this.parentView.refreshVoucherView();
                }
                error.printStackTrace();
            });
        }
    }

    /**
     * Builds the labels for the account selector. Regular money always comes first, then the
     * voucher entry when vouchers exist, then the freebet and GROSS bonus, each with its formatted
     * value in parentheses and each only when that value is above zero. Returns an empty list when
     * no view is attached.
     */
    @Override
    public List<String> getAvailableAccounts() {
        ArrayList<String> strings = new ArrayList<>();

        if(parentView != null){
            strings.add(parentView.getContext().getString(R.string.regular_money_account_label));
            if(voucherList != null && !voucherList.isEmpty()){
                strings.add(parentView.getContext().getString(R.string.voucher));
            }

            if(freebetBonus != null && (freebetBonus.getBonusValue() > 0)){
                strings.add(parentView.getContext().getString(R.string.freebet_label) + "(" + moneyInputFormat.formatPayout(freebetBonus.getBonusValue()) + ")");
            }

            if(hmb != null && (hmb.getBonusValue() > 0)){
                strings.add(parentView.getContext().getString(R.string.hmb) + "(" + moneyInputFormat.formatPayout(hmb.getBonusValue()) + ")");
            }
        }

        return strings;
    }

    @Override
    public void voucherBet() {
        ticketFeature.setFreebetType(null);
        parentView.updateTicketCalculations(calculateTicket());
    }

    @Override
    public void moneyBet() {
        ticketFeature.setFreebetType(null);
        if(parentView != null) {
            parentView.updateTicketCalculations(calculateTicket());
        }
    }

    /**
     * Applies the type of the GROSS bonus loaded earlier and shows the recalculated ticket.
     */
    @Override
    public void hmb() {
        ticketFeature.setFreebetType(hmb.getPlayableBonusType());
        parentView.updateTicketCalculations(calculateTicket());
    }
}
