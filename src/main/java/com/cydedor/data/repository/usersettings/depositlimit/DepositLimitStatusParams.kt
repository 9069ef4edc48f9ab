/*
 * Bundles a user id and session id as one input value.
 */
package com.cydedor.data.repository.usersettings.depositlimit

data class DepositLimitStatusParams(
    val userId: Int,
    val sessionId: String
)
