/*
 * Reads ticket statuses from a local table, a one-slot details cache and a network gateway, and
 * returns them as UI data or UIError results. getTicketStatus tries sources in order: cached
 * details if the params ask for them, then the network, then the stored row by tid or ticketId.
 * The detailsType flags decide whether a network reply is written to the table, to the details
 * slot, or to both. The list methods and clearData work only on the table.
 */
package com.cydedor.data.repository.ticketStatus

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.ticketStatus.local.TicketStatusDetailsLocalSource
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource
import com.cydedor.data.db.daos.TicketStatusDao
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToEntityMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.Result.Companion.error
import com.cydedor.data.service.Result.Companion.success
import com.cydedor.data.service.exception.DataExtractionFailedException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.ticketStatus.GetTicketStatusRequest
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.support.MarketConfig

class TicketStatusRepository(
    private val ticketStatusDao: TicketStatusDao,
    private val ticketStatusDetailsLocalSource: TicketStatusDetailsLocalSource,
    private val networkDataSource: GetTicketStatusNetworkDataSource,
    private val responseToDataMapper: TicketStatusResponseToDataMapper,
    private val responseToEntityMapper: TicketStatusResponseToEntityMapper,
    private val entityToDataMapper: TicketStatusEntityToDataMapper,
    private val marketConfig: MarketConfig
) : ITicketStatusRepository {

    private val TAG = "TicketStatusRepository"

    private suspend fun cacheDetailsData(ticketStatus: TicketStatusEntity) {
        // Always writes under the same TICKET_STATUS_DETAILS key, so every details write goes to
        // one shared slot.
        ticketStatusDetailsLocalSource.storeData(ticketStatus, TICKET_STATUS_DETAILS)
    }

    private suspend fun getCachedDetails(tid: Long?, ticketId: String?): Result<TicketStatusData, UIError> {
        val result = ticketStatusDetailsLocalSource.fetchData(TICKET_STATUS_DETAILS)
        return if (result.isSuccess) {
            val entity = result.data
            // Either identifier matching is enough. Kotlin == is used, so a null parameter matches
            // an entity whose field is also null.
            if (entity.tid == tid || entity.ticketId == ticketId) {
                success(entityToDataMapper.map(entity))
            } else {
                error(UIError.DataSourceError(DataErrorType.NOT_FOUND))
            }
        } else {
            // A failed read from the local source becomes a UIError instead of throwing, so
            // getTicketStatus can go on to the network.
            error(result.error.toUIError())
        }
    }

    override suspend fun clearData() {
        ticketStatusDao.deleteAll()
    }

    override suspend fun getAllTicketStatuses(): Result<List<TicketStatusData>, UIError> {
        // Reads only the table, so an empty table gives a success with an empty list, not an
        // error.
        val statuses = ticketStatusDao.getAllTicketStatuses().map { entityToDataMapper.map(it) }
        return success(statuses)
    }

    override suspend fun getAllTicketStatusesForTypes(types: List<String>): Result<List<TicketStatusData>, UIError> {
        // Blank entries are dropped before the query. For example, ["", " ", "A"] becomes ["A"],
        // and a list with only blanks fails with MISSING_PARAMETERS.
        val ticketTypes = types.filter { it.isNotBlank() }

        if (ticketTypes.isEmpty()) {
            return error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }

        val statuses = ticketStatusDao.getAllTicketStatusesForTypes(ticketTypes).map { entityToDataMapper.map(it) }
        return success(statuses)
    }

    override suspend fun getTicketStatus(params: GetTicketStatusParams): Result<TicketStatusData, UIError> {
        // Holds the cached-details result first, then the network result. It is non-null only on a
        // success the caller returns.
        var result: Result<TicketStatusData, UIError>? = null

        // Stores a successful network response where requested; a failed one keeps the earlier result
        suspend fun Result<TicketStatusResponse, *>.cache(): Result<TicketStatusData, UIError>? {
            val it = this
            if (it.isSuccess) {
                if (params.detailsType.shouldCacheTicketStatusTickets) {
                    // The response is mapped to an entity separately for the table and for the
                    // details slot, so the two writes do not share one object.
                    ticketStatusDao.insertTicketStatus(responseToEntityMapper.map(it.data))
                }
                if (params.detailsType.isDetailsPrefetch) {
                    cacheDetailsData(responseToEntityMapper.map(it.data))
                }

                // The returned data comes from the response mapper, not from the stored entity.
                return success(responseToDataMapper.map(it.data))
            }
            // On network failure this returns null, so the local fallback still runs.
            return null
        }

        // Used on the row read back from the table. It can refresh the details slot but never
        // writes the row to the table again.
        suspend fun TicketStatusEntity?.cache(): Result<TicketStatusData, UIError>? {
            if (this != null) {
                if (params.detailsType.isDetailsPrefetch) {
                    cacheDetailsData(this)
                }

                return success(entityToDataMapper.map(this))
            }
            return null
        }

        // A cached-details hit returns before any network request; a miss goes on to the network
        // and then the stored row.
        if (params.detailsType.loadCachedDetails) {
            // A miss here, whether no slot or a different ticket, does not end the call. The
            // network request is still made.
            result = getCachedDetails(params.tid, params.ticketId)

            if (result.isSuccess) {
                return result
            }
        }

        val url = "${marketConfig.gatewayBaseUrl}$GET_TICKET_STATUS_SUFFIX"
        val request = GetTicketStatusRequest(
            url = url,
            tid = params.tid,
            ticketId = params.ticketId,
            languageId = (params.languageCode ?: marketConfig.languageCode.lowercase()),
            countryId = marketConfig.countryId
        )

        // A successful network result ends here, so a stored row is read only when the network
        // failed.
        result = networkDataSource.getTicketStatus(request).cache()
        if (result != null) {
            return result
        }

        // This check runs only after the network failed, so a request with both identifiers null
        // still reaches the network first.
        if (params.tid == null && params.ticketId == null) {
            return error(DataExtractionFailedException("Either tid or ticketId must be non-null").toUIError())
        }

        val tid = params.tid
        val localResult =
            (if (tid != null) ticketStatusDao.getTicketStatusByTid(tid)
            else ticketStatusDao.getTicketStatusByTicketId(params.ticketId!!))?.cache()
        if (localResult != null) {
            return localResult
        }

        // Reached when the network failed and no stored row matches.
        return error(DataExtractionFailedException("Failed to extract ticket status data").toUIError())
    }
}

private const val GET_TICKET_STATUS_SUFFIX = "/mybets/getByTid"
private const val TICKET_STATUS_DETAILS = "TICKET_STATUS_DETAILS"
