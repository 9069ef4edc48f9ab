/*
 * Converts the query into the request that saves a user's source of property.
 */
package com.cydedor.data.repository.payment.sourceofproperty

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyRequest

class SaveSourceOfPropertyRequestMapper : Mapper<SaveSourceOfPropertyQuery, SaveSourceOfPropertyRequest> {
    override fun map(input: SaveSourceOfPropertyQuery): SaveSourceOfPropertyRequest {
        // A null userId becomes 0 and a null sessionToken becomes an empty string, while authKey
        // may still pass through as null.
        return SaveSourceOfPropertyRequest(
            input.userId ?: 0,
            input.sessionToken ?: "",
            input.authKey,
            input.sourceOfIncome,
            input.employmentStatus
        )
    }
}
