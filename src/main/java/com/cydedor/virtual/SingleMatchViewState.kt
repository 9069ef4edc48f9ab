package com.cydedor.virtual

import com.cydedor.dto.TicketPayInRequest.Event
import com.cydedor.dto.TicketPayInRequest.EventOfferOdd
import com.cydedor.dto.VFLBetEventGroup

/**
 * Screen state of one virtual match: the event with its bet groups and season label (VFL), or the
 * odds of the VTO offer grouped per market; bets stays null until the VTO odds are extracted.
 */
data class SingleMatchViewState(
    val event: Event? = null,
    val betGroups: List<VFLBetEventGroup>? = null,
    val seasonText: String? = null,
    val isLoading: Boolean = false,
    val bets: List<List<EventOfferOdd>>? = null,
)
