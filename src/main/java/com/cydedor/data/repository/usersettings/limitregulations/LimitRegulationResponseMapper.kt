/*
 * Turns a service limit response into data with no nulls at the top level. A missing success flag
 * counts as false, and missing text becomes empty. The currency always comes from the market
 * config, never from the response.
 */
package com.cydedor.data.repository.usersettings.limitregulations

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.limitregulations.DefinedLimitResponse
import com.cydedor.data.service.model.usersettings.limitregulations.LimitRegulationsResponse
import com.cydedor.data.support.MarketConfig

class LimitRegulationResponseMapper(val marketConfig: MarketConfig) :
    Mapper<LimitRegulationsResponse, LimitRegulationsData> {

    /**
     * Every null field gets a zero or empty default, so a missing member id reads as 0L.
     */
    private fun DefinedLimitResponse.toData(): DefinedLimitData {
        return DefinedLimitData(
            lcMemberId = lcMemberId ?: 0L,
            limit = limit ?: 0.0,
            currencyId = currencyId ?: 0,
            validityPeriod = validityPeriod ?: ""
        )
    }

    /**
     * Limit blocks that are absent stay null rather than being defaulted.
     */
    override fun map(input: LimitRegulationsResponse): LimitRegulationsData {
        return LimitRegulationsData(
            success = input.success == true,
            message = input.message ?: "",
            omegaLimitData = input.omegaLimitData?.toData(),
            limitData = input.limitData?.toData(),
            currency = marketConfig.currency
        )
    }
}
