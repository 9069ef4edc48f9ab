/*
 * Fetches cashout tickets once and emits only those with status "ACTIVE", mapped to ticket data
 * and sorted by time. A failed fetch emits an empty success rather than an error.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.cashout.CashoutTicketsResponse

private suspend fun CashoutRepository.emitPolledTickets(
    collector: kotlinx.coroutines.flow.FlowCollector<Result<List<CashoutTicketData>, UIError>>
) {
    val result = cashoutNetworkDataSource.getCashoutTickets()
    if (result.isSuccess) {
        // A successful result is cast to CashoutTicketsResponse, and a null content becomes an
        // empty list below.
        val content = (result.data as CashoutTicketsResponse).content
        val poll = content?.filter { it.status == "ACTIVE" }?.map {
            cashoutTicketResponseToDataMapper.map(it)
        }?.sortedBy { it.time } ?: emptyList()
        collector.emit(Result.success(poll))
    } else {
        collector.emit(Result.success(emptyList()))
    }
}
