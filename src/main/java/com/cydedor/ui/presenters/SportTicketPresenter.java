/*
 * Drives the draft ticket screen. It loads odds and tax, lists ticket rows, edits system
 * combinations and fixed rows, and deletes matches, for both the sport ticket and the live ticket.
 * A single OfferSourceSubscriber is registered with both the sport ticket feature and the live bet
 * feature on resume, and removed on pause and destroy. Whenever either feature pushes ticket info,
 * the subscriber redraws the ticket. ticketMode, set by loadDraftTicket, picks the path: mode 2
 * goes through the live feature and skips tax. System edits all finish in prepareSystemTicket. The
 * presenter passes itself as the row callback, so delete and fix actions come back here.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.exceptions.InvalidMoneyException;
import com.cydedor.exceptions.InvalidSingleBetMoneyException;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.DraftTicketSystem;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.support.TicketSystemCombinationGroup;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.adapters.models.draftticket.MatchRowTicketItem;
import com.cydedor.ui.adapters.models.draftticket.TicketRowItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.features.OfferSourceSubscriber;
import com.cydedor.ui.features.Pair;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.SportTicketPaymentFeature;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SportTicketPresenter implements MatchRowTicketItem.MatchRowCallback {

    public interface View {
        void updateProgress(boolean isProgress);

        void displayDraftTicket(List<TicketRowItem> ticketRows);

        void displayDraftTicket(DraftTicket ticket);

        void displayTaxInfo(CalculationResult calculationResult);

        void invalidSingleAmount(double minimalSingleBetPayin);

        Context getContext();

        void updateAdapterItemDeleted(int position);

        void invalidMoneyAmount(double minimalPayin);

        void updateSystemDescription(String description);

        void goBack();
    }

    private final SportTicketFeature feature;
    private View parentView;
    /**
     * Stays 0 until loadDraftTicket sets it, so earlier row loads take the non-live path.
     */
    private int ticketMode;
    /**
     * One mutable pair is reused on every addSystemAndCombination call, so the feature receives
     * the same object each time with new values.
     */
    private Pair<Integer, Integer> systemPair = new Pair<>();
    private final SportTicketPaymentFeature paymentFeature;
    private final ApplicationSettingsFeature settingsFeature;
    private final LiveBetContentFeature liveBetFeature;

    /**
     * Shared by both features. Non-null fields on its callbacks depend on the presenter's own
     * lifecycle state.
     */
    private OfferSourceSubscriber subscriber = new OfferSourceSubscriber() {
        @Override
        public void displayTicketInfo(DraftTicket draftTicket, CalculationResult calculationResult) {
            if (parentView != null) {
                parentView.displayDraftTicket(draftTicket);
                parentView.displayTaxInfo(calculationResult);
                // When the view is a SportTicketFragment on tab 1, the rows are rebuilt as a
                // system ticket without recalculating, since the ticket and tax were just
                // displayed. Every other case loads the plain draft rows.
                if (parentView instanceof SportTicketFragment) {
                    if (((SportTicketFragment) parentView).getCurrentlySelectedTab() == 1) {
                        prepareSystemTicketWithoutCalculation();
                    } else {
                        loadDraftTicketRows();
                    }
                } else {
                    loadDraftTicketRows();
                }
            }
        }

        // The live offer callbacks below are deliberately empty: this screen only reacts to ticket
        // info and money errors.
        @Override
        public void suggestContent(List<LiveBetMatchItem> contentItems) {

        }

        @Override
        public void offerUpdated(List<LiveBetMatchItem> contentItems) {

        }

        @Override
        public void displayTicketMessages(LiveBetContentFeature.TicketChange ticketChange) {

        }

        @Override
        public void displayError(Throwable throwable) {
            // Only these two exception types produce a message; any other error is dropped here.
            // The minimum shown is read from the settings at the moment of the error.
            if (parentView != null) {
                if (throwable instanceof InvalidMoneyException) {
                    double minimalPayin = settingsFeature.getSettings().getMinimalPayinAmount();
                    parentView.invalidMoneyAmount(minimalPayin);
                } else if (throwable instanceof InvalidSingleBetMoneyException) {
                    double minimum = settingsFeature.getSettings().getMinimalSingleBetPayin();
                    parentView.invalidSingleAmount(minimum);
                }
            }

        }

        @Override
        public void displayBottomRightInfo(int hot, double odd) {

        }


    };

    public SportTicketPresenter(SportTicketFeature feature, SportTicketPaymentFeature paymentFeature,
                                ApplicationSettingsFeature settingsFeature, LiveBetContentFeature liveBetFeature) {
        this.feature = feature;
        this.paymentFeature = paymentFeature;
        this.settingsFeature = settingsFeature;
        this.liveBetFeature = liveBetFeature;
    }

    public void onResume(View view) {
        // The view is set before subscribing, so info pushed during registration can reach it. The
        // quota load's NullPointerException is caught so that both subscriptions still happen.
        this.parentView = view;
        try {
            this.feature.loadMatchNumberAndQuota();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        liveBetFeature.addSubscriber(subscriber);
        feature.addSubscriber(subscriber);
    }

    /**
     * Pause unsubscribes but keeps parentView, so requests already in flight still update the view
     * while it is paused.
     */
    public void onPause() {
        liveBetFeature.removeSubscriber(subscriber);
        feature.removeSubscriber(subscriber);
    }

    /**
     * Destroy also unsubscribes, so the subscriber is detached even if destroy comes without a
     * prior pause.
     */
    public void onDestroy() {
        this.parentView = null;
        liveBetFeature.removeSubscriber(subscriber);
        feature.removeSubscriber(subscriber);
    }

    public void loadDraftTicket(int ticketMode) {
        this.ticketMode = ticketMode;
        // The rows request starts right after subscribing, without waiting for the tax result.
        // This code does not fix which of the two reaches the view first.
        this.feature.calculateFixTicket()
                .subscribe(new DefaultSubscriber<Pair<Integer, List<Double>>>() {
                    @Override
                    public void onNext(Pair<Integer, List<Double>> integerListPair) {
                        // false marks a fixed (non-system) ticket for the tax calculation.
                        calculateTax(integerListPair, false);
                    }
                });
        loadDraftTicketRows();

    }

    /**
     * Also called from the shared subscriber whenever ticket info is pushed.
     */
    public void loadDraftTicketRows() {
        // mode 2 is the live bet ticket
        if (ticketMode != 2) {

            feature.loadDraftTicket(ticketMode, this)
                    .subscribe(new DefaultSubscriber<List<TicketRowItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(List<TicketRowItem> rows) {
                            if (parentView != null) {
                                parentView.displayDraftTicket(rows);
                            }
                        }
                    });
        } else {
            // Live path: the offer subscribers are notified first, and these include this
            // presenter's own subscriber while it is registered. The live difference rows are
            // loaded after that.
            liveBetFeature.notifyOfferSubscribers();
            liveBetFeature.loadLiveDifference()
                    .subscribe(new DefaultSubscriber<List<TicketRowItem>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(List<TicketRowItem> rows) {
                            if (parentView != null) {
                                // Live rows get this presenter as their callback here, whereas the
                                // non-live path passes it into loadDraftTicket. Either way, row
                                // deletes route back to deleteMatchRow.
                                for (TicketRowItem m : rows) {
                                    if (m instanceof MatchRowTicketItem) {
                                        ((MatchRowTicketItem) m).setCallback(SportTicketPresenter.this);
                                    }
                                }
                                parentView.displayDraftTicket(rows);
                            }
                        }
                    });
        }
    }

    /**
     * Recalculates the system odds and tax with system set to true and reloads the rows. The
     * description is built from feature.getDraftTicket() at call time, so it reflects the ticket
     * as it stands when the method runs.
     */
    public void prepareSystemTicket() {

        feature.calculateSystem()
                .subscribe(new DefaultSubscriber<Pair<Integer, List<Double>>>() {
                    @Override
                    public void onNext(Pair<Integer, List<Double>> integerListPair) {
                        calculateTax(integerListPair, true);
                    }
                });
        feature.loadAndPrepareSystemTicket(this)
                .subscribe(new DefaultSubscriber<List<TicketRowItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<TicketRowItem> rows) {
                        if (parentView != null) {
                            parentView.displayDraftTicket(rows);
                        }
                    }
                });
        updateDescription(feature.getDraftTicket());
    }

    /**
     * Loads the same system rows as prepareSystemTicket but skips calculateSystem, the tax and the
     * description.
     */
    public void prepareSystemTicketWithoutCalculation() {
        feature.loadAndPrepareSystemTicket(this)
                .subscribe(new DefaultSubscriber<List<TicketRowItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<TicketRowItem> rows) {
                        if (parentView != null) {
                            parentView.displayDraftTicket(rows);
                        }
                    }
                });
    }

    private void calculateTax(Pair<Integer, List<Double>> integerListPair, boolean system) {
        // In mode 2 nothing is calculated, so live tickets never get tax info from this method.
        if (ticketMode != 2)
            feature.calculateTax(integerListPair, system)
                    .subscribe(new DefaultSubscriber<CalculationResult>() {
                        @Override
                        public void onNext(CalculationResult calculationResult) {
                            if (parentView != null) {
                                parentView.displayTaxInfo(calculationResult);
                            }
                        }
                    });
    }

    public void removeCombinationGroup(int position) {
        // On success the whole system ticket is recalculated and reloaded. Failures go to
        // DefaultSubscriber only, so the view is not updated.
        feature.removeCombinationGroup(position)
                .subscribe(new DefaultSubscriber<DraftTicket>() {
                    @Override
                    public void onNext(DraftTicket draftTicket) {
                        prepareSystemTicket();
                    }
                });
    }

    public void addCombinationGroup(TicketSystemCombinationGroup group) {
        feature.addCombinationToSystem(group)
                .subscribe(new DefaultSubscriber<DraftTicket>() {
                    @Override
                    public void onNext(DraftTicket draftTicket) {
                        prepareSystemTicket();
                    }
                });
    }

    @Override
    public void deleteMatchRow(MatchRow matchRow, int position, int ticketType) {
        // The progress indicator is shown here and hidden either on success or in handleError.
        // ticketType 1 means a system ticket; any other value is treated as non-system.
        updateProgress(true);
        boolean isSystem = ticketType == 1;
        feature.deleteMatchRow(matchRow, isSystem)
                .subscribe(draftTicket -> {
                    updateAdapterItemDeleted(position);
                    // This checks the feature's current ticket, not the emitted one. When the last
                    // row is gone the view is sent back, and the payment feature is flagged to
                    // check for odds changes.
                    if (feature.getDraftTicket().getRows().isEmpty()) {
                        if (parentView != null) {
                            parentView.goBack();
                        }
                    }
                    paymentFeature.setCheckOddsChanged(true);
                    updateProgress(false);
                    updateDescription(draftTicket);
                }, throwable -> {
                    handleError(throwable);
                });
        // The metric is logged when the request is made, whether or not the delete succeeds.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("SPORT_BETTING_TICKET_MATCH_CLEAR"));
    }

    @Override
    public void deleteMatchRow(LiveMatchRow matchRow, int position) {
        // Live deletion shows no progress indicator and never navigates back. Errors are only
        // printed.
        liveBetFeature.deleteMatchRow(matchRow)
                .subscribe(draftTicket -> {
                    updateAdapterItemDeleted(position);
                }, throwable -> {
                    throwable.printStackTrace();
                });
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_TICKET_MATCH_CLEAR"));
    }

    @Override
    public void setFixRow(MatchRow matchRow, int position) {
        updateProgress(true);
        // Fixing a row changes the system combinations, so on success the system ticket is fully
        // recalculated before the progress indicator is cleared.
        feature.setFixRow(matchRow)
                .subscribe(draftTicket -> {
                    prepareSystemTicket();
                    updateProgress(false);
                }, throwable -> {
                    handleError(throwable);
                });
    }

    @Override
    public void resetFixRow(MatchRow matchRow, int position) {
        updateProgress(true);
        feature.resetFixRow(matchRow)
                .subscribe(draftTicket -> {
                    prepareSystemTicket();
                    updateProgress(false);
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Clears the progress indicator after a failure, so the spinner does not stay up.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        updateProgress(false);
    }

    public void displayNewTicket(VerificationResponse response) {
        // After the verification change is applied, the ticket is reloaded with the last
        // ticketMode, which redoes both the tax and the rows.
        feature.updateDraftTicketWithVerificationChange(response)
                .subscribe(container -> {
                    loadDraftTicket(ticketMode);
                }, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * Uses only the first system. For example, with startIndex 3, group sizes 3 and 2, and length
     * 6, it builds "2", the fix string, " + 2,3", the from string, then "6". With startIndex 1 the
     * fixed prefix is dropped, leaving "2,3", the from string and "6". A null startIndex sends an
     * empty description.
     */
    private void updateDescription(DraftTicket draftTicket) {
        if (parentView != null) {
            StringBuilder description = new StringBuilder();
            if (!draftTicket.getSystems().isEmpty()) {
                DraftTicketSystem draftTicketSystem = draftTicket.getSystems().get(0);
                if (draftTicketSystem.getTicketSystem().getStartIndex() != null) {
                    int startIndex = draftTicketSystem.getTicketSystem().getStartIndex();
                    if (startIndex > 1) {
                        description.append(startIndex - 1);
                    }
                    if (!draftTicketSystem.getTicketSystem().getCombinationGroups().isEmpty()) {
                        if (startIndex > 1) {
                            description.append(" ").append(parentView.getContext().getString(R.string.fix)).append(" + ");
                        }
                        ArrayList<Integer> how = new ArrayList<>();
                        for (int i = 0; i < draftTicketSystem.getTicketSystem().getCombinationGroups().size(); i++) {
                            how.add(((TicketSystemCombinationGroup) draftTicketSystem.getTicketSystem().getCombinationGroups().get(i)).getHowMany());
                        }
                        // Sorts the group sizes in ascending order, so the description lists them
                        // smallest first whatever their order in the system.
                        Collections.sort(how, (o1, o2) -> Integer.compare(o1, o2));
                        for (Integer howMany : how) {
                            description.append(howMany).append(",");
                        }
                        // Cuts the trailing comma. This is safe because the groups are non-empty,
                        // so at least one comma was appended.
                        description.setLength(description.length() - 1);
                        description.append(parentView.getContext().getString(R.string.from)).append(draftTicketSystem.getTicketSystem().getLength());
                    }
                }
                parentView.updateSystemDescription(description.toString());
            } else {
                parentView.updateSystemDescription("");
            }
        }
    }

    private void updateProgress(boolean active) {
        if (parentView != null) {
            parentView.updateProgress(active);
        }
    }

    private void updateAdapterItemDeleted(int position) {
        if (parentView != null) {
            parentView.updateAdapterItemDeleted(position);
        }
    }

    public void addSystemAndCombination(int index, TicketSystemCombinationGroup group) {
        // The first value is always 0 and the second is the caller's index, written into the
        // reused pair. A successful add reloads the system ticket.
        systemPair.setFirst(0);
        systemPair.setSecond(index);
        feature.addSystemAndCombination(systemPair, group)
                .subscribe(new DefaultSubscriber<DraftTicket>() {
                    @Override
                    public void onNext(DraftTicket draftTicket) {
                        prepareSystemTicket();
                    }
                });
    }
}
