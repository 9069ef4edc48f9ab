/*
 * Converts a pay-out response into CashoutPayData, or into null when the ticket id is missing. A
 * missing payment becomes 0.0 and a missing approval flag becomes false.
 */
package com.cydedor.data.repository.cashout.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.cashout.models.CashoutPayData
import com.cydedor.data.service.model.cashout.PayOutCashoutTicketResponse

class CashoutPayResponseToDataMapper : Mapper<PayOutCashoutTicketResponse, CashoutPayData?> {
    override fun map(input: PayOutCashoutTicketResponse): CashoutPayData? =
        input.ticketId?.let { id ->
            CashoutPayData(
                ticketId = id,
                payment = input.payment ?: 0.0,
                approved = input.approved ?: false,
            )
        }
}
