/*
 * Declares suspend analytics operations, each returning a Result whose error side is UIError.
 */
package com.cydedor.data.repository.analytics

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface IAnalyticsRepository {

    suspend fun getFingerprint(): Result<String, UIError>

    /**
     * Takes the same params type that updateAnalyticsData receives.
     */
    suspend fun getToken(fetchParams: AnalyticsUpdateParams): Result<String, UIError>

    suspend fun updateAnalyticsData(fetchParams: AnalyticsUpdateParams): Result<Unit, UIError>
}
