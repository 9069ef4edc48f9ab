/*
 * Drives an account screen by pushing balances, bonuses, vouchers, verification state and
 * responsible-gambling visibility to a View, and by running casino wallet transfers, logout and
 * password re-checks. onResume attaches the View and starts the asynchronous loads. It also
 * registers a login listener that reloads balances. onPause and onDestroy detach it, so every
 * asynchronous callback delivers to the View only while it is still attached. Transfers map server
 * status strings to localized texts through localize. The remaining public methods are synchronous
 * checks over MarketConfig, the application settings and LoginFeature.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.os.Handler;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.OmegaBalance;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.backend.domain.casino.TransferRequest;
import com.cydedor.dto.UserBalance;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.acivities.account.adapter.ActiveBonusItem;
import com.cydedor.ui.acivities.account.vouchers.GlobalVoucherItem;
import com.cydedor.ui.adapters.models.PayinPayoutItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Holds no View until onResume is called, so methods that dereference parentView without a null
 * check must only run while the screen is attached.
 */
public class MyAccountPresenter {

    private LoginFeature loginFeature;

    /**
     * Set by onResume and cleared by onPause and onDestroy; callbacks test it before use because
     * results can arrive after the screen has gone away.
     */
    private View parentView;
    private TicketsFeature feature;
    private PayinFeature payinFeature;
    private PayoutFeature payoutFeature;
    private CasinoFeature casinoFeature;
    private MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;
    private StartApplicationFeature startApplicationFeature;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * Stays false until the asynchronous check in onResume returns true, and is never loaded in
     * markets where isNigeria is false, so isNotNigeriaConfirmedAccount reports true there.
     */
    private boolean isNigeriaUserVerified;
    /**
     * Null until the first voucher load in onResume succeeds; getVouchers iterates this cached
     * list.
     */
    private List<GlobalVoucher> vouchers;

    public MyAccountPresenter(LoginFeature loginFeature, TicketsFeature feature, PayinFeature payinFeature, PayoutFeature payoutFeature, CasinoFeature casinoFeature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature, StartApplicationFeature startApplicationFeature, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.payinFeature = payinFeature;
        this.payoutFeature = payoutFeature;
        this.casinoFeature = casinoFeature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;

        // The responsible-gambling entry is shown when at least one of the four settings is on,
        // and hidden only when all four are off.
        parentView.showResponsibleGambling(
                settingsFeature.getSettings().isDepositLimitEnabled() ||
                        settingsFeature.getSettings().isSelfExcludeEnabled() ||
                        settingsFeature.getSettings().isRealityCheckExist() ||
                        settingsFeature.getSettings().isBettingLimitEnabled());

        // The listener makes any later login change refresh balances through reloadMoney; it is
        // added again on each onResume call.
        loginFeature.addListener(() -> reloadMoney());

        getBonusBalances();

        // The verification flag is fetched only for country id 137, the same test isNigeria uses.
        if (isNigeria())
            loginFeature.isNigeriaUserVerified().subscribe(value -> isNigeriaUserVerified = value, Throwable::printStackTrace);

        // The list is cached even when the View has detached, but the total is only summed and
        // shown while it is attached. For vouchers worth 50 and 25.5 the total is 75.5, formatted
        // by formatPayout and followed by the currency string. An empty list shows nothing.
        loginFeature.getVouchers(null).subscribe(v -> {
            this.vouchers = v;
            if (this.parentView != null) {
                double total = 0;
                for (GlobalVoucher voucher : v) {
                    total += voucher.getVoucherValue();
                }
                if (!v.isEmpty())
                    this.parentView.setVisibilityForVoucherList(moneyInputFormat.formatPayout(total) + this.parentView.getContext().getString(R.string.currency));
            }
        }, Throwable::printStackTrace);

    }

    /**
     * Casino players go through the casino balance call first; everyone else loads the user
     * balance directly with no casino balance.
     */
    public void reloadMoney() {
        if (loginFeature.getUserPlaysCasino())
            loadCasinoBalanceFirst();
        else loadUserBalance(null);
    }

    /**
     * The user balance is loaded only after the casino balance succeeds, so a failure here leaves
     * the displayed balances unchanged. Authentication failures additionally open the login dialog
     * when a View is attached.
     */
    public void loadCasinoBalanceFirst() {
        casinoFeature.getOmegaBalance()
                .subscribe(b -> loadUserBalance(b), e -> {
                    e.printStackTrace();
                    if (e instanceof APIAuthenticationException && parentView != null)
                        parentView.showAuthenticationDialog();
                });
    }

    /**
     * Starts three independent subscriptions: user balances, active bonuses and casino bonuses.
     * Each updates its own part of the View whenever it completes.
     */
    public void loadUserBalance(OmegaBalance omegaBalance) {
        loginFeature.getUserBalances(true, false)
                .subscribe(new DefaultSubscriber<UserBalance>() {
                    @Override
                    public void onNext(UserBalance userBalance) {
                        // A null balance displays "-" and leaves the casino and reservation
                        // amounts untouched. Otherwise each amount is formatted and followed by
                        // the currency code, for example a betting balance formatted as "10.00"
                        // with code "EUR" gives "10.00 EUR".
                        String printBalance = userBalance != null ?
                                String.format("%s %s",
                                        moneyInputFormat.formatPayout(userBalance.getBettingBalance()),
                                        userBalance.getCurrencyCode())
                                : "-";
                        if (parentView != null)
                            parentView.displayBalance(printBalance);
                        if (userBalance != null && parentView != null) {
                            parentView.displayOmegaBalance(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getCasinoTotal()), userBalance.getCurrencyCode()));
                            parentView.displayReservationBalance(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingReserved()), userBalance.getCurrencyCode()));
                        }
                        User user = loginFeature.getCurrentUser();

                        if (parentView != null)
                            parentView.displayUsername(loginFeature.getUsername());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An authentication failure triggers a session validation whose result is
                        // ignored; other errors are left to DefaultSubscriber.
                        if (e instanceof APIAuthenticationException)
                            startApplicationFeature.validateSession().subscribe(new DefaultSubscriber<>());

                    }
                });

        loginFeature.getActiveBonuses()
                // the first bonus in the list is the one currently active
                .doOnNext(r -> {
                    // The status is set before the wheel-option filter, so if the first entry is a
                    // wheel option, no item in the displayed list carries ACTIVE.
                    if (!r.isEmpty())
                        r.get(0).setStatus("ACTIVE");
                })
                .flatMap(Observable::from)
                .filter(activeBonusResponse -> !activeBonusResponse.isWheelOption())
                .map(response -> new ActiveBonusItem(response, moneyInputFormat))
                .toList()
                .subscribe(new BaseSubscriber<List<ActiveBonusItem>>() {

                    @Override
                    public void onNext(List<ActiveBonusItem> activeBonusResponses) {
                        super.onNext(activeBonusResponses);

                        if (parentView != null)
                            parentView.displayActiveBonuses(activeBonusResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Casino bonus info is forwarded as received; errors are only printed.
        loginFeature.getOmegaBonuses()
                .subscribe(bonuses -> {
                    if (parentView != null) parentView.presentOmegaBonusInfo(bonuses);
                }, Throwable::printStackTrace);
    }


    /**
     * Needs an attached View for its Context; the same holds for getPayoutMethodsAvailable.
     */
    public ArrayList<PayinPayoutItem> getPayinMethodsAvailable() {
        return payinFeature.getPayinMethodsAvailable(parentView.getContext());
    }

    public ArrayList<PayinPayoutItem> getPayoutMethodsAvailable() {
        return payoutFeature.getPayoutMethodsAvailable(parentView.getContext());
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Topic registration is stopped and cleared before the logout request. The local database is
     * cleared immediately, without waiting for the logout response. If logout returns null, no
     * request is subscribed but the database is still cleared.
     */
    public void logout(Context applicationContext) {
        TopicRegistrationService.stopTopicService(applicationContext, loginFeature.getIdentityNumber());
        TopicRegistrationService.unsubscribeEverything(applicationContext);
        Observable<String> observable = loginFeature.logout();
        if (observable != null)
            observable.subscribe(mesaage -> {
                if (parentView != null) {
                    ((WolfgangApplication) parentView.getContext().getApplicationContext()).getLifeCycleListener().cancelTimer();
                    parentView.logoutMessage(mesaage);
                }
            }, e -> e.printStackTrace());
        feature.clearDatabase();
    }

    /**
     * Builds a request with the given amount and the market currency converted to ISO form, then
     * calls casinoFeature.transferFromOmegaToMozzart without validating the session first. Errors
     * are handled in order: expiry, a TransactionError whose message is localized, authentication
     * (dialog), and anything else, which is reported to Crashlytics before the generic error is
     * shown.
     */
    public void transferFromMozzartToOmega(double value) {
        TransferRequest request = new TransferRequest();
        request.setAmount(value);
        request.setCurrency(casinoFeature.convertToISOCurrency(marketConfig.getCurrency()));
        casinoFeature.transferFromOmegaToMozzart(request)
                .subscribe(s -> {
                    // new Handler() binds to the Looper of the thread running this callback, and
                    // the cached balances are reset 2000 ms later.
                    new Handler().postDelayed(() -> loginFeature.resetUserBalances(), 2000);
                    if (parentView != null)
                        parentView.showTransactionStatus(localize(s));
                }, e -> {
                    if (e instanceof CasinoFeature.TransactionExpiredException) {
                        if (parentView != null) parentView.transactionExpired();
                    } else if (e instanceof CasinoFeature.TransactionError) {
                        if (parentView != null)
                            parentView.transactionError(localize(e.getMessage()));
                    } else {
                        if (e instanceof APIAuthenticationException) {
                            e.printStackTrace();
                            if (parentView != null)
                                parentView.showAuthenticationDialog();
                        } else {
                            e.printStackTrace();
                            CrashlyticsWrapper.logException(e);
                            if (parentView != null)
                                parentView.showError();
                        }
                    }
                });
    }

    private boolean allowDeactivateBonus() {
        // True for every groupation id except 1, the one isSerbia matches, so bonus deactivation
        // is never offered there.
        return marketConfig.getGroupationId() != 1;
    }

    /**
     * Runs in sequence: validate the session, fetch the casino bonuses, then either ask the View
     * to deactivate them or transfer. With two active bonuses in groupation 6 the View gets
     * deactivateBonuses and no transfer is made. With the same bonuses in groupation 1, or with no
     * bonuses, the request goes to casinoFeature.transferFromMozzartToOmega.
     */
    public void transferFromOmegaToMozzart(double value) {
        startApplicationFeature.validateSession()
                .subscribe(response -> {
                    loginFeature.getOmegaBonuses()
                            .subscribe(bonuses -> {
                                if (!bonuses.isEmpty() && allowDeactivateBonus()) {
                                    if (parentView != null) parentView.deactivateBonuses(bonuses);
                                } else {
                                    TransferRequest request = new TransferRequest();
                                    request.setAmount(value);
                                    request.setCurrency(casinoFeature.convertToISOCurrency(marketConfig.getCurrency()));
                                    casinoFeature.transferFromMozzartToOmega(request)
                                            .subscribe(s -> {
                                                new Handler().postDelayed(() -> loginFeature.resetUserBalances(), 2000);
                                                if (parentView != null)
                                                    parentView.showTransactionStatus(localize(s));
                                            }, e -> {
                                                if (e instanceof CasinoFeature.TransactionExpiredException) {
                                                    if (parentView != null)
                                                        parentView.transactionExpired();
                                                } else if (e instanceof CasinoFeature.TransactionError) {
                                                    if (parentView != null)
                                                        parentView.transactionError(localize(e.getMessage()));
                                                } else {
                                                    // This branch has no authentication case, so
                                                    // authentication failures from the transfer call end
                                                    // here as a generic error.
                                                    e.printStackTrace();
                                                    CrashlyticsWrapper.logException(e);
                                                    if (parentView != null)
                                                        parentView.showError();
                                                }
                                            });
                                }
                            }, Throwable::printStackTrace);
                }, e -> {
                    // Any session validation failure is treated as needing re-authentication.
                    e.printStackTrace();
                    if (parentView != null) parentView.showAuthenticationDialog();
                });
    }

    /**
     * Requires an attached View for string lookup. Only the three listed status codes get specific
     * texts; any other message, such as an unexpected server code, falls back to the generic error
     * string.
     */
    private String localize(String message) {
        logAnswers(message);

        switch (message) {
            case "SUCCESSFULLY_RESOLVED":
                return parentView.getContext().getString(R.string.success_payin);
            case "MOZZART_WALLET_INSUFFICIENT_FUNDS":
                return parentView.getContext().getString(R.string.mozzart_insufficient);
            case "OMEGA_WALLET_INSUFFICIENT_FUNDS":
                return parentView.getContext().getString(R.string.omega_insufficient);
        }
        return parentView.getContext().getString(R.string.error);
    }

    private void logAnswers(String message) {
    }

    public void getVisibility() {
        parentView.showCasino(settingsFeature.getSettings().isShowCasino());
    }

    /**
     * True only when the setting allows it and the country id is none of 153, 17 or 1; for example
     * country 280 with the setting on returns true.
     */
    public boolean showLucky() {
        return settingsFeature.getSettings().isShowLucky() &&
                marketConfig.getCountryId() != 153 &&
                marketConfig.getCountryId() != 17 &&
                marketConfig.getCountryId() != 1;
    }

    public boolean canEditAccount() {
        // Editing is blocked once the user's new-status verification flag is set, and always for
        // country id 280.
        return !loginFeature.isUserVerifiedNewStatusFlag() && marketConfig.getCountryId() != 280;
    }

    public void performLogin(Context applicationContext, final String password) {
        // Re-authenticates with the stored username and the entered password. On success the
        // password is handed back to the View; any error is reported as an unconfirmed password.
        loginFeature.performLogin(applicationContext, loginFeature.getUsername(), password, false, null)
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        if (parentView != null) parentView.passwordConfirmed(password);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (parentView != null) parentView.passwordNotConfirmed();
                    }
                });
    }

    public boolean isSerbia() {
        return marketConfig.getGroupationId() == 1;
    }

    public boolean hasUploadDocument() {
        // Always false for groupation 8 and country 35. Otherwise it is true when the new-status
        // verification flag is unset, or in groupation 6 when the user is not yet verified. For
        // example, groupation 6 with the flag set but not verified gives true.
        return !isGermania() && (!loginFeature.isUserVerifiedNewStatusFlag() ||
                (isBosnia() && !loginFeature.isUserVerified())) && !isColombia();
    }

    public boolean isPayoutAvailable() {
        // Payout is gated on verification only for country id 113; every other country always
        // allows it.
        if (marketConfig.getCountryId() == 113)
            return loginFeature.isUserVerified();
        return true;
    }

    public boolean isBosnia() {
        return marketConfig.getGroupationId() == 6;
    }

    public boolean userNotConfirmedAccount() {
        // Applies only to groupation id 1; other groupations never report an unconfirmed account
        // here.
        return marketConfig.getGroupationId() == 1 && !loginFeature.isUserConfirmedAccount();
    }

    public boolean isNotColombiaConfirmedAccount() {
        return loginFeature.isColombiaNotConfirmedAccount() && isColombia();
    }

    public boolean isNotNigeriaConfirmedAccount() {
        return !isNigeriaUserVerified;
    }

    public boolean isNigeria() {
        return marketConfig.getCountryId() == 137;
    }

    public void deactivate(long bonusId) {
        // After a successful cancel, balances are reloaded through reloadMoney so the View
        // reflects the removed bonus; failures are only printed.
        loginFeature.cancelOmegaBonus(bonusId)
                .subscribe(response -> {
                    reloadMoney();
                }, Throwable::printStackTrace);
    }

    public String getCurrency() {
        return marketConfig.getCurrency();
    }

    public boolean isColombia() {
        return marketConfig.getCountryId() == 35;
    }

    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }

    private void getBonusBalances() {
        // A null list is skipped. The loop stops as soon as the View detaches, leaving later
        // entries unshown. Only "NET" and "GROSS" types are displayed, each through its own View
        // method.
        loginFeature.getFreebetBonus().subscribe(bonus -> {
            for (int i = 0; bonus != null && i < bonus.size(); i++) {
                if (parentView == null)
                    return;
                if ("NET".equals(bonus.get(i).getPlayableBonusType()))
                    parentView.showNetoBonusInfo(bonus.get(i));
                if ("GROSS".equals(bonus.get(i).getPlayableBonusType()))
                    parentView.showBrutoBonusInfo(bonus.get(i));
            }
        }, Throwable::printStackTrace);

    }

    public boolean isGhana() {
        return marketConfig.getGroupationId() == 17;
    }

    public String getEditDataUrl() {
        return settingsFeature.getSettings().getEditDataUrl();
    }

    public boolean hasPromoCode() {
        return settingsFeature.getSettings().getIsPromoCodeEnabled();
    }

    /**
     * Wraps each voucher cached by the last successful load in onResume into a display item that
     * shares the presenter's money format.
     */
    public List<GlobalVoucherItem> getVouchers() {
        List<GlobalVoucherItem> vouchersList = new ArrayList<>();
        for (GlobalVoucher voucher : vouchers) {
            vouchersList.add(new GlobalVoucherItem(moneyInputFormat, voucher));
        }
        return vouchersList;
    }

    /**
     * Implemented by the account screen. getContext supplies string resources and the application
     * object, so the View must return a live Context while attached.
     */
    public interface View extends AuthUIComponent.AuthView {

        void displayBalance(String value);

        void displayOmegaBalance(String value);

        void displayReservationBalance(String value);

        void transactionExpired();

        void transactionError(String status);

        void showTransactionStatus(String message);

        Context getContext();

        void displayActiveBonuses(List<ActiveBonusItem> activeBonusResponses);

        void displayUsername(String username);

        void passwordConfirmed(String password);

        void passwordNotConfirmed();

        void showCasino(boolean showCasino);

        void deactivateBonuses(ArrayList<OmegaBonusInfo> bonuses);

        void presentOmegaBonusInfo(ArrayList<OmegaBonusInfo> bonuses);

        void showError();

        void showNetoBonusInfo(PlayerPlayableBonusDTO bonus);

        void showBrutoBonusInfo(PlayerPlayableBonusDTO bonus);

        void setVisibilityForVoucherList(String s);

        void logoutMessage(String message);

        void showResponsibleGambling(boolean show);
    }
}
