/*
 * Holds one decoded lotto subgame; every field defaults to null, so missing JSON keys still
 * decode.
 */
package com.cydedor.data.service.model.numbers.lotto.aditionalgame

import kotlinx.serialization.Serializable

@Serializable
data class LottoSubgameResponse(
    val id: Int? = null,
    val coefficient: Double? = null,
    val name: String? = null,
    val shortName: String? = null,
    val handicap: String? = null,
)
