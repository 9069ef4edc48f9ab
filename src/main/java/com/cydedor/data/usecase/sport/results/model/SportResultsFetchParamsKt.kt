/*
 * Maps fetch parameters onto the network request. Member, group, language and token sit at the top
 * level, while a nested payload carries the window, paging and filters, with the match status
 * translated into status strings.
 */
package com.cydedor.data.usecase.sport.results.model

import com.cydedor.data.datasource.sport.common.SportServicesCommonPayloadRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsRequest
import com.cydedor.data.usecase.sport.common.MatchStatus

/**
 * ALL, UPCOMING and null all yield null, so no status filter is sent; only LIVE and FINISHED
 * narrow the request.
 */
fun listOfMatchStatus(matchStatus: MatchStatus?): List<String>? {
    return when (matchStatus) {
        MatchStatus.LIVE -> {
            listOf("LIVE")
        }

        MatchStatus.FINISHED -> {
            listOf("ENDED")
        }

        MatchStatus.ALL -> {
            null
        }

        MatchStatus.UPCOMING -> null
        null -> null
    }
}

fun SportResultsFetchParams.toSportResultsRequest(): SportResultsRequest {
    return SportResultsRequest(
        lcMemberId = lcMemberId,
        groupationId = groupationId,
        languageCode = languageCode.orEmpty(),
        auth = jwt,
        payload = SportServicesCommonPayloadRequest(
            fromTime = fromTime,
            toTime = toTime,
            sportIds = sportIds,
            groupationId = groupationId,
            pageSize = pageSize,
            currentPage = currentPage,
            matchIds = if (matchIds.isEmpty()) null else matchIds,
            statuses = listOfMatchStatus(matchStatusType)
        )
    )
}
