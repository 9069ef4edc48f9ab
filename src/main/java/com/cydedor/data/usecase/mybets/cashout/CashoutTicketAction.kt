/*
 * Names the three actions that move a ticket through its cashout states.
 */
package com.cydedor.data.usecase.mybets.cashout

enum class CashoutTicketAction {
    INITIALIZE,
    CONFIRM,
    CANCEL
}
