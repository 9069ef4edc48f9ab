/*
 * Immutable state holding a weekly and a daily predefined ticket, each with its own target time,
 * plus error text, popup flags, loaded rules, a session flag, the currency and an optional fixed
 * stake. The defaults describe nothing loaded and no popup open.
 */
package com.cydedor.jackpotmillionaire.models

import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesData

data class JackpotMillionaireViewState (

    val targetTimeWeekly: Long = 0L,
    val targetTimeDaily: Long = 0L,

    val weeklyTicket: PredefinedTicketData? = null,
    val dailyTicket: PredefinedTicketData? = null,

    val error: String? = null,

    val showResultsPopup: Boolean = false,

    val showRulesPopup: Boolean = false,
    val jackpotMillionaireRules : JackpotMillionaireRulesData? = null,

    val sessionAlive: Boolean = false,

    val currency: String = "KSH",
    val fixedStake: Double? = null
)
