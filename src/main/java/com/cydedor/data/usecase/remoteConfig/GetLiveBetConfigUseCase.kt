/*
 * Reads the live bet section of the remote configuration and wraps it in a successful Result.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.liveBet.LiveBetConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLiveBetConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<LiveBetConfigData> {
    override suspend fun execute(): Result<LiveBetConfigData, UIError> {
        // The repository is queried on every call, because this use case keeps no copy of the
        // result.
        val dataResult = remoteConfigRepository.getData()
        // If the fetch failed, the repository's own error is returned. If it succeeded but
        // applicationSettings or liveBetConfig is null, a DataSourceError with
        // DataErrorType.UNKNOWN is built instead, so callers never receive a null config.
        return dataResult
            .takeIf { it.isSuccess }
            ?.let {
                val data = it.data
                data.applicationSettings?.liveBetConfig?.let { config ->
                    Result.success(config)
                } ?: Result.error(
                    UIError.DataSourceError("Error fetching liveBetConfig", DataErrorType.UNKNOWN)
                )
            }
            ?: Result.error(dataResult.error)

    }
}
