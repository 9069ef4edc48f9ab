package com.cydedor.data.repository.casino

// === Paginated Games ===

data class CasinoPagePaginatedParams(
    val pageId: String? = null,
    val baseUrl: String? = null,
    val language: String? = null,
    val page: Int = 0,
    val pageSize: Int = 20,
    val filter: List<CasinoPageGamesFilterParamsItem>? = null
)
