/*
 * Starts a pay-in through ColombiaPaymentFeature and passes the returned HTML to the attached
 * View. The view is set in onResume and cleared in onPause and onDestroy, and callbacks drop their
 * result when it is null.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;

public class PayUPresenter {

    private ColombiaPaymentFeature paymentFeature;
    private ApplicationSettingsFeature settingsFeature;
    private View parentView;

    public PayUPresenter(ColombiaPaymentFeature paymentFeature, ApplicationSettingsFeature settingsFeature) {
        this.paymentFeature = paymentFeature;
        this.settingsFeature = settingsFeature;
    }


    public void onResume(View parentView)
    {
        this.parentView = parentView;
    }

    public void onPause()
    {
        this.parentView = null;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    /**
     * Errors are shown using the throwable's own message, which can be null. The stack trace is
     * printed whether or not a view is attached.
     */
    public void submit(double amount, String email) {
        paymentFeature.payinPayU(amount, email).subscribe(html -> {
            if(parentView != null) {
                parentView.openHTML(html);
            }
        }, throwable -> {
            throwable.printStackTrace();
            if(parentView != null) {
                parentView.showError(throwable.getMessage());
            }
        });

    }

    public double getMinAmount() {
        return settingsFeature.getSettings().getPayUMinPayin();
    }


    public interface View {

        void openHTML(String html);

        void showError(String message);

    }

}
