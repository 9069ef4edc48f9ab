/*
 * Loads the offer for a round of a virtual sport and forwards it to the view. Season, round and
 * sport are kept in the offer feature. loadOfferFor with arguments sets the season and round
 * before fetching, while the no-argument form uses whatever the feature already holds. Every load
 * uses OfferSubscriber, which separates "offer not available" from other failures.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.exceptions.VirtualOfferNotAvailableEception;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;

import java.util.ArrayList;

import rx.Subscription;

public class VirtualOfferPresenter extends BaseVirtualPresenter {

    private VirtualOfferFeature offerFeature;
    private LoginFeature feature;
    private Subscription disposable;

    public VirtualOfferPresenter(VirtualOfferFeature offerFeature, VirtualTicketFeature ticketFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        super(ticketFeature, offerFeature, loginFeature, moneyInputFormat);
        this.offerFeature = offerFeature;
        this.feature = loginFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }
    /**
     * Written by onResume, onPause and onDestroy and read in the OfferSubscriber callbacks.
     * Results that arrive while it is null are dropped.
     */
    private View parentView;

    public interface View {
        void displayOffer(ArrayList<VirtualMatchItem> items);
        void displayError();

        void displayOfferNotAvailable();
    }

    @Override
    public void onDestroy() {
        // Clears the selected match day held by the offer feature when the screen is destroyed.
        offerFeature.resetSelectedMatchDay();
        this.parentView = null;
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
    }

    public int getCurrentRoundNumber() {
        return offerFeature.getCurrentRoundNumber();
    }

    public int getSelectedRoundNumber() {
        return offerFeature.getSelectedRoundNumber();
    }

    public void getOfferForRound(int round) {
        offerFeature.getOfferForRound(round).subscribe(new OfferSubscriber());
    }

    public void loadOfferFor(String season, String matchday) {
        // The order matters: the fetch below takes no arguments, so it relies on the season and
        // round just stored in the feature.
        offerFeature.setSeason(season);
        offerFeature.setRound(matchday);
        offerFeature.getOfferForRound().subscribe(new OfferSubscriber());
    }

    public void loadOfferFor() {
        offerFeature.getOfferForRound().subscribe(new OfferSubscriber());
    }

    /**
     * Shared by all three load methods, so every load updates the view the same way.
     */
    private class OfferSubscriber extends BaseSubscriber<ArrayList<VirtualMatchItem>> {
        @Override
        public void onNext(ArrayList<VirtualMatchItem> virtualMatchItems) {
            super.onNext(virtualMatchItems);
            if (parentView != null) {
                parentView.displayOffer(virtualMatchItems);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (parentView != null) {
                // VirtualOfferNotAvailableEception maps to the not-available state and every other
                // error maps to the generic error view. An error that arrives with no view
                // attached is not shown later.
                if(e instanceof VirtualOfferNotAvailableEception) {
                     parentView.displayOfferNotAvailable();
                } else {
                    parentView.displayError();
                }
            }
        }
    }

    public void setVirtualSport(int virtualSportType) {
        // Only updates the feature and does not start a load.
        offerFeature.setVirtualSport(virtualSportType);
    }
}
