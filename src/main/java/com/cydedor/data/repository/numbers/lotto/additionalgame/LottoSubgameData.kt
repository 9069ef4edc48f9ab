/*
 * Holds one subgame's id, coefficient, names and handicap label, none of them null.
 */
package com.cydedor.data.repository.numbers.lotto.additionalgame

data class LottoSubgameData(
    val id: Int,
    val coefficient: Double,
    val name: String,
    val shortName: String,
    val handicap: String
)
