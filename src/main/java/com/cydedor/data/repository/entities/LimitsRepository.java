/*
 * Contract for loading the limits as an array; it declares APIException.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.Limit;
import com.cydedor.exceptions.APIException;

public interface LimitsRepository {

    Limit[] getLimits() throws APIException;
}
