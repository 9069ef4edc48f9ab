package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;
import com.cydedor.data.repository.specifications.SportResultCriteria;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.results.SportResult;

/**
 * Sport results by criteria, from SportResultDataProvider.
 */
public class SportResultRepositoryImpl implements SportResultRepository {

    private final SportResultDataProvider sportResultDataProvider;

    public SportResultRepositoryImpl(SportResultDataProvider sportResultDataProvider) {
        this.sportResultDataProvider = sportResultDataProvider;
    }

    /**
     * Deprecated, but still passes straight through. The provider's APIException reaches the
     * caller unchanged.
     */
    @Deprecated
    @Override
    public SportResult[] getSportResults(SportResultCriteria criteria) throws APIException {
        return sportResultDataProvider.getSportResults(criteria);
    }
}
