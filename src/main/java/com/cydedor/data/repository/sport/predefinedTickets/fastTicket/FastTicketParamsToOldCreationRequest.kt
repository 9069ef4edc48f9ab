/*
 * Converts fast-ticket creation params into the older request shape by walking the ticket, then
 * its systems, rows and each row's odds, with one private helper building each nested request
 * object. Only the input's nested ticket field is read, so predefinedTicketData, languageCode and
 * groupationId do not reach the request.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.sport.fastTicket.ExternalWebOddRequest
import com.cydedor.data.service.model.sport.fastTicket.ExternalWebRowRequest
import com.cydedor.data.service.model.sport.fastTicket.ExternalWebSystemRequest
import com.cydedor.data.service.model.sport.fastTicket.ExternalWebTicketRequest
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationRequest

class FastTicketParamsToOldCreationRequest : Mapper<FastTicketCreationParams, FastTicketCreationRequest> {
    private fun mapOdd(
        oddParams: FastTicketCreationOddParams,
    ) = ExternalWebOddRequest(
        odd = oddParams.odd,
        bettingGameId = oddParams.bettingGameId,
        bettingSubGameId = oddParams.bettingSubGameId,
        specialOddValue = oddParams.specialOddValue
    )

    /**
     * Copies only the match number and the mapped odds, keeping their order; the row's live and
     * specialType values are not carried over.
     */
    private fun mapRow(
        rowParams: FastTicketCreationRowParams,
    ) = ExternalWebRowRequest(
        matchNumber = rowParams.matchNumber,
        odds = rowParams.odds.map { mapOdd(it) }
    )

    /**
     * Integer firstRow and rowCount become strings, so 3 becomes "3" and null stays null; the
     * params list is not copied.
     */
    private fun mapSystem(
        systemParams: FastTicketCreationSystemParams,
    ) = ExternalWebSystemRequest(
        combinations = systemParams.combinationsStringOld,
        firstRow = systemParams.firstRow?.toString(),
        rowCount = systemParams.rowCount?.toString()
    )

    override fun map(input: FastTicketCreationParams): FastTicketCreationRequest {
        // Origin is fixed at 0, and each list is mapped in order, so an empty input list gives an
        // empty request list.
        return FastTicketCreationRequest(
            externalWebTicket = ExternalWebTicketRequest(
                systems = input.ticket.systems.map { mapSystem(it) },
                amount = input.ticket.amount,
                origin = 0,
                rows = input.ticket.rows.map { mapRow(it) },
                ticketId = input.ticket.ticketId,
                uuid = input.ticket.uuid,
                bonusType = input.ticket.bonusType,
                voucherId = input.ticket.voucherId,
                predefinedTicketId = input.ticket.predefinedTicketId
            ),
        )
    }

}
