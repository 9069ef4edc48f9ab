/*
 * Holds one live casino game decoded with kotlinx.serialization; every field has a default, so
 * absent keys give null or an empty type list.
 */
package com.cydedor.data.datasource.liveCasino.games.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveCasinoGameResponse(
    val tableDisplayName: String? = null,
    @Serializable(with = SingleOrListSerializer::class)
    val type: List<String> = emptyList(),
    val img: String? = null,
    val minBet: String? = null,
    val maxBet: String? = null,
    val order: Int? = null,
    val parameters: LiveCasinoParamsResponse? = null,
    val isNew: Boolean? = null
)
