/*
 * Converts free-to-play prediction details into the MyBetSlipResponse model. The ticket status
 * goes through ftpStatusToMyBetsTicketStatus, and each prediction detail becomes one BetRowDetail.
 * It is a singleton with an injectable no-argument constructor and keeps no state between calls.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.dto.mybets.BetRowDetail
import com.cydedor.dto.mybets.MyBetSlipResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FTPBetSlipResponseMapper @Inject constructor() :
    Mapper<FTPPredictionDetailsData, MyBetSlipResponse> {

    override fun map(input: FTPPredictionDetailsData): MyBetSlipResponse {
        return MyBetSlipResponse().apply {
            // A null status leaves ticketStatus null instead of falling back to a default.
            ticketStatus = input.status?.let { ftpStatusToMyBetsTicketStatus(it) }
            // Assigned only when present, so a null actionTime keeps whatever payInTime
            // MyBetSlipResponse starts with.
            input.actionTime?.let { payInTime = it.toLong() }
            ticketType = "FTP"
            // Always equals the number of betRowDetails built below, because each prediction
            // detail becomes exactly one row.
            numberOfRows = input.predictionDetails.size
            betRowDetails = input.predictionDetails.map { predictionDetail: FTPPredictionDetailData ->
                BetRowDetail().apply {
                    predictionDetail.sportId?.let { sportId = it.toInt() }
                    predictionDetail.eventId?.let { gameId = it.toInt() }
                    winStatus = predictionDetail.status
                    // Away is appended only when it is not blank: home "A" with away "B" gives "A
                    // - B", while away null or "  " gives "A".
                    rowRepresentation = "${predictionDetail.home}${if (predictionDetail.away.isNullOrBlank().not()) " - ${predictionDetail.away}" else ""}"
                    betRepresentation = predictionDetail.question
                    betRepresentationShortName = predictionDetail.answer
                    rowAdditionalInfo = predictionDetail.competition
                    betEventResult = predictionDetail.result
                    predictionDetail.startTime?.let { eventStartTime = it.toLong() }
                }
            }
        }
    }
}
