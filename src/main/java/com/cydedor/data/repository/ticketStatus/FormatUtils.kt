/*
 * Helpers for ticket-status data: payout and quota text come from one shared formatter, while
 * plain functions split match names, map currency codes to ids and prefixes, and remap live sport
 * ids.
 */
package com.cydedor.data.repository.ticketStatus

import com.cydedor.data.support.MoneyInputFormat
import java.util.Locale

val inputOutputFormatter: MoneyInputFormat = MoneyInputFormat.getMozzartInstance()

internal fun String.capitalizeFirstLetter(): String {
    return this.lowercase().replaceFirstChar { currentChar ->
        if (currentChar.isLowerCase()) currentChar.titlecase()
        else currentChar.toString()
    }
}

internal fun Double.formatPayout(): String {
    return inputOutputFormatter.formatPayout(this)
}

internal fun Double.formatQuota(): String {
    return inputOutputFormatter.formatQuota(this)
}

/**
 * Only the first two hyphen-separated parts are kept, trimmed: "A - B" gives (A, B); no hyphen
 * gives (whole string, empty).
 */
fun String.getTicketStatusHomeVisitor(): Pair<String, String> {
    val array = this.split("-")
    return Pair( array.getOrNull(0)?.trim() ?: "", array.getOrNull(1)?.trim() ?: "")
}

fun String.toCurrencyId(): Long {
    // Case and surrounding spaces are ignored; unlisted codes give 0.
    return when (this.trim().uppercase(Locale.ROOT)) {
        "RSD" -> 1
        "EUR" -> 2
        "MKD" -> 6
        "BAM" -> 7
        else -> 0
    }
}

fun Long.toCurrencyLocale() : String {
    // Prefixes end with a space; 941 and 1 share one, unknown ids give a blank.
    return when (this) {
        941L -> "RSD "
        1L -> "RSD "
        2L -> "EUR "
        6L -> "MKD "
        7L -> "BAM "
        else -> " "
    }
}

fun isFix(itemIndex: Int, fixedMatchIndex: Int) = fixedMatchIndex > itemIndex

fun liveToSportSportId(liveSportId: Int): Int = when(liveSportId) {
    1 -> 1
    2 -> 2
    3 -> 8
    4 -> 4
    5 -> 5
    6 -> 7
    20 -> 20
    16 -> 58
    21 -> 78
    22 -> 65
    23 -> 6
    12 -> 10
    9 -> 9
    48 -> 48
    34 -> 23
    31 -> 50
    155 -> 155
    195 -> 195
    77 -> 77
    137 -> 137
    19 -> 70
    29 -> 69
    153 -> 153
    109 -> 109
    110 -> 110
    111 -> 111
    999 -> 56
    else -> liveSportId
}
