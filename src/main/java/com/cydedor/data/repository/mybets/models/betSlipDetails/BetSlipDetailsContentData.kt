/*
 * Models the body of a bet slip's detail view as one of three variants: sports betting rows, a
 * lotto draw or a lucky-numbers game. Because the class is sealed, a `when` over it can cover
 * every case without an else branch.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRow
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoRowContent
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyRegularNumber
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyRowContent

sealed class BetSlipDetailsContentData {
    /**
     * showRowOdd defaults to true, so each row shows its odd unless the caller passes false.
     */
    data class BettingDetailsContent(
        val rows: List<BetSlipDetailsBettingRow>,
        val showRowOdd: Boolean = true
    ): BetSlipDetailsContentData()
    /**
     * results defaults to an empty list, so a lotto slip can be built before any draw numbers
     * exist.
     */
    data class LottoDetailsContent(
        val round: String,
        val startDateFormatted: String,
        val startTimeFormatted: String,
        val results: List<String> = emptyList(),
        val title: String,
        val content: LottoRowContent
    ): BetSlipDetailsContentData()
    data class LuckyDetailsContent(
        val round: String,
        val startDateFormatted: String,
        val startTimeFormatted: String,
        val gameName: String,
        val content: LuckyRowContent,
        val results: List<LuckyRegularNumber>
    ): BetSlipDetailsContentData()
}
