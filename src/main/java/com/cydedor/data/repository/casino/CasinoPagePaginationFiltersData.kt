/*
 * Groups two nullable lists of filter options, providers and game types, both null by default.
 */
package com.cydedor.data.repository.casino

data class CasinoPagePaginationFiltersData(
    val providers: List<CasinoPagePaginationFilterItemData>? = null,
    val gameTypes: List<CasinoPagePaginationFilterItemData>? = null
)
