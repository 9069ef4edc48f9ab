/*
 * Serializable payload of language and country ids, priority games and cutoff hours; no field has
 * a default, so decoding needs all four.
 */
package com.cydedor.data.service.model.numbers.lotto.offer

import kotlinx.serialization.Serializable

@Serializable
data class LottoOfferRequestPayload(
    val languageId: Int,
    val countryId: Int,
    val priorityGames: List<LottoPriorityGameRequest>,
    val cutoffHours: Int
)
