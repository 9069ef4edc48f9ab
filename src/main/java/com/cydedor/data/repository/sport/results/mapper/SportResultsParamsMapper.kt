/*
 * Translates the use-case fetch parameters for sport results into the network request, splitting
 * them into top-level identity and auth fields and a nested paging and filter payload.
 */
package com.cydedor.data.repository.sport.results.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.common.SportServicesCommonPayloadRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsRequest
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams

class SportResultsParamsMapper : Mapper<SportResultsFetchParams, SportResultsRequest> {

    override fun map(input: SportResultsFetchParams): SportResultsRequest {
        // groupationId is copied into both the outer request and the payload, so a change must
        // touch both; the JWT travels as auth, and a null language code becomes non-null through
        // orEmpty.
        return SportResultsRequest(
            lcMemberId = input.lcMemberId,
            groupationId = input.groupationId,
            languageCode = input.languageCode.orEmpty(),
            auth = input.jwt,
            payload = SportServicesCommonPayloadRequest(
                fromTime = input.fromTime,
                toTime = input.toTime,
                sportIds = input.sportIds,
                groupationId = input.groupationId,
                pageSize = input.pageSize,
                currentPage = input.currentPage,
                query = input.query
            )
        )
    }
}
