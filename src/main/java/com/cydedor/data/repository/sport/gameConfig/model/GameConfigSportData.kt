/*
 * Pairs a sport's numeric id with its name inside a game configuration.
 */
package com.cydedor.data.repository.sport.gameConfig.model

data class GameConfigSportData(val id: Int, val name: String)
