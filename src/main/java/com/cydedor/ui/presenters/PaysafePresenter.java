/*
 * Starts a pay-in whose minimum amount comes from settings. payin shows progress, requests an
 * authorization URL from BankTransferFeature and opens it as a web page. Progress is hidden on
 * both success and failure when a view is attached, and onPause and onDestroy detach the view.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BankTransferFeature;

public class PaysafePresenter {

    private final BankTransferFeature feature;
    private final ApplicationSettingsFeature settingsFeature;
    private View parentView;

    public PaysafePresenter(BankTransferFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public double getMinimumPayin() {
        return settingsFeature.getSettings().getPaysafePayin();
    }

    /**
     * Uses parentView directly before the request starts, so a view must be attached through
     * onResume first. On error, nothing is shown beyond hiding the progress indicator.
     */
    public void payin(double amount) {
        parentView.setProgressVisibility(true);
        feature.payinPaysafe(amount).subscribe(paysafePayinResponse -> {
            if (parentView != null) {
                parentView.openWebPage(paysafePayinResponse.getAuthURL());
                parentView.setProgressVisibility(false);
            }
        }, throwable -> {
            if (parentView != null) {
                parentView.setProgressVisibility(false);
            }
            throwable.printStackTrace();
        });
    }

    public interface View {
        void openWebPage(String authURL);

        void setProgressVisibility(boolean progressVisibility);
    }

}
