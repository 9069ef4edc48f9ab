/*
 * Supplies the free-to-play footer for the bet slip details. All three footer hooks it overrides
 * from GeneralBetSlipDetailsFooterMapper return an empty list. These hooks therefore contribute no
 * detail rows, general rows or additional actions, whatever the summary, tax visibility or feature
 * flags are.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo

class FTPPredictionDetailsBetSlipDetailsFooterMapper :
    GeneralBetSlipDetailsFooterMapper<FTPPredictionDetailsData>() {

    /**
     * The input, the summary info and both tax flags go unread.
     */
    override fun mapFooterDetailsData(
        input: FTPPredictionDetailsData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        return emptyList()
    }

    /**
     * Like the details hook, this ignores every parameter and returns an empty list.
     */
    override fun mapFooterGeneralData(
        input: FTPPredictionDetailsData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        return emptyList()
    }

    /**
     * The input and all six flags, including isLoggedIn, go unread.
     */
    override fun mapFooterAdditionalActions(
        input: FTPPredictionDetailsData,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction> {
        return emptyList()
    }
}
