/*
 * Presenter for the main sports offer screen, linking one attached View to the login, offer,
 * ticket, settings and start-up features. onResume stores the view and registers three callbacks:
 * offer updates, draft ticket info and balance changes. onPause and onDestroy both remove those
 * callbacks and null the view. Loading an offer first requests favourites and then the complete
 * offer. The wasLoggedIn flag forces a full reload after a login or logout since the previous
 * request. Asynchronous results check parentView for null, because they can arrive after the
 * screen has detached.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.SportsFilterAdapter;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.OfferFilterObject;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MainOfferPresenter implements SportsFilterAdapter.OnSportSelectionListener {

    private final LoginFeature loginFeature;
    private final SportBettingOfferFeature offerFeature;
    private final ApplicationSettingsFeature settingsFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarketConfig marketConfig;
    private final StartApplicationFeature startApplicationFeature;
    /**
     * Set in onResume and cleared in onPause/onDestroy; while it is null, callbacks drop their
     * results instead of touching a screen.
     */
    private View parentView;

    /**
     * Session state captured at the last offer request. It starts false, so the first load made
     * while logged in counts as a login change and forces a full reload.
     */
    private boolean wasLoggedIn;

    private final SportOfferFeature oldSportOfferFeature;

    public MainOfferPresenter(LoginFeature loginFeature,
                              SportBettingOfferFeature offerFeature,
                              SportTicketFeature ticketFeature,
                              SportOfferFeature oldSportOfferFeature,
                              MoneyInputFormat moneyInputFormat, MarketConfig marketConfig,
                              ApplicationSettingsFeature settingsFeature, StartApplicationFeature startApplicationFeature) {
        this.loginFeature = loginFeature;
        this.offerFeature = offerFeature;
        this.ticketFeature = ticketFeature;
        this.oldSportOfferFeature = oldSportOfferFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
        this.startApplicationFeature = startApplicationFeature;
    }

    public interface View {
        void showProgress(boolean visible);

        void showError(int stringResource);

        void showError(String message);

        Context getContext();

        void reloadMoney();

        void presentOffer(List<SportOfferContentItem> items, BettingGameComponent bettingGameComponent);

        void updateList();

        void displayDraftTicket(DraftTicket ticket);

        void displayTaxInfo(CalculationResult calculationResult);

        void displayBottomRightInfo(int count, double quota);

        void presentMozzartCounter(String description,String imageURL,String bipColor,String currency);

        void setAmountAndEnableCounter(String amount);

    }

    /**
     * Asks the view to reload money whenever the balance changes; it is only registered between
     * onResume and onPause/onDestroy.
     */
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {
        @Override
        public void balanceChanged() {
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };

    /**
     * Receives offer pushes from the offer feature and shows them with the betting component taken
     * from oldSportOfferFeature.
     */
    private SportBettingOfferFeature.OfferSubscriber subscriber = new SportBettingOfferFeature.OfferSubscriber() {
        @Override
        public void notifyOfferChanged(List<SportOfferContentItem> offerContentMatchList) {
            if (parentView != null) {
                parentView.presentOffer(offerContentMatchList, oldSportOfferFeature.getComponent());
            }
        }

        @Override
        public void errorOnOffer(Throwable throwable) {
            if(parentView != null){
                parentView.showError(throwable.getMessage());
                parentView.showProgress(false);
            }
        }
    };

    /**
     * Shows progress, then loads favourites before the offer. Both the success and the error
     * branch call getOffer, so a favourites failure is only logged and never blocks the offer.
     */
    public void getSportOffer(final boolean isFromClick) {

        if(parentView != null){
            parentView.showProgress(true);
        }

        offerFeature.getFavorites().subscribe(favorites -> {
            //successfully loaded favourites
            getOffer(isFromClick);
        }, throwable -> {
            getOffer(isFromClick);
            throwable.printStackTrace();
        });


    }

    private void getOffer(boolean isFromClick) {
        // True when the session state differs from the last request. For example, wasLoggedIn
        // false and a live session now gives true, as does wasLoggedIn true and no session.
        boolean didLoginChange = (!wasLoggedIn && loginFeature.isSessionAlive()) || (wasLoggedIn && !loginFeature.isSessionAlive());
        if(parentView != null){
            // The first argument forces a complete reload on a user click or a login change.
            // observeOn moves the callbacks to the main thread because they touch views.
            offerFeature.getCompleteOffer(isFromClick || didLoginChange, parentView.getContext())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // Checked again inside the callback because the view may have been
                        // detached while the request was running.
                        if(parentView != null) {
                            parentView.presentOffer(list, oldSportOfferFeature.getComponent());
                            parentView.showProgress(false);
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        if(parentView != null) {
                            parentView.showError(R.string.error_communication);
                            parentView.showProgress(false);
                        }
                    });

            // Updated when the request is made, not when it completes. If parentView is null
            // nothing runs and the flag keeps its old value, so the next load still sees the login
            // change.
            wasLoggedIn = loginFeature.isSessionAlive();
        }
    }


    private final SportTicketFeature ticketFeature;
    /**
     * Only the draft ticket, tax info and bottom-right count/quota are forwarded to the view; the
     * other callbacks are deliberately empty.
     */
    private OfferSourceSubscriber ticketSubscriber = new OfferSourceSubscriber() {
        @Override
        public void displayError(Throwable throwable) {
        }

        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChangeType) {
        }

        @Override
        public void offerUpdated(List<LiveBetMatchItem> offerContentMatchList) {
        }

        @Override
        public void displayTicketInfo(DraftTicket ticket, CalculationResult calculationResult) {
            if (parentView != null) {
                parentView.displayDraftTicket(ticket);
                parentView.displayTaxInfo(calculationResult);
            }
        }

        @Override
        public void displayBottomRightInfo(int selectedCount, double totalQuotient) {
            if (parentView != null) {
                parentView.displayBottomRightInfo(selectedCount, totalQuotient);
            }
        }

        @Override
        public void suggestContent(List<LiveBetMatchItem> suggestedMatches) {
        }
    };

    public void onResume(View view) {
        this.parentView = view;
        offerFeature.addOfferSubscriber(subscriber);
        ticketFeature.addSubscriber(ticketSubscriber);
        loginFeature.addListener(listener);
        // A NullPointerException from loading the match number and quota is only logged, so
        // resuming still completes with every callback registered.
        try{
            ticketFeature.loadMatchNumberAndQuota();
        } catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Detaches exactly as onDestroy does, so a paused screen gets no offer, ticket or balance
     * updates until the next onResume.
     */
    public void onPause() {
        this.parentView = null;
        offerFeature.removeOfferSubscriber(subscriber);
        loginFeature.removeListener(listener);
        ticketFeature.removeSubscriber(ticketSubscriber);

    }

    public void onDestroy() {
        this.parentView = null;
        offerFeature.removeOfferSubscriber(subscriber);
        loginFeature.removeListener(listener);
        ticketFeature.removeSubscriber(ticketSubscriber);
    }

    public SportOfferFilter getFilter() {
        return offerFeature.getFilter();
    }

    @Override
    public void filterChanged(OfferFilterObject offerFilterObject) {
        // Writes the sport ids straight into the filter object held by the offer feature, then
        // reloads with isFromClick true to force a complete offer.
        offerFeature.getFilter().sportIds = offerFilterObject.getSportIds();
        getSportOffer(true);
    }

    public void subGameSelected(MatchRow item) {
        // Once the draft ticket update succeeds, the ticket count and quota are reloaded and the
        // list is redrawn. Errors are only logged, so the screen is left unchanged.
        oldSportOfferFeature.updateDraftTicket(item).subscribe(draftTicket -> {
            ticketFeature.loadMatchNumberAndQuota();
            if (parentView != null) {
                parentView.updateList();
            }
        }, throwable -> throwable.printStackTrace());
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Writes the betting balance into the given TextView as the formatted amount, a space and the
     * currency code; on failure the text is left as it was.
     */
    public void getUserMoney(final TextView money) {
        loginFeature.getUserBalances(false, true).subscribe(balance -> {
            money.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance.getBettingBalance()), balance.getCurrencyCode()));
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public boolean isTicketEmpty() {
        // True when the current draft ticket holds no rows.
        return ticketFeature.getDraftTicket().getRows().isEmpty();
    }

    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }

    public void checkCounterEnabled() {

        // The counter is shown only when a counter id is configured. Its text, image, colour and
        // currency go to the view at once, and the amount follows asynchronously, formatted with
        // the default MoneyInputFormat instance rather than the injected one.
        if(!TextUtils.isEmpty(settingsFeature.getSettings().getSportCounterId())){

            parentView.presentMozzartCounter(settingsFeature.getSettings().getSportCounterText(),
                                             settingsFeature.getSettings().getSportCounterImageURL(),
                                             settingsFeature.getSettings().getSportCounterBackgroundColor(),
                                             settingsFeature.getSettings().getSportCounterCurrency());

            startApplicationFeature.getSportCounterAmount(settingsFeature.getSettings().getSportCounterId())
                                    .subscribe(counterAmount -> {

                                                if(parentView != null) {
                                                    parentView.setAmountAndEnableCounter(MoneyInputFormat.getDefaultInstance().formatPayout(counterAmount));
                                                }
                                            },
                                            throwable -> {
                                                throwable.printStackTrace();
                                            });

        }

    }

    /**
     * Time-sorted variant of getSportOffer: it shows progress but skips the favourites step and
     * passes no force-reload flag.
     */
    public void getTimeOffer() {
        if(parentView != null){
            parentView.showProgress(true);
        }
        getTimeSortedOffer();

    }

    private void getTimeSortedOffer() {

        if(parentView != null) {

            offerFeature.getTimeSortedCompleteOffer(parentView.getContext())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        if(parentView != null) {
                            parentView.presentOffer(list, oldSportOfferFeature.getComponent());
                            parentView.showProgress(false);
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        if(parentView != null) {
                            parentView.showError(R.string.error_communication);
                            parentView.showProgress(false);
                        }
                    });

            wasLoggedIn = loginFeature.isSessionAlive();
        }
    }


    public void setDraftTicket(DraftTicket ticket) {
        ticketFeature.setDraftTicket(ticket);
    }
}
