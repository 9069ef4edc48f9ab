/*
 * Enumerates outcomes of a bet-slip add: success, two errors, or changed odds.
 */
package com.cydedor.data.usecase.sport.common

enum class BetSlipAddTransactionStatusData {
    SUCCESS,
    ERROR_RULE_VIOLATION,
    ERROR_EVENT_BET_STOP,
    BET_SLIP_ODD_CHANGED
}
