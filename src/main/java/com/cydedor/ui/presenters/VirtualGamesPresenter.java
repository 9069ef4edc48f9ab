/*
 * Gives the virtual games screen read-only values. It reads feature flags from application
 * settings, a theme name from a stored preference, and session and user identifiers from the login
 * feature. It holds no view and no subscriptions, so each call reads the current value.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.LoginFeature;

public class VirtualGamesPresenter {

    private final ApplicationSettingsFeature settingsFeature;
    private final MarketConfig marketConfig;
    private final PreferenceWrapper preferenceWrapper;
    private final LoginFeature loginFeature;

    public VirtualGamesPresenter(ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig, PreferenceWrapper preferenceWrapper, LoginFeature loginFeature) {

        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
        this.preferenceWrapper = preferenceWrapper;
        this.loginFeature = loginFeature;
    }
    public boolean isVirtualTennisEnabled() {
        return settingsFeature.getSettings().isShowVto();
    }

    public boolean isGoldenraaceEnabled() {
        return settingsFeature.getSettings().isShowGoldenrace();
    }

    public boolean isVirtualFootballEnabled() {
        return settingsFeature.getSettings().isShowVfl();
    }

    public boolean isVirtualBasketballEnabled() {
        return settingsFeature.getSettings().isShowVbl();
    }

    public String getTheme() {
        // A stored value of 2 means light. Any other value gives "dark".
        if (preferenceWrapper.getInt("global:theme") != 2) {
            return "dark";
        }
        return "light";
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public String getSessionToken() {
        return loginFeature.getSessionToken();
    }

    public String getLcmemberId() {
        return loginFeature.getLCMember();
    }

    public String getWebUserId() {
        // Converts the login feature's user id to its string form for callers that need text.
        return String.valueOf(loginFeature.getUserId());
    }

    public boolean hasInspired() {
        return settingsFeature.getSettings().getInspiredVirtualsEnabled();
    }

    public boolean hasLottoGroup() {
        return false;
    }
}
