/*
 * Connects the sports offer, ticket and login features to a matches screen. onResume attaches the
 * view and registers three callbacks: offer updates, forwarded with the betting component from the
 * older SportOfferFeature; draft ticket and bottom-right summary updates from the ticket feature;
 * and balance changes, which trigger a money reload. onPause and onDestroy both detach the view
 * and unregister all three, and every forwarding callback first checks that a view is attached.
 * The remaining four ticket callbacks and the offer error callback are empty.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

public class MainMatchesOfferPresenter {

    private final LoginFeature loginFeature;
    private final MarketConfig marketConfig;
    private View parentView;
    private final SportBettingOfferFeature offerFeature;
    /**
     * Kept only to supply the BettingGameComponent that accompanies each offer update.
     */
    private final SportOfferFeature oldSportOfferFeature;
    private final SportTicketFeature ticketFeature;

    public interface View {
        void presentOffer(List<SportOfferContentItem> sportBettingOfferItemsList, BettingGameComponent component);

        void reloadMoney();

        void displayDraftTicket(DraftTicket draftTicket);

        void displayBottomRightInfo(int ticketSize, double totalOdd);
    }

    public MainMatchesOfferPresenter(SportBettingOfferFeature sportBettingOfferFeature,
                                     SportOfferFeature sportOfferFeature,
                                     LoginFeature loginFeature,
                                     SportTicketFeature ticketFeature,
                                     MarketConfig marketConfig) {
        this.offerFeature = sportBettingOfferFeature;
        this.oldSportOfferFeature = sportOfferFeature;
        this.loginFeature = loginFeature;
        this.ticketFeature = ticketFeature;
        this.marketConfig = marketConfig;
    }

    /**
     * The view is set before registering, so a callback fired during registration would already
     * find it.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        offerFeature.addOfferSubscriber(offerSubscriber);
        ticketFeature.addSubscriber(ticketSubscriber);
        loginFeature.addListener(listener);
    }


    /**
     * The view is cleared before unregistering, so a callback that still runs meanwhile sees null
     * and does nothing.
     */
    public void onPause() {
        parentView = null;
        offerFeature.removeOfferSubscriber(offerSubscriber);
        loginFeature.removeListener(listener);
        ticketFeature.removeSubscriber(ticketSubscriber);
    }

    /**
     * Repeats onPause's cleanup, so nothing stays registered when onDestroy follows without
     * onPause.
     */
    public void onDestroy() {
        parentView = null;
        offerFeature.removeOfferSubscriber(offerSubscriber);
        loginFeature.removeListener(listener);
        ticketFeature.removeSubscriber(ticketSubscriber);
    }

    public void getUserMoney(TextView textView) {
    }

    public SportOfferFilter getFilter() {
        // Delegates to the offer feature, which holds the filter state.
        return offerFeature.getFilter();
    }

    public boolean isSessionAlive() {
        return false;
    }

    // Groupation id 8 identifies the Germania market
    public boolean isGermania() {
        return (marketConfig.getGroupationId() == 8);
    }


    private SportBettingOfferFeature.OfferSubscriber offerSubscriber = new SportBettingOfferFeature.OfferSubscriber() {
        @Override
        public void notifyOfferChanged(List<SportOfferContentItem> sportBettingOfferItemsList) {
            if (parentView != null) {
                // The component is read from the older feature at notification time, so each offer
                // list is paired with whatever component it holds at that moment.
                parentView.presentOffer(sportBettingOfferItemsList, oldSportOfferFeature.getComponent());
            }
        }

        @Override
        public void errorOnOffer(Throwable t) {

        }
    };

    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {

        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Only the two ticket display callbacks reach the view.
     */
    private OfferSourceSubscriber ticketSubscriber = new OfferSourceSubscriber() {
        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChange) {

        }

        @Override
        public void suggestContent(List<LiveBetMatchItem> matchItemList) {

        }

        @Override
        public void displayError(Throwable t) {

        }

        @Override
        public void offerUpdated(List<LiveBetMatchItem> matchItemList) {

        }

        @Override
        public void displayTicketInfo(DraftTicket draftTicket, CalculationResult result) {
            // The CalculationResult is not passed on; the view receives only the draft ticket.
            if(parentView != null) {
                parentView.displayDraftTicket(draftTicket);
            }
        }

        @Override
        public void displayBottomRightInfo(int size, double totalOdd) {
            if(parentView != null) {
                // Size and total odd pass straight through, for example three selections at a
                // combined 4.5 reach the view as (3, 4.5).
                parentView.displayBottomRightInfo(size, totalOdd);
            }
        }
    };

}
