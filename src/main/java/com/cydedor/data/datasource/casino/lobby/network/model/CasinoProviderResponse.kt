package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * A provider tile of the casino lobby; absent keys decode to defaults.
 */
@Serializable
data class CasinoProviderResponse(
    val pageId: Int = 0,
    val name: String? = null,
    val assets: List<String>? = null,
    val big_image: String? = null
)
