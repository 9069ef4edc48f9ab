/*
 * Builds the request that creates a SHARECODE predefined ticket from fetch parameters: tid, uuid
 * and pay-in amount are copied, and each row becomes one creation row.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCodeRowFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRowRequest

class PredefinedTicketCreationParamsToRequestMapper :
    Mapper<ShareCodeFetchParams, PredefinedTicketCreationRequest> {
    /**
     * Reads only the first odd of the row's first odds group, and uses 0 for both ids when either
     * list is empty.
     */
    private fun mapRow(input: ShareCodeCodeRowFetchParams): PredefinedTicketCreationRowRequest {
        return PredefinedTicketCreationRowRequest(
            id = input.id,
            oddId = input.odds.firstOrNull()?.odds?.firstOrNull()?.bettingGameId ?: 0L,
            outcomeId = input.odds.firstOrNull()?.odds?.firstOrNull()?.bettingSubGameId ?: 0L
        )
    }
    /**
     * Rows keep their input order; the request always carries an empty system-details list, origin
     * 3 and groupation 0.
     */
    override fun map(input: ShareCodeFetchParams): PredefinedTicketCreationRequest {
        return PredefinedTicketCreationRequest(
            predefinedTicketType = "SHARECODE",
            tid = input.tid,
            betRowDetails = input.rows.map(::mapRow),
            payInAmount = input.payInAmount,
            origin = 3,
            groupationId = 0,
            uuid = input.uuid,
            systemDetails = listOf()

        )
    }
}
