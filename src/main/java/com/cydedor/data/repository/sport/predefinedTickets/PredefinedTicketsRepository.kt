/*
 * Implements the predefined-ticket repository on top of one network data source and three local
 * stores: share codes keyed by ticket id, a list of saved share-code tickets, and a list of saved
 * fast tickets. Share-code lookups try the local store by `tid` first, then call one of two
 * endpoints chosen by ticket type, and store whatever code comes back. Fetching a ticket by share
 * code and paying in a fast ticket both write their result into the matching local list, most
 * recent first and capped in size. The load methods drop entries that are no longer playable and
 * write the pruned list back. `marketConfig` supplies the `groupationId` and `languageId` that
 * requests carry.
 */
package com.cydedor.data.repository.sport.predefinedTickets

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.sport.predefinedTickets.entity.mapper.PredefinedTicketDataToEntityMapper
import com.cydedor.data.datasource.sport.predefinedTickets.entity.mapper.PredefinedTicketEntityToDataMapper
import com.cydedor.data.datasource.sport.predefinedTickets.fastTickets.FastTicketsLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeTicketsLocalDataSource
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network.PredefinedTicketsNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketCreationParams
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketParamsToOldCreationRequest
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketParamsToPredefinedTicketCreationRequest
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper.ShareCodeFetchParamsToRequestMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper.ShareCodeResponseToDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.ShareCodeTicketParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.OldShareCodeTicketResponseToPredefinedTicketDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketCreationParamsToRequestMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.DataExtractionFailedException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketFindRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketBySharecodeRequest
import com.cydedor.data.support.MarketConfig

/**
 * Stateless apart from its collaborators; every piece of persisted state lives in the three local
 * data sources, so calls can run in any order.
 */
class PredefinedTicketsRepository(
    private val predefinedTicketsNetworkDataSource: PredefinedTicketsNetworkDataSource,
    private val shareCodeLocalDataSource: ShareCodeLocalDataSource,
    private val shareCodeTicketsLocalDataSource: ShareCodeTicketsLocalDataSource,
    private val fastTicketsLocalDataSource: FastTicketsLocalDataSource,
    private val oldSharecodeParamsToRequestMapper: ShareCodeFetchParamsToRequestMapper,
    private val oldSharecodeResponseToDataMapper: ShareCodeResponseToDataMapper,
    private val predefinedTicketResponseToDataMapper: PredefinedTicketResponseToDataMapper,
    private val predefinedTicketCreationParamsToRequestMapper: PredefinedTicketCreationParamsToRequestMapper,
    private val oldShareCodeTicketResponseToPredefinedTicketDataMapper: OldShareCodeTicketResponseToPredefinedTicketDataMapper,
    private val fastTicketParamsToOldCreationRequestMapper: FastTicketParamsToOldCreationRequest,
    private val fastTicketParamsToPredefinedTicketCreationRequestMapper: FastTicketParamsToPredefinedTicketCreationRequest,
    private val entityToDataMapper: PredefinedTicketEntityToDataMapper,
    private val dataToEntityMapper: PredefinedTicketDataToEntityMapper,
    private val marketConfig: MarketConfig
) : IPredefinedTicketsRepository {

    /**
     * Keeps at most 30 fast tickets, newest first. A failed load counts as an empty list, so the
     * save that follows replaces whatever was stored. Example: with 10 entries and the code at
     * index 4, the entry is replaced at index 4 and the size stays 10. With a new code, the ticket
     * is inserted at index 0.
     */
    private suspend fun cacheNewFastTicket(predefinedTicketData: PredefinedTicketData) {
        val cached = fastTicketsLocalDataSource.load().let { dsResult ->
            if (dsResult.isSuccess) dsResult.data.toMutableList() else mutableListOf()
        }

        // The trim runs before the lookup. Example: with 30 entries and the same code at index 29,
        // that entry is removed first, the lookup then finds nothing, and the ticket is inserted
        // at index 0.
        if (cached.size >= 30) {
            cached.removeAt(cached.lastIndex)
        }

        // Returns -1 when the code is absent; if a code appears more than once, only its first
        // occurrence is replaced.
        val indexOfStored = cached.indexOfFirst { it.code == predefinedTicketData.code }

        if (indexOfStored >= 0) {
            cached.removeAt(indexOfStored)
            cached.add(indexOfStored, dataToEntityMapper.map(predefinedTicketData))
        } else {
            cached.add(0, dataToEntityMapper.map(predefinedTicketData))
        }

        fastTicketsLocalDataSource.save(cached)
    }

    /**
     * Same logic as the fast-ticket cache, but for share-code tickets and with a cap of 20
     * entries.
     */
    private suspend fun cacheNewShareCodeTicket(predefinedTicketData: PredefinedTicketData) {
        val cached = shareCodeTicketsLocalDataSource.load().let { dsResult ->
            if (dsResult.isSuccess) dsResult.data.toMutableList() else mutableListOf()
        }

        if (cached.size >= 20) {
            cached.removeAt(cached.lastIndex)
        }

        val indexOfStored = cached.indexOfFirst { it.code == predefinedTicketData.code }

        if (indexOfStored >= 0) {
            cached.removeAt(indexOfStored)
            cached.add(indexOfStored, dataToEntityMapper.map(predefinedTicketData))
        } else {
            cached.add(0, dataToEntityMapper.map(predefinedTicketData))
        }

        shareCodeTicketsLocalDataSource.save(cached)
    }

    /**
     * A failed load returns its error and saves nothing. An unknown code is not an error: the
     * unchanged list is saved again and the call succeeds. Every entry with a matching code is
     * removed, not only the first.
     */
    override suspend fun deleteSavedFastTicket(code: String): Result<Unit, UIError> {
        val getCached = fastTicketsLocalDataSource.load()
        if (!getCached.isSuccess) return Result.error(getCached.error.toUIError())

        fastTicketsLocalDataSource.save(
            getCached.data.filterNot { it.code == code }
        )

        return Result.success(Unit)
    }

    /**
     * Returns the first entry with the code. A failed load and a code that is absent both give
     * LOCAL_DATA_MISSING, so callers cannot tell the two cases apart.
     */
    override suspend fun getSavedFastTicket(code: String): Result<PredefinedTicketData, UIError> {
        val getCached = fastTicketsLocalDataSource.load()
        return if (getCached.isSuccess) {
            getCached.data.firstOrNull { it.code == code }?.let {
                Result.success(entityToDataMapper.map(it))
            } ?: Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        } else {
            Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        }
    }

    /**
     * Same lookup as `getSavedFastTicket`, run against the saved share-code ticket list.
     */
    override suspend fun getSavedShareCodeTicket(code: String): Result<PredefinedTicketData, UIError> {
        val getCached = shareCodeTicketsLocalDataSource.load()
        return if (getCached.isSuccess) {
            getCached.data.firstOrNull { it.code == code }?.let {
                Result.success(entityToDataMapper.map(it))
            } ?: Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        } else {
            Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        }
    }

    /**
     * An empty cached string counts as a miss, so it goes to the network. A hit builds the status
     * "OK" locally. Only UBER_SPORT_BETTING uses the create-predefined-ticket endpoint; every
     * other ticket type uses the older share-code endpoint.
     */
    override suspend fun getShareCode(params: ShareCodeFetchParams): Result<ShareCodeData, UIError> {
        val getCodeFromLocalCache = shareCodeLocalDataSource.fetchData(params.tid)

        if (getCodeFromLocalCache.isSuccess && getCodeFromLocalCache.data.isNotEmpty())
            return Result.success(ShareCodeData(sharecode = getCodeFromLocalCache.data, status = "OK"))

        if (params.ticketType == TicketType.UBER_SPORT_BETTING)
            return getNewShareCode(params)

        return getOldShareCode(params)
    }

    /**
     * Always fetches through the older endpoint. On success, the entered code is stored under the
     * returned ticket's `tid`, so a later `getShareCode` for that `tid` is answered locally. The
     * ticket is then pushed onto the saved share-code list. On failure nothing is cached and the
     * error is returned as is.
     */
    override suspend fun getShareCodeTicket(shareCodeTicketParams: ShareCodeTicketParams): Result<PredefinedTicketData, UIError> {
        val getOldShareCodeTicket = getOldShareCodeTicket(shareCodeTicketParams)
        if (getOldShareCodeTicket.isSuccess) {
            // Do caching
            shareCodeLocalDataSource.storeData(
                data = shareCodeTicketParams.code,
                param = getOldShareCodeTicket.data.tid
            )
            cacheNewShareCodeTicket(getOldShareCodeTicket.data)
            return getOldShareCodeTicket
        }

        return getOldShareCodeTicket
    }

    /**
     * Filtering with `playableFastTicket` and saving the result removes non-playable entries for
     * good, not just from this result. A failed load returns the error and skips the save.
     */
    override suspend fun loadPlayableFastTickets(): Result<List<PredefinedTicketData>, UIError> {
        val cached = fastTicketsLocalDataSource.load()
        return if (cached.isSuccess) {
            val mutable = cached.data.filter { it.playableFastTicket() }.toMutableList()
            fastTicketsLocalDataSource.save(mutable)
            Result.success(mutable.map { entityToDataMapper.map(it) })
        } else {
            Result.error(cached.error.toUIError())
        }
    }

    /**
     * Same pruning as `loadPlayableFastTickets`, using `isCurrentlyPlayable` on the share-code
     * ticket list.
     */
    override suspend fun loadPlayableSavedShareCodeTickets(): Result<List<PredefinedTicketData>, UIError> {
        val cached = shareCodeTicketsLocalDataSource.load()
        return if (cached.isSuccess) {
            val mutable = cached.data.filter { it.isCurrentlyPlayable() }.toMutableList()
            shareCodeTicketsLocalDataSource.save(mutable)
            Result.success(mutable.map { entityToDataMapper.map(it) })
        } else {
            Result.error(cached.error.toUIError())
        }
    }

    /**
     * Whatever `groupationId` the caller passed is replaced with the market's value before the
     * pay-in request is built.
     */
    override suspend fun payInFastTicket(params: FastTicketCreationParams): Result<String, UIError> {
        return payInOldFastTicket(params.copy(groupationId = marketConfig.groupationId))
    }

    /**
     * The mapped request gets its `groupationId` from `marketConfig`. A successful response counts
     * only when its code is non-empty and its status is exactly "OK"; otherwise the result is an
     * UNKNOWN network error. A transport failure is converted with `toUIError`.
     */
    private suspend fun getNewShareCode(params: ShareCodeFetchParams): Result<ShareCodeData, UIError> {
        val request = predefinedTicketCreationParamsToRequestMapper.map(params).copy(
            groupationId = marketConfig.groupationId
        )
        val response = predefinedTicketsNetworkDataSource.createPredefinedTicket(
            request = request,
            language = params.languageCode
        )
        with(response) {
            if (isSuccess) {
                return if (data.code.isNullOrEmpty().not() && data.status == "OK")
                    data.code?.let { shareCode ->
                        shareCodeLocalDataSource.storeData(
                            data = shareCode,
                            param = params.tid
                        )
                        Result.success(ShareCodeData(sharecode = shareCode, status = data.status ?: ""))
                    } ?: run {
                        Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
                    }
                else
                    Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
            } else {
                return Result.error(error.toUIError())
            }
        }
    }

    /**
     * Fetches a share code ticket from the predefined tickets endpoint.
     */
    private suspend fun getNewShareCodeTicket(params: ShareCodeTicketParams): Result<PredefinedTicketData, UIError> {
        // The request asks for the SHARECODE type with the market's `groupationId`, and the
        // language comes from the params.
        val request = PredefinedTicketFindRequest(
            type = PredefinedTicketType.SHARECODE,
            code = params.code,
            groupationId = marketConfig.groupationId
        )
        val response = predefinedTicketsNetworkDataSource
            .getPredefinedTickets(request = request, language = params.languageCode)

        with(response) {
            if (isSuccess) {
                // Only the first returned ticket is considered. An empty list or a non-"OK" status
                // falls through to MISSING_PARAMETERS below.
                data.firstOrNull()?.let { ticketDTO ->
                    if (ticketDTO.status == "OK") {
                        // This local `data` shadows the response's `data` inside the `with` block.
                        val data = predefinedTicketResponseToDataMapper.map(ticketDTO)
                        return Result.success(data)
                    }
                }

                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
            } else {
                // A transport failure is reported as MISSING_PARAMETERS, not converted from the
                // response error, so callers do not see the network cause.
                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
            }
        }
    }

    private suspend fun getOldShareCode(params: ShareCodeFetchParams): Result<ShareCodeData, UIError> {
        // Unlike the newer path, `groupationId` is not overridden here; the request is exactly
        // what the mapper builds.
        val request = oldSharecodeParamsToRequestMapper.map(params)
        val response = predefinedTicketsNetworkDataSource.getShareCode(
            request = request
        )
        with(response) {
            if (isSuccess) {
                // Same acceptance rule as the newer path: a non-empty share code and status "OK".
                // The code is stored under the caller's `tid` before the response is mapped.
                return if (data.sharecode.isNullOrEmpty().not() && data.status == "OK")
                    data.sharecode?.let { code ->
                        shareCodeLocalDataSource.storeData(
                            data = data.sharecode!!,
                            param = params.tid
                        )
                        Result.success(oldSharecodeResponseToDataMapper.map(data))
                    } ?: run {
                        Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
                    }
                else
                    Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
            } else {
                return Result.error(error.toUIError())
            }
        }
    }

    private suspend fun getOldShareCodeTicket(params: ShareCodeTicketParams): Result<PredefinedTicketData, UIError> {
        // The language comes from `marketConfig.languageId`, not from `params.languageCode`.
        val request = TicketBySharecodeRequest(
            sharecode = params.code,
            languageId = marketConfig.languageId
        )
        val response =
            predefinedTicketsNetworkDataSource.getOldShareCodeTicket(request = request)
        with(response) {
            if (isSuccess) {
                if (data.status == "OK") {
                    // The mapper may return null, and that also ends in MISSING_PARAMETERS. The
                    // result's code is replaced with the share code that was requested, so later
                    // lookups by that code in the saved list find it.
                    val mappedData =
                        oldShareCodeTicketResponseToPredefinedTicketDataMapper.map(
                            input = data,
                            shouldCalculateTotalOdd = params.calculateTotalOddForOldSharecodeTicket
                        )?.copy(
                            code = params.code
                        )

                    mappedData?.let {
                        return Result.success(it)
                    }
                }

                // A non-"OK" status, a null mapping and a transport failure all give
                // MISSING_PARAMETERS.
                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
            } else {
                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
            }
        }
    }

    /**
     * Succeeds when the response status is not "ERROR" and the code is not null or blank. Any
     * other status with a code present is accepted. Network failures keep their converted error.
     */
    private suspend fun payInNewFastTicket(params: FastTicketCreationParams): Result<String, UIError> {
        val request = fastTicketParamsToPredefinedTicketCreationRequestMapper.map(
            input = params
        )

        val result =
            predefinedTicketsNetworkDataSource.createPredefinedTicket(
                request = request,
                language = params.languageCode
            )

        return with(result) {
            if (isSuccess) {
                // `code` is nullable here; `isNullOrBlank` covers both null and whitespace-only
                // values.
                data.code.let { code ->
                    if (data.status == "ERROR" || code.isNullOrBlank()) {
                        Result.error(
                            DataExtractionFailedException("Fast ticket payin failed!").toUIError()
                        )
                    } else {
                        // Save code for future reuse.
                        val stored = params.predefinedTicketData.copy(
                            code = code
                        )
                        // Caching finishes before the code is returned, so an immediate
                        // `getSavedFastTicket(code)` finds the entry.
                        cacheNewFastTicket(stored)
                        Result.success(code)
                    }
                }
            } else {
                Result.error(error.toUIError())
            }
        }
    }

    private suspend fun payInOldFastTicket(params: FastTicketCreationParams): Result<String, UIError> {
        // The request is built entirely by the mapper from `params`, so it carries the
        // `groupationId` set by `payInFastTicket`.
        val request: FastTicketCreationRequest =
            fastTicketParamsToOldCreationRequestMapper.map(
                input = params
            )

        val result = predefinedTicketsNetworkDataSource.payInOldFastTicket(
            request = request
        )

        return with(result) {
            if (isSuccess) {
                // The server's ticket id, converted to a string, becomes both the returned code
                // and the cache key for this fast ticket.
                data.ticketId.toString().let { code ->
                    if (code.isBlank()) {
                        Result.error(
                            DataExtractionFailedException("Fast ticket code is empty!").toUIError()
                        )
                    } else {
                        // Save code for future reuse.
                        val stored = params.predefinedTicketData.copy(
                            code = code
                        )
                        // Puts the ticket at the front of the saved fast-ticket list, or replaces
                        // it in place if that id is already stored, before returning.
                        cacheNewFastTicket(stored)
                        Result.success(code)
                    }
                }
            } else {
                Result.error(
                    error.toUIError()
                )
            }
        }
    }

}
