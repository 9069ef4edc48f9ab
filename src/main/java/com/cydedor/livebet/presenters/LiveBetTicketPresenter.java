/*
 * Backs the live bet ticket screen. It subscribes to live updates for the ticket held by
 * LiveBetOfferFeature, keeps the returned bet rows, and answers the checks the view makes before
 * paying: whether the ticket is empty, whether odds or special values changed or went down, and
 * whether matches are still active. Paying takes two steps: makePayment submits the ticket through
 * BetSlipPaymentFeature and receives a ticket uuid, then checkForTicketStatus asks for that
 * ticket's status and turns it into success or an error message. The dialog-text and status
 * methods cast parent to LiveBetTicketActivity for resources. betRows is null until
 * loadLiveTicketChanges first emits, and every check method reads it.
 */
package com.cydedor.livebet.presenters;

import android.util.Log;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.exceptions.LiveBetFailedPayment;
import com.cydedor.data.exceptions.LivebetSuccessfullPayment;
import com.cydedor.livebet.LiveBetTicketActivity;
import com.cydedor.livebet.Presenter;
import com.cydedor.livebet.features.BetSlipPaymentFeature;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;
import com.cydedor.livebet.ticket.TicketData;
import com.cydedor.livebet.ticket.rules.CustomCalculationRule;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscription;

public class LiveBetTicketPresenter extends Presenter {

    private View parent;

    private Subscription liveTicketSubscription;
    private Subscription ticketDataSubscription;

    /**
     * Rows from the latest live ticket emission; removeMatchFromTicket also edits this list
     * locally until the next emission replaces it.
     */
    private ArrayList<BetRow> betRows;

    private LiveBetOfferFeature feature;
    private BetSlipPaymentFeature paymentFeature;
    private UserSessionProvider user;

    /**
     * Set through setRule and passed to getTicketData; it stays null until set.
     */
    private CustomCalculationRule rule;

    public LiveBetTicketPresenter(LiveBetOfferFeature feature, BetSlipPaymentFeature paymentFeature, UserSessionProvider user) {
        this.feature = feature;
        this.paymentFeature = paymentFeature;
        this.user = user;
    }

    public void setParent(View parent) {
        this.parent = parent;
    }

    /**
     * Builds the ticket for the stake with both odds-acceptance flags false. Each emission
     * replaces betRows and hands the whole ticket to the view.
     */
    public void loadLiveTicketChanges(double amount) {
        liveTicketSubscription = feature.liveTicketOffer(feature.getTicket(amount, false, false))
                .subscribe(object -> {
                    betRows = (ArrayList<BetRow>) object.getBetRows();
                    parent.displayChanges(object);
                }, throwable -> {
                    Log.e("ERORR", throwable.getMessage(), throwable);
                });
    }

    /**
     * Both subscription fields are dereferenced, so loadLiveTicketChanges and getTicketData must
     * both have run before destroy.
     */
    public void destroy() {
        parent = null;

        if (!liveTicketSubscription.isUnsubscribed()) {
            liveTicketSubscription.unsubscribe();
        }

        if (!ticketDataSubscription.isUnsubscribed()) {
            ticketDataSubscription.unsubscribe();
        }

        unSubscribe();
    }

    public boolean isTicketEmpty() {
        return betRows.size() == 0;
    }

    /**
     * Compares odds as strings, so "1.8" against "1.80" counts as changed; rows without an
     * original value count as unchanged. Returns on the first differing row.
     */
    public boolean checkIfQuotasChanged() {
        for (int i = 0; i < betRows.size(); i++) {
            if (betRows.get(i).getOdd().getOriginalValue() != null &&
                    !betRows.get(i).getOdd().getValue().equals(betRows.get(i).getOdd().getOriginalValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same filter as checkIfQuotasChanged, then parses both values. For example original
     * "2.10" and current "1.95" compare greater than zero and return true, while a rise from
     * "1.95" to "2.10" is skipped and the loop goes on. An unparsable value ends the loop with
     * false even if a later row went down.
     */
    public boolean checkIfQuotasAreDown() {
        for (int i = 0; i < betRows.size(); i++) {
            if (betRows.get(i).getOdd().getOriginalValue() != null &&
                    !betRows.get(i).getOdd().getValue().equals(betRows.get(i).getOdd().getOriginalValue())) {

                double oldQuota, newQuota;
                try {
                    oldQuota = Double.parseDouble(betRows.get(i).getOdd().getOriginalValue());
                    newQuota = Double.parseDouble(betRows.get(i).getOdd().getValue());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return false;
                }

                if (Double.compare(oldQuota, newQuota) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty list counts as all active.
     */
    public boolean checkIfMatchesAreActive() {
        for (int i = 0; i < betRows.size(); i++) {
            if (!betRows.get(i).isActive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With more than one inactive match the plural template gets the count; a count of one or zero
     * takes the singular template, filled with the "home - visitor" name of the first inactive
     * row.
     */
    public String getMessageForInactiveMatchesDialog() {
        int numberOfInactiveMatches = getNumberOfInactiveMatches();
        String message;

        if (numberOfInactiveMatches > 1) {
            message = ((LiveBetTicketActivity) parent).getResources().getString(R.string.live_games_not_active_message);
            message = String.format(message, numberOfInactiveMatches);
        } else {
            message = ((LiveBetTicketActivity) parent).getResources().getString(R.string.live_game_not_active_message);
            message = String.format(message, getNameOfInactiveMatch());
        }

        return message;
    }

    /**
     * Uses the same more-than-one split as the message, so the header and the message agree.
     */
    public String getHeaderForInactiveMathesDialog() {
        String header;
        int noMatches = getNumberOfInactiveMatches();

        if (noMatches > 1) {
            header = ((LiveBetTicketActivity) parent).getResources().getString(R.string.live_games_not_active_header);
        } else {
            header = ((LiveBetTicketActivity) parent).getResources().getString(R.string.live_game_not_active_header);
        }

        return header;
    }

    private int getNumberOfInactiveMatches() {
        int i = 0;

        for (int j = 0; j < betRows.size(); j++) {
            if (!betRows.get(j).isActive()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Returns the name of the first inactive row only, or null when every row is active.
     */
    private String getNameOfInactiveMatch() {
        String string = null;
        for (int i = 0; i < betRows.size(); i++) {
            if (!betRows.get(i).isActive()) {
                string = betRows.get(i).getEvent().getHome() + " - " + betRows.get(i).getEvent().getVisitor();
                break;
            }
        }
        return string;
    }

    /**
     * True when a row has a special odd value that differs from its original special value,
     * including when the original is null.
     */
    public boolean checkIfMarginsChanged() {
        for (int i = 0; i < betRows.size(); i++) {
            if (betRows.get(i).getOdd().getSpecialOddValue() != null &&
                    !betRows.get(i).getOdd().getSpecialOddValue().equals(betRows.get(i).getOdd().getOriginalSpecialOddValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the ticket locally with both acceptance flags false and shows it without any network
     * request.
     */
    public void convertTicket(double cash) {
        Ticket ticket = feature.getTicket(cash, false, false);
        parent.displayPreview(ticket);
    }

    public void clearTicket() {
        feature.clearTicket();
    }

    /**
     * Removes the match from the feature, then drops every local row whose event match id equals
     * id, so the checks stay consistent until the next live emission. When exactly one row is
     * left, the view is told to lower the stake to the single-bet minimum.
     */
    public void removeMatchFromTicket(int id) {
        feature.removeMatchFromTicket(id);
        Iterator<BetRow> iterator = betRows.iterator();
        while (iterator.hasNext()) {
            BetRow betRow = iterator.next();
            if (betRow.getEvent().getMatchId() == id) {
                iterator.remove();
            }
        }

        if (betRows.size() == 1) {
            parent.changeCashToMinimumForSingle();
        }
    }

    /**
     * Counts entries in the feature's raw ticket, not the local betRows.
     */
    public boolean isSingle() {
        return feature.getRawTicket().entrySet().size() == 1;
    }

    /**
     * Each call replaces ticketDataSubscription. Failures are only reported to Crashlytics, and
     * the view is not told.
     */
    public void getTicketData(double cash) {
        ticketDataSubscription = feature.getTicketData(cash, rule)
                .subscribe(ticketData -> {
                    parent.displayTicketData(ticketData);
                }, throwable -> {
                    CrashlyticsWrapper.logException(throwable);
                });
    }

    public void refreshTicket(ArrayList<BetRow> betRow) {
        feature.refreshTicket(betRow);
    }

    /**
     * Shows progress, then builds the ticket from the stake and the view's two odds-acceptance
     * choices and submits it. The emitted uuid goes to checkForTicketStatus, so progress stays up
     * until the status arrives. This subscription is not held in a field, and both callbacks test
     * parent because the view may be gone by then.
     */
    public void makePayment(double a) {
        parent.showProgress();
        paymentFeature.makePayment(feature.getTicket(a, parent.isAcceptingAllOdds(), parent.isAcceptingOnlyHigherOdds()))
                .subscribe(t -> {
                    if (parent != null) {
                        checkForTicketStatus(t);
                        parent.reportSuccess();
                    }
                }, throwable -> {
                    // Logging runs before the view is touched, so it happens even when the view is
                    // gone.
                    logErrorEvent();
                    CrashlyticsWrapper.logMessage(throwable.getMessage());
                    CrashlyticsWrapper.logException(new LiveBetFailedPayment(throwable.getMessage()));

                    // The view may already be gone when the payment fails; the success path of
                    // checkForTicketStatus does no such check.
                    if (parent != null) {
                        parent.reportError();
                        parent.dismissProgress();
                        parent.displayError(throwable.getMessage());
                    }
                });
    }

    /**
     * The status request goes through addSubscription, so unSubscribe in destroy cancels it.
     * "PAID" reloads balances and reports success. "ERROR_EVENT_BET_STOP" and "GAME_CHANGED" map
     * to localized strings, and any other status is shown as it came. For example "GAME_CHANGED"
     * displays R.string.game_changed.
     */
    private void checkForTicketStatus(String ticketUuid) {
        CrashlyticsWrapper.logMessage("Live bet tiket uuid:" + ticketUuid);
        addSubscription(paymentFeature.checkTicketStatus(ticketUuid)
                .subscribe(t2 -> {
                    switch (t2) {
                        case "PAID":
                            parent.loadBalances(true);
                            CrashlyticsWrapper.logException(new LivebetSuccessfullPayment());
                            logSuccessEvent();
                            parent.dismissProgress();
                            parent.displaySuccess();
                            break;
                        default:
                            logErrorPayment(t2);
                            logErrorEvent();

                            String errorMessage;
                            if (t2.equals("ERROR_EVENT_BET_STOP")) {
                                errorMessage = ((LiveBetTicketActivity)parent).getString(R.string.betting_stopped);
                            } else if (t2.equals("GAME_CHANGED")) {
                                errorMessage = ((LiveBetTicketActivity)parent).getString(R.string.game_changed);
                            } else {
                                errorMessage = t2;
                            }

                            parent.dismissProgress();
                            parent.displayError(errorMessage);
                            break;
                    }
                }, throwable -> {
                    if (parent != null) {
                        parent.dismissProgress();
                        // Uses the resource-id overload of displayError with a generic pay-in
                        // error, because the throwable's text is not shown here.
                        parent.displayError(R.string.error_on_payin);
                    }

                    CrashlyticsWrapper.logException(throwable);
                }));
    }

    /**
     * Shares the event name with logSuccessEvent; only the Success attribute, "false" here, tells
     * the two apart in Answers.
     */
    private void logErrorEvent() {
        CustomEvent myCustomEvent = new CustomEvent("New Live Bet PayIN");
        myCustomEvent.putCustomAttribute("Success", "false");
        AnswersWrapper.logCustom(myCustomEvent);
    }

    private void logSuccessEvent() {
        CustomEvent myCustomEvent = new CustomEvent("New Live Bet PayIN");
        myCustomEvent.putCustomAttribute("Success", "true");
        AnswersWrapper.logCustom(myCustomEvent);
    }

    /**
     * Sends the raw status text both as a log line and wrapped in a LiveBetFailedPayment
     * exception.
     */
    private void logErrorPayment(String message) {
        CrashlyticsWrapper.logMessage(message);
        CrashlyticsWrapper.logException(new LiveBetFailedPayment(message));
    }

    public void setRule(CustomCalculationRule rule) {
        this.rule = rule;
    }

    /**
     * displayError is overloaded: the String form shows text directly, the int form takes a string
     * resource id.
     */
    public interface View {
        void displayError(String s);

        void displayError(int errorOnPayin);

        void displayChanges(Ticket ticket);

        void displayPreview(Ticket ticket);

        void displayTicketData(TicketData ticketData);

        void changeCashToMinimumForSingle();
        void loadBalances(boolean b);
        void dismissProgress();
        void displaySuccess();
        void reportSuccess();
        void showProgress();
        void reportError();
        boolean isAcceptingAllOdds();
        boolean isAcceptingOnlyHigherOdds();
    }
}
