/*
 * Fetches sport results for a date from the API, the local SQL table or an in-memory copy, letting
 * SportResultSourceStrategy choose from the criteria and the date last cached. API results are
 * synced into the table for that date. Both API and DATABASE reads refresh the memory copy, which
 * the MEMORY branch then returns.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.SportResultSqlProvider;
import com.cydedor.data.repository.sources.SportResultSourceStrategy;
import com.cydedor.data.repository.specifications.SportResultCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.results.SportResult;

import javax.inject.Inject;

public class SportResultDataProvider {

    private static final String BASE_URL = "http://192.168.182.148:8082/";
    private SportResultSourceStrategy sourceStrategy;
    private SportResultSqlProvider sportResultSqlProvider;
    private ExternalApiWrapper externalApiWrapper;

    /**
     * Holds the last results read through the API or DATABASE branch, and cachedDate holds the
     * date they belong to; both start null.
     */
    private SportResult[] resultsCache;
    private String cachedDate;


    @Inject
    public SportResultDataProvider(SportResultSourceStrategy sourceStrategy, ExternalApiWrapper externalApiWrapper,
                                   SportResultSqlProvider sportResultSqlProvider) {
        this.externalApiWrapper =  externalApiWrapper;
        this.sourceStrategy = sourceStrategy;
        this.sportResultSqlProvider = sportResultSqlProvider;
    }

    public SportResult[] getSportResults(SportResultCriteria criteria) throws APIException {
        switch (sourceStrategy.useDataLayer(criteria, cachedDate)) {
            case API:
                SportResult[] results = externalApiWrapper.getSportResults(criteria.getDate(),
                    null);
                sportResultSqlProvider.sync(results, criteria.getDate());
                resultsCache = results;
                cachedDate = criteria.getDate();
                return results;
            case DATABASE:
                // Only this branch passes criteria.isLive(); the API branch fetches by date alone.
                resultsCache = sportResultSqlProvider.getSportResults(criteria.getDate(), criteria.isLive());
                cachedDate = criteria.getDate();
                return resultsCache;
            case MEMORY:
                return resultsCache;
            default:
                // Strategy values not listed above fetch from the API without syncing or caching.
                return externalApiWrapper.getSportResults(criteria.getDate(), null);
        }
    }
}
