/*
 * Sends one analytics update by gathering a user id, a device fingerprint, the IP address and the
 * remote-config tracking URL, then asking for a token and posting the same values with that token
 * as auth. The steps run in order. A failed fingerprint, config, blank URL, token or send each
 * stops the run with an UNKNOWN DataSourceError, while a failed user lookup only falls back to id
 * 0.
 */
package com.cydedor.data.usecase.analytics

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.analytics.AnalyticsUpdateParams
import com.cydedor.data.repository.analytics.IAnalyticsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.remoteConfig.GetAnalyticsConfigUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.getIPAddress

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sent as the domain field of both the token request and the update.
 */
private const val CYDEDOR_DOMAIN = "samplebet.sr.android"

@Singleton
class UpdateAnalyticsDataUseCase @Inject constructor(
    private val analyticsRepository: IAnalyticsRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getAnalyticsConfigUseCase: GetAnalyticsConfigUseCase
) : ParameterlessUseCase<Unit> {


    override suspend fun execute(): Result<Unit, UIError> {
        // A missing user does not stop the update, which goes out with id 0 instead.
        val userId = getUserDataUseCase.execute().let {
            if (it.isSuccess)
                it.data.userId
            else 0L
        }

        // The fingerprint is fetched before the config, so a fingerprint failure returns without
        // ever calling the config use case.
        val fingerprint = analyticsRepository.getFingerprint()
        if (!fingerprint.isSuccess) {
            return Result.error(
                UIError.DataSourceError(
                    message = "Failed fetching fingerprint",
                    errorType = DataErrorType.UNKNOWN
                )
            )
        }

        val ipAddress = getIPAddress(true) ?: ""

        val trackingBaseUrl = getAnalyticsConfigUseCase.execute().let {
            if (it.isSuccess) {
                // A null trackingUrl becomes an empty string, so the blank check below rejects it
                // too.
                it.data.trackingUrl ?: ""
            } else {
                return Result.error(
                    UIError.DataSourceError(
                        message = "Failed fetching analytics config",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            }
        }

        if (trackingBaseUrl.isBlank()) {
            return Result.error(
                UIError.DataSourceError(
                    message = "Analytics trackingUrl is empty!",
                    errorType = DataErrorType.UNKNOWN
                )
            )
        }
        // auth starts empty because the token is not known yet, and these params are what the
        // token request sends.
        val analyticsUpdateParams = AnalyticsUpdateParams(
            baseUrl = trackingBaseUrl,
            auth = "",
            fingerprint = fingerprint.data,
            domain = CYDEDOR_DOMAIN,
            mBetId = userId.toLong(),
            ip = ipAddress
        )
        // A failed result and a successful one with null data both fall through to the error
        // return.
        val token = analyticsRepository.getToken(analyticsUpdateParams).run {
            if (isSuccess) data else null
        } ?: return Result.error(
            UIError.DataSourceError(
                message = "Analytics token not obtained",
                errorType = DataErrorType.UNKNOWN
            )
        )

        // copy keeps every other field equal to the token request, so the update carries the same
        // id, fingerprint, domain and IP.
        return analyticsRepository.updateAnalyticsData(
            analyticsUpdateParams.copy(auth = token)
        ).run {
            if (isSuccess)
                Result.success(Unit)
            else Result.error(
                UIError.DataSourceError(
                    message = "Failed sending analytics data",
                    errorType = DataErrorType.UNKNOWN
                )
            )
        }
    }

}
