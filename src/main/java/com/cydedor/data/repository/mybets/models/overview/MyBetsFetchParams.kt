/*
 * Value holder for the inputs of a bets fetch; besides the same filters as the highlight
 * parameters, it adds a view string and a page that defaults to null, so callers can omit it.
 */
package com.cydedor.data.repository.mybets.models.overview

data class MyBetsFetchParams(
    val groupationId: Int,
    val languageCode: String,
    val lcMemberId: Long,
    val betStatus: String?,
    val ticketStatus: String?,
    val ticketType: String?,
    val multipleTicketTypes: List<String>?,
    val dateFrom: Long,
    val dateTo: Long,
    val myBetsView: String,
    val currentPage: Int? = null
)
