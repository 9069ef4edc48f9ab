/*
 * Builds a BetSlipData for a free-to-play prediction in which only ticketStatus and payInTime come
 * from the input, and ticketType is always FTP.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDataMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType

class FTPPredictionDetailsBetSlipDetailsDataMapper :
    GeneralBetSlipDataMapper<FTPPredictionDetailsData> {

    override fun map(input: FTPPredictionDetailsData): BetSlipData {
        // tid and uberId are fixed at -1, amount at 0.0, rows empty and cashoutData null. A null
        // actionTime gives a payInTime of 0.
        return BetSlipData(
            tid = -1L,
            rowsData = emptyList(),
            ticketType = TicketType.FTP,
            ticketStatus = TicketStatus.getTicketStatusFromFTP(input.status),
            amount = 0.0,
            payInTime = input.actionTime ?: 0L,
            predefinedShareCode = "",
            cashoutData = null,
            uberId = -1L
        )
    }
}
