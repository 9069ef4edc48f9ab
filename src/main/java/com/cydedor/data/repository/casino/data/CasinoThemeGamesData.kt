/*
 * Pairs an optional name with a list of CasinoGame objects, which is empty when none is given.
 */
package com.cydedor.data.repository.casino.data

data class CasinoThemeGamesData(val name: String? = null, val games: List<CasinoGame> = ArrayList())
