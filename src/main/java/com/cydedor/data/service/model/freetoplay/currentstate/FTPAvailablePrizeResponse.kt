/*
 * Holds one available prize decoded by kotlinx.serialization; any omitted key takes its default
 * below.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class FTPAvailablePrizeResponse(
    val id: Long = 0,
    val type: String? = "",
    val amount: Double? = 0.0,
)
