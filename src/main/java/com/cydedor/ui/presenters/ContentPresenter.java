/*
 * Extends SportBettingRootPresenter for a content screen. On resume it requests limits and hands
 * its features and the view to the parent's initFeatures, and on pause it asks the parent to
 * remove its listeners. It also shows an optional counter configured in settings: first its text,
 * image and colors, then an amount fetched asynchronously. The remaining methods read flags from
 * settings and the market config.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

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
import com.cydedor.ui.features.TicketsFeature;

public class ContentPresenter extends SportBettingRootPresenter {

    /**
     * Adds the counter callbacks to the parent view contract, so the same view object can be
     * passed to initFeatures.
     */
    public interface View extends SportBettingRootPresenter.View{

        void presentMozzartCounter(String counterText, String backgroundText, String color, String currency);
        void setAmountAndEnableCounter(String currency);
    }

    /**
     * Typed as this class's View so the counter callbacks are reachable; it is cleared only in
     * onDestroy, not in onPause.
     */
    private View parentView;
    private final SportTicketFeature feature;
    private final SportTicketPaymentFeature sportTicketPaymentFeature;
    private final TicketsFeature ticketsFeature;
    private final LoginFeature loginFeature;
    private final ApplicationSettingsFeature settingsFeature;
    private final StartApplicationFeature startApplicationFeature;
    private PreferenceWrapper preferenceWrapper;
    private final MarketConfig config;
    private final MoneyInputFormat moneyInputFormat;
    private final MarathonFeature marathonFeature;
    private final BonusJackpotFeature bonusJackpotFeature;

    public ContentPresenter(SportTicketFeature feature,
                            SportTicketPaymentFeature sportTicketPaymentFeature,
                            TicketsFeature ticketsFeature,
                            LoginFeature loginFeature,
                            ApplicationSettingsFeature settingsFeature,
                            StartApplicationFeature startApplicationFeature,
                            PreferenceWrapper preferenceWrapper,
                            MarketConfig config,
                            MoneyInputFormat moneyInputFormat,
                            MarathonFeature marathonFeature,
                            BonusJackpotFeature bonusJackpotFeature){
        this.feature = feature;
        this.sportTicketPaymentFeature = sportTicketPaymentFeature;
        this.ticketsFeature = ticketsFeature;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.config = config;
        this.moneyInputFormat = moneyInputFormat;
        this.marathonFeature = marathonFeature;
        this.bonusJackpotFeature = bonusJackpotFeature;
    }

    /**
     * Runs on every resume, so limits are requested again and the parent is re-initialised each
     * time the screen returns.
     */
    public void onResume(View view){
        parentView = view;
        startApplicationFeature.getLimits();
        super.initFeatures(loginFeature, feature, startApplicationFeature, sportTicketPaymentFeature, settingsFeature, preferenceWrapper, config, view, moneyInputFormat, marathonFeature, bonusJackpotFeature);
    }

    /**
     * Only the parent's listeners are removed here. parentView stays set until onDestroy, so a
     * counter amount arriving while paused still reaches the view.
     */
    public void onPause(){
        super.removeListeners();
    }

    public void onDestroy(){
        parentView = null;
    }
    /**
     * The counter is shown only when a counter id is configured, and TextUtils.isEmpty treats both
     * null and "" as off. The view first gets the text, image URL, background color and currency.
     * The amount follows asynchronously, formatted as a payout by the default MoneyInputFormat
     * rather than the injected one. parentView is used before subscribing, so a view must be
     * attached.
     */
    public void checkCounterEnabled(){
        if(!TextUtils.isEmpty(settingsFeature.getSettings().getSportCounterId())){
            parentView.presentMozzartCounter(settingsFeature.getSettings().getSportCounterText(),
                                             settingsFeature.getSettings().getSportCounterImageURL(),
                                             settingsFeature.getSettings().getSportCounterBackgroundColor(),
                                             settingsFeature.getSettings().getSportCounterCurrency());
            startApplicationFeature.getSportCounterAmount(settingsFeature.getSettings().getSportCounterId()).subscribe(s -> {
                if(parentView != null)
                    parentView.setAmountAndEnableCounter(MoneyInputFormat.getDefaultInstance().formatPayout(s));
            }, e->e.printStackTrace());
        }
    }

    public boolean hasBookCode(){
        return settingsFeature.getSettings().getBookCodeEnabled();
    }

    /**
     * Returns false when settings are null instead of reading from them.
     */
    public boolean isNewSportOffer() {
        return settingsFeature.getSettings() != null && settingsFeature.getSettings().getIsNewSportOffer();
    }


    /**
     * Overrides the parent's check with a test for groupation id 8.
     */
    @Override
    public boolean isGermania() {
        return config.getGroupationId() == 8;
    }
}
