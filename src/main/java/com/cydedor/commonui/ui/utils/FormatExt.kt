/*
 * Top-level helpers that turn numbers, dates, strings and domain enums into display text for the
 * UI. Money is formatted either directly with DecimalFormat, using '.' for grouping and ',' for
 * decimals whatever the device locale, or through the shared MoneyInputFormat held in
 * inputOutputFormatter. The date helpers build a new SimpleDateFormat on each call and switch a
 * Serbian locale to Latin script. The offerFormat variants compare against oneWeekFromNow to
 * decide whether to put the day and month in front. The prettyName extensions map enums to string
 * resource ids, and the last two functions translate sport ids between live and pre-match
 * numbering.
 */
package com.cydedor.commonui.ui.utils

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned

import com.cydedor.common_data.network.BetSlipBackend
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketStatus
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.models.tickets.DraftTicket

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.time.Duration.Companion.days

/**
 * Lowercases everything with the root locale, then titlecases only the first character, e.g.
 * "hELLO" becomes "Hello"; an empty string comes back empty.
 */
fun String.capitalizeFirstLetter(): String {
    val lowercased = this.lowercase(Locale.ROOT)
    return if (lowercased.isNotEmpty()) {
        lowercased.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    } else {
        lowercased
    }
}

fun String.checkIfHasSpecialCharacters(): Boolean {
    // The class matches one ASCII punctuation character, and the result is true if any occurs,
    // e.g. "abc-1" gives true; ",-." inside the brackets is a range from ',' to '.', which still
    // includes '-'.
    val specialCharacters = Regex("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]")
    return this.contains(specialCharacters)
}

/**
 * Shared formatter behind formatPayout and formatQuota, created once when this file's class is
 * first loaded.
 */
val inputOutputFormatter: MoneyInputFormat = MoneyInputFormat.getMozzartInstance()

fun formatBalanceDouble(number: Double?): String {
    // Both null and exact zero go straight to the fixed text, skipping the formatter.
    if (number != null && number != 0.0) {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        // The pattern always prints two decimals with grouping, e.g. 1234.5 becomes "1.234,50".
        val formatter = DecimalFormat("#,##0.00", symbols)
        return formatter.format(number)
    } else {
        return "0,00"
    }
}

fun formatDate(
    time: Long,
    dateFormat: String,
    handleSerbianLetters: Boolean = false
): String {
    var locale = Locale.getDefault()
    // The Latin variant is forced only when asked for and the default locale is Serbian in any
    // script other than Latin (including none), so day and month names come out in Latin letters.
    if (handleSerbianLetters && locale.language == "sr" && locale.script != "Latn") {
        locale = Locale.forLanguageTag("sr-Latn")
    }
    val dateFormatInstance = SimpleDateFormat(dateFormat, locale)
    return dateFormatInstance.format(Date(time))
}

fun formatDateString(inputDate: String, outputPattern: String): String {
    // Input must match this pattern exactly, including milliseconds, or parse throws a
    // ParseException.
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
    val outputDateFormat: SimpleDateFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
    val date: Date? = dateFormat.parse(inputDate)
    return date?.let { outputDateFormat.format(it) }.toString()
}

fun formatDouble(number: Double): String {
    // Starts from the US format and then overrides both separators, so the output does not depend
    // on the device locale.
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2

    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    symbols.decimalSeparator = ','
    formatter.decimalFormatSymbols = symbols

    // Rounds half up to two places before formatting, e.g. 2.345 becomes "2,35" and 1234.5 becomes
    // "1.234,50".
    return formatter.format(number.toBigDecimal().setScale(2, RoundingMode.HALF_UP))
}

/**
 * The currency is appended directly with no separator and defaults to nothing.
 */
fun String.formatJackpotValue(currency: String = ""): String =  MoneyInputFormat.getMozzartInstance().formatJackpotPayout(this) + currency

fun formatNoDecimals(number: Double): String {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 0

    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    formatter.decimalFormatSymbols = symbols
    // Truncates toward zero instead of rounding, e.g. 1999.99 becomes "1.999".
    formatter.roundingMode = RoundingMode.DOWN

    return formatter.format(number)
}

/**
 * Gives the same output as formatDouble, but parses a decimal string, and toBigDecimal throws
 * NumberFormatException if the text is not numeric.
 */
fun formatNumber(number: String): String? {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2

    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    symbols.decimalSeparator = ','
    formatter.decimalFormatSymbols = symbols

    return formatter.format(number.toBigDecimal().setScale(2, RoundingMode.HALF_UP))
}

fun Double.formatPayout(): String {
    // Delegates to the shared inputOutputFormatter, so it follows its rules, not the DecimalFormat
    // helpers above.
    return inputOutputFormatter.formatPayout(this)
}

/**
 * The same as Double.formatPayout, for callers that pass the amount as an argument.
 */
@JvmName("formatPayoutOf")
fun formatPayout(amount: Double): String = amount.formatPayout()

fun formatPhoneNumber(phone: String, countryCallingPrefix: String): String {
    // A leading zero is replaced by the country calling prefix
    val processedPhone = if (phone.startsWith('0')) {
        phone.replaceFirst("0", countryCallingPrefix)
    } else if(phone.contains(getOperaterPrefix())){
        countryCallingPrefix + phone
    } else {
        phone
    }


    // Strips everything except digits and '+', e.g. "0 12-34" with prefix "+9" becomes "+9 12-34"
    // and then "+91234".
    return processedPhone.filter { it.isDigit() || it == '+' }
}

fun Double.formatQuota(): String = inputOutputFormatter.formatQuota(this)

/**
 * The same as Double.formatQuota, for callers that pass the quota as an argument.
 */
@JvmName("formatQuotaOf")
fun formatQuota(quota: Double): String = quota.formatQuota()

fun fromHtml(html: String): Spanned {
    // This overload that takes flags exists from API level 24.
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Built once with the locale current at load time, so later locale changes are not reflected,
 * which is the lint warning being suppressed.
 */
@SuppressLint("ConstantLocale")
val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("EEE HH:mm", Locale.getDefault())
/**
 * Matches case-insensitively by uppercasing both sides, and the escaped query is matched
 * literally; it returns the ranges of non-overlapping matches, e.g. "abAB".getSubstrings("ab")
 * gives [0..1, 2..3].
 */
fun String.getSubstrings(substring: String) = this.uppercase().run {
    Regex.escape(substring.uppercase()).toRegex().findAll(this).map { it.range }.toList()
}


/**
 * Joins the object's hourMinute with the seconds of the current clock, not of the object itself.
 */
fun MozzartDateObject.liveOfferFormat(): String {
    val seconds = Calendar.getInstance().get(Calendar.SECOND)
    return "$hourMinute : $seconds"
}

/**
 * Gives the day abbreviation and time with the first letter uppercased, and puts "dd.MM. " in
 * front only for times after oneWeekFromNow.
 */
fun MozzartDateObject.offerFormat(): String {
    var locale = Locale.getDefault()
    if (locale.language == "sr" && locale.script != "Latn") {
        locale = Locale.forLanguageTag("sr-Latn")
    }
    val dateFormatInstance = SimpleDateFormat("EEE HH:mm", locale)

    var date = dateFormatInstance.format(Date(timeInMillis))
    date = date.replaceFirstChar { it.uppercaseChar() }
    return if (timeInMillis > oneWeekFromNow()) {
        val dayMonthFormat = SimpleDateFormat("dd.MM. ", locale)
        dayMonthFormat.format(Date(timeInMillis)) + date
    } else {
        date
    }
}

// End of today plus six days
fun oneWeekFromNow(): Long {
    val c = Calendar.getInstance()
    // Moving to 23:59:59.999 first makes the cutoff depend only on the date, so any time of day
    // today gives the same result.
    c[Calendar.HOUR_OF_DAY] = 23
    c[Calendar.MINUTE] = 59
    c[Calendar.SECOND] = 59
    c[Calendar.MILLISECOND] = 999
    return c.timeInMillis + 6.days.inWholeMilliseconds
}

/**
 * Several backend type names share one label; NULL and any unlisted type map to the empty string
 * resource.
 */
fun TicketType.prettyName(): Int {
    return when (this) {
        TicketType.NULL -> StringResources.empty_string
        TicketType.SPORT_BETTING,
        TicketType.SPORTS_BETTING,
        TicketType.UBER_SPORT_BETTING,
        TicketType.SPORT -> StringResources.sport_betting_label

        TicketType.LIVEBET -> StringResources.live_betting_label
        TicketType.VFL -> StringResources.virtual_games_label
        TicketType.LUCKY6_M,
        TicketType.LUCKY6 -> StringResources.lucky_6
        TicketType.LOTTO,
        TicketType.LOTO -> StringResources.number_games
        TicketType.FAST_GAME -> StringResources.fast_games
        TicketType.SIMULAZZIA -> StringResources.simulazzia
        else -> StringResources.empty_string
    }
}

/**
 * Builds text such as "2 fix + 2/5 + 3/5" from the draft's first system: rows not in the system
 * count as fixes, total comes from rowSizeWithoutFixes(), and each combination group size is shown
 * over total.
 */
fun DraftTicket.sportSystemFormated(): String {
    val total = rowSizeWithoutFixes()
    val systemDetails = systems.firstOrNull()
    val systems = systemDetails?.ticketSystem?.combinationGroups?.toList() ?: listOf()
    val fix = rows.count { !it.isInSystem }

    var description: String = ""
    val fixText = "$fix fix + "
    // The fix part is written only when there are both fixed rows and combination groups.
    if (fix > 0 && systems.isNotEmpty()) {
        description += fixText
    }

    (1..total)
        .filter { howMany -> systems.any { it.howMany == howMany } }
        .forEachIndexed { index, system ->
            val plus = if (index > 0) " + " else ""
            description += "$plus$system/$total"
        }

    return description
}

fun Double.formatJackpotValue(currency: String = ""): String =  MoneyInputFormat.getMozzartInstance().formatJackpotPayout(this) + currency

/**
 * Same rules as MozzartDateObject.offerFormat, applied to an epoch milliseconds value.
 */
fun Long.offerFormat(): String {
    var locale = Locale.getDefault()
    if (locale.language == "sr" && locale.script != "Latn") {
        locale = Locale.forLanguageTag("sr-Latn")
    }
    val dateFormatInstance = SimpleDateFormat("EEE HH:mm", locale)

    var date = dateFormatInstance.format(Date(this))
    date = date.replaceFirstChar { it.uppercaseChar() }
    return if (this > oneWeekFromNow()) {
        val dayMonthFormat = SimpleDateFormat("dd.MM. ", locale)
        dayMonthFormat.format(Date(this)) + date
    } else {
        date
    }
}

fun TicketStatus.prettyName(): Int {
    // The when has no else, so adding a TicketStatus value breaks compilation until it is mapped
    // here.
    return when (this) {
        TicketStatus.NULL -> StringResources.closed_label
        TicketStatus.OVERDUE -> StringResources.empty_string
        TicketStatus.LOOSER -> StringResources.looser_label
        TicketStatus.ALL_STATUSES -> StringResources.empty_string
        TicketStatus.STORNED -> StringResources.empty_string
        TicketStatus.PAYED -> StringResources.my_bets_winner_tickets
        TicketStatus.ACTIVE -> StringResources.my_bets_active_tickets
        TicketStatus.WINNER_NOT_PAYED -> StringResources.empty_string
        TicketStatus.PAYED_LOOSER -> StringResources.empty_string
        TicketStatus.CASHOUT -> StringResources.cashout
    }
}

fun BetStatusType.prettyName(): Int {
    // Exhaustive over BetStatusType, with no else branch.
    return when (this) {
        BetStatusType.NULL -> StringResources.empty_string
        BetStatusType.CLOSED -> StringResources.closed_label
        BetStatusType.ACTIVE -> StringResources.my_bets_active_tickets
    }
}

fun BetSlipBackend.DateRange.prettyName(): Int {
    return when (this) {
        BetSlipBackend.DateRange.THREE_DAYS -> StringResources.three_days_label
        BetSlipBackend.DateRange.SEVEN_DAYS -> StringResources.seven_days_label
        BetSlipBackend.DateRange.ONE_MONTH -> StringResources.thirdy_days_label
        BetSlipBackend.DateRange.CUSTOM_DATE -> StringResources.pick_date
        else -> StringResources.empty_string
    }
}

fun Int.normalizeIndexForSystem(fix: Int): Int {
        // With fix >= 0 it turns the index into a 1-based position after the fixed entries, e.g. 4
        // with fix 2 gives 3; a negative fix only adds one.
        return if (fix >= 0) {
            this - fix + 1
        } else {
            this + 1
        }
    }


// Maps a live sport id to the matching pre-match sport id; unknown ids are returned unchanged
fun liveToSportSportId(liveSportId: Int): Int {
    // Each listed pair is the exact reverse of one in sportSportIdToLiveSportId, e.g. 3 -> 8 here
    // and 8 -> 3 there.
    return when(liveSportId) {
        1 -> 1
        2 -> 2
        3 -> 8
        4 -> 4
        5 -> 5
        6 -> 7
        9 -> 9
        12 -> 10
        16 -> 58
        19 -> 70
        20 -> 20
        21 -> 78
        22 -> 65
        23 -> 6
        29 -> 69
        31 -> 50
        34 -> 23
        48 -> 48
        77 -> 77
        153 -> 153
        999 -> 56
        137 -> 137
        155 -> 155
        195 -> 195
        109 -> 109
        110 -> 110
        111 -> 111
        else -> liveSportId
    }
}

// Maps a pre-match sport id to the matching live sport id; unknown ids are returned unchanged
fun sportSportIdToLiveSportId(sportSportId: Int): Int {
    // Unknown ids pass through, so round trips hold only for listed ids, e.g. pre-match 3 stays
    // live 3, which liveToSportSportId turns into 8.
    return when(sportSportId) {
        1 -> 1
        2 -> 2
        8 -> 3
        4 -> 4
        5 -> 5
        7 -> 6
        9 -> 9
        10 -> 12
        58 -> 16
        70 -> 19
        20 -> 20
        78 -> 21
        65 -> 22
        6 -> 23
        69 -> 29
        50 -> 31
        23 -> 34
        48 -> 48
        77 -> 77
        153 -> 153
        56 -> 999
        137 -> 137
        155 -> 155
        195 -> 195
        109 -> 109
        110 -> 110
        111 -> 111
        else -> sportSportId
    }
}
