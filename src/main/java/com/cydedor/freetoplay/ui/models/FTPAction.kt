/*
 * Maps exact action strings to PlayOutcome; unknown strings become PLAYED.
 */
package com.cydedor.freetoplay.ui.models

fun String.toFTPAction(): PlayOutcome = when (this) {
    "PLAYED" -> PlayOutcome.PLAYED
    "JOKER_USED" -> PlayOutcome.JOKER_USED
    "CASHOUT" -> PlayOutcome.CASHOUT
    else -> PlayOutcome.PLAYED
}
