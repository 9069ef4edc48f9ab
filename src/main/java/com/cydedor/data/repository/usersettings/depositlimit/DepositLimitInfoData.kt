/*
 * Display values of a deposit limit; the defaults describe an empty state with no limit.
 */
package com.cydedor.data.repository.usersettings.depositlimit

data class DepositLimitInfoData(
    val amount: Double = 0.0,
    val period: String = "",
    val date: String = "",
    val hasLimit: Boolean = false,
    val currency:String = ""
)
