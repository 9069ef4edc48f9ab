/*
 * Turns a map from period key to ticket list into ordered week rankings. simpleMapToRangListData
 * keeps the map's own key order, numbers the entries "1.", "2.", and so on, and sets no dates.
 * mapToRangListData parses each key with parsePeriodToDates, using firstDay's year as the fallback
 * year, and drops keys that do not parse or that start before firstDay. It then sorts the rest by
 * start date, numbers them, and asks getPeriodStatus for each week's status against the current
 * clock.
 */
package com.cydedor.data.usecase.contests.contestBiggestOdd

import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus
import com.cydedor.data.repository.biggestOddContest.ContestTabType
import java.util.Calendar
import java.util.Date

internal fun Map<String, List<BiggestOddTicketData>>.simpleMapToRangListData(): List<ContestBiggestOddPeriodRangList> {
    // Entries follow the map's iteration order, and periodStartTime stays 0 because no key is
    // parsed.
    return keys.mapIndexed { index, periodRaw ->
        val title = "${index + 1}."
        ContestBiggestOddPeriodRangList(
            period = ContestBiggestOddPeriodData(
                secondaryLabel = periodRaw,
                order = index + 1,
                periodStartTime = 0L,
                key = periodRaw,
                periodLabel = title,
                tabType = ContestTabType.WEEK
            ),
            rangList = this[periodRaw] ?: emptyList()
        )
    }
}

internal fun Map<String, List<BiggestOddTicketData>>.mapToRangListData(firstDay: Calendar): List<ContestBiggestOddPeriodRangList> {

    val parsedPeriods = keys.mapNotNull<String, Pair<String, Pair<Date, Date?>>> { period ->
        val parsed = parsePeriodToDates(period, firstDay.get(Calendar.YEAR))
        val start = parsed?.first
        if (parsed == null || start == null || start.before(firstDay.time)) {
            null
        } else {
            // An end before the start means the week crosses New Year: "28.12. - 3.1." with year
            // 2024 parses to 28 Dec 2024 and 3 Jan 2024, and the end moves to 3 Jan 2025.
            Pair(period, Pair(start, parsed.second?.let { end -> if (end.before(start)) end.plusOneYear() else end }))
        }
    }.sortedBy { it.second.first }

    // Numbering runs after sorting, so the earliest remaining week is "1." whatever its position
    // in the map.
    return parsedPeriods.mapIndexed { index, (period, dates) ->
        val (start, end) = dates
        val title = "${index + 1}."

        ContestBiggestOddPeriodRangList(
            period = ContestBiggestOddPeriodData(
                secondaryLabel = period,
                order = index + 1,
                periodStartTime = start.time,
                periodEndTime = end?.time,
                periodStatus = getPeriodStatus(start, end),
                key = period,
                periodLabel = title,
                tabType = ContestTabType.WEEK
            ),
            rangList = this[period] ?: emptyList()
        )
    }
}

private fun Date.plusOneYear(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, 1)
    return calendar.time
}

// An end at midnight stands for the whole of that calendar day.
private fun inclusiveEndTime(end: Date): Long {
    val calendar = Calendar.getInstance()
    calendar.time = end
    val midnight = calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0 &&
        calendar.get(Calendar.SECOND) == 0 && calendar.get(Calendar.MILLISECOND) == 0
    if (!midnight) return end.time
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    // Example: an end of 9 April at 00:00 becomes 9 April 23:59:59.999, one millisecond before the
    // next day.
    return calendar.timeInMillis - 1
}

// Function to check the current week period status
fun getPeriodStatus(periodStart: Date, periodEnd: Date?): ContestPeriodStatus {
    val now = Calendar.getInstance().timeInMillis
    val endTime = periodEnd?.let { inclusiveEndTime(it) }

    // The checks run in order, so a past end wins first. A week that has started but has no end
    // date falls through to UNDEFINED.
    return when {
        endTime != null && endTime < now -> ContestPeriodStatus.FINISHED
        periodStart.time > now -> ContestPeriodStatus.NOT_STARTED
        endTime != null && periodStart.time <= now && now <= endTime -> ContestPeriodStatus.ACTIVE
        else -> ContestPeriodStatus.UNDEFINED
    }
}
