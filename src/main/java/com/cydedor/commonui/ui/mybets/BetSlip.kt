/*
 * Wraps one bet slip response and turns its raw fields into display-ready values for a bets list:
 * amounts with the currency appended, dates and times, draw-result statistics, and flags that
 * choose which sections apply. The kind of ticket is found by comparing the ticketType string
 * against fixed sets of codes, and many getters branch on it. The mutable sharecode and
 * oldCashoutData can be set after construction. A successful old cashout overrides the status from
 * getTicketStatus, which in turn changes hasShareCode, showShareCode and potentialBonus. Every
 * value is recomputed on each call and nothing is cached.
 */
package com.cydedor.commonui.ui.mybets

import com.cydedor.common_data.network.dayAndDateFormatter
import com.cydedor.common_data.network.detailedDateTimeFormatter
import com.cydedor.common_data.network.formatDate
import com.cydedor.common_data.network.formatTime
import com.cydedor.common_data.network.ticketStatusFormatter
import com.cydedor.common_data.network.toCurrencyLocale
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.theme.MyBetListItem
import com.cydedor.commonui.ui.screens.account.transaction.parseSlipType
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.ticketStatus.OldCashoutData
import com.cydedor.dto.mybets.DrawNumber
import com.cydedor.dto.mybets.LottoTicketDetails
import com.cydedor.dto.mybets.MyBetSlipResponse

@Deprecated("")
data class BetSlip(
    val item: MyBetSlipResponse,
    var sharecode: String? = null,
    var oldCashoutData: OldCashoutData? = null
) : MyBetListItem {

    override fun itemKey(): Int {
        return MyBetListItem.ItemHashing.itemHash(this)
    }

    override fun contentType(): Int {
        return 1
    }

    /**
     * The names and fields cross over: maxPayment reads potentialNetoPayment and
     * potentialPaymentWithoutBonus reads maxPotentialPayment, so the max and min payout strings
     * below show those fields.
     */
    private fun maxPayment(): Double{
        return item.potentialNetoPayment
    }

    private fun potentialPaymentWithoutBonus(): Double{
        return item.maxPotentialPayment
    }

    private fun realPayment(): Double{
        return item.realPayment
    }

    /**
     * Each money string has the same shape: the formatted amount, one space, then the locale form
     * of currencyId.
     */
    fun actualPayoutFormatted(): String{
        return "${realPayment().formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun amountPerCombination(): String{
        return "${item.amountPerCombination.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun betSlipAmount(): String{
        return "${item.amount.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun betSlipTotalOdd(): String{
        return item.totalOdd.formatQuota()
    }

    fun containsRepeatBet(): Boolean{
        // A row counts only while its event is still ahead: a row with repeat data whose start
        // time, in epoch milliseconds, is at or before now is ignored.
        return rows().any{ it.getRepeatBetData() != null && it.getEventStartTime() > System.currentTimeMillis() }
    }

    fun curatedBetSlipContent(): String{
        // A row without a representation still adds an empty entry, giving text such as "A, , B".
        // A null row list gives "...".
        return item.betRowDetails?.joinToString(separator =", "){
            it.rowRepresentation?:""
        }?:"..."
    }

    fun eventStartDate(): String{
        // toString runs on a nullable value, so a missing first row or start time yields the text
        // "null" rather than an empty string.
        return item.betRowDetails?.firstOrNull()?.eventStartTime?.formatDate().toString()
    }

    fun eventStartTimeDateFormatted(): String{
        // Only the first character is changed, so a lowercase day name from the formatter gains a
        // capital letter.
        return item.betRowDetails?.firstOrNull()?.eventStartTime?.formatTime(dayAndDateFormatter())?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        } ?: ""
    }

    fun eventStartTimeFormatted(): String{
        return item.betRowDetails?.firstOrNull()?.eventStartTime?.formatTime() ?: ""
    }

    fun firstRowPresentation(): String{
        return item.betRowDetails.firstOrNull()?.betRepresentation?:"-"
    }

    fun firstRowPresentationShort(): String{
        return item.betRowDetails.firstOrNull()?.betRepresentationShortName?:"-"
    }

    fun fixedMatchIndex(): Int{
        // For a system ticket, a first value of 3 gives index 2. A missing value gives -1.
        return if(isSystem()){
            (item.systemDetails?.first?:0) - 1
        }else{
            0
        }
    }

    fun gameLocalizedNameLucky(): String{
        return item.additionalTicketDetails?.gameLocalizedName?:""
    }

    fun getResultsSum(): String{
        // Entries that are not numbers count as 0, so ["3","x","7"] sums to 10. A zero sum,
        // including no results, returns an empty string.
        val sum = lottoResults().map{
            it.toIntOrNull()?: 0
        }.sum()
        return if(sum == 0) "" else "$sum"
    }

    fun getTicketStatus(): String?{
        // A successful old cashout reports "PAYED" whatever status the server sent.
        return if(oldCashoutData?.cashoutSuccess == true) "PAYED" else item.ticketStatus
    }

    fun hasMozzappShare(): Boolean{
        return isSportTicket()
    }

    fun hasShareCode(): Boolean{
        return isSportTicket() && getTicketStatus() == "ACTIVE"
    }

    fun hasSummary(): Boolean{
        return item.ticketType != "FTP"
    }

    fun isLottoTicket(): Boolean{
        return item.ticketType == "LOTTO" || item.ticketType == "LOTO"
    }

    fun isLuckyTicket(): Boolean{
        return item.ticketType == "LUCKY6_M" || item.ticketType == "LUCKY6"
    }

    fun isNumbersTicket(): Boolean{
        return item.ticketType == "LOTO" || item.ticketType == "LOTTO" || item.ticketType == "LUCKY6_M" || item.ticketType == "LUCKY6"
    }

    fun isPredefinedTicket(): Boolean{
        return item.predefinedTicketType != null && item.predefinedTicketType == "STANDARD"
    }

    fun isSportTicket(): Boolean{
        return item.ticketType in listOf("SPORT_BETTING","SPORT","UBER_SPORT_BETTING","SPORTS_BETTING","SPORT_SHARE")
    }

    fun isSystem(): Boolean{
        // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0, and missing
        // system details mean not a system.
        return item.systemDetails?.params?.size?:0 > 0
    }

    fun jackpotCode(): String{
        return item.jackpotCode ?: ""
    }

    fun lottoGameName(): String{
        return item.lotoTicketDetails.gameLocalizedName
    }

    fun lottoNumberOfEvenResults(): String{
        // Entries that are not numbers are skipped here and in the odd count, so even plus odd can
        // be less than the number of results.
        return lottoResults().count{
            val int = it.toIntOrNull()
            int != null && int % 2 == 0
        }.toString()
    }

    fun lottoNumberOfOddResults(): String{
        return lottoResults().count{
            val int = it.toIntOrNull()
            int != null && int % 2 != 0
        }.toString()
    }

    fun lottoResults(): List<String>{
        // A result string like "[1, 2, 3]" loses its brackets, is split on commas and trimmed to
        // ["1","2","3"]. An empty string gives one empty entry.
        return item.additionalTicketDetails?.result?.removeSurrounding("[", "]")?.split(",")?.map{
            it.trim()
        }?: listOf()
    }

    fun lottoRoundFormatted(roundString: String, atString: String): String{
        // A round number of 0 means the round is only known by its string form
        val roundNumber = (item.lotoTicketDetails?.externalRound).let{
            if (it == 0L) item.lotoTicketDetails?.externalRoundString else it
        }
        // When lotto details are missing, both the round and the time print as "null".
        return "$roundString $roundNumber $atString ${item.lotoTicketDetails?.eventStartTime?.formatTime()}"
    }

    fun lottoTicketDetails(): LottoTicketDetails{
        return item.lotoTicketDetails
    }

    fun lottoTicketType(): LottoTicketType?{
        // Matching is on the exact enum constant name, so an unknown or null type returns null.
        return LottoTicketType.values().find { it.name == item.lotoTicketType }
    }

    fun lottoTimeAndRoundFormatted(roundString: String, atString: String): String{
        // The first row's rowAdditionalInfo stands between the round label and the at label,
        // framed by that row's date and time.
        return "${eventStartTimeDateFormatted()} $roundString ${item.betRowDetails?.firstOrNull()?.rowAdditionalInfo?:""} $atString ${eventStartTimeFormatted()}"
    }

    fun luckyResults(): List<String>{
        return item.additionalTicketDetails?.drawResults?.map{
            "${it.value}"
        }?: listOf()
    }

    fun luckyResultsFull(): List<DrawNumber>{
        return item.additionalTicketDetails?.drawResults?: listOf()
    }

    fun luckySystemDescription(): String{
        // The combination count is appended after a fixed prefix.
        return "6 od ${systemNumOfCombinations()}"
    }

    fun luckyTimeDateRoundFormatted(roundString: String, atString: String): String{
        return "${item.payInTime.formatDate(ticketStatusFormatter())} | $roundString ${item.additionalTicketDetails?.externalRound?:""} $atString ${eventStartTimeFormatted()}"
    }

    fun oldCashoutPayoutFormatted(): String{
        return "${oldCashoutData?.cashoutPayout?.formatPayout()?: "-"} ${item.currencyId.toCurrencyLocale()}"
    }

    fun payInTimeInMillies(): Long{
        return item.payInTime
    }

    fun paymentType(): Int?{
        // BONUS_MONEY maps to the freebet label for NET payouts and the hmb label for GROSS, and
        // to null for any other payout type. VOUCHER maps to the voucher label. Every other bonus
        // type gives null.
        return if(item.payInBonusType in listOf("VOUCHER","BONUS_MONEY")){
            if(item.payInBonusType == "BONUS_MONEY"){
                if(item.payoutType == "NET"){
                    StringResources.freebet_label
                }else if(item.payoutType == "GROSS"){
                    StringResources.hmb_label
                }else null
            }else{
                StringResources.voucher_label
            }
        }else null
    }

    fun playable(): Boolean{
        return item.isPlayable
    }

    fun potentialBonus(): String{
        // While the ticket is still unresolved (IN_GAME or ACTIVE), the maximum possible bonus is
        // shown. Otherwise the bonus actually credited is shown.
        return if(getTicketStatus() in listOf("IN_GAME","ACTIVE")){
            "${(item.maxBonus).formatPayout()} ${item.currencyId.toCurrencyLocale()}"
        }else{
            "${item.bonus.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
        }
    }

    fun potentialMaxPayoutFormatted(): String{
        return "${maxPayment().formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun potentialMinPayoutFormatted(): String{
        return "${potentialPaymentWithoutBonus().formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun potentialTaxFormatted(): String{
        return "${item.taxPotentialPayment.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun round(): String{
        return item.additionalTicketDetails?.externalRound?: ""
    }

    fun rows(): List<BetSlipRow2>{
        // New BetSlipRow2 wrappers are built on every call, so containsRepeatBet builds them again
        // each time.
        return item.betRowDetails?.map{ BetSlipRow2(it) } ?: emptyList()
    }

    fun rowsNumber(): Int{
        return item.betRowDetails?.size?:0
    }

    fun showRowQuotas(): Boolean{
        // Row quotas are hidden for STANDARD predefined tickets and for FTP tickets.
        return !isPredefinedTicket() && ticketType() != "FTP"
    }

    fun showShareCode(): Boolean{
        // This uses a narrower set of sport codes than isSportTicket and also accepts IN_GAME, so
        // it can be true when hasShareCode is false.
        return (item.ticketType == "SPORT_SHARE" || item.ticketType == "SPORTS_BETTING" || item.ticketType == "SPORT_BETTING") && (getTicketStatus() == "ACTIVE" || getTicketStatus() == "IN_GAME")
    }

    fun startDateAndTime(): String{
        return item.payInTime.formatDate(detailedDateTimeFormatter())
    }

    fun systemDescription(): String{
        return try{
            val numberCount = item.systemDetails?.numberCount
            // LOTO tickets list their system params in reverse order
            val systemDescription = item.systemDetails.params.run {
                // With params [3, 4] and numberCount 6, this gives "3/6, 4/6", or "4/6, 3/6" for
                // LOTO.
                if(ticketType() == "LOTO") reversed().toIntArray() else this
            }.map { "$it/$numberCount" }.joinToString(", ") { it }

            // A fixed-match index of 1 gives "1 fix + 3/6, 4/6". An index of 0 or -1 adds no
            // prefix.
            if (fixedMatchIndex() >= 1) "${fixedMatchIndex()} fix + $systemDescription" else systemDescription
        } catch(e: Exception) {
            // Missing system details fall back to the description sent with the ticket
            item.systemDescription ?: ""
        }
    }

    fun systemNumOfCombinations(): Int{
        return item.combinationNumber
    }

    fun taxFormatted(): String{
        return "${item.taxPayment.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun taxInFormatted(): String{
        return "${item.taxAmount.formatPayout()} ${item.currencyId.toCurrencyLocale()}"
    }

    fun ticketDescription(): Int{
        return parseSlipType(item.ticketType)
    }

    fun ticketId(): String{
        return item.tid.toString()
    }

    fun ticketType(): String{
        return item.ticketType ?: ""
    }

    fun tid(): Long {
        return item.tid
    }
}
