/*
 * Results UI state defaulting to hidden results, null result data and no not-found label.
 */
package com.cydedor.lotto

import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData

data class LottoResultsViewState(
    val showResults: Boolean = false,
    val lottoResultData: LottoResultsInfoData? = null,
    val shouldDisplayResultsNotFoundLabel: Boolean = false
)
