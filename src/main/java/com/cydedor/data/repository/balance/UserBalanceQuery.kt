/*
 * Bundles session, user and language ids with two flags for a remote balance fetch.
 */
package com.cydedor.data.repository.balance

data class UserBalanceQuery(
    val sessionId: String,
    val userId: Int,
    val languageId: Int,
    val extendSession: Boolean,
    val dontFetchOmegaBalance: Boolean,
)
