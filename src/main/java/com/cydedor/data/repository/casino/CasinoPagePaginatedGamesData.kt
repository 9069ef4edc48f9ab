/*
 * Read-only bundle of games, pagination and filters; each part is nullable and defaults to null
 * when not supplied.
 */
package com.cydedor.data.repository.casino

import com.cydedor.data.repository.casino.data.CasinoGame

data class CasinoPagePaginatedGamesData(
    val games: List<CasinoGame>? = null,
    val pagination: CasinoPagePaginationInfoData? = null,
    val filters: CasinoPagePaginationFiltersData? = null
)
