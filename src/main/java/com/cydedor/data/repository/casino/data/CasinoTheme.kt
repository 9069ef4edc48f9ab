/*
 * Describes a theme with optional id and text fields plus two game lists that default to empty.
 */
package com.cydedor.data.repository.casino.data

/**
 * games holds plain Int values while concreteGames holds CasinoGame objects, and nothing here
 * keeps the two lists in step.
 */
data class CasinoTheme(val id: Int? = null,
                       val background: String? = null,
                       val hero: String? = null,
                       val name: String? = null,
                       val description: String? = null,
                       val games: List<Int> = ArrayList(),
                       val concreteGames: List<CasinoGame> = ArrayList())
