/*
 * Fetches the latest ticket status details again each time the trigger flow emits, so each signal
 * yields one fresh details result.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun CashoutRepository.observeCashoutDetailsMapped(
    cashoutActionsToUnit: Flow<Unit>
): Flow<Result<TicketStatusData, UIError>> {
    return cashoutActionsToUnit.map { getLatestDetails() }
}
