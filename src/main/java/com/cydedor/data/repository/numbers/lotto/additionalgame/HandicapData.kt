/*
 * Groups one handicap value with the subgames offered under it.
 */
package com.cydedor.data.repository.numbers.lotto.additionalgame

data class HandicapData(
    val handicapValue: String,
    val subgames: List<LottoSubgameData>
)
