/*
 * Submits a payment with a reCAPTCHA object and payer details through IPayFeature and reports the
 * outcome to an attached view. Limits and currency are read straight from the feature. The view is
 * set in onResume and cleared in onDestroy, and both result callbacks skip UI work while it is
 * null.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.financialtransactions.IPayResponse;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.IPayFeature;

public class IPayPresenter {

    private View view;
    private IPayFeature feature;
    private ApplicationSettingsFeature settingsFeature;

    public IPayPresenter(IPayFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }

    public interface View extends AuthUIComponent.AuthView {
        void showError();
        void showResponse(String url);
    }

    public void continuePayment(ReCaptchaDTO reCaptchaDTO,double amount, String firstName, String lastName, String email) {
        // Both overrides call DefaultSubscriber's own handler before doing their own work.
        feature.continuePayment(reCaptchaDTO,amount, firstName, lastName, email).subscribe(new DefaultSubscriber<IPayResponse>() {
            @Override
            public void onNext(IPayResponse iPayResponse) {
                super.onNext(iPayResponse);
                // Like onError, the view is only updated while it is still attached.
                if (view != null) {
                    // The response status is passed to showResponse, whose parameter is named url.
                    view.showResponse(iPayResponse.getStatus());
                }
                // The response is logged even when no view is attached.
                Dump.info(iPayResponse.toString());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // An authentication failure opens the AuthView login dialog; any other error
                    // shows the generic error.
                    if (e instanceof APIAuthenticationException) {
                        view.showAuthenticationDialog();
                    } else {
                        view.showError();
                    }
                }
            }
        });
    }

    public double getMinimumPayin() {
        return feature.getMinimumPayin();
    }

    public double getMaximumPayin() {
        return feature.getMaximumPayin();
    }

    public String getCurrency() {
        return feature.getCurrency();
    }

    /**
     * Reads the casino wagering bonus flag from application settings.
     */
    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }
}
