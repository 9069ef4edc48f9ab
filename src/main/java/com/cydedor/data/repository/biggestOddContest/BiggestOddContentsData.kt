/*
 * Immutable holder that groups ticket data into string-keyed maps and flat lists, with every
 * property defaulting to empty.
 */
package com.cydedor.data.repository.biggestOddContest

/**
 * Only the day maps allow null keys and values; dayMultipleTicketMap nests a second string-keyed
 * map under each key.
 */
data class BiggestOddContentsData(
    val dayTicketMap: Map<String?, List<BiggestOddTicketData>?>? = emptyMap(),
    val weekTicketMap: Map<String, List<BiggestOddTicketData>> = emptyMap(),
    val dayMultipleTicketMap: Map<String?, Map<String?, List<BiggestOddTicketData?>?>?> = emptyMap(),
    val dayTickets: List<BiggestOddTicketData> = emptyList(),
    val weekTickets: List<BiggestOddTicketData> = emptyList(),
    val overAllTickets: List<BiggestOddTicketData> = emptyList(),
)
