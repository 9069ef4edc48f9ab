/*
 * Returns the help section of the remote configuration. A failed repository result keeps its own
 * error, and a successful one that lacks applicationSettings or helpConfig yields a
 * DataSourceError with DataErrorType.UNKNOWN.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.HelpConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHelpConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<HelpConfigData> {
    override suspend fun execute(): Result<HelpConfigData, UIError> {
        val dataResult = remoteConfigRepository.getData()
        return dataResult
            .takeIf { it.isSuccess }
            ?.let {
                val data = it.data
                // The explicit type lets the success branch and the error branch share one Result
                // type.
                val configs: Result<HelpConfigData, UIError> = data.applicationSettings?.helpConfig?.let { config ->
                    Result.success(config)
                } ?: Result.error(
                    UIError.DataSourceError("Error fetching helpConfigData", DataErrorType.UNKNOWN)
                )
                // This leaves only the let lambda, so its value becomes the result that execute
                // returns.
                return@let configs
            }
            ?: Result.error(dataResult.error)
    }
}
