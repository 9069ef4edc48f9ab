/*
 * Holds one player's playable bonus, and each field defaults to zero or an empty string.
 */
package com.cydedor.data.repository.bonus.active

data class PlayerPlayableBonusData(
    val lcMemberId: Long = 0,
    val bonusValue: Double = 0.0,
    val playableBonusType: String   ="",
)
