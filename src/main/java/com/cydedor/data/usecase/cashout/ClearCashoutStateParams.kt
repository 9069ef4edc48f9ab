/*
 * Bundles a cashout id with the state to clear for it.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.cashout.models.TicketCashoutState

data class ClearCashoutStateParams(val id: Long, val state: TicketCashoutState)
