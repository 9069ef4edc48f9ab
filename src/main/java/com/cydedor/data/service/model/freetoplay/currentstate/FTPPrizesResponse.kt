/*
 * Serializable prize tally; omitted counts become 0 and an omitted prize list becomes empty.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class FTPPrizesResponse(
    val claimedPrizes: Int? = 0,
    val totalPrizesCount: Int? = 0,
    val availablePrizes: List<FTPAvailablePrizeResponse> = emptyList(),
)
