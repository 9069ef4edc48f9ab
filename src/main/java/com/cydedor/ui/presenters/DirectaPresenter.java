/*
 * Starts Directa payins and payouts and reports the outcome through an attached View. setPayinMode
 * picks the direction, which selects both the minimum amount read from settings and the request
 * that submit sends. Successful replies either open a redirect URL or show status text; failures
 * are mapped to localized strings taken from the View's context. The View is held from onResume
 * until onPause or onDestroy, and callbacks do nothing while it is absent.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.PayoutDirectaResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.ui.features.ColombiaPaymentFeature;

public class DirectaPresenter {

    private ColombiaPaymentFeature paymentFeature;
    private ApplicationSettingsFeature settingsFeature;
    /**
     * Defaults to false, so submit performs a payout until setPayinMode(true) is called.
     */
    private boolean payinMode;
    private MoneyInputFormat moneyInputFormat;

    private View parentView;

    public interface View {
        void openURL(String url);
        void showError(String error);
        Context getContext();
    }

    public DirectaPresenter(ColombiaPaymentFeature paymentFeature, ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat) {
        this.paymentFeature = paymentFeature;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        onPause();
    }

    /**
     * Reads the payin or payout minimum from the current settings on each call, following
     * payinMode.
     */
    public double getMinAmount() {
        return payinMode? settingsFeature.getSettings().getDirectaMinPayin(): settingsFeature.getSettings().getDirectaMinPayout();
    }

    public void setPayinMode(boolean payinMode) {
        this.payinMode = payinMode;
    }

    /**
     * Payin sends the amount with the PIN; payout sends only the amount.
     */
    public void submit(double amount, String pin) {
        if(payinMode) {
            paymentFeature.payinDirecta(amount, pin)
                    .subscribe(payinDirectaResponse -> {
                        if(parentView != null) {
                            // A redirect URL is opened only when the status is exactly "OK"; with
                            // a URL and any other status nothing is shown. Without a URL, a
                            // non-empty status is shown as the error.
                            if(!TextUtils.isEmpty(payinDirectaResponse.getRedirectURL())) {
                                if("OK".equals(payinDirectaResponse.getStatus()))
                                    parentView.openURL(payinDirectaResponse.getRedirectURL());
                            } else if(!TextUtils.isEmpty(payinDirectaResponse.getStatus())) {
                                parentView.showError(payinDirectaResponse.getStatus());
                            }
                        }
                    }, error -> {
                        error.printStackTrace();
                        if (parentView != null) {
                            // Any payin failure shows the generic communication error.
                            parentView.showError(parentView.getContext().getString(R.string.error_communication));
                        }
                    });
        } else {
            paymentFeature.payoutDirecta(amount)
                    .subscribe(payinDirectaResponse -> {
                        if(parentView != null) {
                            // A returned URL is opened whatever the status; otherwise the status
                            // and the error message are each shown when non-empty, so two errors
                            // may appear one after the other.
                            if(!TextUtils.isEmpty(payinDirectaResponse.getRedirectUrl())) {
                                parentView.openURL(payinDirectaResponse.getRedirectUrl());
                            } else {
                                if (!TextUtils.isEmpty(payinDirectaResponse.getStatus())) {
                                    parentView.showError(payinDirectaResponse.getStatus());
                                }

                                if (!TextUtils.isEmpty(payinDirectaResponse.getErrorMessage())) {
                                    parentView.showError(payinDirectaResponse.getErrorMessage());
                                }
                            }
                        }
                    }, error -> {
                        error.printStackTrace();
                        if (parentView != null) {
                            // API errors carry a payout response in their body, whose status
                            // chooses a message filled with the reservation limit formatted as
                            // input and the currency string. A body with none of the three
                            // statuses shows nothing, an unreadable body shows the generic error,
                            // and non-API failures show the communication error.
                            if (error instanceof APIException) {
                                PayoutDirectaResponse payoutDirectaResponse = ((APIException) error).getErrorBody(PayoutDirectaResponse.class);
                                if (payoutDirectaResponse != null) {
                                    String currency = parentView.getContext().getString(R.string.currency);
                                    if ("PAYOUT_LIMIT_REACHED".equals(payoutDirectaResponse.getStatus())) {
                                        parentView.showError(parentView.getContext().getString(
                                                R.string.directa_payout_limit_reached,
                                                moneyInputFormat.formatInput(payoutDirectaResponse.getReservationLimit()), currency));
                                    }

                                    if ("DAILY_PAYOUT_LIMIT_REACHED".equals(payoutDirectaResponse.getStatus())) {
                                        parentView.showError(parentView.getContext().getString(
                                                R.string.directa_daily_payout_limit_reached,
                                                moneyInputFormat.formatInput(payoutDirectaResponse.getReservationLimit()), currency));
                                    }

                                    if ("ACTIVE_RESERVATIONS_LIMIT_REACHED".equals(payoutDirectaResponse.getStatus())) {
                                        parentView.showError(parentView.getContext().getString(R.string.directa_active_reservatons_limit_reached));
                                    }

                                } else {
                                    parentView.showError(parentView.getContext().getString(R.string.error));
                                }
                            } else {
                                parentView.showError(parentView.getContext().getString(R.string.error_communication));
                            }
                        }
                    });
        }
    }
}
