/*
 * Fetches betting limits for the configured country, choosing between the external API and the
 * local SQL store through LimitsSourceStrategy on each call.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.LimitsSqlProvider;
import com.cydedor.data.repository.sources.LimitsSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.Limit;
import com.cydedor.exceptions.APIException;

import javax.inject.Inject;

public class LimitsDataProvider {

    private ExternalApiWrapper externalApiWrapper;

    private LimitsSourceStrategy sourceStrategy;

    private LimitsSqlProvider limitsSqlProvider;

    private MarketConfig config;

    @Inject
    public LimitsDataProvider(LimitsSourceStrategy sourceStrategy,
                              ExternalApiWrapper externalApiWrapper,
                              LimitsSqlProvider limitsSqlProvider,
                              MarketConfig config){
        this.externalApiWrapper = externalApiWrapper;
        this.sourceStrategy = sourceStrategy;
        this.limitsSqlProvider = limitsSqlProvider;
        this.config = config;
    }

    public Limit[] getLimits() throws APIException {
        // The strategy is asked again on every call, so the source can differ from one call to the
        // next.
        switch (sourceStrategy.useDataLayer()) {
            case API: {
                // The API result is synced into the local SQL store before it is returned, so a
                // later DATABASE read sees it. If sync throws, the fetched limits are never
                // returned.
                Limit[] limits = externalApiWrapper.getLimits(config.getCountryId());
                limitsSqlProvider.sync(limits);
                return limits;
            }
            case DATABASE: {
                return  limitsSqlProvider.getLimits();

            }

            // Any other strategy value goes straight to the API and leaves the local store
            // untouched.
            default: return externalApiWrapper.getLimits(config.getCountryId());
        }
    }

}
