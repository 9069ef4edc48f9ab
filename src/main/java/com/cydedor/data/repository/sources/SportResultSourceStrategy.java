/*
 * Picks the sport-result layer: forced refresh gives API, a query matching the criteria date gives
 * memory, otherwise SportResultSqlProvider decides between DATABASE and API for that date.
 */
package com.cydedor.data.repository.sources;

import android.text.TextUtils;

import com.cydedor.data.context.ParentContext;
import com.cydedor.data.database.entities.SportResultSqlProvider;
import com.cydedor.data.repository.specifications.SportResultCriteria;
import com.cydedor.data.support.Dump;

import javax.inject.Inject;

public class SportResultSourceStrategy extends DefaultSourceStrategy {

    private SportResultSqlProvider sportResultSqlProvider;

    @Inject
    public SportResultSourceStrategy(ParentContext context, SportResultSqlProvider sportResultSqlProvider) {
        super(context.getContext());
        this.sportResultSqlProvider = sportResultSqlProvider;
    }

    /**
     * An overload, not an override: the inherited no-argument useDataLayer still applies the
     * connectivity rule.
     */
    public DataSourceLayer useDataLayer(SportResultCriteria criteria, String query) {

        String date = criteria.getDate();
        if (criteria.isForceRefresh()) {
            return DataSourceLayer.API;
        } else if (!TextUtils.isEmpty(criteria.getQuery()) && query != null && query.equalsIgnoreCase(date)){
            Dump.info("retrieving from memory");
            return DataSourceLayer.MEMORY;
        } else if (sportResultSqlProvider.shouldRetrieveResultsFromDb(date)) {
            Dump.info("RETRIEVING FROM DATABASE");
            return DataSourceLayer.DATABASE;
        } else {
            return DataSourceLayer.API;
        }

    }


}
