/*
 * Maps the service response to the repository's status data.
 */
package com.cydedor.data.repository.payment.sourceofproperty

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.registration.sourceofproperty.SaveSourceOfPropertyResponse

class SaveSourceOfPropertyResponseMapper: Mapper<SaveSourceOfPropertyResponse, SaveSourceOfPropertyData> {
    override fun map(input: SaveSourceOfPropertyResponse): SaveSourceOfPropertyData {
        // A null status becomes an empty string, so callers always get a non-null value.
        return SaveSourceOfPropertyData(
            input.status ?: ""
        )
    }
}
