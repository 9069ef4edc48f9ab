/*
 * Carries a bonus code and pairs it with a separately supplied member id to build a
 * TriggerBonusCodeQuery.
 */
package com.cydedor.data.usecase.bonus.code

import com.cydedor.data.repository.bonus.code.TriggerBonusCodeQuery

data class TriggerBonusCodeParams(
    val bonusCode: String
)

fun TriggerBonusCodeParams.toTriggerBonusCodeQuery(lcMemberId: Long): TriggerBonusCodeQuery =
    TriggerBonusCodeQuery(lcMemberId, bonusCode)
