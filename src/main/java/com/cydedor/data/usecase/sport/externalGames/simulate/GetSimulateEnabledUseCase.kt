/*
 * Reads the simulate feature flag from remote configuration data and returns its simulateEnabled
 * value. A failed config fetch passes its own error through. A successful fetch that lacks
 * simulateConfig becomes an UNKNOWN data source error with a message.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSimulateEnabledUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        val remoteConfigDataResult: Result<RemoteConfigData, UIError> =
            remoteConfigRepository.getData()
        return if (remoteConfigDataResult.isSuccess) {
            val remoteConfigData = remoteConfigDataResult.data
            // applicationSettings may be null, and the safe call sends a missing settings block to
            // the same error branch as a missing simulateConfig.
            val simulateConfig = remoteConfigData.applicationSettings?.simulateConfig
            if (simulateConfig != null) {
                val simulateEnabled = simulateConfig.simulateEnabled
                Result.success(simulateEnabled)
            } else {
                val errorMessage = "Error fetching simulateConfig"
                Result.error(
                    UIError.DataSourceError(
                        errorMessage,
                        DataErrorType.UNKNOWN
                    )
                )
            }
        } else {
            // The original remote config error is forwarded, not replaced with the generic UNKNOWN
            // error.
            Result.error(remoteConfigDataResult.error)
        }
    }


}
