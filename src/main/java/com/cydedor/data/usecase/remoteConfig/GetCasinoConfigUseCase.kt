/*
 * Supplies the casino section of the remote configuration. Each call fetches the whole config from
 * the repository and forwards any fetch error unchanged. When the fetch succeeds but
 * applicationSettings or casinoConfig is null, it returns a DataSourceError of UNKNOWN type rather
 * than a success.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.CasinoConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<CasinoConfigData> {
    override suspend fun execute(): Result<CasinoConfigData, UIError> {
        return remoteConfigRepository.getData().let { result ->
            if (result.isSuccess) {
                // Reached only on success; a null at either link of the chain falls to the elvis
                // error.
                result.data.applicationSettings?.casinoConfig?.let { casinoConfigData ->
                    Result.success(casinoConfigData)
                } ?: Result.error(
                    error = UIError.DataSourceError(
                        message = "Error fetching casinoConfigData",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            } else {
                // The repository's error is rewrapped unchanged for the caller.
                Result.error(result.error)
            }
        }
    }
}
