/*
 * Pairs optional daily and weekly rule entries; each is null when its key is absent.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotMillionaireRulesResponse(
    val daily: JackpotMillionaireRuleResponse? = null,
    val weekly: JackpotMillionaireRuleResponse? = null
)
