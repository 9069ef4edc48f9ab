/*
 * Emits a successful empty ticket list for a caught error without inspecting the cause, so every
 * failure looks the same downstream.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.service.Result

private suspend fun emitEmptyPolledTickets(
    collector: kotlinx.coroutines.flow.FlowCollector<Result<List<CashoutTicketData>, UIError>>,
    cause: Throwable
) {
    collector.emit(Result.success(emptyList()))
}
