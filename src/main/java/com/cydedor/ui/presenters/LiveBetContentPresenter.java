/*
 * Concrete live-betting presenter that holds the features its base class needs and hands them over
 * on every resume. It sends stake changes and offer filters to the live content feature. Pause,
 * destroy, payment and search behaviour all come from LiveBettingRootPresenter.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.utils.OfferFilterObject;

public class LiveBetContentPresenter extends LiveBettingRootPresenter {

    private final LoginFeature loginFeature;
    private final LiveBetContentFeature feature;
    private final SportTicketFeature ticketFeature;
    private final LiveBetTicketPaymentFeature ticketPaymentFeature;
    private final StartApplicationFeature startApplicationFeature;
    private final ApplicationSettingsFeature settingsFeature;

    private final MoneyInputFormat moneyInputFormat;

    public LiveBetContentPresenter(LoginFeature loginFeature, LiveBetContentFeature feature, SportTicketFeature ticketFeature, LiveBetTicketPaymentFeature ticketPaymentFeature, StartApplicationFeature startApplicationFeature, ApplicationSettingsFeature settingsFeature, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.ticketFeature = ticketFeature;
        this.ticketPaymentFeature = ticketPaymentFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * Each resume runs the base initFeatures again, which connects the feature, registers the
     * listeners and asks the view to reload money.
     */
    public void onResume(View parentView) {
        super.initFeatures(loginFeature, feature, ticketFeature, ticketPaymentFeature, startApplicationFeature, settingsFeature, parentView, moneyInputFormat);
    }

    public void filterChanged(OfferFilterObject filterObject) {
        feature.setFilter(filterObject);
    }

    /**
     * Replaces the base version, which throws, so stake amounts reach the content feature.
     */
    @Override
    public void moneySumSet(double money) {
        feature.setMoney(money);
    }

    /**
     * Resets the stake held by the content feature to zero.
     */
    public void initTicketChangesMonitoring() {
        feature.setMoney(0.0);
    }
}
