/*
 * Copies the four exclusion fields of a RestoreAccountQuery into a RestoreAccountRequest, acting
 * as a stateless injected singleton.
 */
package com.cydedor.data.repository.exclusion.restore

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.exclusion.restore.RestoreAccountRequest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreAccountRequestMapper @Inject constructor() : Mapper<RestoreAccountQuery, RestoreAccountRequest> {

    /**
     * url and jwt are left out here, because ExclusionRepository passes them to the data source
     * beside this request.
     */
    override fun map(input: RestoreAccountQuery): RestoreAccountRequest {
        return RestoreAccountRequest(
            exclusionType = input.exclusionType,
            exclusionDuration = input.exclusionDuration,
            exclusionActionStatus = input.exclusionActionStatus,
            exclusionReason = input.exclusionReason
        )
    }
}
