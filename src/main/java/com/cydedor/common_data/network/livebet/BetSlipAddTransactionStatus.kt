/*
 * Fixed set of outcomes for adding a selection to a bet slip.
 */
package com.cydedor.common_data.network.livebet

enum class BetSlipAddTransactionStatus {
    SUCCESS,
    ERROR_RULE_VIOLATION,
    ERROR_EVENT_BET_STOP,
    BET_SLIP_ODD_CHANGED
}
