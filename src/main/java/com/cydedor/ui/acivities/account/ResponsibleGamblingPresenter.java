/*
 * Decides from the application settings which responsible-gambling buttons the screen shows. The
 * view is attached in onResume and cleared in onPause. updateVisibility must run between the two,
 * because it calls the view without a null check.
 */
package com.cydedor.ui.acivities.account;

import com.cydedor.common.settings.ApplicationSettingsFeature;

public class ResponsibleGamblingPresenter {

    private final ApplicationSettingsFeature settingsFeature;

    private View parentView;

    public interface View {
        void showBetLimit();
        void showDepositLimit();
        void showRealityCheck();
        void showSelfExclusion();
        void showSessionLimit();
    }

    public ResponsibleGamblingPresenter(ApplicationSettingsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * Each flag is read from a fresh getSettings() call and can only lead to a show call. With
     * every flag false, the view is left untouched.
     */
    public void updateVisibility() {
        if (settingsFeature.getSettings().isBettingLimitEnabled()) {
            parentView.showBetLimit();
        }

        if (settingsFeature.getSettings().isDepositLimitEnabled()) {
            parentView.showDepositLimit();
        }

        if (settingsFeature.getSettings().isSelfExcludeEnabled()) {
            parentView.showSelfExclusion();
        }

        if (settingsFeature.getSettings().isRealityCheckExist()) {
            parentView.showRealityCheck();
        }

        if (settingsFeature.getSettings().isSessionLimitEnabled()) {
            parentView.showSessionLimit();
        }
    }

}
