/*
 * Serializable payload holding a member id, a sum id and a count for a ranking request.
 */
package com.cydedor.data.service.model.betrace.rankings

import kotlinx.serialization.Serializable

@Serializable
data class BetRaceRankingRequest(
    val lcMemberId: Long,
    val sumId: Int,
    val count: Int
)
