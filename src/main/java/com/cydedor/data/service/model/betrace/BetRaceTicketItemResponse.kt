/*
 * Holds one bet race ticket entry decoded from JSON.
 */
package com.cydedor.data.service.model.betrace

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode as null, and property names serve as the keys
 * unchanged.
 */
@Serializable
data class BetRaceTicketItemResponse(
    val dateObject: String? = null,
    val payInTime: String? = null,
    val ticketOdd: Double? = null,
    val points: Double? = null,
    val ticketStatusId: Long? = null,
    val tid: Long? = null,
    val isLivebet: Boolean? = null,
    val username: String? = null,
    val formula: String? = null
)
