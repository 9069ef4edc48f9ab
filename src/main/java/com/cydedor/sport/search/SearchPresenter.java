/*
 * Connects the search screen to SearchFeature: it runs queries, pushes results to its View, and
 * reruns the last query when the filter changes. destroy detaches the View, after which results
 * are dropped.
 */
package com.cydedor.sport.search;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.Match;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchPresenter {
    @Inject
    SearchFeature searchFeature;

    private View parent;
    /**
     * Kept so changeFilter can rerun the current query against the new list.
     */
    private String lastQuery;

    public interface View {
        void showResults(ArrayList<Match> matches);
    }

    public SearchPresenter(Context context) {
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    public void destroy() {
        parent = null;
        lastQuery = null;
    }

    public void setParent(View parent) {
        this.parent = parent;
    }

    public void search(String query) {
        lastQuery = query;
        ArrayList<Match> matches = new ArrayList<>();

        // A null or empty query sends an empty list, which clears the shown results.
        if (query != null && !query.isEmpty()) {
            matches = searchFeature.search(query);
        }

        // After destroy, parent is null and results are dropped.
        if (parent != null)
            parent.showResults(matches);
    }

    public void changeFilter(int selector) {
        searchFeature.changeFilter(selector);
        // Reruns the search so the shown results follow the new filter without further typing.
        if (lastQuery != null && !lastQuery.isEmpty())
            search(lastQuery);
    }

    public boolean isWholeOfferLoaded() {
        return searchFeature.isWholeOfferLoaded();
    }
}
