/*
 * Defines the serializable request body for a bets query: member id, optional ticket filters, a
 * date range, a result window from 0 to 100 by default, locale and view.
 */
package com.cydedor.data.service.model.mybets

import kotlinx.serialization.Serializable

/**
 * Both list fields default to null and both boolean filters default to false, so callers set only
 * the filters they use.
 */
@Serializable
data class MyBetsRequestPayload(
    val tid: Long?,
    val lcMemberId: Long,
    val ticketStatus: String?,
    val ticketType: String?,
    val betStatusType: String?,
    val onlyTicketsWithCashOutOption: Boolean = false,
    val onlyTicketsWithLiveMatches: Boolean = false,
    val dateFrom: Long,
    val dateTo: Long,
    val fromResulsSetNumber: Int = 0,
    val toResulsSetNumber: Int = 100,
    val locale: String,
    val myBetsView: String,
    val multipeTicketTypes: List<String>? = null,
    val multipleTicketTypes: List<String>? = null
)
