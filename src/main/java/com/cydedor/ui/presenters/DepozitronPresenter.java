/*
 * Runs a two-step payout: submit checks the amount against balance plus tax and requests an init
 * response, then setLocation pays out at a chosen location using the access token kept from that
 * response. onResume attaches the View, loads the tax percentage and the betting balance into
 * fields, and asks for the secret question; submit's check relies on those fields having loaded.
 * Server message and status strings are mapped to View calls, and each callback that uses the View
 * skips it once onPause or onDestroy has cleared it.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.DepozitronBU;
import com.cydedor.dto.DepozitronInitResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.features.DepozitronFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VoucherPayinService;

import java.util.List;

public class DepozitronPresenter {

    /**
     * Init response from the last submit; cleared at the start of each submit and set only when a
     * reply arrives with a View attached, so setLocation needs a completed submit first.
     */
    private DepozitronInitResponse savedResponse;
    private final ApplicationSettingsFeature settingsFeature;
    private final LoginFeature loginFeature;
    private final DepozitronFeature feature;
    private final VoucherPayinService voucherPayinService;

    private View parentView;
    /**
     * Tax as a percentage, taken from the "310" entry of the voucher tax map; stays 0 until that
     * load succeeds.
     */
    private double taxAmount = 0;
    /**
     * Betting balance loaded in onResume; while it and the tax are both still 0, submit rejects
     * any non-negative amount.
     */
    private double myBalance = 0;

    public interface View {
        void showSecretQuestion(String question);
        void minAmountError(double amount);
        void showAmountError(double amount);
        void showMessage(String message);
        void openURL(String url);
        void setProgressVisibility(boolean visible);
        void showNetworkError();
        void showList(List<DepozitronBU> depozitronBUS);
        void showInvalidAmount();
        void showLoginError();
        void openLogin();
        void wrongSecretAnswer();
        void showSuccessMessage(String code, String locationName);
    }

    public DepozitronPresenter(ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature,
                               DepozitronFeature feature, VoucherPayinService service) {
        this.settingsFeature = settingsFeature;
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.voucherPayinService = service;
    }

    public void onResume(View view) {
        this.parentView = view;

        loadTaxAmount();
        if(hasSecretQuestion())
            loginFeature.getSecretQuestion().subscribe(s -> {
                if (parentView != null) {
                    parentView.showSecretQuestion(s);
                }
            }, throwable -> {
                throwable.printStackTrace();
                if(throwable instanceof APIAuthenticationException && parentView != null) {
                    parentView.showLoginError();
                }
            });

        loginFeature.getUserBalances(false, false)
                .subscribe(balance -> myBalance = balance.getBettingBalance(), error -> error.printStackTrace());
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        onPause();
    }

    public void submit(final double amount, String answer, boolean isMinAmountSmall) {
        savedResponse = null;
        // Rejects when the amount plus its tax reaches the balance and reports floor(balance −
        // balance × tax / 100). Example: tax 10, balance 100, amount 95 gives 1.1 × 95 = 104.5 ≥
        // 100, so the View is told floor(100 − 10) = 90.
        if((taxAmount/100 + 1) * amount >= myBalance) {
            parentView.showAmountError(Math.floor(myBalance - myBalance * taxAmount/100));
            return;
        }
        // Progress is only shown after the balance check passes; the rejection path returns
        // without toggling it.
        parentView.setProgressVisibility(true);

        feature.payoutInitDepozitron(amount, answer, isMinAmountSmall)
                .subscribe(response -> {
                    if(parentView != null) {
                        parentView.setProgressVisibility(false);
                        savedResponse = response;
                        // A URL takes priority over every message; the message strings are checked
                        // next, and only then the status for an expired session. Anything
                        // unmatched is shown as a network error.
                        if(!TextUtils.isEmpty(response.getUrl())) {
                            parentView.openURL(response.getUrl());
                        } else if("SECRET_ANSWER_MATCH".equals(response.getMessage()) || "SUCCESS".equals(response.getMessage())) {
                            parentView.showList(response.getLocations());
                        } else if("ERROR_INVALID_AMOUNT".equals(response.getMessage())) {
                            parentView.showInvalidAmount();
                        } else if( "SECRET_ANSWER_NOT_MATCH".equals(response.getMessage())) {
                            parentView.wrongSecretAnswer();
                        } else if( "ERROR_INVALID_SESSION".equals(response.getStatus())) {
                            parentView.openLogin();
                        } else {
                            parentView.showNetworkError();
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    if(parentView != null) {
                        parentView.setProgressVisibility(false);
                        parentView.showNetworkError();
                    }
                });


    }

    /**
     * Uses the access token from savedResponse, so it must follow a submit whose reply was stored.
     * On MIN_AMOUNT the reported minimum is 1 when isMinAmountSmall is set, otherwise 10.
     */
    public void setLocation(DepozitronBU bu, double amount, boolean isMinAmountSmall) {
        feature.payoutDepozitron(bu.getId(), amount, savedResponse.getAccess_token())
                .subscribe(response -> {
                    if(parentView != null) {
                        if("ERROR_INVALID_SESSION".equals(response.getMessage())) {
                            parentView.openLogin();
                        } else if("MIN_AMOUNT".equals(response.getMessage())) {
                            parentView.minAmountError(isMinAmountSmall? 1: 10);
                        } else if("EXCESSIVE_AMOUNT".equals(response.getMessage())) {
                            parentView.showMessage(response.getAmountWithTax());
                        } else if( "SECRET_ANSWER_NOT_MATCH".equals(response.getMessage())) {
                            parentView.wrongSecretAnswer();
                        } else if( "SUCCESS".equals(response.getMessage())) {
                            // Reports the returned code together with the name of the first
                            // location in the response.
                            parentView.showSuccessMessage(response.getCode(), response.getLocations().get(0).getName());
                        }else {
                            parentView.showMessage(response.getMessage());
                        }
                    }

                }, error -> {
                    error.printStackTrace();
                    if(parentView != null) {
                        parentView.setProgressVisibility(false);
                        parentView.showNetworkError();
                    }
                });
    }

    /**
     * Reads the tax from the "310" key of the loaded map; errors are printed and leave the
     * previous value in place.
     */
    public void loadTaxAmount() {
        voucherPayinService.loadBosnaSMSVoucherTaxAmounts()
                .subscribe(map -> taxAmount = map.get("310").doubleValue(),
                        error -> error.printStackTrace());
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public boolean hasSecretQuestion() {
        return true;
    }
}
