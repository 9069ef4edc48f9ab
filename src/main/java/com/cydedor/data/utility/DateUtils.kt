/*
 * Formats epoch milliseconds into fixed date and time patterns in the device's default locale. It
 * also parses and reformats ISO-like timestamp strings, shifts dates by whole days and counts days
 * between two timestamps. Every `Long` formatter except the duration one delegates to
 * `toFormattedDate`, which picks the locale and turns any error into an empty string. The string
 * helpers build a new `SimpleDateFormat` on each call and cut fractional seconds down to
 * milliseconds before parsing. Parse and format failures return fallback values (empty string, the
 * input, null or 0) instead of throwing.
 */
package com.cydedor.data.utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Public because callers and `calculateDaysBetween` use it; it has no fractional seconds and no
 * zone, so it reads and writes local time.
 */
const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

private const val YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"
private const val DAY_MONTH_YEAR_DOTS_FORMAT = "dd.MM.yyyy"
private const val DAY_MONTH_YEAR_SLASHES_FORMAT = "dd/MM/yyyy"
private const val DAY_MONTH_YEAR_HOURS_MINUTES_DOTS_FORMAT = "dd.MM.yyyy, HH:mm"
private const val DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DOTS_FORMAT = "dd.MM.yyyy. HH:mm:ss"
private const val DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DIVIDED_FORMAT = "dd.MM.yyyy. | HH:mm:ss"
private const val DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DASH_FORMAT= "dd-MM-yyyy HH:mm:ss"
private const val DAY_MONTH_YEAR_HOURS_DOTS_VERTICAL_LINE_FORMAT = "dd.MM.yyyy | HH:mm'h'"
private const val DAY_MONTH_DAY_NAME_SHORT_FORMAT = "dd.MM. EEE"
private const val DAY_MONTH_DAY_NAME_SHORT_HOUR_MINUTE_FORMAT = "dd.MM. EEE | HH:mm"
private const val DAY_MONTH_DAY_NAME_LONG_FORMAT = "dd.MM. EEEE"
private const val DAY_MONTH_FORMAT_DOTS_FORMAT = "dd.MM."
private const val DAY_MONT_YEAR_HOURS_MINUTES_DASH_FORMAT = "dd-MM-yyyy HH:mm"
private const val HOUR_FORMAT = "HH"
private const val WEEKDAY_AND_DATE_FORMAT = "EEE. dd.MM."
private const val HOUR_MINUTE_FORMAT = "HH:mm"
private const val HOUR_MINUTE_SECONDS_FORMAT = "HH:mm:ss"
private const val WEEKDAY_LONG_FORMAT = "EEEE"
private const val SHORT_DAY_NAME_HOUR_MINUTE_FORMAT = "EEE HH:mm"
private const val FULL_DAY_NAME_HOUR_MINUTE_FORMAT = "EEEE HH:mm"
private const val WEEK_DAY_SHORT_DATE_FORMAT = "EEE dd.MM."

fun String.isValidDateForKenya(): Boolean {
    // A plain `parse(String)` succeeds if only the start of the text matches, so this length check
    // is what rejects trailing characters and unpadded forms such as "1/2/2024".
    if (this.length != 10) return false
    // `Locale.US` makes the check independent of the device locale's digits.
    val sdf = SimpleDateFormat(DAY_MONTH_YEAR_SLASHES_FORMAT, Locale.US)
    // Non-lenient parsing rejects impossible values such as day 31 in February, which lenient
    // parsing would roll into the next month.
    sdf.isLenient = false
    return try {
        sdf.parse(this)
        true
    } catch (e: ParseException) {
        false
    }
}

/**
 * Unlike the other wrappers, this passes false, so a Serbian device locale keeps its default
 * script.
 */
fun Long.toISOFormat() = this.toFormattedDate(ISO_FORMAT, false)

fun Long.toYearMonthDayFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(YEAR_MONTH_DAY_FORMAT, forceLatinScript)

fun Long.toDateDots(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_DOTS_FORMAT, forceLatinScript)

fun Long.toDateFormatSlashes(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_SLASHES_FORMAT, forceLatinScript)

fun Long.toDayMonthFormat(forceLatinScript: Boolean = true) =
        this.toFormattedDate(DAY_MONTH_FORMAT_DOTS_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesDots(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_HOURS_MINUTES_DOTS_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesDashes(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONT_YEAR_HOURS_MINUTES_DASH_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesSecondsDots(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DOTS_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesSecondsDivided(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DIVIDED_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesSecondsDotsWithVerticalLine(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_HOURS_DOTS_VERTICAL_LINE_FORMAT, forceLatinScript)

fun Long.toDateHoursMinutesSecondsDashes(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_YEAR_HOURS_MINUTES_SECONDS_DASH_FORMAT, forceLatinScript)

fun Long.toHours(forceLatinScript: Boolean = true) =
    this.toFormattedDate(HOUR_FORMAT, forceLatinScript)

fun Long.toWeekdayDateFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(WEEKDAY_AND_DATE_FORMAT, forceLatinScript).replaceFirstChar { it.uppercaseChar() }

fun Long.toHoursMinutesFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(HOUR_MINUTE_FORMAT, forceLatinScript)

fun Long.toHoursMinutesSecondsFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(HOUR_MINUTE_SECONDS_FORMAT, forceLatinScript)

fun Long.toDayMonthShortDayNameFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_DAY_NAME_SHORT_FORMAT, forceLatinScript)

fun Long.toDateWithShortNameHoursMinutesFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(DAY_MONTH_DAY_NAME_SHORT_HOUR_MINUTE_FORMAT, forceLatinScript)

fun Long.toDateNoYearLongDayName(forceLatinScript: Boolean = true) =
        this.toFormattedDate(DAY_MONTH_DAY_NAME_LONG_FORMAT, forceLatinScript)

fun Long.toWeekdayFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(WEEKDAY_LONG_FORMAT, forceLatinScript).replaceFirstChar { it.uppercaseChar() }

fun Long.toShortDayNameHoursMinutes(forceLatinScript: Boolean = true) =
    this.toFormattedDate(SHORT_DAY_NAME_HOUR_MINUTE_FORMAT, forceLatinScript)

fun Long.toLongDayNameHoursMinutes(forceLatinScript: Boolean = true) =
    this.toFormattedDate(FULL_DAY_NAME_HOUR_MINUTE_FORMAT, forceLatinScript)

fun Long.toWeekDayShortDateFormat(forceLatinScript: Boolean = true) =
    this.toFormattedDate(WEEK_DAY_SHORT_DATE_FORMAT, forceLatinScript)

fun Long.toDayHoursMinutesSecondsUnitFormat(): String {
    // Each unit is taken by integer division and then a remainder. For example, 90061000 ms gives
    // 1 s, 1 m, 1 h and 25 total hours, hence 1 day, so the result is "1d 1h 1m 1s".
    val seconds = (this / 1000) % 60
    val minutes = (this / (1000 * 60)) % 60
    val hours = (this / (1000 * 60 * 60)) % 24
    val days = (this / (1000 * 60 * 60)) / 24

    val builder = StringBuilder()

    // The day part appears only when at least one full day has passed; hours, minutes and seconds
    // always appear, even as 0.
    if(days > 0) builder.append("${days}d ")

    return builder.append("${hours}h ${minutes}m ${seconds}s").toString()
}

/**
 * Converts epoch timestamp to formatted date string in the given device's time zone
 * @param pattern Format of date to be returned (e.g. [DAY_MONTH_YEAR_DOTS_FORMAT])
 * @param forceLatinScript Force Latin script for the Serbian locale
 */
fun Long.toFormattedDate(pattern: String, forceLatinScript: Boolean = true): String {
    return try {
        var locale = Locale.getDefault()
        // The script tag is applied only for the "sr" language, so every other locale is used
        // unchanged whatever the flag says.
        if (forceLatinScript && locale.language == "sr") {
            locale = Locale.Builder()
                .setLocale(locale)
                .setScript("latn")
                .build()
        }
        // Any exception in building the locale or formatting falls through to the catch, which
        // returns "".
        DateFormatter.get(pattern, locale).format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Adds days to date
 * @param days Days to add to date (0 for the same day, 2 for two days after, etc.)
 */
fun Date.addDays(days: Int) =
    Calendar.getInstance().apply {
        // `Calendar` uses the default time zone, and adding to `DATE` keeps the wall-clock time.
        // Across a daylight-saving change the elapsed milliseconds can therefore differ from a
        // multiple of 24 hours.
        this.time = this@addDays
        this.add(Calendar.DATE, days)
    }.time

/**
 * Subtracts days from date
 * @param days Days to subtract from date (0 for the same day, 2 for two days before, etc.)
 */
fun Date.daysAgo(days: Int) =
    Calendar.getInstance().apply {
        this.time = this@daysAgo
        // A negative `days` moves the date forward, mirroring `addDays`.
        this.add(Calendar.DATE, -days)
    }.time

fun formatISOStringDate(
    time: String,
    dateFormat: String,
    isoPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
): String {
    return try {
        // `SimpleDateFormat` reads `S` as a millisecond count, not a decimal fraction. Six digits
        // ".123456" would therefore count as 123456 ms, so both the input and the pattern are cut
        // to three digits.
        val timeFormatCleared = isoPattern.contains('S', ignoreCase = false)

        // Trim fractional seconds to milliseconds, or drop them when the pattern has none
        val correctedTimeInput = if (timeFormatCleared) {
            time.replace(Regex("""(\.\d{3})\d+"""), "$1")
        } else {
            // When the pattern has no `S`, any fraction in the input is removed so it cannot be
            // left unmatched.
            time.replace(Regex("""\.\d+"""), "")
        }
        val correctedInputFormat = if (timeFormatCleared) {
            isoPattern.replace(Regex("[S]+"), "SSS")
        } else {
            isoPattern
        }

        val formatFromISO = SimpleDateFormat(correctedInputFormat, Locale.getDefault())
        val timeformat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date = formatFromISO.parse(correctedTimeInput)
        // If parsing fails or returns null, the untouched input string is returned.
        date?.let { timeformat.format(it) } ?: time
    } catch (e: Exception) {
        time
    }
}

fun parseISOStringToDate(
    time: String,
    isoPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
): Date? {
    // Uses the same six-S default and trims the fraction to milliseconds, as formatISOStringDate
    // does.
    val hasFraction = isoPattern.contains('S', ignoreCase = false)
    // Unlike `formatISOStringDate`, a pattern without `S` leaves the input as it is.
    val correctedTime = if (hasFraction) time.replace(Regex("""(\.\d{3})\d+"""), "$1") else time
    val correctedPattern = if (hasFraction) isoPattern.replace(Regex("[S]+"), "SSS") else isoPattern
    val format = SimpleDateFormat(correctedPattern, Locale.getDefault())
    return try {
        format.parse(correctedTime)
    } catch (e: Exception) {
        // Failure is logged to standard error and reported as null.
        e.printStackTrace()
        null
    }
}

fun calculateDaysBetween(
    startIso: String?,
    endIso: String?,
    pattern: String = ISO_FORMAT
): Int {
    // Missing or empty input yields 0, the same value a failed parse gives.
    if (startIso.isNullOrEmpty() || endIso.isNullOrEmpty()) return 0

    val formatter = SimpleDateFormat(pattern, Locale.getDefault())

    val start = runCatching { formatter.parse(startIso) }.getOrNull() ?: return 0
    val end = runCatching { formatter.parse(endIso) }.getOrNull() ?: return 0

    val diffMillis = end.time - start.time
    // The +1 counts both ends, so two equal timestamps give 1 and a gap of 36 hours gives 2.
    // `toDays` truncates toward zero, so an end 12 hours before the start still gives 1, and 36
    // hours before gives 0.
    val diffDays = TimeUnit.MILLISECONDS.toDays(diffMillis) + 1

    return diffDays.toInt()
}
