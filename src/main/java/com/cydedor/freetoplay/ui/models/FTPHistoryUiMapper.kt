/*
 * Turns a repository history item into the display model, formatting its dates, prediction details
 * and prize counts as text. Both the Mapper `map` override and direct callers reach the same
 * conversion through `toUiModel`.
 */
package com.cydedor.freetoplay.ui.models

import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.history.FTPHistoryItemData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData
import com.cydedor.data.utility.toDateFormatSlashes

class FTPHistoryUiMapper: Mapper<FTPHistoryItemData, FTPHistoryUIModel> {
    /**
     * Renders one prediction as "home - away", for example home 2 and away 1 give "2 - 1".
     */
    private fun formatPredictionDetail(it: FTPPredictionDetailData): CharSequence {
        return "${it.home} - ${it.away}"
    }

    /**
     * A missing date leaves both date strings empty, and a missing prize leaves `prize` null; two
     * details join as "2 - 1 , 0 - 0", and 3 claimed of 10 gives "3/10".
     */
    fun toUiModel(input: FTPHistoryItemData): FTPHistoryUIModel {
        return FTPHistoryUIModel(
            id = input.predictionId,
            action = input.action.toFTPAction(),
            primaryDate = input.date?.let { formatDate(it, "EEEE HH:mm", true).capitalizeFirstLetter() } ?: "",
            secondaryDate = input.date?.let { date -> date.toDateFormatSlashes() } ?: "",
            ticketStatus = input.status.toFTPTicketStatus(),
            description = input.predictionDetails.joinToString(" , ") { formatPredictionDetail(it) },
            level = input.currentLevel.toString(),
            prize = input.prize?.let { FTPPrizeModel(
                prizeFormatted = "${it.claimedPrizes}/${it.totalPrizesCount}",
                amount = it.amount,
            ) },
        )
    }

    override fun map(input: FTPHistoryItemData): FTPHistoryUIModel {
        return toUiModel(input)
    }

}
