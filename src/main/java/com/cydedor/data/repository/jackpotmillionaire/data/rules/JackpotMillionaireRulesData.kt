/*
 * Holds two rules side by side, one daily and one weekly.
 */
package com.cydedor.data.repository.jackpotmillionaire.data.rules

data class JackpotMillionaireRulesData(
    val daily: JackpotMillionaireRuleData,
    val weekly: JackpotMillionaireRuleData
)
