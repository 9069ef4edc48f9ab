/*
 * Mutable request fields for a deposit-limit call, each nullable and defaulting to null.
 */
package com.cydedor.data.repository.usersettings.depositlimit

data class DepositLimitParams(
    var languageId: Int? = null,
    var limitPeriod: String? = null,
    var limitAmount: Int? = null,
    var sessionId: String? = null,
    var userId: Int? = null,
    var status: String? = null
)
