/*
 * Game category with an optional id and name, plus a count and a resource id that can be changed
 * after construction.
 */
package com.cydedor.data.repository.casino.data

data class GameType(
    val id: Int? = null,
    val name: String? = null,
    var gamesByType: Int = 0,
    var nameResource: Int? = null
    )
