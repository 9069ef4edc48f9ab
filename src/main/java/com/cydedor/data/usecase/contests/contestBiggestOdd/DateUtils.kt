/*
 * Parses a period string of one or two dates joined by a hyphen, accepting day and month with or
 * without leading zeros and a trailing dot, with or without a year. Text before the first hyphen
 * is the start and text after it the end; anything past a second hyphen is ignored. A date that
 * fits no format comes back as null, and a blank period returns null for the whole pair.
 */
package com.cydedor.data.usecase.contests.contestBiggestOdd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal fun parsePeriodToDates(period: String, fallBackYear: Int): Pair<Date?, Date?>? {
    if (period.isBlank()) return null
    val fullFormat = SimpleDateFormat("dd.MM.yyyy.")
    val formats = listOf(
        SimpleDateFormat("dd.MM."),
        SimpleDateFormat("dd.MM"),
        SimpleDateFormat("dd.M."),
        SimpleDateFormat("dd.M"),
        SimpleDateFormat("d.M."),
        SimpleDateFormat("d.M"),
        SimpleDateFormat("d.MM."),
        SimpleDateFormat("d.MM")
    )
    // Tries the full date first; dates without a year get fallBackYear
    fun parseFlexible(dateStr: String): Date? {
        // The full pattern goes first because the shorter ones would otherwise win on a string
        // that carries a year.
        val fullDate = safeParseDate(fullFormat, dateStr)
        if (fullDate != null) return fullDate
        for (format in formats) {
            val date = safeParseDate(format, dateStr)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // A date parsed without a year lands in 1970, so the year is replaced, e.g. "3.4."
                // with fallBackYear 2024 becomes 3 April 2024.
                calendar.set(Calendar.YEAR, fallBackYear)
                return calendar.time
            }
        }
        return null
    }

    val parts = period.split("-").map { it.trim() }
    val startStr = parts.getOrNull(0) ?: period
    val endStr = parts.getOrNull(1)

    val startDate = parseFlexible(startStr)
    val endDate = endStr?.let { parseFlexible(it) }

    return Pair(startDate, endDate)
}

/**
 * Turns any parse exception into null so parseFlexible simply moves on to the next pattern.
 */
private fun safeParseDate(dateFormat: SimpleDateFormat, dateString: String): Date? {
    return try {
        dateFormat.parse(dateString)
    } catch (_: Exception) {
        null
    }
}
