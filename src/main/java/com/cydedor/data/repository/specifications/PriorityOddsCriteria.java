/*
 * Immutable parameters for a priority-odds lookup by sport and locale, and every instance targets
 * the MEMORY layer.
 */
package com.cydedor.data.repository.specifications;

import com.cydedor.data.repository.sources.DataSourceLayer;

public class PriorityOddsCriteria implements Criteria {

    private final long sportId;
    private final DataSourceLayer layer;
    private final String locale;



    /**
     * The locale defaults to "en".
     */
    public PriorityOddsCriteria(long sportId) {
        this.locale = "en";
        this.sportId = sportId;
        layer = DataSourceLayer.MEMORY;

    }

    public PriorityOddsCriteria(long sportId, String locale) {
        this.locale = locale;
        this.sportId = sportId;
        layer = DataSourceLayer.MEMORY;
    }

    public DataSourceLayer getLayer() {
        return layer;
    }

    public String getLocale() {
        return locale;
    }

    public long getSportId() {
        return sportId;
    }

    /**
     * Returns null, because this lookup has no date.
     */
    @Override
    public String getDate() {
        return null;
    }
}
