/*
 * Carries an odds update for one event; eventId, sportId and odds are non-nullable, so a null in
 * any of them fails decoding.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketResultsOddChange(
    val eventId: Long,
    val sportId: Long,
    val odds: List<SocketOdd>,
    val matchTime: SocketMatchTimeResponse?
)
