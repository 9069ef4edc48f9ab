/*
 * Parameters for a lotto query: an upper time bound, an optional forced data source layer and a
 * result limit.
 */
package com.cydedor.data.repository.specifications;

import com.cydedor.data.repository.sources.DataSourceLayer;

public class LottoCriteria implements Criteria {
    private long timeTo;

    private DataSourceLayer forcedLayer;

    public DataSourceLayer getForcedLayer() {
        return forcedLayer;
    }

    public int getLimit() {
        return limit;
    }

    public long getTimeTo() {
        return timeTo;
    }

    /**
     * Stays 0 until setLimit is called, since no constructor sets it.
     */
    private int limit;


    /**
     * Leaves forcedLayer null.
     */
    public LottoCriteria(long timeTo) {
        this.timeTo = timeTo;
    }


    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTimeTo(long timeTo) {
        this.timeTo = timeTo;
    }

    public LottoCriteria(long timeTo, DataSourceLayer forcedLayer) {
        this.timeTo = timeTo;
        this.forcedLayer = forcedLayer;
    }

    /**
     * Leaves timeTo at 0.
     */
    public LottoCriteria(DataSourceLayer forcedLayer) {
        this.forcedLayer = forcedLayer;
    }


    /**
     * Returns null, because this query carries no date string.
     */
    @Override
    public String getDate() {
        return null;
    }
}
