/*
 * Sends a Skrill payout request and computes the tax shown for a payout amount, passing each
 * result to a view. The view is attached in onResume and cleared in onDestroy, and the
 * asynchronous callbacks drop results that arrive while no view is attached. The minimum payout is
 * read straight from the application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.TaxItem;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class SkrillPayoutPresenter {

    private SkrillFeature feature;
    private SafechargeFeature safechargeFeature;
    private SkrillPayoutPresenter.View parentView;
    private final ApplicationSettingsFeature settingsFeature;

    public SkrillPayoutPresenter(SkrillFeature feature, SafechargeFeature safechargeFeature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.safechargeFeature = safechargeFeature;
        this.settingsFeature = settingsFeature;
    }

    public void submit(String account, double amount) {
        // The emitted value is a string resource id. Only the success reservation message reports
        // success; any other id is shown but reported as a failure.
        feature.skrillPayout(account, amount).subscribe(integer -> {
            if (parentView == null || integer == null) return;

            parentView.showResponse(integer);
            parentView.report(integer == R.string.success_skrill_reservation);

        }, e -> {
            if (e instanceof APIAuthenticationException) {
                if (parentView != null) {
                    parentView.showAuthenticationDialog();
                }

            } else if(parentView != null) {
                CrashlyticsWrapper.logException(e);
                parentView.showError();
            }

            if(parentView != null) {
                parentView.report(false);
            }
        });
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onDestroy(){
        this.parentView = null;
    }

    public double getMinimumPayout() {
        return this.settingsFeature.getSettings().getSkrillPayoutMinimum();
    }

    /**
     * Does nothing when no Safecharge feature was supplied. A failed tax request is only printed,
     * and the view is not updated.
     */
    public void getTaxOut(double amountOut) {
        if(safechargeFeature != null) {
            safechargeFeature.getSafechargePayoutTaxLimits().subscribe(responseDto -> {
                double tax = 0;

                if(responseDto != null) {
                    // first matching bracket: gross amount grossed up by its tax percentage
                    for (TaxItem taxitem : responseDto.getTaxList()) {
                        if (amountOut >= taxitem.getAmount()) {
                            // For example, threshold 1000, bruto 50, 30 percent and amountOut 1100
                            // give 50 + 100 / 0.7 = 192.857..., which rounds below to 192.86.
                            tax += taxitem.getBruto() + (amountOut - taxitem.getAmount()) / ((100d - taxitem.getTaxPercent()) / 100d);
                            break;
                        }
                    }

                    // Rounds to two decimals. A null response or no matching bracket leaves tax at
                    // 0.
                    tax = tax * 100d;
                    tax = Math.round(tax);
                    tax = tax / 100d;
                }

                if(parentView != null) {
                    parentView.presentTaxAndAmouont(amountOut, tax);
                }
            }, Throwable::printStackTrace);
        }
    }

    public interface View extends AuthUIComponent.AuthView {
        void showResponse(int message);
        void report(boolean isSuccess);
        void showError();
        void presentTaxAndAmouont(double amountOut, double tax);
    }
}
