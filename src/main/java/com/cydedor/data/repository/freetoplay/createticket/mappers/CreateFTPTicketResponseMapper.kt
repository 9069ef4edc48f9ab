/*
 * Turns the ticket-creation service response into repository data, keeping only its message and
 * status.
 */
package com.cydedor.data.repository.freetoplay.createticket.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketData
import com.cydedor.data.service.model.freetoplay.createticket.CreateFTPTicketResponse

class CreateFTPTicketResponseMapper :
    Mapper<CreateFTPTicketResponse, CreateFTPTicketData> {
    override fun map(input: CreateFTPTicketResponse): CreateFTPTicketData {
        // Named arguments keep this mapping correct even if the data class reorders its fields.
        return CreateFTPTicketData(
            message = input.message,
            status = input.status
        )
    }
}
