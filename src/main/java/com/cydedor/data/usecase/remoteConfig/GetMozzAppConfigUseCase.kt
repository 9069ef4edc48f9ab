/*
 * Loads the remote settings and returns their mozzApp section unchanged. A repository failure
 * keeps its original error. A successful load that lacks the settings object or that section
 * becomes an UNKNOWN data-source error.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.MozzAppConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMozzAppConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<MozzAppConfigData> {

    override suspend fun execute(): Result<MozzAppConfigData, UIError> {
        val result = remoteConfigRepository.getData()
        return if (result.isSuccess) {
            val remoteConfig = result.data.applicationSettings
            // The elvis below handles both null cases at once, because the safe-call chain yields
            // null when either the settings or the section is absent.
            remoteConfig?.mozzAppConfigData?.let {
                Result.success(it)
            } ?: Result.error(
                UIError.DataSourceError(
                    "Error fetching mozzAppConfigData",
                    DataErrorType.UNKNOWN
                )
            )
        } else {
            Result.error(result.error)
        }
    }
}
