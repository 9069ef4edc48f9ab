/*
 * Serializable request body with optional pagination and a list of filter items; both default to
 * null, so decoding also accepts input that lacks either field.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginatedGamesRequestBody(
    val pagination: CasinoPagePaginatedGamesPaginationRequest? = null,
    val filter: List<CasinoPagePaginatedGamesFilterRequestItem>? = null
)
