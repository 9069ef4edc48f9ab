/*
 * Pairs the optional weekly and daily predefined tickets with a target time for each.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

data class JackpotMatchesData(
    val weeklyMatch: PredefinedTicketData?,
    val dailyMatch: PredefinedTicketData?,
    val targetTimeDaily: Long,
    val targetTimeWeekly: Long
)
