/*
 * Query inputs for a game's results, copied into the service request.
 */
package com.cydedor.data.repository.numbers.lotto.results

data class LottoResultsByGameParams(
    val languageId : Int = 0,
    val gameId : Int = 0,
    val rowLimit : Int = 0
)
