/*
 * Fetches the repository's remote config and takes the simulate section from its application
 * settings. It returns that section as a success, or an UNKNOWN data-source error if the section
 * cannot be reached.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.SimulateConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSimulateConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<SimulateConfigData> {

    override suspend fun execute(): Result<SimulateConfigData, UIError> {
        val remoteConfigResult = remoteConfigRepository.getData()
        // A failed repository result is passed on with its original error, so whatever UIError the
        // repository produced reaches the caller unchanged. A new error is built only when the
        // fetch succeeded but the section is absent.
        return when {
            remoteConfigResult.isSuccess -> {
                val simulateConfigData =
                    remoteConfigResult.data!!.applicationSettings?.simulateConfig
                if (simulateConfigData != null)
                    Result.success(simulateConfigData)
                else
                    Result.error(
                        UIError.DataSourceError(
                            "Error fetching simulateConfig",
                            DataErrorType.UNKNOWN
                        )
                    )
            }

            else -> Result.error(remoteConfigResult.error!!)
        }
    }
}
