/*
 * Immutable value that groups language, game and event ids with a URL string.
 */
package com.cydedor.data.service.model.numbers.lotto.offer.event

data class LottoEventOfferRequest(
    val languageId: Int,
    val gameId: Int,
    val eventId: Long,
    val url: String
)
