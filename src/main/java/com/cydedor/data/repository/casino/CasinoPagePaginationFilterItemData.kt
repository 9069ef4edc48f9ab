/*
 * Holds one filter option: id, game count and name, each nullable and null by default.
 */
package com.cydedor.data.repository.casino

data class CasinoPagePaginationFilterItemData(
    val id: Int? = null,
    val numberOfGames: Int? = null,
    val name: String? = null
)
