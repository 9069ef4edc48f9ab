/*
 * Carries the session, user and bonus ids needed to cancel a WOF bonus, and converts them into the
 * service request.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.cancel

import com.cydedor.data.service.model.bonus.wheeloffortune.cancel.CancelWOFBonusRequest

data class CancelWOFBonusParams(
    val sessionId:String="",
    val userId: Long = 0,
    val bonusId: Long,
)

/**
 * Arguments are passed by position, so their order must match CancelWOFBonusRequest's constructor.
 */
fun CancelWOFBonusParams.toCancelWOFBonusRequest() = CancelWOFBonusRequest(
    sessionId,
    userId,
    bonusId
)
