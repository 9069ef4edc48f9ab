/*
 * Four outcomes of adding a transaction to a bet slip: success, or one of three failures or
 * changes.
 */
package com.cydedor.data.service.socket

enum class BetSlipAddTransactionStatus {
    SUCCESS,
    ERROR_RULE_VIOLATION,
    ERROR_EVENT_BET_STOP,
    BET_SLIP_ODD_CHANGED
}
