/*
 * Query inputs for a sport results fetch: the time window and paging are required, while filters
 * default to null, an empty match list or MatchStatus.ALL.
 */
package com.cydedor.data.usecase.sport.results.model

import com.cydedor.data.usecase.sport.common.MatchStatus

data class SportResultsFetchParams(
    val fromTime: Long,
    val toTime: Long,
    val currentPage: Int,
    val pageSize: Int,
    val sportIds: List<Long>? = null,
    val lcMemberId: Long? = null,
    val groupationId: Int? = null,
    val matchStatusType: MatchStatus = MatchStatus.ALL,
    val jwt: String? = null,
    val languageCode: String? = null,
    val matchIds: List<Long> = emptyList(),
    val query: String? = null,
)
