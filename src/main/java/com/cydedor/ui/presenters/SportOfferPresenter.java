/*
 * Loads the sports offer for a filter and pushes it to the attached view, then loads the sport
 * list shown for filtering. It also forwards ticket row selections and favourite changes to their
 * features. The view is attached on resume and cleared on pause and destroy. Each callback checks
 * the view for null, because results can arrive after it is detached. Filter changes from the
 * SportsFilterAdapter and segment refreshes both go back through getContent.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.models.offer.Match;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.SportsFilterAdapter;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.utils.OfferFilterObject;

import java.util.List;

public class SportOfferPresenter implements SportsFilterAdapter.OnSportSelectionListener {

    private View parentView;
    private SportOfferFeature feature;
    private LoginFeature loginFeature;
    private SportTicketFeature ticketFeature;
    private FavouriteFeature favouriteFeature;
    /**
     * Set when a sport list arrives, but not read anywhere in this class.
     */
    private boolean isSportLoaded;

    public SportOfferPresenter(SportOfferFeature feature, LoginFeature loginFeature, SportTicketFeature ticketFeature, FavouriteFeature favouriteFeature) {

        this.feature = feature;
        this.loginFeature = loginFeature;
        this.ticketFeature = ticketFeature;
        this.favouriteFeature = favouriteFeature;
    }

    /**
     * The view is stored before the quota load. A NullPointerException from that load is printed
     * and swallowed, so resume still completes with the view attached.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        try {
            this.ticketFeature.loadMatchNumberAndQuota();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the view on pause means getContent does nothing while paused, and late callbacks
     * leave the hidden view alone.
     */
    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * The view's Context is needed for the most-popular label. With no view attached, as after
     * onPause, the method returns without subscribing, so neither content nor sports load.
     */
    public void getContent(OfferFilterObject filter) {
        if (parentView != null) {
            feature.getOfferContent(parentView.getContext().getString(R.string.most_popular_matches), filter).
                    subscribe(new DefaultSubscriber<List<ContentItem>>() {
                        @Override
                        public void onNext(List<ContentItem> contentItems) {
                            // Sports are reloaded after each content delivery, so every filter
                            // change or segment refresh also refreshes the sport list.
                            getSports();
                            if (parentView != null) {
                                // Suggestions are rebuilt only from unfiltered content, meaning no
                                // sport ids and a null or empty search query. For example, a
                                // filter with one sport id skips the suggestion update but still
                                // displays the content.
                                if (filter.getSportIds().size() == 0 && TextUtils.isEmpty(filter.getSearchQuery())) {
                                    parentView.setSuggestionAdapter(contentItems);
                                }
                                parentView.displayContent(contentItems);
                            }
                        }
                    });
        }
    }

    private void getSports() {
        feature.getSports().
                subscribe(new DefaultSubscriber<List<SportItem>>() {
                    @Override
                    public void onNext(List<SportItem> sportItems) {
                        // The flag is set even when no view is attached to show the list.
                        isSportLoaded = true;
                        if (parentView != null) {
                            parentView.displaySport(sportItems);
                        }
                    }
                });
    }

    @Override
    public void filterChanged(OfferFilterObject filter) {
        getContent(filter);
    }

    public void subGameSelected(MatchRow matchRow) {
        feature.updateDraftTicket(matchRow).
                subscribe(draftTicket -> {
                    // On a successful draft ticket update, the match number and quota are reloaded
                    // before the rows are redrawn. On failure the error is only printed, so the
                    // view keeps its old rows.
                    ticketFeature.loadMatchNumberAndQuota();
                    if (parentView != null) {
                        parentView.updateRows();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    public void matchAddedToFavourites(Match match) {
        favouriteFeature.addToSportFavourites(match);
    }

    public void matchRemovedFromFavourites(Match match) {
        // Removal goes by match id only, while adding passes the whole match.
        favouriteFeature.removeFromSportFavourites(match.getId());
    }

    /**
     * Marks the segment for refresh in the feature, then sets forceRefresh on the caller's own
     * filter object. That flag stays set on the object for any later call that reuses it.
     */
    public void refreshSegment(OfferFilterObject filter, int index) {
        feature.refreshSegment(index);
        filter.setForceRefresh(true);
        getContent(filter);
    }


    public interface View {

        Context getContext();

        void displayContent(List<ContentItem> contentItems);

        void displaySport(List<SportItem> sportItems);

        void setSuggestionAdapter(List<ContentItem> contentItems);

        void updateRows();
    }

}
