/*
 * Describes one additional lotto game: its name, type, ball settings, handicap groups and handicap
 * values.
 */
package com.cydedor.data.repository.numbers.lotto.additionalgame

data class LottoAdditionalGameData(
    val name: String,
    val type: String,
    val numBalls: Int,
    val minMax: Int,
    val handicaps: List<HandicapData>,
    val handicapValues: List<String>
)
