/*
 * Obtains a game URL for the view. authGoldenRace first validates the session and then calls
 * authWithoutValidation, which logs into the game and hands the returned string to the view's
 * loadGame. Every failure path calls loadGame with an empty string in place of a URL, so an
 * attached view is asked to load on both success and failure.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class GoldenRacePresenter {

    private View parentView;
    private LoginFeature loginFeature;
    private ApplicationSettingsFeature settingsFeature;
    private StartApplicationFeature startApplicationFeature;

    public interface View extends AuthUIComponent.AuthView {
        void loadGame(String url);
    }

    public GoldenRacePresenter(LoginFeature loginFeature, StartApplicationFeature startApplicationFeature, ApplicationSettingsFeature settingsFeature) {
        this.loginFeature = loginFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView){
        this.parentView = parentView;
    }

    public void onPause(){
        parentView = null;
    }

    public void onDestroy(){
        parentView = null;
    }

    /**
     * Validation failures are printed and also sent to the crash reporting wrapper. Login failures
     * in authWithoutValidation are not logged.
     */
    public void authGoldenRace() {
        startApplicationFeature.validateSession().subscribe(u -> {
            authWithoutValidation();
        }, (e) -> {
            if (parentView != null) {
                parentView.loadGame("");
            }
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        });
    }

    /**
     * Skips session validation and goes straight to the game login, passing its result string to
     * the view.
     */
    public void authWithoutValidation() {
        loginFeature.loginGoldenRace().subscribe(s -> {
            if (parentView != null) {
                parentView.loadGame(s);
            }
        }, (e) -> {
            if (parentView != null) {
                parentView.loadGame("");
            }
        });
    }

    /**
     * Read from settings on each call, and separate from the login result that is passed to
     * loadGame.
     */
    public String getBaseUrl(){
        return settingsFeature.getSettings().getGoldenraceBaseURL();
    }

}
