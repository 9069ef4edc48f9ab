/*
 * Serializable request body pairing a member id with a decision status string.
 */
package com.cydedor.data.service.model.contestBetRace

import kotlinx.serialization.Serializable

@Serializable
data class BetRacePlayerDecisionRequest(
    val lcMemberId: Long,
    val status: String
)
