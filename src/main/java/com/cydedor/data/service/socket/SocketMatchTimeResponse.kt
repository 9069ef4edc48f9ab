/*
 * Carries one event's clock state as a serializable value, where only eventId is required to be
 * non-null.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

/**
 * Times stay as strings here, so any parsing or arithmetic on them falls to the code that reads
 * this object.
 */
@Serializable
data class SocketMatchTimeResponse(
    val eventId: Long,
    val currentPeriod: String?,
    val currentTime: String?,
    val matchTimeExtended: String?,
    val stoppageTime: String?,
    val remainingTime: String?,
    val remainingTimeInPeriod: String?,
    val clockStopped: Boolean?,
    val currentServer: Int?,
    val tieBreak: Boolean?
)
