/*
 * Wraps a GeneralBetSlipDetailsMapper typed for free-to-play prediction details and forwards a
 * single map call to it. Callers get a full BetSlipDetails without handling the generic mapper
 * themselves.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails

class FTPPredictionDetailsBetSlipDetailsMapper(
    private val mapper: GeneralBetSlipDetailsMapper<FTPPredictionDetailsData>
) {
    fun map(
        input: FTPPredictionDetailsData,
        extCurrency: String,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
        isMozzAppEnabled: Boolean,
        simulateEnabled: Boolean,
        qrCodeEnabled: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isUserLoggedIn: Boolean
    ): BetSlipDetails {
        // Arguments are passed through unchanged and by position. If the wrapped mapper reorders
        // its adjacent Boolean parameters, flags would go to the wrong slots without any compile
        // error.
        return mapper.map(
            input,
            extCurrency,
            taxInVisible,
            taxOutVisible,
            isMozzAppEnabled,
            simulateEnabled,
            qrCodeEnabled,
            sharecodeEnabled,
            cancelBetEnabled,
            isUserLoggedIn
        )
    }
}
