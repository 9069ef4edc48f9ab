/*
 * Serves the user's bet tickets by combining network data sources with an in-memory cache keyed by
 * ticket id. getMyBets pages through the remote list, resets the cache on the first page and
 * returns the whole cached set, so each later page extends the earlier ones. updateMyBetsFilter
 * wraps that call, publishing a loading state and then the mapped list to a state flow.
 * Single-ticket reads are cache-first through getMyBetsTicket, which falls back to the cached copy
 * when a refresh fails, and prepareMyBetsTicketForDetails pushes that result to a second flow.
 * Both flows belong to the instance, so every observer of one repository sees the same state;
 * highlights and cancellation go straight to the network with no caching.
 */
package com.cydedor.data.repository.mybets

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.mybets.local.MyBetsInMemoryCache
import com.cydedor.data.datasource.mybets.network.MyBetsNetworkDataSource
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.mapper.MyBetsHighlightsResponseToDataMapper
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketData
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketParams
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketStatus
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketByUberIdParams
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightParams
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightsData
import com.cydedor.data.repository.mybets.models.overview.MyBetsFetchParams
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToEntityMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.getOrNull
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.mybets.MyBetsRequest
import com.cydedor.data.service.model.mybets.MyBetsRequestPayload
import com.cydedor.data.service.model.mybets.cancelBet.CancelTicketRequest
import com.cydedor.data.service.model.ticketStatus.GetTicketStatusRequest
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.support.MarketConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Rows per page for getMyBets, also used to decide whether another page may exist.
 */
private const val PAGE_SIZE = 10
private const val GET_TICKET_STATUS_SUFFIX = "/mybets/getByTid"

internal class MyBetsRepository(
    private val marketConfig: MarketConfig,
    private val myBetsNetworkDataSource: MyBetsNetworkDataSource,
    private val myBetsInMemoryCache: MyBetsInMemoryCache,
    private val responseToDataMapper: TicketStatusResponseToDataMapper,
    private val ticketStatusResponseToEntityMapper: TicketStatusResponseToEntityMapper,
    private val ticketStatusEntityToDataMapper: TicketStatusEntityToDataMapper,
    private val ticketStatusNetworkDataSource: GetTicketStatusNetworkDataSource,
    private val myBetsHighlightsResponseToDataMapper: MyBetsHighlightsResponseToDataMapper,
    private val ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper,
) : IMyBetsRepository {

    /**
     * Starts as an empty successful list, so observers that subscribe before the first filter
     * update see no tickets rather than an error.
     */
    private val _myBetsTickets: MutableStateFlow<Result<MyBetsTicketItemsData, UIError>> =
        MutableStateFlow(Result.success(MyBetsTicketItemsData.Tickets(emptyList())))

    /**
     * Starts as a NOT_FOUND error, so the details observer sees a failure until
     * prepareMyBetsTicketForDetails has published a ticket.
     */
    private val _myBetsDetails: MutableStateFlow<Result<TicketStatusData, UIError>> =
        MutableStateFlow(Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND)))

    /**
     * Each response is converted to a cache entity and stored under its own tid; the cache is not
     * cleared here, so callers decide when to reset it.
     */
    private suspend fun cacheData(data: List<TicketStatusResponse>) {
        data.forEach {
            val entity = ticketStatusResponseToEntityMapper.map(it)
            myBetsInMemoryCache.storeData(entity, it.tid)
        }
    }

    /**
     * Reads every cache entry regardless of which call stored it, so the list also holds tickets
     * cached by getMyBetsTicket, ordered by descending payInTime.
     */
    private fun getAllCachedMyBetsTickets(): List<TicketStatusData> {

        val entities = myBetsInMemoryCache.getCache()

        return entities.values.map {
            ticketStatusEntityToDataMapper.map(it)
        }.sortedByDescending {
            it.payInTime
        }
    }

    /**
     * Relies on the cache result carrying data on success and an error otherwise; the cache error
     * is converted to a UIError for the caller.
     */
    private suspend fun getCachedMyBetsTicket(tid: Long): Result<TicketStatusData, UIError> {

        val result = myBetsInMemoryCache.fetchData(tid)

        if (result.isSuccess) {
            return Result.success(ticketStatusEntityToDataMapper.map(result.data!!))
        }

        return Result.error(result.error!!.toUIError())
    }

    override suspend fun cancelTicket(cancelTicketParams: CancelTicketParams): Result<CancelTicketData, UIError> {
        // The tid is sent as a string; on success the status text is parsed by
        // CancelTicketStatus.getFromString and a blank message becomes null, so callers need only
        // a null check.
        val request = CancelTicketRequest(
            userId = cancelTicketParams.userId,
            sessionId = cancelTicketParams.sessionId,
            tid = cancelTicketParams.tid.toString(),
        )

        // Neither the cache nor the flows are touched here, so a cancelled ticket keeps its cached
        // state until it is fetched again.
        val result = myBetsNetworkDataSource.cancelTicket(request)

        if (result.isSuccess) {
            return Result.success(
                CancelTicketData(
                    status = CancelTicketStatus.getFromString(result.data!!.status),
                    message = result.data!!.message?.ifBlank { null }
                )
            )
        }
        return Result.error(result.error!!.toUIError())
    }

    /**
     * After this, getMyBetsTicket must go to the network and a failing updateMyBetsFilter falls
     * back to an empty list.
     */
    override suspend fun deleteMyBetsCache() {
        myBetsInMemoryCache.clearData()
    }

    override suspend fun getHighlights(
        params: MyBetsHighlightParams
    ): Result<MyBetsHighlightsData, UIError> {
        // Fixed query for highlights: history view, rows 0 to 100, no cash-out or live filters and
        // no multiple ticket types; the result is not cached.
        val request = MyBetsRequest(
            payload = MyBetsRequestPayload(
                tid = null,
                lcMemberId = params.lcMemberId,
                ticketStatus = params.ticketStatus,
                ticketType = params.ticketType,
                betStatusType = params.betStatus,
                onlyTicketsWithCashOutOption = false,
                onlyTicketsWithLiveMatches = false,
                dateFrom = params.dateFrom,
                dateTo = params.dateTo,
                fromResulsSetNumber = 0,
                toResulsSetNumber = 100,
                locale = params.languageCode,
                myBetsView = "HISTORY",
                multipeTicketTypes = null,
                multipleTicketTypes = null
            ),
            groupationId = params.groupationId,
            languageCode = params.languageCode
        )

        val result = myBetsNetworkDataSource.getMyBetsHighlights(request)

        if (result.isSuccess) {
            return Result.success(myBetsHighlightsResponseToDataMapper.map(result.data!!))
        }
        return Result.error(result.error!!.toUIError())
    }

    override suspend fun getMyBets(
        params: MyBetsFetchParams
    ): Result<List<TicketStatusData>, UIError> {
        // currentPage is zero-based, so page 2 asks for rows 20 to 30. Without a page the request
        // covers rows 0 to 100, and because fromRow is then 0 it also resets the cache.
        val fromRow = params.currentPage?.let { it * PAGE_SIZE } ?: 0
        val toRow = params.currentPage?.let { (it + 1) * PAGE_SIZE } ?: 100

        val request = MyBetsRequest(
            payload = MyBetsRequestPayload(
                tid = null,
                lcMemberId = params.lcMemberId,
                ticketStatus = params.ticketStatus,
                ticketType = params.ticketType,
                betStatusType = params.betStatus,
                onlyTicketsWithCashOutOption = false,
                onlyTicketsWithLiveMatches = false,
                dateFrom = params.dateFrom,
                dateTo = params.dateTo,
                fromResulsSetNumber = fromRow,
                toResulsSetNumber = toRow,
                locale = params.languageCode,
                myBetsView = params.myBetsView,
                multipeTicketTypes = params.multipleTicketTypes,
                multipleTicketTypes = params.multipleTicketTypes
            ),
            groupationId = params.groupationId,
            languageCode = params.languageCode
        )

        val result = myBetsNetworkDataSource.getMyBets(request)

        if (result.isSuccess) {

            // The clear happens only after a successful response, so a failed first-page fetch
            // leaves the previous tickets in the cache.
            if (fromRow == 0) { // Reset the cache only for the first page
                deleteMyBetsCache()
            }

            cacheData(result.data!!) // Caching all fetched tickets with pagination
            // Returns the whole cache rather than just this page, so the list grows with each page
            // requested after the first.
            return Result.success(getAllCachedMyBetsTickets().sortedByDescending {
                it.payInTime
            })
        }
        return Result.error(result.error!!.toUIError())
    }

    override suspend fun getMyBetsTicket(params: MyBetsTicketParams): Result<TicketStatusData, UIError> {

        val result = getCachedMyBetsTicket(params.tid)

        // With forceRefresh the early return is skipped, but the cached copy is kept as a fallback
        // in case the network call fails.
        if (result.isSuccess && !params.forceRefresh) {
            return result
        }

        // The URL is built from the market gateway, and the language falls back to the market's
        // code in lower case when the caller gives none.
        val request = GetTicketStatusRequest(
            url = "${marketConfig.gatewayBaseUrl}/mybets/getByTid",
            tid = params.tid,
            ticketId = null,
            languageId = params.languageCode ?: marketConfig.languageCode.lowercase(),
            countryId = marketConfig.countryId
        )

        val apiResult = ticketStatusNetworkDataSource.getTicketStatus(request)

        if (apiResult.isSuccess) {

            // The fresh response is stored under its tid, while the returned value is mapped
            // straight from the response rather than from the stored entity.
            val entity = ticketStatusResponseToEntityMapper.map(apiResult.data!!)

            myBetsInMemoryCache.storeData(entity, apiResult.data!!.tid)

            return Result.success(responseToDataMapper.map(apiResult.data!!))
        }

        // The refresh failed but a cached copy exists, so the stale copy is returned and the
        // network error is dropped.
        if (result.isSuccess) {

            return result
        }

        return Result.error(apiResult.error!!.toUIError())
    }

    override suspend fun getMyBetsTicketByUberId(params: MyBetsTicketByUberIdParams): Result<TicketStatusData, UIError> {

        // Stays null unless the cache or the network search yields a ticket whose uberTicketId
        // matches.
        var ticketStatusData: TicketStatusData?

        val ticket = myBetsInMemoryCache.getCache().values.firstOrNull { ticket ->
            ticket.uberTicketId == params.uberId
        }

        // A cache hit is re-read through getMyBetsTicket by its tid, keeping that method's
        // cache-first and fallback rules; an error there becomes null and leads to the network
        // search below.
        ticketStatusData = ticket?.let {
            getMyBetsTicket(params = MyBetsTicketParams(
                tid = it.tid
            )).getOrNull()
        }

        if (ticketStatusData == null) {

            // The search uses the caller's filters with no row bounds given; only the returned
            // list is scanned for the uber id, and a match is mapped but not cached.
            val request = MyBetsRequest(
                payload = MyBetsRequestPayload(
                    tid = null,
                    lcMemberId = params.lcMemberId,
                    ticketStatus = params.ticketStatus,
                    ticketType = params.ticketType,
                    betStatusType = params.betStatus,
                    dateFrom = params.dateFrom,
                    dateTo = params.dateTo,
                    locale = params.languageCode,
                    myBetsView = params.myBetsView
                ),
                groupationId = params.groupationId,
                languageCode = params.languageCode
            )

            val result = myBetsNetworkDataSource.getMyBets(request)

            if (result.isSuccess) {

                val apiTicket = result.data!!.firstOrNull { apiTicket ->
                    apiTicket.uberTicketId == params.uberId
                }

                ticketStatusData = apiTicket?.let {
                    responseToDataMapper.map(apiTicket)
                }
            }
        }

        // Both lookups missed, or the network call failed, and either way the caller gets
        // NOT_FOUND rather than the network error.
        if (ticketStatusData == null) {
            return Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND))
        }

        return Result.success(ticketStatusData)
    }

    /**
     * Returns the same flow instance on every call, so all observers share what
     * prepareMyBetsTicketForDetails writes.
     */
    override suspend fun observeMyBetsDetails(): StateFlow<Result<TicketStatusData, UIError>> {
        return _myBetsDetails
    }

    /**
     * Returns the same flow instance on every call, so all observers share what updateMyBetsFilter
     * writes.
     */
    override suspend fun observeMyBetsTickets(): StateFlow<Result<MyBetsTicketItemsData, UIError>> {
        return _myBetsTickets
    }

    override suspend fun prepareMyBetsTicketForDetails(params: MyBetsTicketParams): Result<Unit, UIError> {

        val result = getMyBetsTicket(params)

        // The ticket or its error goes to the details flow, and the method still returns success
        // either way, so callers must read the outcome from observeMyBetsDetails.
        _myBetsDetails.update { result }

        return Result.success(Unit)
    }

    override suspend fun updateMyBetsFilter(params: MyBetsFetchParams): Result<Unit, UIError> {

        // publish the loading state before fetching data
        _myBetsTickets.update { Result.success(MyBetsTicketItemsData.Loading) }

        val result = getMyBets(params)

        if (result.isSuccess) {

            // The mapped list covers every cached ticket, not only the page just fetched.
            val mappedTickets = result.data!!.map {
                ticketStatusDataToMyBetsItemMapper.map(it)
            }

            // hasMore compares the cumulative list size with a full set of pages. Page 1 with 20
            // cached tickets gives 20 <= 20, which is true; with 17 tickets it is false and paging
            // stops.
            params.currentPage?.let { currentPageIndex ->
                _myBetsTickets.update {
                    Result.success(
                        MyBetsTicketItemsData.Tickets(
                            tickets = mappedTickets,
                            hasMore = PAGE_SIZE * (currentPageIndex + 1) <= mappedTickets.size
                        )
                    )
                }
                return Result.success(Unit)
            }

            // Without a page a single request for rows 0 to 100 was made, so no further pages are
            // offered.
            _myBetsTickets.update {
                Result.success(
                    MyBetsTicketItemsData.Tickets(
                        tickets = mappedTickets,
                        hasMore = false
                    )
                )
            }

            return Result.success(Unit)
        }

        // On failure the flow shows whatever the cache holds, which after a failed first page is
        // the previous list, yet the caller still receives the error.
        val cachedResult = getAllCachedMyBetsTickets().map { ticket ->
            ticketStatusDataToMyBetsItemMapper.map(ticket)
        }

        _myBetsTickets.update {
            Result.success(
                MyBetsTicketItemsData.Tickets(
                    tickets = cachedResult,
                    hasMore = false // in case of network error we can not fetch more data
                )
            )
        }

        return Result.error(result.error!!)
    }
}
