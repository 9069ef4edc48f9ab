package com.cydedor.data.datasource.liveCasino.games.network.model

import kotlinx.serialization.Serializable

/**
 * Launch parameters of a live casino table; both may be absent.
 */
@Serializable
data class LiveCasinoParamsResponse(
    val platform: String? = null,
    val gameId: String? = null
)
