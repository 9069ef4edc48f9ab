/*
 * Serializable lotto game with its draw offers; keys missing on decode fall back to null or an
 * empty list.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoEventResponse(
    val gameId: Int? = null,
    val gameName: String? = null,
    val lottoOffer: List<LottoDrawResponse> = emptyList()
)
