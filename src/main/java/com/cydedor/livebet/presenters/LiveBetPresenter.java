/*
 * Drives the live betting offer screen. It pulls the live offer and the next-match info from
 * LiveBetOfferFeature through RxJava subscriptions, pushes the results to the View, and keeps the
 * ticket preview button in step with the ticket the feature holds. The searchMode flag decides
 * which stream may reach the view, so regular updates and search results do not overwrite each
 * other, and the last regular offer is cached so it can be shown again after a search. The
 * presenter registers on the default EventBus when it is built. setParent must be called with a
 * view that is also a Context before any load method runs, and destroy unregisters the presenter
 * and cancels its work.
 */
package com.cydedor.livebet.presenters;

import android.content.Context;
import android.util.Log;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.events.ApplicationBackgroundEvent;
import com.cydedor.events.NetworkConnected;
import com.cydedor.livebet.LoadLiveOfferEvent;
import com.cydedor.livebet.Presenter;
import com.cydedor.livebet.adapters.LiveBetBaseItem;
import com.cydedor.livebet.adapters.NextMatchHeaderItem;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class LiveBetPresenter extends Presenter {

    private View parent;
    private Subscription liveBetOffer;
    private Subscription refreshTicketPreviewSubscription;

    private boolean searchMode = false;

    private LiveBetOfferFeature feature;
    private UserSessionProvider user;

    /**
     * Holds the last full offer from loadLiveOffer, updated even while search mode keeps it off
     * screen, so cancelSearch can restore it; it is null until the first emission arrives.
     */
    private Object cachedOffer;
    private Subscription searchLiveBetOffer;
    private Subscription searchNextMatches;

    public LiveBetPresenter(LiveBetOfferFeature feature, UserSessionProvider user) {
        this.feature = feature;
        this.user = user;
        // Pairs with the unregister in destroy; between the two, the @Subscribe methods receive
        // background, reload and network events on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Call only after setParent, because the resource lookup casts parent to Context.
     */
    public void loadLiveOffer() {
        logUser();

        // 2131361806 is an integer resource id
        liveBetOffer = feature.liveBetOffer(((Context)parent).getResources().getInteger(2131361806), (Context) parent)
                .subscribe(object -> {
                    cachedOffer = object;
                    parent.hideSpinner();
                    // During a search the regular stream still refreshes the cache and hides the
                    // spinner, but it does not replace the search results on screen.
                    if (!searchMode) {
                        parent.displayOffer((List<LiveBetBaseItem>) object);
                    }

                    // The ticket preview is refreshed on every offer emission so the shown quota
                    // follows live odds.
                    refreshTicketPreviewButton();

                    Log.d("RESPONSE", object.toString());
                }, throwable -> {
                    Log.e("ERORR", ((Throwable) throwable).getMessage(), (Throwable) throwable);
                });
    }

    public void search(String query) {
        // The flag is set before the new request starts, so emissions already in flight from the
        // regular offer and next-match streams stop reaching the view at once.
        searchMode = true;

        // A previous query is cancelled so its results cannot arrive after those of the newer
        // query.
        if (searchLiveBetOffer != null && !searchLiveBetOffer.isUnsubscribed()) {
            searchLiveBetOffer.unsubscribe();
        }

        searchLiveBetOffer = feature.searchOfferByQuery(query)
                .subscribe(object -> {
                    parent.displayOffer((List<LiveBetBaseItem>) object);
                    refreshTicketPreviewButton();
                }, throwable -> {
                    Log.e("ERORR", ((Throwable) throwable).getMessage(), (Throwable) throwable);
                });
    }

    /**
     * Clears the flag, stops any pending search, requests next matches again, restarts the live
     * offer only if it was stopped, then shows the cached offer, which is still null if no offer
     * has arrived yet.
     */
    public void cancelSearch() {
        searchMode = false;

        if (searchLiveBetOffer != null && !searchLiveBetOffer.isUnsubscribed()) {
            searchLiveBetOffer.unsubscribe();
        }

        loadNextMatches();

        conditionalySubscribe();

        parent.displayOfferAfterSearch((List<LiveBetBaseItem>) cachedOffer);
    }

    /**
     * Tags Crashlytics reports with the user id when a session is alive; otherwise it only logs a
     * fixed message.
     */
    private void logUser() {
        if (user.isSessionAlive()) {
            CrashlyticsWrapper.setUserIdentifier(String.valueOf(user.getUser().getAuthenticationResponse().getUserId()));
        } else {
            CrashlyticsWrapper.logMessage("Korisnik nije ulogovan.");
        }
    }

    public void setParent(View parent) {
        this.parent = parent;
    }

    /**
     * Runs only while the view reports itself visible. It fetches current quotas for the raw
     * ticket, writes them back into the feature, then shows the button with the match count and
     * combined quota, or hides it.
     */
    public void refreshTicketPreviewButton() {
        if (parent.isActivityVisible()) {
            // The field keeps only the most recent request, which is the one
            // unsubscribeFromRefreshTicketPreview cancels.
            refreshTicketPreviewSubscription = feature.liveTicketPreviewQuota(feature.getRawTicket())
                    .subscribe(object -> {
                        feature.refreshTicket(object);
                        if (feature.showTicketPreviewButton()) {
                            parent.showTicketPreviewButton(feature.ticketMatchNumber(), feature.calculateQuota());
                        } else {
                            parent.hideTicketPreviewButton();
                        }

                        Log.d("RESPONSE", object.toString());
                    }, throwable -> {
                        Log.e("ERORR", throwable.getMessage(), throwable);
                    });
        }
    }

    public void addMatchOnTicket(LiveBetMatch match, OddAndOddValueContainer oddAndOddValueContainer) {
        feature.addMatchOnTicket(match, oddAndOddValueContainer);
        showOrHideTicketPreviewButton();
    }

    public void unsubscribeFromRefreshTicketPreview() {
        if (refreshTicketPreviewSubscription != null && !refreshTicketPreviewSubscription.isUnsubscribed()) {
            refreshTicketPreviewSubscription.unsubscribe();
        }
    }

    /**
     * liveBetOffer is dereferenced here, so loadLiveOffer must have run first. unSubscribe then
     * cancels whatever went through addSubscription, such as next matches and match lookups.
     */
    public void destroy() {
        parent = null;
        EventBus.getDefault().unregister(this);

        if (!liveBetOffer.isUnsubscribed()) {
            liveBetOffer.unsubscribe();
        }

        // Leaving the field null makes conditionalySubscribe treat the offer as not loaded.
        liveBetOffer = null;

        if (searchLiveBetOffer != null && !searchLiveBetOffer.isUnsubscribed()) {
            searchLiveBetOffer.unsubscribe();
        }

        if (searchNextMatches != null && !searchNextMatches.isUnsubscribed()) {
            searchNextMatches.unsubscribe();
        }

        unSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplicationBackgroundEvent applicationBackgroundEvent) {
        if (!liveBetOffer.isUnsubscribed()) {
            liveBetOffer.unsubscribe();
        }

        if (searchLiveBetOffer != null && !searchLiveBetOffer.isUnsubscribed()) {
            searchLiveBetOffer.unsubscribe();
        }

        if (searchNextMatches != null && !searchNextMatches.isUnsubscribed()) {
            searchNextMatches.unsubscribe();
        }
    }

    /**
     * Registered through addSubscription, so the background event does not cancel it; only
     * unSubscribe in destroy does.
     */
    public void loadNextMatches() {
        addSubscription(feature.nextMatchInfo(((Context)parent).getResources().getInteger(2131361806))
                .subscribe(nextMatchItems -> {
                    if (!searchMode) {
                        parent.showNextOffer(nextMatchItems);
                    }
                }, throwable -> {
                    Log.e("ERRORR", throwable.getMessage(), throwable);
                }));
    }

    /**
     * Does not set searchMode itself; its results are shown only while the flag is true, so
     * results arriving after cancelSearch are dropped.
     */
    public void searchNextMatches(String query) {
        if (searchNextMatches != null && !searchNextMatches.isUnsubscribed()) {
            searchNextMatches.unsubscribe();
        }

        searchNextMatches = feature.searchNextMatches(query).subscribe(nextMatchItems -> {
            if (searchMode) {
                parent.showNextOffer(nextMatchItems);
            }
        }, throwable -> {
            Log.e("ERRORR", throwable.getMessage(), throwable);
        });
    }

    public void removeMatchFromTicket(long id) {
        feature.removeMatchFromTicket(id);
        showOrHideTicketPreviewButton();
    }

    /**
     * Uses the ticket state already in the feature with no network request, unlike
     * refreshTicketPreviewButton.
     */
    private void showOrHideTicketPreviewButton() {
        if (feature.showTicketPreviewButton()) {
            parent.showTicketPreviewButton(feature.ticketMatchNumber(), feature.calculateQuota());
        } else {
            parent.hideTicketPreviewButton();
        }
    }

    public boolean isThisQuotaSelected(LiveBetMatch liveBetMatch, OddAndOddValueContainer oddAndOddValueContainer) {
        return feature.isThisQuotaSelected(liveBetMatch, oddAndOddValueContainer);
    }

    /**
     * Restarts the live offer only when it was never started, or was cancelled by destroy or by
     * the background event.
     */
    public void conditionalySubscribe() {
        if (liveBetOffer == null || liveBetOffer.isUnsubscribed()) {
            loadLiveOffer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadLiveOfferFromAnotherActivity(LoadLiveOfferEvent loadLiveOfferFromAnotherActivity) {
        conditionalySubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkConnected networkConnected) {
        conditionalySubscribe();
    }

    public void toggleFavouriteMatch(long code) {
        feature.toggleFavouriteMatch(code);
    }

    /**
     * Only flips the flag and, unlike search and cancelSearch, neither cancels nor reloads
     * anything.
     */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Registered through addSubscription, so unSubscribe in destroy cancels it.
     */
    public void findMatchByIdAndLoad(long matchCode) {
        addSubscription(feature.getMatch(matchCode).subscribe(match -> {
            parent.openMatchDetails(match);
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    /**
     * loadLiveOffer and loadNextMatches cast the implementation to Context;
     * showTicketPreviewButton receives the match count and the combined quota.
     */
    public interface View {
        void displayOffer(List<LiveBetBaseItem> items);
        void hideSpinner();
        void showNextOffer(NextMatchHeaderItem nextMatchHeaderItem);

        void showTicketPreviewButton(int i, double calculateQuota);
        void hideTicketPreviewButton();

        void displayOfferAfterSearch(List<LiveBetBaseItem> items);

        void openMatchDetails(LiveBetMatch match);

        boolean isActivityVisible();
    }
}
