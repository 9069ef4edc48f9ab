/*
 * Contract for reading sport results by criteria; its single method is deprecated and reports a
 * failed read as APIException.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.SportResultCriteria;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.results.SportResult;

public interface SportResultRepository {

    @Deprecated
    SportResult[] getSportResults(SportResultCriteria criteria) throws APIException;
}
