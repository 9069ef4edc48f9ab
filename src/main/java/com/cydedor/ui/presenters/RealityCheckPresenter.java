/*
 * Reads and toggles the user's reality-check flag through RealityCheckFeature and reflects it in
 * an attached View. onResume attaches the view and loads the flag; toggleRealityCheck sends a new
 * value and passes the server's response back. Both error paths log the throwable to Crashlytics.
 * If the view is still attached, an APIAuthenticationException opens the authentication dialog.
 * onPause detaches the view so late callbacks are skipped, and onDestroy does nothing.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class RealityCheckPresenter {

    public interface View extends AuthUIComponent.AuthView {
        void showRealityCheckStatus(boolean status);
        void handleRealityCheckFlagChange(RealityCheckResponse status);
        void handleError();
    }
    
    private View parent;
    private RealityCheckFeature feature;
    private ApplicationSettingsFeature settingsFeature;

    public RealityCheckPresenter(RealityCheckFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parent) {
        this.parent = parent;
        feature.getRealityCheckFlag().subscribe(
                response -> {
                    if(this.parent != null) {
                        this.parent.showRealityCheckStatus(response.isRealityCheckActivated());
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    CrashlyticsWrapper.logException(throwable);
                    if(this.parent != null) {
                        if(throwable instanceof APIAuthenticationException) {
                            this.parent.showAuthenticationDialog();
                        } else {
                            this.parent.showRealityCheckStatus(settingsFeature.getSettings().isRealityCheckEnabled());
                        }
                    }
                }
        );
    }

    public void onPause() {
        this.parent = null;
    }

    public void onDestroy() {
        
    }

    /**
     * The new flag is not applied locally. The view learns the outcome only through
     * handleRealityCheckFlagChange with the server response, or through handleError on failure.
     */
    public void toggleRealityCheck(boolean flag) {
        feature.setRealityCheckFlag(flag).subscribe(
                response -> {
                    if(parent != null) {
                        parent.handleRealityCheckFlagChange(response);
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    CrashlyticsWrapper.logException(throwable);
                    if(parent != null) {
                        if(throwable instanceof APIAuthenticationException) {
                            parent.showAuthenticationDialog();
                        } else {
                            parent.handleError();
                        }
                    }
                }
        );
        
    }
}
