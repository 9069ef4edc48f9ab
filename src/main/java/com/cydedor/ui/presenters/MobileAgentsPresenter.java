/*
 * Presenter that keeps a View attached between onResume and onPause/onDestroy and supplies the
 * agents screen text from application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;

public class MobileAgentsPresenter {

    private final ApplicationSettingsFeature settingsFeature;
    private final MarketConfig marketConfig;
    private View parentView;


    public MobileAgentsPresenter(MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {

        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;

    }

    public interface View{
    }


    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }


    /**
     * Read from the current settings on every call rather than cached, so a settings change shows
     * on the next call.
     */
    public String getText() {
       return settingsFeature.getSettings().getMozzartAgentText();
    }
}
