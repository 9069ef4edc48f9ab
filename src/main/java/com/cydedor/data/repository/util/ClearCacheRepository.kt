/*
 * Reads and writes the stored clear-cache date through a shared-preferences data source. Load
 * results become a Result holding either the date string or a UIError, and saving delegates
 * straight to the data source.
 */
package com.cydedor.data.repository.util

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.util.ClearCacheSharedPreferencesDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

class ClearCacheRepository(
    val clearCacheSharedPreferencesDataSource: ClearCacheSharedPreferencesDataSource
) : IClearCacheRepository {

    override suspend fun getClearCacheDate(): Result<String, UIError> {
        val response = clearCacheSharedPreferencesDataSource.load()
        return if (response.isSuccess) {
            Result.success(response.data)
        } else {
            Result.error(response.error.toUIError())
        }

    }

    override suspend fun saveClearCacheDate(date: String): Result<Unit, UIError> {
        // Whatever save returns, the caller gets Result.success(Unit) once the call completes.
        clearCacheSharedPreferencesDataSource.save(date).let {
            return Result.success(Unit)
        }
    }
}
