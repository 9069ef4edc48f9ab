package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo

/**
 * Builds the summary info, formatting amounts with the given external currency.
 */
fun interface GeneralBetSlipDetailsSummaryInfoMapper<I: Any> {

    fun map(input: I, extCurrency: String): BetSlipDetailsSummaryInfo
}
