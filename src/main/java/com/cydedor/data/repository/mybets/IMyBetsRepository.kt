/*
 * Contract for reading and managing the user's bet tickets, where every call reports failure as a
 * UIError inside Result. Most methods are one-shot reads that return their data directly. Two
 * methods work as a pair with the observe flows instead: updateMyBetsFilter feeds the ticket list
 * flow and prepareMyBetsTicketForDetails feeds the details flow, and both return only Unit or an
 * error. A screen therefore subscribes to a flow first and then triggers its update. In
 * MyBetsRepository, single-ticket reads and the list share one in-memory cache that
 * deleteMyBetsCache empties.
 */
package com.cydedor.data.repository.mybets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketData
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketParams
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketByUberIdParams
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightParams
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightsData
import com.cydedor.data.repository.mybets.models.overview.MyBetsFetchParams
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.StateFlow

interface IMyBetsRepository {

    suspend fun updateMyBetsFilter(params: MyBetsFetchParams): Result<Unit, UIError>

    suspend fun prepareMyBetsTicketForDetails(params: MyBetsTicketParams): Result<Unit, UIError>

    suspend fun getMyBetsTicket(
        params: MyBetsTicketParams,
    ): Result<TicketStatusData, UIError>

    suspend fun getMyBetsTicketByUberId(
        params: MyBetsTicketByUberIdParams,
    ): Result<TicketStatusData, UIError>

    suspend fun getMyBets(
        params: MyBetsFetchParams,
    ): Result<List<TicketStatusData>, UIError>

    suspend fun getHighlights(
        params: MyBetsHighlightParams,
    ): Result<MyBetsHighlightsData, UIError>

    suspend fun observeMyBetsTickets(): StateFlow<Result<MyBetsTicketItemsData, UIError>>

    suspend fun observeMyBetsDetails(): StateFlow<Result<TicketStatusData, UIError>>

    suspend fun deleteMyBetsCache()

    suspend fun cancelTicket(
        cancelTicketParams: CancelTicketParams,
    ): Result<CancelTicketData, UIError>
}
