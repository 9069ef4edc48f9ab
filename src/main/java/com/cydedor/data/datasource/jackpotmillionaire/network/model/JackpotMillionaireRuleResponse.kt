/*
 * Serializable rule entry; title and text default to null when missing from input.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotMillionaireRuleResponse(
    val title: String? = null,
    val text: String? = null
)
