/*
 * Extracts the bet slip history settings from the remote configuration. The config is fetched once
 * through the repository; on failure that error is returned as is. On success, a null
 * applicationSettings or betSlipHistoryConfig turns into a DataSourceError with UNKNOWN type, so
 * callers never receive an empty success for this section.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetSlipHistoryConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<BetSlipHistoryConfigData> {
    override suspend fun execute(): Result<BetSlipHistoryConfigData, UIError> {
        return remoteConfigRepository.getData().let { result ->
            if (result.isSuccess) {
                // data is touched only after isSuccess is checked; a null at either step of the
                // chain leads to the error below.
                result.data.applicationSettings?.betSlipHistoryConfig?.let { betSlipHistoryConfigData ->
                    Result.success(betSlipHistoryConfigData)
                } ?: Result.error(
                    error = UIError.DataSourceError(
                        message = "Error fetching betSlipHistoryConfigData",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            } else {
                // Forwards the repository's failure, keeping its original cause visible to the
                // caller.
                Result.error(result.error)
            }
        }
    }
}
