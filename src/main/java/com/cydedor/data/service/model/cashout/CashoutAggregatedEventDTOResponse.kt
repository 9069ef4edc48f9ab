/*
 * Serializable cashout event aggregate in which every field defaults to null, so any key may be
 * omitted.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

@Serializable
data class CashoutAggregatedEventDTOResponse(
    val count: Long? = null,
    val eventType: String? = null,
    val eventTypeLang: String? = null,
    val side: String? = null
)
