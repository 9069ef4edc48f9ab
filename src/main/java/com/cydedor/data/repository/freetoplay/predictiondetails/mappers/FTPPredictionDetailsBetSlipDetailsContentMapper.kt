/*
 * Builds the betting-row content for the bet slip details from free-to-play prediction details.
 * Each prediction detail becomes one BetSlipDetailsBettingRow, and the rows are wrapped in a
 * BettingDetailsContent whose second argument is false.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsContentMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRow
import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.ticketStatus.capitalizeFirstLetter
import com.cydedor.data.utility.toShortDayNameHoursMinutes

class FTPPredictionDetailsBetSlipDetailsContentMapper :
    GeneralBetSlipDetailsContentMapper<FTPPredictionDetailsData> {

    /**
     * Null startTime, result, competition, question and answer become empty strings. A null
     * sportId gives 0 for both sportId and iconSportId, and a null status gives
     * OutcomeStatus.ACTIVE. eventStatus is always PRE_MATCH, and currentMatchTime and odd are
     * always empty.
     */
    override fun map(input: FTPPredictionDetailsData): BetSlipDetailsContentData {
        // The start time is formatted and then its first letter is capitalised. homeVisitor adds "
        // - away" only when away is not blank, so home "A" with no away gives "A".
        return input.predictionDetails.map { predictionDetail ->
            BetSlipDetailsBettingRow(
                matchStartTime = predictionDetail.startTime
                    ?.toShortDayNameHoursMinutes()
                    ?.capitalizeFirstLetter()
                    ?: "",
                currentMatchTime = "",
                matchResult = predictionDetail.result ?: "",
                iconSportId = predictionDetail.sportId?.toInt() ?: 0,
                sportId = predictionDetail.sportId?.toInt() ?: 0,
                competition = predictionDetail.competition ?: "",
                homeVisitor = "${predictionDetail.home}${if (predictionDetail.away.isNullOrBlank().not()) " - ${predictionDetail.away}" else ""}",
                betDescription = predictionDetail.question ?: "",
                shortSubGameName = predictionDetail.answer ?: "",
                odd = "",
                outcomeStatus = predictionDetail.status
                    ?.let { OutcomeStatus.getOutcomeStatus(it) }
                    ?: OutcomeStatus.ACTIVE,
                eventStatus = EventStatus.PRE_MATCH,
                null,
                null,
                null,
                false
            )
        }.let { rows -> BetSlipDetailsContentData.BettingDetailsContent(rows, false) }
    }
}
