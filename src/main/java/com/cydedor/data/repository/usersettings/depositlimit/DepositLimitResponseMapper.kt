/*
 * Turns a deposit-limit response into display data, showing the previous limit while a newer one
 * is still pending and the new one otherwise. map copies the status and error text, with null
 * becoming empty, and hands the nested limit to resolveDisplayValues, which also adds the currency
 * from marketConfig.
 */
package com.cydedor.data.repository.usersettings.depositlimit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitInfoResponse
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitResponse
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.utility.toDateHoursMinutesSecondsDots

class DepositLimitResponseMapper(
    val marketConfig: MarketConfig
) :
    Mapper<DepositLimitResponse, DepositLimitData> {
    /**
     * A null receiver gives amount 0.0, an empty period and date, hasLimit false and the market
     * currency.
     */
    fun DepositLimitInfoResponse?.resolveDisplayValues(): DepositLimitInfoData {
        val currentTime = System.currentTimeMillis()
        val validFromMillis = this?.validFrom ?: 0L
        // True when validFrom is later than now; a missing validFrom counts as 0 and so is never
        // pending.
        val state = validFromMillis > currentTime

        val amount = this?.run {
            // A previous period of INACTIVE with a previous amount of 0.0 means there was no
            // earlier limit, so the new limit is shown even while pending.
            if (previousLimitPeriod == "INACTIVE" && previousAmount == 0.0) {
                limitAmount
            } else if (state) {
                previousAmount
            } else {
                limitAmount
            }
        } ?: 0.0

        val period = this?.run {
            if (previousLimitPeriod == "INACTIVE" && previousAmount == 0.0) {
                limitPeriod
            } else if (state) {
                previousLimitPeriod
            } else {
                limitPeriod
            }
        } ?: ""

        val validFrom = this?.run {
            // A date is shown only while the previous limit is displayed in place of a pending
            // one.
            if (state && !(previousLimitPeriod == "INACTIVE" && previousAmount == 0.0) && this.validFrom != null) {
                validFromMillis.toDateHoursMinutesSecondsDots()
            } else {
                null
            }
        } ?: ""

        val currency = marketConfig.getCurrency()

        val hasLimit = this?.run {
            (status == "INACTIVE" && state) || (limitPeriod != null && limitAmount != 0.0)
        } == true

        return DepositLimitInfoData(amount, period, validFrom, hasLimit, currency)
    }

    override fun map(input: DepositLimitResponse): DepositLimitData {
        return DepositLimitData(
            responseStatus = input.responseStatus.orEmpty(),
            errorMessage = input.errorMessage.orEmpty(),
            depositLimit = input.depositLimit.resolveDisplayValues()
        )
    }
}
