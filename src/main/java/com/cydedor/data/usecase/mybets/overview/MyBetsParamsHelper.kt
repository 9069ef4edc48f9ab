/*
 * Builds the parts of a my-bets fetch request: a millisecond date range, the ticket-type filter
 * values and a locale code with a fallback. Subclasses call these protected helpers while building
 * their request. The only state is the injected locale use case.
 */
package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.utility.daysAgo
import com.cydedor.data.utility.addDays
import java.util.Date
import javax.inject.Inject

open class MyBetsParamsHelper @Inject constructor(val getLocaleCodeUseCase: GetLocaleCodeUseCase) {
    /**
     * With no filter, an exactDate gives the 24 hours starting at that instant, and no date gives
     * the last three days up to now. Any timeRange other than NULL replaces both, even an
     * exactDate. For example, SEVEN_DAYS gives from = now minus 7 days and to = now. Any other
     * value gives one day.
     */
    protected open fun getDateFromTo(
        timeRange: MybetsTimeFilter?,
        exactDate: Long?,
    ): Pair<Long, Long> {
        val now = Date()
        var from = exactDate ?: now.daysAgo(3).time
        var to = exactDate?.let { Date(it).addDays(1).time } ?: now.time

        if (timeRange != null && timeRange != MybetsTimeFilter.NULL) {
            val days = when (timeRange) {
                MybetsTimeFilter.THREE_DAYS -> 3
                MybetsTimeFilter.SEVEN_DAYS -> 7
                MybetsTimeFilter.ONE_MONTH -> 30
                else -> 1
            }
            from = now.daysAgo(days).time
            to = now.time
        }
        return Pair(from, to)
    }

    /**
     * The first element is always null. The list holds only the type's externalFilterValue, and is
     * empty when that value is null.
     */
    protected open fun getTicketTypes(ticketType: TicketType): Pair<String?, List<String>> {
        val multiDividerTypes = listOf(
            TicketType.SPORT_BETTING,
            TicketType.UBER_SPORT_BETTING,
            TicketType.LIVEBET
        )
        return if (multiDividerTypes.contains(ticketType)) {
            null to listOfNotNull(ticketType.externalFilterValue)
        } else {
            null to listOfNotNull(ticketType.externalFilterValue)
        }
    }

    /**
     * Never fails: if the locale lookup fails, the caller gets "en" instead of an error.
     */
    protected open suspend fun getLocaleCode(): String {
        return getLocaleCodeUseCase.execute().let { result ->
            if (result.isSuccess) {
                result.data
            } else {
                "en"
            }
        }
    }
}
