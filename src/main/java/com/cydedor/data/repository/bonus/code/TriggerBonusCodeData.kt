/*
 * The result of triggering a bonus code: the amount, the days it stays valid, and the outcome
 * status.
 */
package com.cydedor.data.repository.bonus.code

data class TriggerBonusCodeData(
    val bonusValue: Double,
    val daysValid: Int,
    val triggerBonusResponseStatus: TriggerBonusResponseStatus,
)
