/*
 * Replaces the connectivity rule: LimitsSqlProvider alone decides between DATABASE and API, so the
 * network state and any layer set via setLayer are ignored.
 */
package com.cydedor.data.repository.sources;

import com.cydedor.data.context.ParentContext;
import com.cydedor.data.database.entities.LimitsSqlProvider;

import javax.inject.Inject;

public class LimitsSourceStrategy extends DefaultSourceStrategy{

    private LimitsSqlProvider limitsSqlProvider;

    @Inject
    public LimitsSourceStrategy(ParentContext context, LimitsSqlProvider limitsSqlProvider) {
        super(context.getContext());
        this.limitsSqlProvider = limitsSqlProvider;
    }

    @Override
    public DataSourceLayer useDataLayer() {
        // A true answer means DATABASE is used even while online.
        if (limitsSqlProvider.shouldRetrieveFromDb()) {
            return DataSourceLayer.DATABASE;
        } else {
            return DataSourceLayer.API;
        }
    }
}
