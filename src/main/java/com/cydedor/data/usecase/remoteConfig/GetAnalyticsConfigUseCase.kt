/*
 * Reads the analytics section from the remote configuration and returns it as its own Result. A
 * failed fetch passes the repository's error through unchanged. A successful fetch that lacks
 * applicationSettings or analyticsConfig becomes a DataSourceError with UNKNOWN type, so callers
 * can tell "fetched but absent" from a fetch failure.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.AnalyticsConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAnalyticsConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<AnalyticsConfigData> {
    override suspend fun execute(): Result<AnalyticsConfigData, UIError> {
        return remoteConfigRepository.getData().let { result ->
            if (result.isSuccess) {
                // data is only read on the success branch; either null link in the chain falls
                // through to the elvis error.
                result.data.applicationSettings?.analyticsConfig?.let { analyticsConfig ->
                    Result.success(analyticsConfig)
                } ?: Result.error(
                    error = UIError.DataSourceError(
                        message = "Error fetching analyticsConfig",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            } else {
                // Rewraps the repository's own error so the caller sees its original cause.
                Result.error(result.error)
            }
        }
    }
}
