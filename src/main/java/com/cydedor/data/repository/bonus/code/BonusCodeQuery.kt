/*
 * Turns a query into a TriggerBonusCodeRequest, passing the member id and then the code by
 * position.
 */
package com.cydedor.data.repository.bonus.code

import com.cydedor.data.service.model.bonus.code.TriggerBonusCodeRequest

fun TriggerBonusCodeQuery.toTriggerBonusCodeRequest() = TriggerBonusCodeRequest(
    lcMemberId,
    bonusCode,
)
