/*
 * Gathers the collaborators a sport match screen needs and hands them, together with the view, to
 * the SportBettingRootPresenter base on each resume. The base class's listeners are removed on
 * destroy. The constructor only stores references, so nothing is wired until onResume runs.
 * onPause does nothing. The presenter also returns the match statistics URL, read from the
 * application settings at call time.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.features.StartApplicationFeature;

public class SportMatchPresenter extends SportBettingRootPresenter {

    /**
     * These references are only passed on through initFeatures, except settingsFeature, which
     * getStatisticsUrl also reads directly.
     */
    private PreferenceWrapper preferenceWrapper;
    private StartApplicationFeature startApplicationFeature;
    private LoginFeature loginFeature;
    private SportTicketFeature sportTicketFeature;
    private SportTicketPaymentFeature ticketFeature;
    private MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarathonFeature marathonFeature;
    private BonusJackpotFeature bonusJackpotFeature;

    public SportMatchPresenter(SportTicketPaymentFeature ticketFeature, StartApplicationFeature startApplicationFeature,
                               LoginFeature loginFeature, SportTicketFeature sportTicketFeature, PreferenceWrapper preferenceWrapper,
                               ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat,
                               MarathonFeature marathonFeature, BonusJackpotFeature bonusJackpotFeature) {
        this.ticketFeature = ticketFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.loginFeature = loginFeature;
        this.sportTicketFeature = sportTicketFeature;
        this.settingsFeature = settingsFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
        this.marathonFeature = marathonFeature;
        this.bonusJackpotFeature = bonusJackpotFeature;
    }

    /**
     * The current view reaches the base class only here, on each resume, together with every
     * stored feature. The arguments must stay in the order of initFeatures' parameter list.
     */
    public void onResume(View view) {
        super.initFeatures(loginFeature, sportTicketFeature, startApplicationFeature,
                ticketFeature, settingsFeature, preferenceWrapper, marketConfig, view, moneyInputFormat, marathonFeature, bonusJackpotFeature);
    }

    /**
     * Listeners are removed only on destroy, not on pause, so whatever the base class registered
     * stays in place while the screen is paused.
     */
    public void onDestroy() {
        super.removeListeners();
    }

    public void onPause() {
    }

    /**
     * Adds nothing to the base view contract, so the base View methods are the whole interface
     * this presenter's view must implement.
     */
    public interface View extends SportBettingRootPresenter.View {
    }

    /**
     * Reads the settings on every call instead of caching the URL, so a settings update shows up
     * on the next call.
     */
    public String getStatisticsUrl() {
        return settingsFeature.getSettings().getSportMatchStatisticsUrl();
    }

}
