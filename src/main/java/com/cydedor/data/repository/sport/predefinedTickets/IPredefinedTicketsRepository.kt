/*
 * Declares the suspend operations for predefined tickets. They fetch a share code and the ticket
 * behind it, read and list saved share-code tickets, list, read and delete saved fast tickets, and
 * pay in a fast ticket. Each operation reports its outcome as a Result whose failure side is a
 * UIError.
 */
package com.cydedor.data.repository.sport.predefinedTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketCreationParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.ShareCodeTicketParams
import com.cydedor.data.service.Result

interface IPredefinedTicketsRepository {

    suspend fun getShareCode(params: ShareCodeFetchParams): Result<ShareCodeData, UIError>

    suspend fun getShareCodeTicket(shareCodeTicketParams: ShareCodeTicketParams): Result<PredefinedTicketData, UIError>

    /**
     * Saved tickets are looked up by their code string, the same key used by the saved fast-ticket
     * calls below.
     */
    suspend fun getSavedShareCodeTicket(code: String): Result<PredefinedTicketData, UIError>

    suspend fun loadPlayableSavedShareCodeTickets(): Result<List<PredefinedTicketData>, UIError>

    suspend fun loadPlayableFastTickets(): Result<List<PredefinedTicketData>, UIError>

    suspend fun getSavedFastTicket(code: String): Result<PredefinedTicketData, UIError>

    suspend fun deleteSavedFastTicket(code: String): Result<Unit, UIError>

    suspend fun payInFastTicket(params: FastTicketCreationParams): Result<String, UIError>

}
