/*
 * Holds user and session ids with a list of status strings; equality compares the list's elements
 * in order.
 */
package com.cydedor.data.repository.casino.query

data class OmegaBonusQuery(
    val userId: Int,
    val sessionId: String,
    val bonusStatuses: List<String>
)
