/*
 * Shared presenter logic for live-betting screens: it connects a live content feature, listens for
 * offer, match, balance and payment events, and passes them on to a View, while exposing ticket,
 * search and session actions. Subclasses supply the features through initFeatures, as
 * LiveBetContentPresenter does on resume. Until then every feature field is null, so only methods
 * that check for null are usable. The listener objects are built when the presenter is created,
 * and the same instances are added in initFeatures and removed in onDestroy. onPause only
 * disconnects the feed, while onDestroy also unregisters and detaches the view.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.user.User;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.LiveBetTicketPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CalculationVisibilityWrapper;

import java.util.List;

public class LiveBettingRootPresenter {

    public interface View {
        void sessionExpired();

        void updateMatchDetails(List<LiveBetMatchDetailsItem> details);

        void displayLiveBetItems(List<LiveBetMatchItem> items);

        Context getContext();

        void authenticationSuccessful();

        void authenticationFailed();

        void reloadMoney();

        void paymentStarted();

        void paymentFinished();

        void paymentError();

        void ticketEmpty();

        void goToOffer();

        void updateProgress(boolean enabled);

        void suggestContent(List<LiveBetMatchItem> data);

        void displayTicketInfo(DraftTicket ticketObject, CalculationResult result);

        void displayDraftTicket(DraftTicket ticketObject);

        void displayTicketMessages(LiveBetContentFeature.TicketChange ticketObject);

        void displayGeneralInfo(String message);
    }

    /**
     * Set by loadMatch to a new match that carries only the requested id.
     */
    protected LiveBetMatch match;

    private LoginFeature loginFeature;
    private LiveBetContentFeature feature;
    private SportTicketFeature ticketFeature;
    private LiveBetTicketPaymentFeature ticketPaymentFeature;
    private StartApplicationFeature startApplicationFeature;

    private ApplicationSettingsFeature settingsFeature;

    private MoneyInputFormat moneyInputFormat;

    private View parentView;
    /**
     * Null until loadMatch runs with an id other than -1; after that it delivers detail updates
     * for that match only.
     */
    private LiveBetContentFeature.MatchSubscriber matchSubscriber;

    /**
     * Must run before any method that uses a feature without a null check. It connects the feed,
     * registers the listener objects and the current matchSubscriber, and ends by having the view
     * reload the balance.
     */
    void initFeatures(LoginFeature loginFeature, LiveBetContentFeature feature, SportTicketFeature ticketFeature,
                      LiveBetTicketPaymentFeature ticketPaymentFeature, StartApplicationFeature startApplicationFeature,
                      ApplicationSettingsFeature settingsFeature, View parentView, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.feature = feature;
        this.ticketFeature = ticketFeature;
        this.ticketPaymentFeature = ticketPaymentFeature;
        this.startApplicationFeature = startApplicationFeature;
        this.parentView = parentView;
        this.settingsFeature = settingsFeature;
        this.moneyInputFormat = moneyInputFormat;

        this.feature.connect();
        this.loginFeature.addListener(listener);
        this.feature.addSubscriber(subscriber);
        this.ticketPaymentFeature.subscribeOnPayment(paymentSubscriber);
        this.feature.addMatchSubscriber(matchSubscriber);

        this.parentView.reloadMoney();
    }

    /**
     * Stops the live feed only; the registered subscribers and the view reference stay in place
     * until onDestroy.
     */
    public void onPause() {
        this.feature.disconnect();
    }

    /**
     * Unregisters the same listener instances added in initFeatures, disconnects, then drops the
     * view so later asynchronous callbacks do nothing.
     */
    public void onDestroy() {
        this.feature.removeSubscriber(subscriber);
        this.feature.removeMatchSubscriber(matchSubscriber);
        this.ticketPaymentFeature.removeSubscriber(paymentSubscriber);
        this.feature.disconnect();
        this.loginFeature.removeListener(listener);
        this.parentView = null;
    }

    /**
     * Reloads the balance display whenever the login feature reports a balance change.
     */
    private LoginFeature.UserBalanceListener listener = () -> {
        if (this.parentView != null) parentView.reloadMoney();
    };

    /**
     * Forwards offer and ticket events to the view; displayBottomRightInfo and displayError do
     * nothing here, so those events are not shown.
     */
    private OfferSourceSubscriber subscriber = new OfferSourceSubscriber() {

        @Override
        public void offerUpdated(List<LiveBetMatchItem> data) {
            if (parentView != null) parentView.displayLiveBetItems(data);
        }

        @Override
        public void displayTicketInfo(DraftTicket ticketObject, CalculationResult calculationResult) {
            // Each ticket update drives two view calls in this order: first the calculated info,
            // then the draft ticket itself.
            if (parentView != null) {
                parentView.displayTicketInfo(ticketObject, calculationResult);
                parentView.displayDraftTicket(ticketObject);
            }
        }

        @Override
        public void displayBottomRightInfo(int itemCount, double combinedOdd) {

        }

        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChange) {
            if (parentView != null) parentView.displayTicketMessages(ticketChange);
        }

        @Override
        public void suggestContent(List<LiveBetMatchItem> data) {
            if (parentView != null) parentView.suggestContent(data);
        }

        @Override
        public void displayError(Throwable throwable) {

        }
    };

    /**
     * Maps payment lifecycle events from the payment feature to view state and metrics.
     */
    private LiveBetTicketPaymentFeature.OnPaymentSubscriber paymentSubscriber = new LiveBetTicketPaymentFeature.OnPaymentSubscriber() {
        @Override
        public void paymentStarted() {
            Dump.info("STARTED");
            if (parentView != null) {
                parentView.paymentStarted();
                parentView.displayGeneralInfo(parentView.getContext().getString(R.string.payin_started));
            }
        }

        // On success the draft is cleared and the view moves to the offer. Half a second later the
        // ticket panel is blanked with nulls on the main thread, with the view checked again
        // because it may have been destroyed during the delay. A TICKET_PAID metric is then
        // logged.
        @Override
        public void paymentSuccess() {
            Dump.info("SUCCESS");
            if (parentView != null) {
                parentView.paymentFinished();
                clearDraftTicket();
                parentView.goToOffer();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (parentView != null) {
                        parentView.displayTicketInfo(null, null);
                    }
                }, 500);

                logGenericTicketPayin();
            }
        }

        // Checks the raw message by substring, first for 401: Unauthorized access and then for
        // TICKET EMPTY; a match triggers its own view call and skips the generic error. For
        // example Error 401: Unauthorized access only expires the session, while a null message
        // falls through to paymentError and displayGeneralInfo(null).
        @Override
        public void paymentError(String messageRaw) {
            Dump.info("ERROR");
            if (parentView != null) {
                if (messageRaw != null && messageRaw.contains("401: Unauthorized access")) {
                    parentView.sessionExpired();
                    return;
                }
                if (messageRaw != null && messageRaw.contains("TICKET EMPTY")) {
                    parentView.ticketEmpty();
                    return;
                }
                parentView.paymentError();
                parentView.displayGeneralInfo(messageRaw);
            }
        }
    };

    /**
     * Requires an attached view, because parentView is used without a check. Progress is switched
     * off before the payment feature starts the pay-in, and results arrive through
     * paymentSubscriber.
     */
    public void fastLivePayIn() {
        parentView.updateProgress(false);
        ticketPaymentFeature.fastPayIn();
    }

    public void query(String query) {
        feature.setQuery(query);
    }

    public void enterSearchMode() {
        feature.enterSearchMode();
    }

    public void endSearchMode() {
        if (feature != null) feature.endSearchMode();
    }

    /**
     * Writes the formatted betting balance and currency code straight into the given TextView
     * without checking the view; failures are only printed.
     */
    public void getUserMoney(final TextView moneyTextView) {
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> {
                            moneyTextView.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
                        },
                        error -> {
                            error.printStackTrace();
                        });
    }

    /**
     * Needs an attached view for its context at call time. The result reaches the view, and is
     * logged as a LOGIN_REAUTH metric, only if the view is still attached when login completes.
     */
    public void validateSession() {
        startApplicationFeature.performLogin(parentView.getContext()).subscribe(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                if (parentView != null) {
                    parentView.authenticationSuccessful();
                    logAuthSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (parentView != null) {
                    parentView.authenticationFailed();
                    logAuthFailed();
                }
            }
        });
    }

    public void logAuthSuccess() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOGIN_REAUTH_SUCCESS"));
    }

    public void logAuthFailed() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOGIN_REAUTH_FAILED"));
    }

    // Overridden by subclass presenters
    public void moneySumSet(double money) {
        // Any presenter that reaches this base version fails with NullPointerException, so a
        // subclass whose view sets a stake has to override it.
        throw new NullPointerException();
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Both accept-odds toggles are ignored before initFeatures, while ticketFeature is still null.
     */
    public void handleAcceptAll(boolean acceptAll) {
        if (ticketFeature != null) ticketFeature.handleAcceptAll(acceptAll);
    }

    public void handleAcceptHigher(boolean acceptHigher) {
        if (ticketFeature != null) ticketFeature.handleAcceptHigher(acceptHigher);
    }

    /**
     * ticketFeature and feature are set together in initFeatures, so this null check covers both.
     */
    public void acceptChangesOnDraftTicket() {
        if (ticketFeature != null) feature.acceptChangesOnDraftTicket();
    }

    /**
     * Returns 0 before initFeatures has supplied a ticket feature.
     */
    public double getPayinAmount() {
        if (ticketFeature != null) {
            return ticketFeature.getPayinAmount();
        } else {
            return 0;
        }
    }

    /**
     * An id of -1 means no match and changes nothing. Otherwise it registers a subscriber for live
     * updates of that id, records the id in match, and fetches the current details once, so the
     * view has details without waiting for a live update. Fetch errors are only printed.
     */
    public void loadMatch(long matchId) {
        if (matchId != -1) {
            matchSubscriber = new LiveBetContentFeature.MatchSubscriber(matchId) {
                @Override
                public void matchUpdated(List<LiveBetMatchDetailsItem> data) {
                    if (parentView != null) {
                        parentView.updateMatchDetails(data);
                    }
                }
            };
            feature.addMatchSubscriber(matchSubscriber);

            match = new LiveBetMatch();
            match.setId(matchId);

            feature.findMatch(matchId)
                    .subscribe(data -> {
                        if (parentView != null) {
                            parentView.updateMatchDetails(data);
                        }
                    }, error -> {
                        error.printStackTrace();
                    });
        }
    }

    /**
     * Builds a fresh wrapper from the current settings on each call: six live-specific visibility
     * flags plus the general pay-in button flag.
     */
    public CalculationVisibilityWrapper setupCalculationItemsVisibility() {
        CalculationVisibilityWrapper wrapper = new CalculationVisibilityWrapper();
        wrapper.taxInVisible = settingsFeature.getSettings().isLiveTaxInVisible();
        wrapper.netoPayInVisible = settingsFeature.getSettings().isLiveNetoPayInVisible();
        wrapper.winVisible = settingsFeature.getSettings().isLiveWinVisible();
        wrapper.bonusVisible = settingsFeature.getSettings().isLiveBonusVisible();
        wrapper.winPlusBonusVisible = settingsFeature.getSettings().isLiveWinPlusBonusVisible();
        wrapper.taxOutVisible = settingsFeature.getSettings().isLiveTaxOutVisible();

        wrapper.payinEnabled = settingsFeature.getSettings().isPayinButtonEnabled();

        return wrapper;
    }

    public void clearDraftTicket() {
        feature.clearDraftTicket();
    }

    /**
     * Tags the metric with the runtime class name minus Presenter, so a LiveBetContentPresenter
     * instance logs BettingType LiveBetContent.
     */
    public void logGenericTicketPayin() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("TICKET_PAID").withAttribute("BettingType", this.getClass().getSimpleName().replace("Presenter", "")));
    }

    /**
     * Both accept-odds getters read ticketFeature without a null check, so initFeatures must have
     * run first.
     */
    public boolean areWeAcceptingAllOdds() {
        return ticketFeature.getAcceptAll();
    }

    public boolean areWeAcceptingHigherOdds() {
        return ticketFeature.getAcceptHigher();
    }
}
