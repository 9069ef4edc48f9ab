/*
 * Serializable request carrying a theme url and optional credentials; auth defaults to null, so a
 * url alone suffices.
 */
package com.cydedor.data.datasource.casino.theme.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

@Serializable
data class CasinoThemeGamesRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
