/*
 * Starts a SafetyPay deposit for a ticket and turns the server's answer into an opened URL or an
 * error on the view. The view is attached in onResume and detached in both onPause and onDestroy,
 * and the minimum deposit comes straight from application settings.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;

public class SafetyPayPresenter {

    private ColombiaPaymentFeature paymentFeature;
    private View parentView;
    private ApplicationSettingsFeature settingsFeature;

    public SafetyPayPresenter(ColombiaPaymentFeature paymentFeature, ApplicationSettingsFeature settingsFeature) {
        this.paymentFeature = paymentFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void submit(double amount, String ticketId) {
        paymentFeature.payinSafetyPay(amount, ticketId).subscribe(payinSafetyPayResponse -> {
            // Fields are checked in a fixed order (error message, then redirect URL, then status
            // text), and only the first non-empty one is acted on; a response with all three empty
            // changes nothing.
            if (parentView != null)
                if (!TextUtils.isEmpty(payinSafetyPayResponse.getErrorMessage()))
                    parentView.showError(payinSafetyPayResponse.getErrorMessage());
                else if (!TextUtils.isEmpty(payinSafetyPayResponse.getRedirectURL())){
                    // A redirect starting with "AND" is neither opened nor reported.
                    if (!payinSafetyPayResponse.getRedirectURL().startsWith("AND"))
                        parentView.openURL(payinSafetyPayResponse.getRedirectURL());
                }
                else if (!TextUtils.isEmpty(payinSafetyPayResponse.getStatus()))
                    parentView.showError(payinSafetyPayResponse.getStatus());
        }, throwable -> {
            throwable.printStackTrace();
            if (parentView != null){
                // Any request failure shows the generic communication error text from resources.
                parentView.showError(parentView.getContext().getString(R.string.error_communication));
            }
        });
    }

    public double getMinAmount(){
        return settingsFeature.getSettings().getSafetyPayMinPayin();
    }

    public interface View {
        Context getContext();
        void openURL(String url);
        void showError(String message);
    }
}
