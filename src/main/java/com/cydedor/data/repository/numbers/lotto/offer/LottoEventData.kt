/*
 * Groups a game's id and name with its draws, which default to an empty list.
 */
package com.cydedor.data.repository.numbers.lotto.offer

data class LottoEventData(
    val gameId: Int,
    val gameName: String,
    val lottoOffer: List<LottoDrawData> = emptyList()
)
