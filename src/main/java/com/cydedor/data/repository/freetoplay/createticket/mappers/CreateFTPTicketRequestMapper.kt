/*
 * Converts the ticket-creation parameters into the service request by copying the player id, game
 * id and answer ids unchanged.
 */
package com.cydedor.data.repository.freetoplay.createticket.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketParams
import com.cydedor.data.service.model.freetoplay.createticket.CreateFTPTicketRequest

class CreateFTPTicketRequestMapper : Mapper<CreateFTPTicketParams, CreateFTPTicketRequest> {
    override fun map(input: CreateFTPTicketParams): CreateFTPTicketRequest {
        // The arguments are positional, so reordering the request's constructor parameters would
        // put values into the wrong fields.
        return CreateFTPTicketRequest(
            input.playerId,
            input.gameId,
            input.answerIds
        )
    }
}
