/*
 * Pairs a rule's title with its text, both non-null strings.
 */
package com.cydedor.data.repository.jackpotmillionaire.data.rules

data class JackpotMillionaireRuleData(
    val title: String,
    val text: String
)
