/*
 * Drives the screen for one live match. loadLiveBetMatch opens two feature streams, one with the
 * match's offer rows and one with match state such as score, serving side and last event, and
 * forwards each to the View; the presenter also authenticates the video stream and keeps the
 * ticket preview button in step with the feature's ticket. setParent must be called first.
 * unsubscribeAll cancels the match streams and the preview request, while destroy clears the view
 * and cancels only what went through addSubscription, so a full teardown needs both calls.
 */
package com.cydedor.livebet.presenters;

import android.util.Log;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.models.Event;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.livebet.Presenter;
import com.cydedor.livebet.adapters.LiveBetMatchBaseItem;
import com.cydedor.livebet.features.LiveBetOfferFeature;

import java.util.ArrayList;

import rx.Subscription;

public class LiveMatchPresenter extends Presenter {

    private View parent;
    private Subscription liveMatchSub;
    private Subscription liveMatchRefresh;
    private Subscription refreshTicketPreviewSubscription;

    private boolean authenticated = false;

    private LiveBetOfferFeature feature;
    private UserSessionProvider user;


    public LiveMatchPresenter(LiveBetOfferFeature feature, UserSessionProvider user) {
        this.feature = feature;
        this.user = user;
    }

    /**
     * Leaves the two match streams running; unsubscribeAll cancels those.
     */
    public void destroy() {
        parent = null;

        unSubscribe();
    }

    /**
     * Both match subscriptions are dereferenced, so loadLiveBetMatch must have run first.
     */
    public void unsubscribeAll() {
        if (!liveMatchSub.isUnsubscribed()) {
            liveMatchSub.unsubscribe();
        }

        if (!liveMatchRefresh.isUnsubscribed()) {
            liveMatchRefresh.unsubscribe();
        }

        if (refreshTicketPreviewSubscription != null && !refreshTicketPreviewSubscription.isUnsubscribed()) {
            refreshTicketPreviewSubscription.unsubscribe();
        }

    }

    public void setParent(View parent) {
        this.parent = parent;
    }

    /**
     * Each offer emission also refreshes the ticket preview so the shown quota follows live odds.
     */
    public void loadLiveBetMatch(LiveBetMatch id) {
        liveMatchSub = feature.liveMatchOffer(id)
                .subscribe(object -> {
                    parent.displayLiveBetMatch((ArrayList<LiveBetMatchBaseItem>) object);
                    refreshTicketPreviewButton();

                }, throwable -> {
                    Log.e("ERROR", ((Throwable) throwable).getMessage(), (Throwable) throwable);
                });

        // A separate stream for match state; each emission updates the match, the last event, the
        // serving side and the stream.
        liveMatchRefresh = feature.liveBetMatchRefresh(id)
                .subscribe(object -> {
                    LiveBetMatch match = (LiveBetMatch) object;
                    parent.setMatch(match);
                    parent.checkLastEvent(match.getLastEvent());

                    // Maps the server value to a view code: 1 gives 1, any other positive value
                    // gives 2 (for example 3 gives 2), and a missing score or a value of zero or
                    // less gives 0.
                    if (match.getScore() != null && match.getScore().getServer() > 0) {
                        if (match.getScore().getServer() == 1) {
                            parent.updateServer(1);
                        } else {
                            parent.updateServer(2);
                        }
                    } else {
                        parent.updateServer(0);
                    }

                    parent.loadStream();
                }, throwable -> {
                    Log.e("ERROR", ((Throwable) throwable).getMessage(), (Throwable) throwable);
                });
    }

    /**
     * Runs only while the view is visible; the field keeps only the latest request, which
     * unsubscribeAll cancels.
     */
    public void refreshTicketPreviewButton() {
        if (parent.isActivityVisible()) {
            refreshTicketPreviewSubscription = feature.liveTicketPreviewQuota(feature.getRawTicket())
                    .subscribe(object -> {
                        feature.refreshTicket(object);
                        showOrHideTicketPreviewButton();

                        Log.d("RESPONSE", object.toString());
                    }, throwable -> {
                        Log.e("ERORR", throwable.getMessage(), throwable);
                    });
        }
    }

    /**
     * Does nothing without a live session. A response whose text contains "success" resets and
     * reloads the stream; any other response changes nothing.
     */
    public void authenticateStream(String id) {
        if (user.isSessionAlive()) {
            addSubscription(feature.authenticateStream(user.getUser().getAuthenticationResponse().getUserId(), id).subscribe(object -> {
                if (((String)object).contains("success")) {
                    parent.resetStream();
                    parent.loadStream();
                }
            }, throwable -> {
                Log.e("ERROR", ((Throwable) throwable).getMessage(), (Throwable) throwable);
            }));
        }
    }

    public void addMatchOnTicket(LiveBetMatch event, OddAndOddValueContainer oddsAndOddValue) {
        feature.addMatchOnTicket(event, oddsAndOddValue);
        showOrHideTicketPreviewButton();
    }

    /**
     * Removes by match object through removeQuotaFromTicket, unlike the id-based removal of the
     * offer screen.
     */
    public void removeMatchFromTicket(LiveBetMatch match) {
        feature.removeQuotaFromTicket(match);
        showOrHideTicketPreviewButton();
    }

    private void showOrHideTicketPreviewButton() {
        // The null check lets this run safely from callbacks that fire after destroy has cleared
        // the view.
        if (parent != null) {
            if (feature.showTicketPreviewButton()) {
                parent.showTicketPreviewButton(feature.ticketMatchNumber(), feature.calculateQuota());
            } else {
                parent.hideTicketPreviewButton();
            }
        }
    }

    public void toggleFavoriteGame(long code, int sportId) {
        feature.toggleFavoriteGame(code, sportId);
    }

    public interface View {
        void displayLiveBetMatch(ArrayList<LiveBetMatchBaseItem> items);

        void checkLastEvent(Event event);

        void updateServer(int i);
        void setMatch(LiveBetMatch match);
        void loadStream();

        boolean isActivityVisible();

        void showTicketPreviewButton(int matchNumber, double calculateQuota);
        void hideTicketPreviewButton();
        void resetStream();
    }

}
