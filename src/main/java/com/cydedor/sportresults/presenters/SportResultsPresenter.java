/*
 * Drives the sport results screen: it asks SportResultsFeature for results, posts start and end
 * refresh events on the EventBus, and pushes sports and result rows to an attached View. When the
 * favourites sport is selected, it merges the View's favourite items into the list and re-sorts
 * it. With the live bit in the mask, it clears the cache and reloads every minute until destroy or
 * a load without that bit. setView must be called before results arrive, and destroy detaches the
 * view and cancels the pending reload.
 */
package com.cydedor.sportresults.presenters;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.livebet.Presenter;
import com.cydedor.sportresults.SparseArrayUtils;
import com.cydedor.sportresults.adapters.SportResultItem;
import com.cydedor.sportresults.features.SportResultsFeature;
import com.cydedor.util.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SportResultsPresenter extends Presenter {

    private SportResultsFeature feature;

    private View parentView;

    private SimpleDateFormat dateFormat;

    /**
     * The pending live reload is kept so it can be cancelled before rescheduling and on destroy.
     */
    private Runnable liveReloadTask;

    private Handler postHandler;

    public SportResultsPresenter(SportResultsFeature feature) {
        this.feature = feature;
        this.dateFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
        postHandler = new Handler();
    }

    public void setView(View parentView) {
        this.parentView = parentView;
    }

    public void destroy() {
        parentView = null;
        postHandler.removeCallbacks(liveReloadTask);

        unSubscribe();
    }

    public void loadResults(int filterMask, int sport, String query) {
        EventBus.getDefault().post(new StartRefreshEvent());

        addSubscription(feature.loadResults(filterMask, sport, query)
                .subscribe(sportResultsWrapper -> {
                    EventBus.getDefault().post(new EndRefreshEvent());

                    // Adds a favourites tab only when the database had favourites on this load.
                    if (feature.hasFavourites()) {
                        sportResultsWrapper.sports.put(Sport.FAVORITI.getValue(), Sport.FAVORITI);
                    }

                    displaySports(sportResultsWrapper.sports);

                    if (feature.getFilterSport() == Sport.FAVORITI.getValue()) {
                        // Adds favourites from the view that are not already present; contains
                        // relies on SportResultItem equality by wrapped result, so no duplicates
                        // are added.
                        ArrayList<SportResultItem> allFavouriteResults = parentView.getAllFavouriteResults();
                        for (SportResultItem item : allFavouriteResults) {
                            if (!sportResultsWrapper.sportResults.contains(item)) {
                                sportResultsWrapper.sportResults.add(item);
                            }
                        }

                        // Unlike the feature's grouped sort, this one ignores sport id and inserts
                        // no headers.
                        if ((filterMask & 0x400) > 0) {
                            Collections.sort(sportResultsWrapper.sportResults,
                                    (lhs, rhs) -> lhs.getCompetitionNameForSort().compareTo(rhs.getCompetitionNameForSort()));
                        } else if ((filterMask & 0x200) > 0) {
                            Collections.sort(sportResultsWrapper.sportResults,
                                    (lhs, rhs) -> lhs.getTime() == rhs.getTime() ? 0 : lhs.getTime() > rhs.getTime() ? 1 : -1);
                        }
                    }

                    displayResults(sportResultsWrapper.sportResults, sport);

                    reloadIfLiveResults(filterMask);
                }, throwable -> {
                    throwable.printStackTrace();
                    EventBus.getDefault().post(new EndRefreshEvent());
                }));
    }

    private void reloadIfLiveResults(int filterMask) {
        // Cancels any earlier scheduled reload so that at most one is pending.
        postHandler.removeCallbacks(liveReloadTask);

        if ((filterMask & 0x80) > 0) {
            feature.clearCache();
            // Passing -2 and a null query keeps the current sport and query in the feature, so the
            // reload repeats the same view; each successful reload schedules the next.
            liveReloadTask = () -> loadResults(filterMask, -2, null);
            postHandler.postDelayed(liveReloadTask, 60000);
        }
    }

    private void displayResults(ArrayList<SportResultItem> sportResults, int sport) {
        if (parentView != null) {
            parentView.showResults(sportResults, sport);
        }
    }

    private void displaySports(SparseArray<Sport> sports) {
        if (parentView != null) {
            parentView.showSports(SparseArrayUtils.asList(sports));
        }
    }

    public void saveFavorite(SportResult sportResult) {
        // The outcome and any error are ignored, and the list is not reloaded.
        addSubscription(feature.saveFavorite(sportResult)
                .subscribe(aBoolean -> {

                }, throwable -> {

                }));
    }

    /**
     * Uses the same bit order as the feature's getDate, but gives a display label: the localized
     * "today" string or a dd.MM date, and null with no day bit.
     */
    public String getDate(int filterMask, Context context) {
        String date = null;

        Calendar calendar = Calendar.getInstance();

        if ((filterMask & 0x40) > 0) {
            date = context.getResources().getString(R.string.today);
        } else if ((filterMask & 0x20) > 0) {
            calendar.add(Calendar.DATE, -1);
            date = dateFormat.format(calendar.getTime());
        } else if ((filterMask & 0x10) > 0) {
            calendar.add(Calendar.DATE, -2);
            date = dateFormat.format(calendar.getTime());
        } else if ((filterMask & 8) > 0) {
            calendar.add(Calendar.DATE, -3);
            date = dateFormat.format(calendar.getTime());
        }

        return date;
    }

    public void clearCacheAndReloadResults(int filterMask, int sportId) {
        // Clearing first makes this load call the API even for a cached day.
        feature.clearCache();
        loadResults(filterMask, sportId, null);
    }

    public void queryResults(int filterMask, String query) {
        // -2 keeps the current sport filter while the query changes.
        loadResults(filterMask, -2, query);
    }

    public interface View {
        ArrayList<SportResultItem> getAllFavouriteResults();
        void showResults(ArrayList<SportResultItem> sportResultTicketList, int filterSport);
        void showSports(List<Sport> sports);
    }
}
