/*
 * Plain data holder pairing a required bet amount with a status string.
 */
package com.cydedor.data.repository.balance.advancepayoutlimit

data class AdvancePayoutLimitData(
    val requiredBetAmount: Double,
    val status: String
)
