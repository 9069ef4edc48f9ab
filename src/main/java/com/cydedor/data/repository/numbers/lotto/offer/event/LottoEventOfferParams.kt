package com.cydedor.data.repository.numbers.lotto.offer.event

/**
 * Key for one event: the game id is an Int here, while LottoEventOfferData stores it as a Long.
 */
data class LottoEventOfferParams(
        val gameId: Int,    // The ID of the game that this event belongs to
        val eventId: Long   // The ID of the event
)
