/*
 * Models each stage of a ticket cashout as a sealed subclass, carrying a string for caching plus
 * that stage's data.
 */
package com.cydedor.data.repository.cashout.models

 const val CASHOUT_STATUS_INITIAL = "INITIAL"

 const val CASHOUT_STATUS_AWAITING_CONFIRMATION = "AWAITING_CONF"

 const val CASHOUT_STATUS_SUCCESS = "SUCCESS"

 const val CASHOUT_STATUS_ERROR = "ERROR"

 const val CASHOUT_LOADING = "LOADING"

/**
 * Every subclass passes a literal equal to one of the constants above, so cachingValue can be
 * matched against them.
 */
sealed class TicketCashoutState(val cachingValue: String) {
    class Initial: TicketCashoutState("INITIAL")
    class AwaitingConfirmation: TicketCashoutState("AWAITING_CONF")
    data class Loading(val sentAmount: Double): TicketCashoutState("LOADING")
    data class Error(val time: Long, val errorType: TicketCashoutPayErrorType): TicketCashoutState("ERROR")
    data class Success(val time: Long, val payout: Double): TicketCashoutState("SUCCESS")
}
