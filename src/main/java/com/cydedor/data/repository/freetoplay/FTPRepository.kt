/*
 * Presents the free-to-play feature to callers as suspend functions that each return a Result
 * holding either mapped data or a UIError. Most calls follow one path: a request mapper turns the
 * params into a network request, the network data source runs it, and a response mapper turns the
 * payload into a data object. History is the one flow that shares state: getFTPHistory writes each
 * fetched response into the local history store, and getFTPHistoryDetails later reads single
 * entries back from that store by id. The tutorial flag is read and written through its own
 * preferences data source, with no network call.
 */
package com.cydedor.data.repository.freetoplay

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource
import com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.changestatus.ChangeFTPStatusParams
import com.cydedor.data.repository.freetoplay.changestatus.mappers.ChangeFTPStatusRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketData
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketParams
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketResponseMapper
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateParams
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateRequestMapper
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateResponseMapper
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoRequestMapper
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.FTPHistoryData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryRequestMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsQueryMapper
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityParams
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityRequestMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError

/**
 * Holds no mutable state of its own; every collaborator comes in through the constructor, so all
 * caching lives in the injected data sources.
 */
class FTPRepository(
    private val networkDataSource: FTPNetworkDataSource,
    private val historyLocalDataSource: FTPHistoryLocalDataSource,
    private val ftpGameInfoDataSource: FTPGameInfoSharedPreferencesDataSource,
    private val ftpTutorialDataSource: FTPTutorialSharedPreferencesDataSource,
    private val ftpVisibilityRequestMapper: FTPVisibilityRequestMapper,
    private val currentFTPStateRequestMapper: CurrentFTPStateRequestMapper,
    private val getCurrentFTPStateResponseMapper: CurrentFTPStateResponseMapper,
    private val changeFTPStatusRequestMapper: ChangeFTPStatusRequestMapper,
    private val createFTPTicketResponseMapper: CreateFTPTicketResponseMapper,
    private val createFTPTicketRequestMapper: CreateFTPTicketRequestMapper,
    private val getHistoryResponseToEntityMapper: FTPHistoryResponseToEntityMapper,
    private val getHistoryResponseToDataMapper: FTPHistoryResponseToDataMapper,
    private val getHistoryRequestMapper: FTPHistoryRequestMapper,
    private val predictionDetailsEntityMapper: FTPPredictionDetailsEntityMapper,
    private val predictionDetailsQueryMapper: FTPPredictionDetailsQueryMapper,
    private val ftpGameInfoResponseToDataMapper: FTPGameInfoResponseToDataMapper,
    private val ftpGameInfoRequestMapper: FTPGameInfoRequestMapper
): FTPRepositoryInterface {

    /**
     * The reply is mapped with the same response mapper that getCurrentFTPState uses, so a status
     * change hands back the resulting state in the same CurrentFTPStateData shape.
     */
    override suspend fun changeFTPStatus(params: ChangeFTPStatusParams): Result<CurrentFTPStateData, out UIError> {
        val mapped = changeFTPStatusRequestMapper.map(params)
        val response = networkDataSource.changeFTPStatus(mapped)
        // On failure the network error is converted to a UIError and nothing is mapped, since
        // response.data is only read on the success branch.
        if (response.isSuccess) {
            return Result.success(getCurrentFTPStateResponseMapper.map(response.data))
        }
        return Result.error(response.error.toUIError())
    }

    /**
     * Ticket creation follows the same map, request, map path, but its reply uses a separate
     * response mapper and yields CreateFTPTicketData.
     */
    override suspend fun createFTPTicket(params: CreateFTPTicketParams): Result<CreateFTPTicketData, out UIError> {
        val mapped = createFTPTicketRequestMapper.map(params)
        val response = networkDataSource.createFTPTicket(mapped)
        if (response.isSuccess) {
            return Result.success(createFTPTicketResponseMapper.map(response.data))
        }
        return Result.error(response.error.toUIError())
    }

    override suspend fun getCurrentFTPState(params: CurrentFTPStateParams): Result<CurrentFTPStateData, out UIError> {
        val mapped = currentFTPStateRequestMapper.map(params)
        val response = networkDataSource.getCurrentFTPState(mapped)
        if (response.isSuccess) {
            return Result.success(getCurrentFTPStateResponseMapper.map(response.data))
        }
        return Result.error(response.error.toUIError())
    }

    /**
     * The one network call whose result is also kept locally, so getFTPHistoryDetails can resolve
     * single entries later.
     */
    override suspend fun getFTPHistory(params: FTPHistoryParams): Result<FTPHistoryData, out UIError> {
        val request = getHistoryRequestMapper.map(params)
        val response = networkDataSource.getFTPHistory(request)
        if (response.isSuccess) {
            // The same response.data is mapped twice, once to entities for storage and once to the
            // returned data. Storage happens before the return, so entries are already in the
            // local store by the time a caller sees them. The params are passed along with the
            // entities to storeData.
            historyLocalDataSource.storeData(getHistoryResponseToEntityMapper.map(response.data), params)
            return Result.success(getHistoryResponseToDataMapper.map(response.data))
        }
        return Result.error(response.error.toUIError())
    }

    /**
     * Makes no network call; the query built from params is looked up in the local history store,
     * which getFTPHistory fills.
     */
    override suspend fun getFTPHistoryDetails(params: FTPPredictionDetailsParams): Result<FTPPredictionDetailsData, out UIError> {
        val query = predictionDetailsQueryMapper.map(params)
        val result = historyLocalDataSource.getById(query)
        if (result.isSuccess) {
            return Result.success(predictionDetailsEntityMapper.map(result.data))
        }
        // Here the error comes from the local data source rather than the network, and toUIError
        // is picked from the two imported extensions by the type of that error.
        return Result.error(result.error.toUIError())
    }

    /**
     * Only the network response decides the outcome of this call.
     */
    override suspend fun getFTPGameInfo(params: FTPGameInfoParams): Result<FTPGameInfoData, out UIError> {
        val ftpGameInfo = ftpGameInfoDataSource.load()
        System.currentTimeMillis()
        val request = ftpGameInfoRequestMapper.map(params)
        val response = networkDataSource.getFTPGameInfo(request)
        // Success needs both a successful response and at least one entry. For example, a reply
        // with three entries yields only the first, and an empty reply falls through to the branch
        // below.
        if (response.isSuccess &&
            response.data.isNotEmpty()) {
            return Result.success(ftpGameInfoResponseToDataMapper.map(response.data[0]))
        }
        // A successful response with no entries is reported as an EMPTY_LIST error.
        if (response.isSuccess) {
            return Result.error(UIError.NetworkError(NetworkErrorType.EMPTY_LIST))
        }
        return Result.error(response.error.toUIError())
    }

    /**
     * Reads the tutorial flag from its preferences data source and passes the stored Boolean on
     * unchanged; a load failure becomes a UIError.
     */
    override suspend fun getFTPTutorialShown(): Result<Boolean, out UIError> {
        val response = ftpTutorialDataSource.load()
        if (response.isSuccess) {
            return Result.success(response.data)
        }
        return Result.error(response.error.toUIError())
    }

    override suspend fun getFTPVisibility(params: FTPVisibilityParams): Result<Boolean, out UIError> {
        // A playerId of 0 is answered locally with success(false), so no request is sent. For
        // example, playerId 0 gives not visible at once, while playerId 42 goes through the mapper
        // and the network call.
        if (params.playerId == 0L) {
            return Result.success(false)
        } else {
            val request = ftpVisibilityRequestMapper.map(params)
            val response = networkDataSource.getFTPGameVisibility(request)
            if (response.isSuccess) {
                // Only the isVisible flag of the reply is kept, and anything else in it is
                // dropped.
                return Result.success(response.data.isVisible)
            }
            return Result.error(response.error.toUIError())
        }
    }

    /**
     * Returns nothing, so whatever save produces is not passed on, and callers get neither a
     * success nor an error from this call.
     */
    override suspend fun setFTPTutorialShown(shown: Boolean) {
        ftpTutorialDataSource.save(shown)
    }
}
