/*
 * Keeps favorites per type in the database and pushes them to one shared flow per type, creating
 * each flow on the first fetch or store for that type. All map and database access runs under one
 * mutex, so flow updates and database writes from different callers don't interleave. Storing
 * emits the new list before inserting it. Fetching re-reads the database and emits only entries
 * that have not expired.
 */
package com.cydedor.data.repository.favorites

import com.cydedor.data.db.daos.FavoritesDataDao
import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val MILLIS_PER_DAY = 24L * 60 * 60 * 1000

class FavoritesRepository(private val favoritesDao: FavoritesDataDao) : FlowRepository<FavoriteType, List<FavoriteData>> {
    private val mutex = Mutex()
    private val favoritesFlowMap = mutableMapOf<FavoriteType, MutableSharedFlow<Result<List<FavoriteData>, UIError>>>()

    override suspend fun clearData(params: FavoriteType?) {
        mutex.withLock {
            // A null type clears all rows and drops every cached flow without emitting to it; a
            // later fetch or store then creates a new flow.
            if (params == null) {
                favoritesFlowMap.clear()
                favoritesDao.deleteAll()
            } else {
                // For a single type, its flow is kept and, if it exists, receives an empty list
                // before the rows are deleted.
                favoritesFlowMap[params]?.emit(Result.success(listOf()))
                favoritesDao.deleteForType(params)
            }
        }
    }

    override suspend fun fetchData(params: FavoriteType): SharedFlow<Result<List<FavoriteData>, UIError>> {
        mutex.withLock {
            // Replay of one gives late collectors the latest list, and the extra buffer with
            // DROP_OLDEST keeps emit from suspending while the mutex is held.
            val flow = favoritesFlowMap.getOrPut(params) { MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
            // Example: a LIVE favorite stored at time T is kept while now is at most T plus
            // 86,400,000 ms; SPORT_RESULTS allows seven times that.
            val currentTimestamp = System.currentTimeMillis()
            // Only favorites still within the type's refresh window are emitted
            favoritesDao.getFavoritesByType(params)
                .filter { currentTimestamp <= it.timestamp + params.refreshRateInDays * MILLIS_PER_DAY }
                .map { it.toFavoriteData() }
                .let { flow.emit(Result.success(it)) }

            return flow
        }
    }

    override suspend fun storeData(data: List<FavoriteData>, params: FavoriteType?) {
        // Without a type there is no flow or row set to target, so the data is ignored.
        if (params == null) return
        mutex.withLock {
            val flow = favoritesFlowMap.getOrPut(params) { MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
            flow.emit(Result.success(data))
            favoritesDao.insertAll(data.map { it.toFavoriteDataEntity(params) })
        }
    }
}
