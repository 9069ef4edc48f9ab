/*
 * Contract for loading and saving the clear-cache date, with failures reported as UIError.
 */
package com.cydedor.data.repository.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface IClearCacheRepository {

    suspend fun getClearCacheDate(): Result<String, UIError>

    suspend fun saveClearCacheDate(date: String): Result<Unit, UIError>
}
