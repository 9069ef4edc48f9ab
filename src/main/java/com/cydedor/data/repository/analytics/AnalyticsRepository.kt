/*
 * Caches an analytics token and a once-a-day analytics update locally, so the network is called
 * only when the cached value no longer applies. getToken reuses a stored token younger than two
 * weeks. Otherwise it requests a new token and saves it with the current time. updateAnalyticsData
 * skips the send when the same ip, mBetId and fingerprint were already sent with a stored response
 * today; otherwise it sends them and saves request, response and time. On both network paths a
 * failed fetch or non-200 status becomes a DataSourceError, and only successful results are
 * written locally.
 */
package com.cydedor.data.repository.analytics

import android.text.format.DateUtils
import com.cydedor.data.datasource.analytics.local.AnalyticsTokenLocalDataSource
import com.cydedor.data.datasource.analytics.local.AnalyticsUpdateLocalDataSource
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsTokenEntity
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateEntity
import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateRequestEntity
import com.cydedor.data.datasource.analytics.network.AnalyticsTokenNetworkDataSource
import com.cydedor.data.datasource.analytics.network.AnalyticsUpdateNetworkDataSource
import com.cydedor.data.fingerprint.IFingerprintEmitter
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.mapError
import com.cydedor.data.service.model.analytics.toEntity
import java.util.Calendar

internal class AnalyticsRepository(
    private val analyticsTokenNetworkDataSource: AnalyticsTokenNetworkDataSource,
    private val analyticsUpdateNetworkDataSource: AnalyticsUpdateNetworkDataSource,
    private val analyticsTokenLocalDataSource: AnalyticsTokenLocalDataSource,
    private val analyticsUpdateLocalDataSource: AnalyticsUpdateLocalDataSource,
    private val fingerprintEmitter: IFingerprintEmitter,
) : IAnalyticsRepository {

    override suspend fun getFingerprint(): Result<String, UIError> {
        // The emitter declares a nullable error; a null one is reported as UnknownError.
        return fingerprintEmitter.getFingerprint().mapError { it ?: UIError.UnknownError }
    }

    override suspend fun getToken(fetchParams: AnalyticsUpdateParams): Result<String, UIError> {
        // A failed load is not reported; it simply falls through to a network fetch.
        val cachedToken = analyticsTokenLocalDataSource.load()
        if (cachedToken.isSuccess) {
            val tokenEntity = cachedToken.data!!
            // A null timeUpdated leaves expToken null, which isCachedTokenValid treats as expired.
            val expToken = tokenEntity.timeUpdated?.let { time ->
                Calendar.getInstance().apply {
                    timeInMillis = time
                }
            }
            val token = tokenEntity.token
            if (isCachedTokenValid(expToken, token)) {
                return Result.success(token!!)
            }
        }

        val tokenParams = AnalyticsTokenRequestParams(
            fetchParams.baseUrl,
            name = "YOUR_ANALYTICS_APP_NAME",
            secretKey = "YOUR_ANALYTICS_SECRET_KEY"
        )
        val isTokenIsValid = analyticsTokenNetworkDataSource.fetchData(tokenParams)
        return if (isTokenIsValid.isSuccess) {
            val data = isTokenIsValid.data!!
            val token = data.token
            // All three must hold, so a 200 response with isValid false or no token is still an
            // error and nothing is cached.
            val isTokenValid =
                data.statusCode == 200L && data.isValid && token != null

            if (isTokenValid) {
                val tokenEntity = AnalyticsTokenEntity(
                    timeUpdated = Calendar.getInstance().timeInMillis,
                    token = data.token
                )
                // The save time starts the two-week window that the next call checks.
                analyticsTokenLocalDataSource.save(tokenEntity)
                Result.success(token)
            } else {
                Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
            }

        } else {
            Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
        }
    }

    override suspend fun updateAnalyticsData(fetchParams: AnalyticsUpdateParams): Result<Unit, UIError> {

        val cachedResponse = analyticsUpdateLocalDataSource.load()
        if (cachedResponse.isSuccess) {
            val cachedValue = cachedResponse.data!!
            // A cached entry counts only if it has a response and its ip, mBetId and fingerprint
            // match the new params, so a change in any of them forces a resend the same day.
            if (cachedValue.responseEntity != null && requestParamsEqual(
                    cachedValue.requestEntity,
                    fetchParams
                )
            ) {
                // Example: a send saved at 09:00 today returns success with no network call, while
                // one saved yesterday at 23:59 is sent again.
                if (alreadyCalledToday(cachedValue.timeUpdated)) {
                    return Result.success(Unit)
                }
            }
        }

        val response = analyticsUpdateNetworkDataSource.fetchData(fetchParams.toRequest())
        return if (response.isSuccess) {
            val data = response.data!!
            if (data.statusCode == 200L) {
                val timeNow = Calendar.getInstance()
                val updateRequestData = fetchParams.toEntity()
                val analyticsUpdateEntity = AnalyticsUpdateEntity(
                    timeUpdated = timeNow.timeInMillis,
                    responseEntity = data.toEntity(),
                    requestEntity = updateRequestData
                )
                // The cache is written only after a 200 status, so a failed send is tried again on
                // the next call.
                analyticsUpdateLocalDataSource.save(analyticsUpdateEntity)
                Result.success(Unit)
            } else Result.error(
                UIError.DataSourceError(
                    message = data.message
                        ?: "Unsuccessful response sending analytics",
                    DataErrorType.UNKNOWN
                )
            )
        } else Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))
    }

    private fun getTwoWeeksAgo(): Calendar {
        val calendar = Calendar.getInstance()
        // Calendar.DATE arithmetic crosses month and year bounds, so 3 January minus 14 days gives
        // 20 December of the year before.
        calendar.add(Calendar.DATE, -14)
        return calendar;

    }

    private fun alreadyCalledToday(timeUpdated: Long?): Boolean {
        // A null time becomes 0, the epoch, which is never today, so a missing timestamp always
        // leads to a send.
        return DateUtils.isToday(timeUpdated ?: 0)
    }

    private fun requestParamsEqual(
        requestEntity: AnalyticsUpdateRequestEntity?,
        fetchParams: AnalyticsUpdateParams,
    ): Boolean = requestEntity?.ip == fetchParams.ip
            && requestEntity.mBetId == fetchParams.mBetId
            && requestEntity.fingerprint == fetchParams.fingerprint

    // A cached token is used only if it was fetched within the last two weeks
    private fun isCachedTokenValid(timeFetched: Calendar?, token: String?): Boolean {
        // before is strict, so a token saved exactly fourteen days ago is rejected, and a null
        // time yields null, which fails the == true check.
        return timeFetched?.let { getTwoWeeksAgo().before(timeFetched) } == true && token != null
    }
}
