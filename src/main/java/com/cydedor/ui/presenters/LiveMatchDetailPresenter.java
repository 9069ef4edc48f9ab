/*
 * Presenter for a live match detail screen. It relies on LiveBettingRootPresenter for shared
 * behaviour and only supplies its own dependencies. The constructor subscribes it to the live bet
 * content feature. onResume hands all features plus the new view to the parent's initFeatures, so
 * the parent receives them at resume rather than at construction. The OfferSourceSubscriber
 * callbacks are empty, so offer updates, suggestions, errors and ticket messages pushed by the
 * feature have no effect here.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

public class LiveMatchDetailPresenter extends LiveBettingRootPresenter implements OfferSourceSubscriber {


    private final LoginFeature loginFeature;
    private final LiveBetContentFeature feature;
    private final SportTicketFeature ticketFeature;
    private final LiveBetTicketPaymentFeature ticketPaymentFeature;
    private final StartApplicationFeature startApplicationFeature;

    private final ApplicationSettingsFeature settingsFeature;

    private final MoneyInputFormat moneyInputFormat;


    public LiveMatchDetailPresenter(LoginFeature loginFeature,
                                    LiveBetContentFeature feature,
                                    SportTicketFeature ticketFeature,
                                    LiveBetTicketPaymentFeature ticketPaymentFeature,
                                    StartApplicationFeature startApplicationFeature,
                                    ApplicationSettingsFeature settingsFeature,
                                    MoneyInputFormat moneyInputFormat) {
        super();
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.ticketFeature = ticketFeature;
        this.ticketPaymentFeature = ticketPaymentFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.settingsFeature = settingsFeature;
        // Subscribes once per instance at construction, not per resume, so the feature can call
        // back before any view is attached.
        this.feature.addSubscriber(this);
        this.moneyInputFormat = moneyInputFormat;
    }



    public void connect(){
        feature.connect();
    }

    /**
     * Both moneySumSet and initTicketChangesMonitoring go through setMoney. The latter resets the
     * value to 0.0.
     */
    @Override
    public void moneySumSet(double money) {
        feature.setMoney(money);
    }

    public void initTicketChangesMonitoring() {
         feature.setMoney(0.0d);
    }

    /**
     * Both accept flags are delegated unchanged to the sport ticket feature.
     */
    @Override
    public void handleAcceptAll(boolean acceptAll) {
        ticketFeature.handleAcceptAll(acceptAll);
    }

    @Override
    public void handleAcceptHigher(boolean acceptAll) {
        ticketFeature.handleAcceptHigher(acceptAll);
    }

    /**
     * Runs on every resume, so initFeatures receives the same features each time together with the
     * latest view.
     */
    public void onResume(LiveBettingRootPresenter.View view){
        super.initFeatures(loginFeature,feature,ticketFeature,ticketPaymentFeature,startApplicationFeature, settingsFeature,
                view, moneyInputFormat);
    }

    /**
     * Left empty, so offer changes from the feature do not update this screen through this
     * presenter.
     */
    @Override
    public void offerUpdated(List<LiveBetMatchItem> eventList) {

    }

    @Override
    public void suggestContent(List<LiveBetMatchItem> eventList) {

    }

    @Override
    public void displayError(Throwable throwable) {

    }

    @Override
    public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChange) {

    }

    @Override
    public void displayTicketInfo(DraftTicket ticket, CalculationResult result) {

    }

    @Override
    public void displayBottomRightInfo(int numberOfSeleciton, double odds) {

    }
}
