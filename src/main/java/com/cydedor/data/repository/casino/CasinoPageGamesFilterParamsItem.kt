/*
 * Read-only filter pair; both fields default to null, so either may be omitted.
 */
package com.cydedor.data.repository.casino

data class CasinoPageGamesFilterParamsItem(
    val filterType: String? = null, val filterId: Int? = null
)
