/*
 * Serializable request that pairs an endpoint URL with its games request body and optional
 * credentials.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

/**
 * When the input has no auth field, decoding gives null.
 */
@Serializable
data class CasinoPagePaginatedGamesRequest(
    val url: String,
    val requestBody: CasinoPagePaginatedGamesRequestBody,
    val auth: CasinoApiCredentials? = null
)
