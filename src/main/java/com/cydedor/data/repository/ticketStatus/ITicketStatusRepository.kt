/*
 * Contract for loading ticket statuses through suspend calls that return a Result carrying UIError
 * on failure: one ticket, all tickets, or tickets filtered by type strings.
 */
package com.cydedor.data.repository.ticketStatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface ITicketStatusRepository {

    suspend fun getTicketStatus(params: GetTicketStatusParams): Result<TicketStatusData, UIError>
    suspend fun getAllTicketStatuses(): Result<List<TicketStatusData>, UIError>
    suspend fun getAllTicketStatusesForTypes(types: List<String>): Result<List<TicketStatusData>, UIError>
    suspend fun clearData()
}
