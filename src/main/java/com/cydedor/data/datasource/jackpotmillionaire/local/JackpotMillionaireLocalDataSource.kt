/*
 * Keeps one predefined ticket in an in-memory cache keyed by Unit. save stores the ticket under
 * that key, and get returns it or an error result.
 */
package com.cydedor.data.datasource.jackpotmillionaire.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JackpotMillionaireLocalDataSource @Inject constructor() : InMemoryCache<Unit, PredefinedTicketData>(0) {

    fun get(): Result<PredefinedTicketData, DataSourceException> {
        // Unit is the only key, so the cache holds a single ticket slot.
        val data = getCache()[Unit]
        return if (data != null) {
            Result.success(data)
        } else {
            // When nothing has been saved, the result is an error instead of null, so callers must
            // handle the case where no ticket is in progress.
            Result.error(LocalDataMissingException("No ticket in progress found"))
        }
    }

    suspend fun save(ticket: PredefinedTicketData): Result<Unit, DataSourceException> {
        storeData(ticket, Unit)
        return Result.success(Unit)
    }
}
