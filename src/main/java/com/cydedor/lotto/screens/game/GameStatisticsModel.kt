/*
 * Immutable pair of ball labels and a result string for game statistics.
 */
package com.cydedor.lotto.screens.game

data class GameStatisticsModel(
    val balls: List<String>,
    val result: String
)
