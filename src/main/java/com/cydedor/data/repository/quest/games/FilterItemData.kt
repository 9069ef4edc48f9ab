/*
 * One filter option with an id, a game count and a name, each nullable and defaulting to null.
 */
package com.cydedor.data.repository.quest.games

data class FilterItemData(
    val id: Int? = null,
    val numberOfGames: Int? = null,
    val name: String? = null
)
