/*
 * Parameters for fetching games page by page: page defaults to 0, page size to 20, and filters may
 * be null.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPagePaginatedFetchParams(
    val pageId: String? = null,
    val page: Int = 0,
    val pageSize: Int = 20,
    val filter: List<CasinoPagePaginatedGamesFilterFetchParamsItem>? = null,
)
