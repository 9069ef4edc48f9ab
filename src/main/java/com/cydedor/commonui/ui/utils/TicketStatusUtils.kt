/*
 * Turns bet slip data into display strings: ticket ids get hyphen separators, lotto system params
 * become a list, and sport row infos are joined with commas.
 */
package com.cydedor.commonui.ui.utils

import android.content.Context
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.BetSlip

fun formatTicketId(ticketId: String): String {
    if (ticketId.isEmpty()) return ticketId
    // Ids that already contain a hyphen count as formatted and come back unchanged, so formatting
    // an id twice gives the same result.
    if (ticketId.contains("-")) return ticketId

    return when (ticketId.length) {
        // Lengths 15 and 17 split as 4 characters, then 7, then the rest, so a 15-character id
        // becomes groups of 4-7-4.
        15, 17 -> {
            val game = ticketId.substring(0, 4)
            val first = ticketId.substring(4, 11)
            val second = ticketId.substring(11)
            "$game-$first-$second"
        }
        else -> {
            if (ticketId.length < 14) {
                ticketId
            } else {
                // Other lengths from 14 up split 4-5-4-rest, so a 14-character id becomes 4-5-4-1;
                // anything shorter than 14 is returned as is.
                val game = ticketId.substring(0, 4)
                val ticketPrefix = ticketId.substring(4, 9)
                val uniqueNumber = ticketId.substring(9, 13)
                val verificationNumber = ticketId.substring(13)
                "$game-$ticketPrefix-$uniqueNumber-$verificationNumber"
            }
        }
    }
}

fun BetSlip.getSystemDescription(context: Context): String {
    val sb = StringBuilder()
    lottoTicketDetails().lottoSystem.params.forEach {
        sb.append(it)
        // The last param is followed by the localized from text and the total number count: params
        // 3 and 4 with a count of 7 give "3, 4", then the from text, then 7. Empty params give an
        // empty string.
        if (lottoTicketDetails().lottoSystem.params.indexOf(it) == lottoTicketDetails().lottoSystem.params.size - 1) {
            sb.append(context.getString(StringResources.from)).append(lottoTicketDetails().lottoSystem.numberCount)
        } else {
            sb.append(", ")
        }
    }
    return sb.toString()
}

fun BetSlip.sportAdditionalInfoFormatted(): String {
    val sb = StringBuilder()
    rows().forEachIndexed { index, row ->
        // Every element after the first gets ", " put in front of it.
        sb.append(if (index > 0) ", " else "").append(row.getAdditionalInfo())
    }
    return sb.toString()
}
