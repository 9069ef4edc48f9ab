/*
 * Returns the current limits as an array by delegating to LimitsDataProvider. The provider's
 * APIException reaches the caller untouched, and the array is neither copied nor filtered here.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;
import com.cydedor.dto.Limit;
import com.cydedor.exceptions.APIException;

import javax.inject.Inject;

public class LimitsRepositoryImpl implements LimitsRepository {

    private final LimitsDataProvider limitsDataProvider;

    @Inject
    public LimitsRepositoryImpl(LimitsDataProvider limitsDataProvider) {
        this.limitsDataProvider = limitsDataProvider;
    }

    @Override
    public Limit[] getLimits() throws APIException {
        return limitsDataProvider.getLimits();
    }

}
