/*
 * Builds the bet slip details header for a free-to-play prediction from its status and action
 * time.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

class FTPPredictionDetailsBetSlipDetailsHeaderMapper :
    GeneralBetSlipDetailsHeaderMapper<FTPPredictionDetailsData> {

    override fun mapHeader(input: FTPPredictionDetailsData): BetSlipDetailsHeaderData {
        // The status uses the same FTP lookup as the data mapper. A null actionTime gives an empty
        // pay-in string, and numbersTicketName is always null.
        return BetSlipDetailsHeaderData(
            status = TicketStatus.getTicketStatusFromFTP(input.status),
            payInDateAndTime = input.actionTime?.toDateHoursMinutesSecondsDivided() ?: "",
            numbersTicketName = null
        )
    }
}
