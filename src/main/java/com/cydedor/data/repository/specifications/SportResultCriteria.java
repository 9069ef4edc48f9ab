/*
 * Immutable parameters for a sport result search: a date string, a live flag, a refresh flag and
 * query text, all fixed by the constructor.
 */
package com.cydedor.data.repository.specifications;

public class SportResultCriteria implements Criteria {

    private String date;

    private boolean live;

    private boolean forceRefresh;

    private String query;

    public SportResultCriteria(String date, boolean live, boolean forceRefresh, String query) {
        this.date = date;
        this.live = live;
        this.forceRefresh = forceRefresh;
        this.query = query;
    }

    /**
     * Returns the date string exactly as it was passed in, including null.
     */
    @Override
    public String getDate() {
        return date;
    }

    public String getQuery() {
        return query;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public boolean isLive() {
        return live;
    }
}
