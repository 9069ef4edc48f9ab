package com.cydedor.data.service.model.balance

import kotlinx.serialization.Serializable

/**
 * Asks for the user's balances; extendSession keeps the session alive, dontFetchOmegaBalance
 * skips the casino wallet.
 */
@Serializable
data class UserBalanceRequest(
    val sessionId: String,
    val userId: Int,
    val languageId: Int,
    val extendSession: Boolean,
    val dontFetchOmegaBalance: Boolean
)
