/*
 * Holds a list of per-game lotto results, which is empty by default.
 */
package com.cydedor.data.repository.numbers.lotto.results

data class LottoResultsInfoData(
    val results: List<LottoResultsByGameData> = emptyList()
)
