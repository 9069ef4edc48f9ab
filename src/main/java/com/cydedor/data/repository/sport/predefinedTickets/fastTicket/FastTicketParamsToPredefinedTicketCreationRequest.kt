/*
 * Builds a predefined-ticket creation request tagged "QUICK" from fast-ticket params. map copies
 * the amount and groupation id, turns each row into a match number plus an odd id, and keeps only
 * complete systems. mapRow and mapSystemDetail are stateless per-item helpers called from map.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRowRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationSystemDetailsRequest

class FastTicketParamsToPredefinedTicketCreationRequest: Mapper<FastTicketCreationParams, PredefinedTicketCreationRequest> {

    override fun map(input: FastTicketCreationParams): PredefinedTicketCreationRequest {
        return PredefinedTicketCreationRequest(
            "QUICK",
            null,
            betRowDetails = input.ticket.rows.map { mapRow(it) },
            payInAmount = input.ticket.amount,
            groupationId = input.groupationId,
            systemDetails = input.ticket.systems.mapNotNull {
                mapSystemDetail(it)
            }
        )
    }

    /**
     * Only the first odd of a row is sent. A row with no odds gets a null oddId; the row itself is
     * still kept.
     */
    private fun mapRow(input: FastTicketCreationRowParams): PredefinedTicketCreationRowRequest {
        return PredefinedTicketCreationRowRequest(
            matchNumber = input.matchNumber,
            oddId = input.odds.firstOrNull()?.oddId
        )
    }

    private fun mapSystemDetail(input: FastTicketCreationSystemParams): PredefinedTicketCreationSystemDetailsRequest? {
        val firstRow = input.firstRow
        val rowCount = input.rowCount
        val params = input.params

        // All three values are needed. For example, firstRow=1, rowCount=3 and params=null returns
        // null, and mapNotNull in map then drops that system.
        return if (firstRow != null && rowCount != null && params != null) {
            PredefinedTicketCreationSystemDetailsRequest(
                first = firstRow,
                numberCount = rowCount,
                params = params
            )
        } else {
            null
        }
    }

}
