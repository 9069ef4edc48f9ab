/*
 * Repository-side results of one game, carrying its ball messages; every field defaults to zero,
 * empty or false.
 */
package com.cydedor.data.repository.numbers.lotto.results

data class LottoResultsByGameData(
    val id: Int = 0,
    val gameId: Int = 0,
    val name: String = "",
    val time: Long = 0L,
    val extraRoundCode: String = "",
    val drawnBalls: String = "",
    val simulate: Boolean = false,
    val firstMessageDelay: Int = 0,
    val messages: List<LottoBallData> = listOf(),
)
