/*
 * Builds date formatters for fixed day and month patterns, shifts dates by whole days, formats
 * epoch-millisecond values, and maps integer codes to currency prefixes. Each formatter function
 * returns a new SimpleDateFormat on every call, so callers never share formatter state. For
 * Serbian, the ticket status and day-and-date formatters switch to Latin script.
 */
package com.cydedor.common_data.network

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun defaultDateFormatter(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
fun detailedDateTimeFormatter(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy. | HH:mm:ss`", Locale.getDefault())
fun defaultDayFormatter(): SimpleDateFormat = SimpleDateFormat("dd.MM.", Locale.getDefault())
fun sportFilterDateFormatter(): SimpleDateFormat = SimpleDateFormat("E dd.MM.", Locale.getDefault())

/**
 * Recomputed on each read. When the default language is "sr", it returns Latin-script Serbian with
 * region RS, whatever the default region was. Otherwise it returns the default locale.
 */
val locale: Locale
    get() {
        return if (Locale.getDefault().language == "sr") {
            Locale.Builder()
                .setLanguage("sr")
                .setRegion("RS")
                .setScript("Latn")
                .build()
        } else
            Locale.getDefault()
    }

fun ticketStatusFormatter(): SimpleDateFormat = SimpleDateFormat("E dd.MM. HH:mm", locale)
fun defaultTimeFormatter(): SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
fun dayAndDateFormatter(): SimpleDateFormat {
    val locale = Locale.getDefault()
    // Only Serbian not already in Latin script is replaced. The result carries no region, unlike
    // the locale property above.
    val fixedLocale = if (locale.language == "sr" && locale.script != "Latn") {
        // This forces the JVM to use the Latin alphabet for Serbian
        Locale.forLanguageTag("sr-Latn")
    } else {
        locale
    }
    return SimpleDateFormat("EEE dd.MM.", fixedLocale)
}


// Helper function to add days to a Date
fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Calendar.add rolls the month and year as needed, and a negative count moves backward.
    calendar.add(Calendar.DATE, days)
    return calendar.time
}

// Helper function to subtract days from a Date
fun Date.daysAgo(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Equivalent to addDays(-days).
    calendar.add(Calendar.DATE, -days)
    return calendar.time
}

/**
 * The receiver is read as epoch milliseconds by Date(long).
 */
fun Long.formatDate(defaultSimpleDateFormat: SimpleDateFormat = defaultDateFormatter()): String {
    return defaultSimpleDateFormat.format(Date(this))
}

fun Long.formatTime(defaultSimpleTimeFormat: SimpleDateFormat = defaultTimeFormatter()): String {
    return defaultSimpleTimeFormat.format(Date(this))
}

fun Long.formatDateFromType(dateFormatType: DateFormatTypes = DateFormatTypes.DEFAULT): String {
    // The when is exhaustive over the enum, so a new constant needs a branch here.
    val selectedDateFormatter = when (dateFormatType) {
        DateFormatTypes.DEFAULT -> defaultDateFormatter()
        DateFormatTypes.SPORT_FILTER -> sportFilterDateFormatter()
        DateFormatTypes.DETAILED -> detailedDateTimeFormatter()
    }
    return selectedDateFormatter.format(Date(this))
}

fun Int.toCurrencyLocale(): String =
    when (this) {
        941 -> "RSD "
        1 -> "RSD "
        6 -> "MKD "
        2 -> "EUR "
        7 -> "BAM "
        else -> " "
    }
