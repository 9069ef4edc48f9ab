/*
 * The input for triggering a bonus code: the member id and the code.
 */
package com.cydedor.data.repository.bonus.code

data class TriggerBonusCodeQuery(
    val lcMemberId: Long,
    val bonusCode: String,
)
