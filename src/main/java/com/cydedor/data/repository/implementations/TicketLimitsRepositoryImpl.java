/*
 * Caches the ticket limits for the market's country. loadLimits fetches them through
 * ExternalApiWrapper only while nothing is cached, and getLimits returns the cached array, which
 * is null until a load succeeds.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.TicketLimitsRepository;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.Limit;

public class TicketLimitsRepositoryImpl implements TicketLimitsRepository {
    private final ExternalApiWrapper externalApiWrapper;
    private final MarketConfig marketConfig;

    private Limit[] limits;

    public TicketLimitsRepositoryImpl(ExternalApiWrapper externalApiWrapper, MarketConfig marketConfig) {
        this.externalApiWrapper = externalApiWrapper;
        this.marketConfig = marketConfig;
    }

    @Override
    public Limit[] getLimits(){
        return limits;
    }

    @Override
    public void loadLimits() {
        // A failed fetch is logged and leaves the cache null, so the next call retries. Once set,
        // the limits are never fetched again.
        if(limits == null){
            try {
                limits = externalApiWrapper.getLimits(marketConfig.getCountryId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
