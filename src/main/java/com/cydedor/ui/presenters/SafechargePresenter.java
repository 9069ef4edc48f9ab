/*
 * Drives a card-payment screen that either deposits (pay-in) or withdraws (payout) money. It also
 * shows the minimum amounts and computes the gross amount for a payout from a tiered tax table.
 * setMode chooses the direction and should be called before submit and getValidMinAMount, since
 * both branch on it and it starts as false, meaning payout. The view is held between onResume and
 * onDestroy, and the asynchronous callbacks check it for null, so results that arrive after
 * detachment are dropped.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.TaxItem;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SafechargeFeature;

public class SafechargePresenter {

    private LoginFeature loginFeature;
    private View parentView;
    private SafechargeFeature feature;
    /**
     * Set only by setMode; false, the default, sends submit to payout and picks the payout
     * minimum.
     */
    private boolean isPayin;
    private final ApplicationSettingsFeature settingsFeature;
    private MarketConfig marketConfig;

    public SafechargePresenter(LoginFeature loginFeature, SafechargeFeature feature, ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
    }

    public void onResume(View parentView){
        this.parentView = parentView;
    }

    public void onDestroy(){
        this.parentView = null;
    }



    public void submit(double amount, String reference) {
        // With a live session the request goes to pay-in or payout by mode; otherwise the view is
        // asked to reauthenticate and no request is made.
        if (loginFeature.isSessionAlive()) {
            if (isPayin){
                // Pay-in passes the caller's reference, and on success gives the returned redirect
                // URL to the view before reporting.
                feature.safechargePayin(amount, reference).subscribe(s -> {
                    if (parentView != null){
                        parentView.showSuccesResponse(s);
                        parentView.report(true);
                    }
                }, throwable -> {
                    if (throwable instanceof APIAuthenticationException) {
                        if (parentView != null)
                            parentView.showAuthenticationDialog();
                    } else if (throwable instanceof SafechargeFeature.SafeChargeException) {
                        if (parentView != null)
                            parentView.showResponse(((SafechargeFeature.SafeChargeException) throwable).getErrorCode());
                    }
                    else
                        throwable.printStackTrace();

                    // Reported after every pay-in failure, whatever its type, so the view sees the
                    // attempt end whether or not a message was shown.
                    if (parentView != null)
                        parentView.report(true);
                });
            } else {
                // Unlike pay-in, this dereferences parentView right away without a null check,
                // so it assumes a resumed view when the request starts.
                feature.safechargePayout(amount, parentView.getContext()).subscribe(s -> {
                    // Payout success only shows the response; unlike pay-in it never calls report.
                    if (parentView != null)
                        parentView.showSuccesResponse(s);
                }, throwable -> {
                    if (throwable instanceof APIAuthenticationException) {
                        if (parentView != null)
                            parentView.showAuthenticationDialog();
                    } else if (throwable instanceof SafechargeFeature.SafeChargeException) {
                        if (parentView != null) {
                            SafechargeFeature.SafeChargeException e = ((SafechargeFeature.SafeChargeException) throwable);
                            // A non-empty server message wins over the numeric code, so the view
                            // shows text when some was sent and the code otherwise.
                            if (!TextUtils.isEmpty(e.getErrorMessage())) {
                                parentView.showMessage(e.getErrorMessage());
                            } else {
                                parentView.showResponse(e.getErrorCode());
                            }
                        }
                    }
                    else
                        throwable.printStackTrace();
                });
            }
        } else
            parentView.showAuthenticationDialog();
    }

    public void setMode(boolean isPayin) {
        this.isPayin = isPayin;
    }

    public interface View extends AuthUIComponent.AuthView{
        void showSuccesResponse(String redirectUrl);
        void showResponse(int code);
        void showMessage(String message);
        Context getContext();
        void report(boolean isPayin);
        void presentTaxAndAmouont(double amount, double taxValue);
        void enableRomaniaTax(double taxProcent);
    }

    public double getValidMinAMount(){
        if (isPayin)
            return settingsFeature.getSettings().getMinSafechargePayin();
        return settingsFeature.getSettings().getMinSafechargePayout();
    }

    public boolean isTaxOutVisible(){
        return settingsFeature.getSettings().isPayoutTaxInfoTextVisible();
    }

    /**
     * Asks whether the Romanian tax is active; the answer arrives asynchronously through
     * enableRomaniaTax, and only when the tax is active.
     */
    public void requestRomanianTax(){

        feature.getRomanianTaxAmount().subscribe(response -> {
            if (parentView != null && response.getIsActive()){
                parentView.enableRomaniaTax(response.getParamValue());
            }
        },  throwable -> throwable.printStackTrace());
    }

    /**
     * Fetches the payout tax tiers asynchronously and sends the requested amount with its gross
     * equivalent, rounded to cents, to the view.
     */
    public void getTaxOut(double amount) {
        if (feature != null)
        feature.getSafechargePayoutTaxLimits().subscribe(taxLimitResponse -> {
                double bruto = 0;
                if (taxLimitResponse != null) {
                    // The first tier in list order whose threshold the amount reaches is used and
                    // the loop stops, so the list order decides the bracket; with no match or a
                    // null response the gross stays 0.
                    for (TaxItem item : taxLimitResponse.getTaxList()) {
                        if (amount >= item.getAmount()) {
                            double div = amount - item.getAmount();
                            double oneProcent = (100- item.getTaxPercent()) / 100;
                          // Grosses up the part above the threshold so that what remains after the
                          // tier percent is taken is that part: amount 150, threshold 100, tier
                          // gross 110, percent 10 gives 110 + 50 / 0.9 = 165.555…, sent as 165.56.
                          bruto = item.getBruto() + (div / oneProcent);
                            break;
                        }
                    }
                }
                if (parentView != null)
                    parentView.presentTaxAndAmouont(amount, Math.round(bruto * 100)/100.0);
            }, throwable -> throwable.printStackTrace());
    }

    public boolean isGermany(){
        // True only when the logged-in user's country id equals 65.
        return loginFeature.getUserCountryId() == 65;
    }

    public String getCurrency(){
        return marketConfig.getCurrency();
    }

    public boolean hasCasinoWageringBonus()
    {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }
}
