/*
 * Suspending helper that delegates payment-info loading for one ticket type to
 * BaseTicketViewModel.
 */
package com.cydedor.commonui.ui.scaffold

import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel

internal suspend fun loadPaymentInfo(baseTicketViewModel: BaseTicketViewModel, ticketType: TicketType) {
    baseTicketViewModel.loadPaymentInfo(ticketType)
}
