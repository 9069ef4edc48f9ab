package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType

/**
 * A free-to-play prediction carries no stake, odds, tax or payout, so only the row count and the
 * prediction id are filled; every money field stays empty.
 */
class FTPPredictionDetailsBetSlipDetailsSummaryInfoMapper :
    GeneralBetSlipDetailsSummaryInfoMapper<FTPPredictionDetailsData> {

    override fun map(
        input: FTPPredictionDetailsData,
        extCurrency: String
    ): BetSlipDetailsSummaryInfo {
        return BetSlipDetailsSummaryInfo(
            numOfRows = input.predictionDetails.size.toString(),
            numbers = input.predictionDetails.size.toString(),
            odd = "",
            totalOdd = "",
            payIn = "",
            win = "",
            bonus = "",
            maxBonus = "",
            maxPayOut = "",
            payOut = "",
            taxIn = "",
            potentialTaxOut = "",
            taxOut = "",
            tid = input.predictionId.toString(),
            jackpotCode = "",
            systemPrintLotto = "",
            systemPrint = "",
            numberOfCombinations = "",
            payInPerCombination = "",
            cashout = "",
            paymentType = MybetsPaymentType.CASH
        )
    }
}
