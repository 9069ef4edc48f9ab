/*
 * Carries a page's games as a list, empty by default, with an optional page name.
 */
package com.cydedor.data.repository.casino.data

data class CasinoPageGamesData(
    val category: List<CasinoGame> = ArrayList(),
    val pageName: String? = null,
)
