/*
 * A serializable container for aggregated event entries and event records; each list is null when
 * its key is missing.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

@Serializable
data class CashoutEventDetailsResponse(
    val aggregatedEventDTOS: List<CashoutAggregatedEventDTOResponse>? = null,
    val responseData: List<CashoutEventDataResponse>? = null
)
