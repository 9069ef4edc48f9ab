/*
 * Holds one filter entry, an optional type name and an optional id, both null by default.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPagePaginatedGamesFilterFetchParamsItem(
    val filterType: String? = null,
    val filterId: Int? = null
)
