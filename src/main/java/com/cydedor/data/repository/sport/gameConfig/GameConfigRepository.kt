/*
 * Loads game configs cache-first and keeps a per-sport, per-offer-type selected config. Both
 * getters read the local data source first. On any local error, they fetch from the network, map
 * the response to entities, store them, and read the local source again. This means a network
 * result reaches the caller only through that second local read. Selection reads and writes go
 * straight to the local data source.
 */
package com.cydedor.data.repository.sport.gameConfig

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.sport.gameConfig.local.GameConfigLocalDataSource
import com.cydedor.data.datasource.sport.gameConfig.local.mapper.GameConfigEntityToDataMapper
import com.cydedor.data.datasource.sport.gameConfig.network.GameConfigNetworkDataSource
import com.cydedor.data.datasource.sport.gameConfig.network.mapper.GameConfigResponseToEntityMapper
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.service.mapError
import com.cydedor.data.service.exception.toUIError

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

/**
 * Three mappings are involved: network responses become entities for storage, entities become
 * GameConfigData for callers, and exceptions become UIError.
 */
@Singleton
class GameConfigRepository @Inject constructor(
    private val remoteDataSource: GameConfigNetworkDataSource,
    private val localDataSource: GameConfigLocalDataSource,
    private val responseToEntityMapper: GameConfigResponseToEntityMapper,
    private val entityToDataMapper: GameConfigEntityToDataMapper
) : IGameConfigRepository {
    override suspend fun getGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigData>, UIError> {
        // A local success is returned without contacting the network. Any local error, whatever
        // its cause, falls through to the network request.
        return localDataSource.get(sportId, offerType, matchTypeId).fold(
            onSuccess = { result -> Result.success(result.map(entityToDataMapper::map)) },
            onError = {
                remoteDataSource.getGameConfigs(sportId, offerType, matchTypeId).fold(
                    onSuccess = { result ->
                        localDataSource.store(sportId, offerType, result.map(responseToEntityMapper::map))
                        localDataSource.get(sportId, offerType, matchTypeId)
                            .map { it.map(entityToDataMapper::map) }
                            .mapError { exception -> exception.toUIError() }
                    },
                    onError = { error -> Result.error(error.toUIError()) }
                )
            }
        )
    }

    override suspend fun getPriorityGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigData>, UIError> {
        // Only the network request receives matchTypeId. The priority cache is read and stored per
        // sportId and offerType alone, so a cached priority list is returned for any matchTypeId.
        return localDataSource.getPriority(sportId, offerType).fold(
            onSuccess = { result -> Result.success(result.map(entityToDataMapper::map)) },
            onError = {
                remoteDataSource.getPriorityGameConfigs(sportId, offerType, matchTypeId).fold(
                    onSuccess = { result ->
                        localDataSource.storePriority(sportId, offerType, result.map(responseToEntityMapper::map))
                        localDataSource.getPriority(sportId, offerType)
                            .map { it.map(entityToDataMapper::map) }
                            .mapError { exception -> exception.toUIError() }
                    },
                    onError = { error -> Result.error(error.toUIError()) }
                )
            }
        )
    }

    /**
     * The local source's StateFlow is returned directly, so its value can be null.
     */
    override fun observeSelectedGameConfig(sportId: Int, offerType: GameOfferType): StateFlow<GameConfigData?> {
        return localDataSource.observeSelectedConfig(sportId, offerType)
    }

    /**
     * The selection is recorded only in the local data source.
     */
    override fun selectGameConfig(sportId: Int, offerType: GameOfferType, config: GameConfigData) {
        return localDataSource.selectConfig(sportId, offerType, config)
    }
}
