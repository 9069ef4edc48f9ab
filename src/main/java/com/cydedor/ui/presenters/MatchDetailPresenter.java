/*
 * Presenter for a match detail screen that loads one match's sub-games. Both loadMatch overloads
 * produce an observable of match items, from a serialized Match or from an id wrapped in a new
 * Match, and pass it to subscribeToMatch. That method sends the items to the view, or removes the
 * spinner on error. Selecting a sub-game updates the draft ticket and then reloads the ticket
 * count and quota.
 */
package com.cydedor.ui.presenters;

import com.cydedor.models.offer.Match;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.models.SportMatchItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.SportMatchFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;

import java.util.List;

import rx.Observable;

public class MatchDetailPresenter {

    private final SportOfferFeature feature;
    private final SportTicketFeature ticketFeature;
    private final FavouriteFeature favouriteFeature;
    private final SportMatchFeature sportMatchFeature;
    private View parentView;

    public MatchDetailPresenter(SportOfferFeature sportOfferFeature, SportTicketFeature ticketFeature,
                                FavouriteFeature favouriteFeature, SportMatchFeature sportMatchFeature) {
        feature = sportOfferFeature;
        this.ticketFeature = ticketFeature;
        this.favouriteFeature = favouriteFeature;
        this.sportMatchFeature = sportMatchFeature;
    }

    public void loadMatch(Match match) {
        subscribeToMatch(sportMatchFeature.loadSerializedMatch(match));
    }

    public void loadMatch(int prosnowId) {
        subscribeToMatch(sportMatchFeature.loadMatch(new Match(prosnowId)));
    }

    /**
     * Results are dropped when no view is attached, so a load that finishes after onDestroy has no
     * effect.
     */
    private void subscribeToMatch(Observable<List<SportMatchItem>> observable) {
        observable.subscribe(new DefaultSubscriber<List<SportMatchItem>>() {
                    @Override
                    public void onNext(List<SportMatchItem> sportMatchItems) {
                        if (parentView != null) {
                            parentView.displaySubGames(sportMatchItems);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls DefaultSubscriber's own error handling first, then clears the
                        // spinner so the screen does not keep waiting.
                        super.onError(e);
                        if (parentView != null) {
                            parentView.removeSpinner();
                        }
                    }
                });
    }


    public interface View {

        void displaySubGames(List<SportMatchItem> sportMatchItems);

        void removeSpinner();
    }

    public void onResume(View view) {
        this.parentView = view;

    }


    /**
     * Keeps the view reference; only onDestroy clears it, so results arriving while paused still
     * reach the view.
     */
    public void onPause() {

    }

    public void onDestroy() {
        parentView = null;
    }

    public void subGameSelected(MatchRow item) {
        // The quota is reloaded only after the draft ticket update succeeds; failures are only
        // logged.
        feature.updateDraftTicket(item).subscribe(draftTicket -> ticketFeature.loadMatchNumberAndQuota(),
                throwable -> throwable.printStackTrace());
    }
}
