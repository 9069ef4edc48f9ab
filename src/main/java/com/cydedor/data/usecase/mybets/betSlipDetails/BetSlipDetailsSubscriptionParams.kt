/*
 * The fixed set of subscription requests: a my-bets ticket by tid, or an old cashout by uberId.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails

sealed class BetSlipDetailsSubscriptionParams {
    data class MyBets(val tid: Long, val forceRefresh: Boolean = false) : BetSlipDetailsSubscriptionParams()
    data class OldCashout(val uberId: Long) : BetSlipDetailsSubscriptionParams()
}
