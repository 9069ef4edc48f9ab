/*
 * Maps WON and LOST strings; any other string becomes UNSETTLED.
 */
package com.cydedor.freetoplay.ui.models

fun String.toFTPTicketStatus(): MatchResult2 = when (this) {
    "WON" -> MatchResult2.WON
    "LOST" -> MatchResult2.LOST
    else -> MatchResult2.UNSETTLED
}
