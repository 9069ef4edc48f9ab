/*
 * Serializable handicap entry: an optional value string and its subgames, both null when the keys
 * are missing.
 */
package com.cydedor.data.service.model.numbers.lotto.aditionalgame

import kotlinx.serialization.Serializable

@Serializable
data class HandicapResponse(
    val handicapValue: String? = null,
    val subgames: List<LottoSubgameResponse>? = null
)
