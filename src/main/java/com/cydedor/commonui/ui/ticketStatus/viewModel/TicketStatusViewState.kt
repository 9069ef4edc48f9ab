/*
 * Immutable state for the ticket status screen; every field has a default, so
 * TicketStatusViewState() is the starting state: an INITIAL search result, no tickets and an empty
 * ticket ID.
 */
package com.cydedor.commonui.ui.ticketStatus.viewModel

import com.cydedor.data.repository.mybets.models.overview.MyBetsItem

data class TicketStatusViewState(
    val betSlipType: TicketType2 = TicketType2.SPORTS_BETTING,
    val fetchedTicketTid: Long? = null,
    val tickets: List<MyBetsItem> = emptyList(),
    val searchResult: SearchResult = SearchResult.INITIAL,
    val ticketId:String = "",
    val isTicketScanningDone: Boolean = false
)
