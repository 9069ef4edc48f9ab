/*
 * Backs a support screen. It opens the help and responsible-gambling pages through system view
 * intents, and it reports the game-rules URL and the logged-in user's name and email. It also
 * chooses chat deployment settings from the market's groupation id. A view is held only between
 * onResume and onPause or onDestroy, so the open methods do nothing while no screen is attached.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;

public class UserSupportPresenter {

    private final ApplicationSettingsFeature settingsFeature;
    private final LoginFeature loginFeature;
    private final MarketConfig marketConfig;

    /**
     * Set in onResume and cleared in onPause and onDestroy. The open methods use it only to get a
     * Context for startActivity.
     */
    private View parentView;

    public UserSupportPresenter(ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature, MarketConfig marketConfig) {
        this.settingsFeature = settingsFeature;
        this.loginFeature = loginFeature;
        this.marketConfig = marketConfig;
    }


    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause(){
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public void openHelp() {
        if (parentView != null) {
            // Uses an ACTION_VIEW intent built from the help URL in settings, so the system
            // chooses which app handles the link.
            parentView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingsFeature.getSettings().getHelpUrl())));
        }
    }

    public boolean hasGameRules() {
        // True only when the rules URL is neither null nor empty. Callers can check this before
        // using getGameRulesUrl.
        return !TextUtils.isEmpty(settingsFeature.getSettings().getGameRulesURL());
    }

    public String getGameRulesUrl() {
        return settingsFeature.getSettings().getGameRulesURL();
    }


    public void openResponsibleGambling() {
        if (parentView != null) {
            parentView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingsFeature.getSettings().getResponsibleGamblingUrl())));
        }
    }

    public String getName() {
        // Any exception from the login feature is printed and swallowed, so callers get null here
        // exactly as they would for a user whose session is not alive.
        try {
            if (loginFeature.isSessionAlive()) {
                return loginFeature.getDisplayName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getEmail() {
        try {
            if (loginFeature.isSessionAlive()) {
                return loginFeature.getCurrentUser().getEmail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must list the same groupation ids as getDaldarioDeploymentId, or a market would report
     * Daldario yet get an empty id.
     */
    public boolean hasDaldario() {
        // Accepts groupation ids 1, 6, 8 and 16. For example, id 8 returns true here and
        // "DALDARIO_DEPLOYMENT_ID_8" from the method below.
        return marketConfig.getGroupationId() == 1 || marketConfig.getGroupationId() == 6 || marketConfig.getGroupationId() == 8 || marketConfig.getGroupationId() == 16;
    }

    public String getDaldarioDeploymentId() {
        if (marketConfig.getGroupationId() == 1) {
            return "DALDARIO_DEPLOYMENT_ID_1";
        }

        if (marketConfig.getGroupationId() == 8) {
            return "DALDARIO_DEPLOYMENT_ID_8";
        }

        if (marketConfig.getGroupationId() == 6) {
            return "DALDARIO_DEPLOYMENT_ID_6";
        }

        if (marketConfig.getGroupationId() == 16) {
            return "DALDARIO_DEPLOYMENT_ID_16";
        }
        // Any id other than the four handled above gets an empty string.
        return "";
    }

    public String getDaldarioDomain() {
        return "mypurecloud.de";
    }

    /**
     * The presenter needs only a Context from the screen, which it uses to launch the view
     * intents.
     */
    public interface View {
        Context getContext();
    }
}
