/*
 * Mutable holder for offer filter settings: the selected sport ids, sort mode, time filter, search
 * text and a force-refresh flag.
 */
package com.cydedor.ui.utils;

import java.util.ArrayList;

public class OfferFilterObject {

    private ArrayList<Long> sportIds;

    private int sort;

    /**
     * Starts at 1 only for objects built from ids and sort; the copy constructor overwrites it.
     */
    private int timeFilter = 1;

    private String searchQuery;

    private boolean forceRefresh;

    /**
     * Copies each field from obj. The sportIds list is the same instance, not a copy, so changing
     * its contents through one object shows in the other. A null obj throws NullPointerException.
     */
    public OfferFilterObject(OfferFilterObject obj) {
        sportIds = obj.getSportIds();
        sort = obj.getSort();
        timeFilter = obj.getTimeFilter();
        searchQuery = obj.getSearchQuery();
        forceRefresh = obj.isForceRefresh();
    }

    public OfferFilterObject(ArrayList<Long> ids, int sort) {
        this.sportIds = ids;
        this.sort = sort;
    }

    public ArrayList<Long> getSportIds() {
        return sportIds;
    }

    public int getSort() {
        return sort;
    }

    public int getTimeFilter() {
        return timeFilter;
    }

    public void setSportIds(ArrayList<Long> sportIds) {
        this.sportIds = sportIds;
    }

    public void setTimeFilter(int timeFilter) {
        this.timeFilter = timeFilter;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
