/*
 * Holds the sport a game configuration belongs to, as a numeric id and a name.
 */
package com.cydedor.data.datasource.sport.gameConfig.local.model

data class GameConfigSportEntity(
    val id: Int,
    val name: String
)
