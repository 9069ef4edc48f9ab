/*
 * Pays in a jackpot ticket by mapping the caller's parameters to a network request and sending it
 * through the ticket network data source. It then turns the response into either mapped result
 * data or a UI error.
 */
package com.cydedor.data.repository.ticket

import com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotPayInTicketData
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketRequestMapper
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResponseMapper
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResultData
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import javax.inject.Inject

class TicketRepository @Inject constructor(
    private val networkDataSource: TicketNetworkDataSource,
    private val payInJackpotTicketResponseMapper: PayInJackpotTicketResponseMapper,
    private val payInJackpotTicketRequestMapper: PayInJackpotTicketRequestMapper
) : ITicketRepository {
    override suspend fun payInJackpotTicket(params: JackpotPayInTicketData): Result<PayInJackpotTicketResultData, UIError> {
        // The request is mapped before the network call, and nothing here catches exceptions, so a
        // mapper failure is thrown rather than returned as an error result.
        val request = payInJackpotTicketRequestMapper.map(params)
        with(networkDataSource.payInJackpotTicket(request)) {
            // The response mapper reads the network data only on success.
            return if (this.isSuccess) {
                Result.success(payInJackpotTicketResponseMapper.map(this.data))
            } else {
                Result.error(this.error.toUIError())
            }
        }
    }
}
