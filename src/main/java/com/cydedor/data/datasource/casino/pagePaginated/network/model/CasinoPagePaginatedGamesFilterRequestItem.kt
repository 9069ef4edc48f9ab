/*
 * Serializable filter entry for a games request; both fields may be left null.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoPagePaginatedGamesFilterRequestItem(
    val filterType: String? = null,
    val filterId: Int? = null
)
