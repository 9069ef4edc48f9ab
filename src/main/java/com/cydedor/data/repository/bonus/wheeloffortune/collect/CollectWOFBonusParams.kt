/*
 * Carries the inputs for collecting a WOF bonus and maps them onto the service request.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.collect

import com.cydedor.data.service.model.bonus.wheeloffortune.collect.CollectWOFBonusRequest

/**
 * bonusId is a String here, unlike the Long used for cancelling. The two amounts and lcMemberId
 * stay null unless they are given.
 */
data class CollectWOFBonusParams (
    val sessionId:String="",
    val bonusId: String,
    val userId: Long = 0,
    val casinoActivation: Boolean,
    val bettingActivation: Boolean,
    val bettingAmount: Double? = null,
    val casinoAmount: Double? = null,
    val lcMemberId: Long? = null,
    val url:String="",

)

/**
 * Copies every field by name except url, which is not passed to the request.
 */
fun CollectWOFBonusParams.toCollectWOFBonusRequest() = CollectWOFBonusRequest(
    bonusId = this.bonusId,
    sessionId = this.sessionId,
    userId = this.userId,
    bettingActivation = this.bettingActivation,
    casinoActivation = this.casinoActivation,
    bettingAmount = this.bettingAmount,
    casinoAmount = this.casinoAmount,
    lcMemberId = this.lcMemberId
)
