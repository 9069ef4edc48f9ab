/*
 * Immutable screen snapshot whose defaults mean nothing loaded, MONTHLY period, current winners,
 * no message and empty currency.
 */
package com.cydedor.commonui.ui.screens.topWinners

import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.dto.lotto.LottoDateWinnerWrapper

data class TopWinnersViewState(
    val topWinners: LottoDateWinnerWrapper? = null,
    val selectedTopWinnersType: TopWinnersPeriod = TopWinnersPeriod.MONTHLY,
    val isTopWinnerCurrent: Boolean = true,
    val genericMessage: GenericMessage? = null,
    val currency: String = ""
)
