/*
 * Plain value tying an event id to its start time, time and status string.
 */
package com.cydedor.data.service.socket

data class SocketMatchChange(
    val eventId: Long,
    val startTime: Long,
    val time: Long,
    val eventStatus: String
)
