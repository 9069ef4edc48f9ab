/*
 * Describes one socket match-result message for kotlinx.serialization to decode; every field is
 * nullable, so explicit JSON nulls decode without error.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketResultsMatchResponse(
    val time: Long?,
    val eventId: Long?,
    val sportId: Int?,
    val competitionId: Long?,
    val eventStatus: String?,
    val result: SocketResultResponse?,
    val matchTime: SocketMatchTimeResponse?,
    val totalOddsCount: Int?
)
