/*
 * Wraps two in-memory caches of config entities plus per-pair selection flows. Entity reads and
 * writes go either to the cache keyed by sport, offer type and match type or to the priority cache
 * keyed by sport and offer type only. The chosen config for each sport and offer pair lives in a
 * lazily created state flow shared by observers and selectConfig.
 */
package com.cydedor.data.datasource.sport.gameConfig.local

import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigEntity
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType
import com.cydedor.data.service.Result
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class GameConfigLocalDataSource @Inject constructor(
    private val cache: GameConfigInMemoryCache,
    private val priorityCache: GameConfigPriorityInMemoryCache,
) {

    /**
     * Holds one flow per sport and offer pair, so an observer and a later selection meet on the
     * same instance.
     */
    private val selectedConfigs = ConcurrentHashMap<Pair<Int, GameOfferType>, MutableStateFlow<GameConfigData?>>()

    private fun getOrCreateSelectedFlow(sportId: Int, offerType: GameOfferType): MutableStateFlow<GameConfigData?> {
        // The first request creates the flow holding null until a config is selected; later calls
        // return that same flow.
        return selectedConfigs.getOrPut(sportId to offerType) {
            MutableStateFlow(null)
        }
    }

    suspend fun get(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigEntity>, DataSourceException> {
        return cache.fetchData(
            GameConfigCacheKey(
                sportId = sportId,
                offerType = offerType,
                matchTypeId = matchTypeId
            )
        )
    }

    suspend fun getPriority(
        sportId: Int,
        offerType: GameOfferType
    ): Result<List<GameConfigEntity>, DataSourceException> {
        return priorityCache.fetchData(
            GameConfigPriorityCacheKey(
                sportId = sportId,
                offerType = offerType
            )
        )
    }

    /**
     * Observing before any selection creates the flow, so a later selectConfig still reaches this
     * observer.
     */
    fun observeSelectedConfig(sportId: Int, offerType: GameOfferType): kotlinx.coroutines.flow.StateFlow<GameConfigData?> {
        return getOrCreateSelectedFlow(sportId, offerType)
    }

    fun selectConfig(sportId: Int, offerType: GameOfferType, config: GameConfigData) {
        // StateFlow skips a value equal to its current one, so reselecting an equal config emits
        // nothing.
        getOrCreateSelectedFlow(sportId, offerType).value = config
    }

    suspend fun store(sportId: Int, offerType: GameOfferType, entities: List<GameConfigEntity>) {
        // Entities with match types 1, 1, 2 become two stores: two entities under key 1 and one
        // under key 2; an empty list stores nothing.
        val grouped = entities.groupBy { it.matchTypeId }

        grouped.forEach { (matchTypeId, data) ->
            cache.storeData(
                data = data,
                param = GameConfigCacheKey(
                    sportId = sportId,
                    offerType = offerType,
                    matchTypeId = matchTypeId
                )
            )
        }
    }

    /**
     * Stores the whole list under one key without grouping, so match type plays no part.
     */
    suspend fun storePriority(sportId: Int, offerType: GameOfferType, entities: List<GameConfigEntity>) {
        priorityCache.storeData(
            data = entities,
            param = GameConfigPriorityCacheKey(
                sportId = sportId,
                offerType = offerType
            )
        )
    }
}
