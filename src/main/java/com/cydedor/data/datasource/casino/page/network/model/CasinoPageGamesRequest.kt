/*
 * Serializable input for a page fetch: the target URL plus optional credentials, null when none.
 */
package com.cydedor.data.datasource.casino.page.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPageGamesRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
