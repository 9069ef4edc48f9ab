/*
 * Value holder for the inputs of a highlights request; the date bounds are required, while the
 * status and type filters may be null.
 */
package com.cydedor.data.repository.mybets.models.highlights

data class MyBetsHighlightParams(
    val groupationId: Int,
    val languageCode: String,
    val lcMemberId: Long,
    val betStatus: String?,
    val ticketType: String?,
    val ticketStatus: String?,
    val dateFrom: Long,
    val dateTo: Long,
    val multipleTicketTypes: List<String>?
)
