/*
 * Declares the contract for paying in a jackpot ticket, returning either the resulting ticket data
 * or a UI-facing error.
 */
package com.cydedor.data.repository.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotPayInTicketData
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResultData
import com.cydedor.data.service.Result

interface ITicketRepository {
    suspend fun payInJackpotTicket(
        params: JackpotPayInTicketData,
    ): Result<PayInJackpotTicketResultData, UIError>
}
