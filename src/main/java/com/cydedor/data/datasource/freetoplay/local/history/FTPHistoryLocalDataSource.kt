/*
 * Holds history entities in a singleton in-memory cache keyed by history params and finds one
 * prediction by id. getById scans every cached entry's items, narrowed by language only when
 * needed, and returns the first match or a missing-data error.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FTPHistoryLocalDataSource @Inject constructor() :
    InMemoryCache<FTPHistoryParams, FTPHistoryEntity>(0) {

    fun getById(query: FTPHistoryQuery): Result<FTPPredictionEntity, DataSourceException> {
        val allLanguageCodes = getCache().keys.map { it.languageCode }.distinct()

        // Only narrow down by language when more than one language is cached
        val filteredCache = getCache().filter { (params, _) ->
            if (allLanguageCodes.size > 1 && query.languageCode.isNotEmpty()) {
                params.languageCode == query.languageCode
            } else true
        }

        val result = filteredCache.values
            .flatMap { it.items ?: emptyList() }
            .firstOrNull { item -> item.prediction?.predictionId == query.predictionId }
            ?.prediction

        return if (result != null) {
            Result.success(result)
        } else {
            Result.error(LocalDataMissingException("No data in cache for $query"))
        }
    }

}
