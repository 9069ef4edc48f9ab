/*
 * A sealed, closed set of cashout actions: NewDetails carries ticket status data, while the others
 * identify a ticket by uberId.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.ticketStatus.TicketStatusData

sealed class CashoutAction {
    data class NewDetails(val ticketStatus: TicketStatusData): CashoutAction()
    data class ChangeState(val uberId: Long, val cashoutState: TicketCashoutState): CashoutAction()
    /**
     * Has the same fields as ChangeState, so only the subclass type tells the two apart.
     */
    data class ClearState(val uberId: Long, val cashoutState: TicketCashoutState): CashoutAction()
    data class ClearDetails(val uberId: Long): CashoutAction()
}
