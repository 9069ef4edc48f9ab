/*
 * Serializable request made of a URL and optional credentials, which default to null.
 */
package com.cydedor.data.datasource.casino.game.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
