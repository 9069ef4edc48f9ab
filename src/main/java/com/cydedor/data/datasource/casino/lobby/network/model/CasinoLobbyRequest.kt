/*
 * Serializable request pairing a lobby URL with optional API credentials; callers without
 * credentials can omit auth, which defaults to null.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

@Serializable
data class CasinoLobbyRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
