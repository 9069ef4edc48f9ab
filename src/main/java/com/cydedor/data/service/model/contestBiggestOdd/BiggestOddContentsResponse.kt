/*
 * Serializable response that groups ticket responses by day, week and overall, both as
 * string-keyed maps and as flat lists. Any field absent from the input falls back to an empty
 * collection.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import kotlinx.serialization.Serializable

/**
 * Only dayTicketMap is nullable, so an explicit null there decodes as null rather than empty.
 */
@Serializable
data class BiggestOddContentsResponse(
    val dayTicketMap: Map<String, List<BiggestOddTicketResponse>>? = emptyMap(),
    val weekTicketMap: Map<String, List<BiggestOddTicketResponse>> = emptyMap(),
    val dayMultipleTicketMap: Map<String, Map<String, List<BiggestOddTicketResponse>>> = emptyMap(),
    val dayTickets: List<BiggestOddTicketResponse> = emptyList(),
    val weekTickets: List<BiggestOddTicketResponse> = emptyList(),
    val overAllTickets: List<BiggestOddTicketResponse> = emptyList()
)
