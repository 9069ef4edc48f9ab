/*
 * Holds a deposit-limit call's status, error text and resolved display limit.
 */
package com.cydedor.data.repository.usersettings.depositlimit

data class DepositLimitData(
    val responseStatus: String,
    val errorMessage: String,
    val depositLimit: DepositLimitInfoData
)
