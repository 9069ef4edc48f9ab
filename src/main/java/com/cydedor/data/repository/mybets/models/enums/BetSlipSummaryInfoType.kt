/*
 * Maps each bet-slip summary row kind to the text shown for it, from one of two sources. The first
 * getValue overload picks the matching string field of a BetSlipDetailsSummaryInfo and returns it
 * unchanged. The second builds the text from a TicketStatusData: counts and odds become plain
 * strings, money amounts go through formatPayout with the ticket currency appended, and system
 * rows are assembled from the system details. Both overloads use an exhaustive when, so a new
 * constant will not compile until both handle it.
 */
package com.cydedor.data.repository.mybets.models.enums

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota

enum class BetSlipSummaryInfoType {
    NUM_OF_ROWS, NUMBERS, ODD, TOTAL_ODD, PAY_IN, WIN, BONUS, MAX_BONUS, MAX_PAY_OUT, PAY_OUT, TAX_IN, POTENTIAL_TAX_OUT, TAX_OUT, TID, JACKPOT_CODE,
    SYSTEM_PRINT_LOTTO, SYSTEM_PRINT, NUMBER_OF_COMBINATIONS, PAY_IN_PER_COMBINATION, CASHOUT;

    fun getValue(summaryInfo: BetSlipDetailsSummaryInfo): String {
        return when (this) {
            NUM_OF_ROWS -> summaryInfo.numOfRows
            NUMBERS -> summaryInfo.numbers
            ODD -> summaryInfo.odd
            TOTAL_ODD -> summaryInfo.totalOdd
            PAY_IN -> summaryInfo.payIn
            WIN -> summaryInfo.win
            BONUS -> summaryInfo.bonus
            MAX_BONUS -> summaryInfo.maxBonus
            MAX_PAY_OUT -> summaryInfo.maxPayOut
            PAY_OUT -> summaryInfo.payOut
            TAX_IN -> summaryInfo.taxIn
            POTENTIAL_TAX_OUT -> summaryInfo.potentialTaxOut
            TAX_OUT -> summaryInfo.taxOut
            TID -> summaryInfo.tid
            JACKPOT_CODE -> summaryInfo.jackpotCode
            SYSTEM_PRINT -> summaryInfo.systemPrint
            SYSTEM_PRINT_LOTTO -> summaryInfo.systemPrintLotto
            NUMBER_OF_COMBINATIONS -> summaryInfo.numberOfCombinations
            PAY_IN_PER_COMBINATION -> summaryInfo.payInPerCombination
            CASHOUT -> summaryInfo.cashout
        }
    }

    /**
     * Money rows read as "<formatPayout result> <currency>". Several constants share a source:
     * NUM_OF_ROWS and NUMBERS both give the row count, and ODD and TOTAL_ODD both format totalOdd.
     */
    fun getValue(mybetsData: TicketStatusData): String {
        return when (this) {
            NUM_OF_ROWS -> mybetsData.betRowDetails.size.toString()
            NUMBERS -> mybetsData.betRowDetails.size.toString()
            ODD -> mybetsData.totalOdd.formatQuota()
            TOTAL_ODD -> mybetsData.totalOdd.formatQuota()
            PAY_IN -> "${mybetsData.amount.formatPayout()} ${mybetsData.currency}"
            WIN -> "${mybetsData.maxPotentialPayment.formatPayout()} ${mybetsData.currency}"
            BONUS -> "${mybetsData.bonus.formatPayout()} ${mybetsData.currency}"
            MAX_BONUS -> "${mybetsData.maxBonus.formatPayout()} ${mybetsData.currency}"
            MAX_PAY_OUT -> "${mybetsData.potentialNetoPayment.formatPayout()} ${mybetsData.currency}"
            PAY_OUT -> "${mybetsData.realPayment.formatPayout()} ${mybetsData.currency}"
            // TAX_IN has no source in this data, so its text is always empty.
            TAX_IN -> ""
            POTENTIAL_TAX_OUT -> "${mybetsData.taxPotentialPayment.formatPayout()} ${mybetsData.currency}"
            TAX_OUT -> "${mybetsData.taxPayment.formatPayout()} ${mybetsData.currency}"
            TID -> mybetsData.tid.toString()
            JACKPOT_CODE -> mybetsData.jackpotCode
            // Joins every system parameter with numberCount, so params [2, 3] with numberCount 5
            // give "2/5, 3/5", and a fixedMatchIndex() of 2 turns that into "2 fix + 2/5, 3/5".
            // Any exception in these steps, including one from fixedMatchIndex(), yields
            // systemDescription or an empty string.
            SYSTEM_PRINT -> {
                try {
                    val numberOfCombinations = mybetsData.systemDetails?.numberCount
                    // a missing systemDetails throws here and falls back to the description
                    var systemString =
                        mybetsData.systemDetails!!.params?.joinToString(separator = ", ") {
                            "$it/$numberOfCombinations"
                        } ?: ""


                    if(mybetsData.fixedMatchIndex() >=1) {
                        systemString = "${mybetsData.fixedMatchIndex()} fix + $systemString"
                    }
                    // Returns from getValue directly instead of yielding the try value, which
                    // gives the same result.
                    return systemString
                } catch (e: Exception) {
                    mybetsData.systemDescription ?: ""
                }
            }

            // Uses the same format as SYSTEM_PRINT but sorts the parameters first, so [4, 2] with
            // numberCount 6 print "2/6, 4/6".
            SYSTEM_PRINT_LOTTO -> {
                try {
                    val numberOfCombinations = mybetsData.systemDetails!!.numberCount
                    var systemString =
                        mybetsData.systemDetails!!.params?.sorted()?.joinToString(separator = ", ") {
                            "$it/$numberOfCombinations"
                        } ?: ""

                    if(mybetsData.fixedMatchIndex() >=1) {
                        systemString = "${mybetsData.fixedMatchIndex()} fix + $systemString"
                    }
                    systemString
                } catch (e: Exception) {
                    mybetsData.systemDescription ?: ""
                }
            }
            NUMBER_OF_COMBINATIONS -> mybetsData.combinationNumber.toString()
            PAY_IN_PER_COMBINATION -> "${mybetsData.amountPerCombination.formatPayout()} ${mybetsData.currency}"
            // Empty when the ticket has no cashout data.
            CASHOUT -> mybetsData.cashoutData?.let { "${it.cashoutPayout.formatPayout()} ${mybetsData.currency}" } ?: ""
        }
    }
}
