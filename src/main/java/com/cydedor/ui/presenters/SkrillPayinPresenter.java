/*
 * Starts a Skrill deposit: it first revalidates the session, then asks the feature for a payin
 * response and hands it to the view to open. The view is attached in onResume and cleared in
 * onDestroy, and every callback checks it for null. Minimum amount, currency and the
 * casino-wagering flag are read synchronously, while the administrative tax check answers later
 * through enableAdministrativeTax.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class SkrillPayinPresenter {


    protected StartApplicationFeature startApplicationFeature;
    private SkrillFeature feature;
    protected View parentView;
    protected final ApplicationSettingsFeature settingsFeature;
    private MarketConfig marketConfig;

    public SkrillPayinPresenter(StartApplicationFeature startApplicationFeature, SkrillFeature feature, ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
        this.startApplicationFeature = startApplicationFeature;
        this.feature = feature;
        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
    }


    public void submit(String email,
                       double payinAmount,
                       String userNamePrefill,
                       String custom2) {
      // The payin request is made only after session validation succeeds; a validation failure is
      // printed and shown as an authentication prompt.
      startApplicationFeature.validateSession()
                .subscribe(user -> {
                    feature.skrillPayin(email, payinAmount, userNamePrefill, custom2).subscribe(s -> {
                        // A null response is ignored, so the view opens nothing.
                        if (parentView != null)
                            if (s != null)
                                parentView.openUrl(s);
                    }, throwable -> {
                        if (throwable instanceof APIAuthenticationException) {
                            if (parentView != null)
                                parentView.showAuthenticationDialog();
                        } else if (throwable instanceof SkrillFeature.SkrillException) {
                            // For a Skrill error the view shows the exception's resource id and
                            // gets report(true); other errors that aren't authentication ones are
                            // printed, sent to Crashlytics and shown as a generic error, but only
                            // while a view is attached.
                            if (parentView != null){
                                int resId = ((SkrillFeature.SkrillException) throwable).getResId();
                                parentView.showResponse(resId);
                                parentView.report(true);
                            }
                        } else {
                            if (parentView != null){
                                throwable.printStackTrace();
                                CrashlyticsWrapper.logException(throwable);
                                parentView.showError();
                            }
                        }
                        // Runs after every payin failure, so a Skrill error reaches report twice,
                        // first with true and then with false.
                        if (parentView != null)
                            parentView.report(false);
                    });
                }, throwable -> {
                    throwable.printStackTrace();
                    if (parentView != null)
                        parentView.showAuthenticationDialog();
                });

    }

    public void onResume(View parentView){
        this.parentView = parentView;
    }

    public void onDestroy(){
        this.parentView = null;
    }

    public interface View  extends AuthUIComponent.AuthView{
        void showResponse(int code);
        void openUrl(SkrillPayinResponse localPaymentsWebViewPayinResponse);
        void report(boolean action);
        void showError();
        void enableAdministrativeTax(double parameterValue);
    }

    public int getMinimalPayin(){
        return settingsFeature.getSettings().getSkrillPayinMinimum();
    }

    public String getCurrency(){
        return marketConfig.getCurrency();
    }

    public void isAdministrativeTaxEnabled() {
        feature.isAdministrativeTaxEnabled().subscribe(response -> {
            // The view hears nothing when the tax is inactive or the request fails; an active tax
            // passes its parameter value.
            if (parentView != null && response.getIsActive()){
                parentView.enableAdministrativeTax(response.getParamValue());
            }
        },  throwable -> throwable.printStackTrace());
    }

    public boolean hasCasinoWageringBonus()
    {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

}
