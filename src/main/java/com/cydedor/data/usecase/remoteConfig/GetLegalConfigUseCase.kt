/*
 * Returns the legal section of the remote configuration and passes a failed repository result's
 * error through unchanged.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLegalConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<LegalConfigData> {
    override suspend fun execute(): Result<LegalConfigData, UIError> {
        val dataResult = remoteConfigRepository.getData()
        // takeIf yields null for a failed result, which sends control to the trailing elvis
        // branch.
        return dataResult
            .takeIf { it.isSuccess }
            ?.let {
                val data = it.data
                // A successful fetch can still lack applicationSettings or legalConfig. Either gap
                // becomes a DataSourceError with DataErrorType.UNKNOWN instead of a null result.
                data.applicationSettings?.legalConfig?.let { config ->
                    Result.success(config)
                } ?: Result.error(
                    UIError.DataSourceError("Error fetching legalConfigData", DataErrorType.UNKNOWN)
                )
            }
            ?: Result.error(dataResult.error)

    }
}
