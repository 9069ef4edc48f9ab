/*
 * A kotlinx-serializable record of one cashout event; every field defaults to null, so missing
 * JSON keys still decode.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

@Serializable
data class CashoutEventDataResponse(
    val eventType: String? = null,
    val id: Long? = null,
    val info: String? = null,
    val matchTime: String? = null,
    val score: String? = null,
    val side: String? = null
)
