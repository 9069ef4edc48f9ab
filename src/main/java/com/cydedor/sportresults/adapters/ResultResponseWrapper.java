/*
 * Collects the sports seen, keyed by Sport value, together with the result items; the map starts
 * with Sport.SVI so it is present even when no results are added.
 */
package com.cydedor.sportresults.adapters;

import android.util.SparseArray;

import com.cydedor.util.Sport;

import java.util.ArrayList;

public class ResultResponseWrapper {
    public SparseArray<Sport> sports = new SparseArray<>();
    public ArrayList<SportResultItem> sportResults = new ArrayList<>();

    public ResultResponseWrapper() {
        sports.put(Sport.SVI.getValue(), Sport.SVI);
    }
}
