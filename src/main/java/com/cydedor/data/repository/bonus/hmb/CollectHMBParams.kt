/*
 * Input for a collect request. Only bonusId is required; the amounts default to zero and bonusType
 * defaults to an empty string rather than null.
 */
package com.cydedor.data.repository.bonus.hmb

data class CollectHMBParams(
    val userId: Long? = null,
    val sessionId: String? = null,
    val extendedSession: Boolean? = null,
    val bonusType: String? = "",
    val bonusId: Long,
    val bettingAmount: Double = 0.0,
    val casinoAmount: Double = 0.0,
)
