/*
 * Returns the banners section of the remote configuration. The repository is asked once per call,
 * and a failed fetch forwards the repository's error. A successful fetch with no
 * applicationSettings or no bannersConfig produces a DataSourceError of UNKNOWN type instead of a
 * null success value.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BannersConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBannersConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<BannersConfigData> {
    override suspend fun execute(): Result<BannersConfigData, UIError> {
        return remoteConfigRepository.getData().let { result ->
            if (result.isSuccess) {
                // Both applicationSettings and bannersConfig must be non-null here, otherwise the
                // elvis branch builds the error.
                result.data.applicationSettings?.bannersConfig?.let { bannersConfigData ->
                    Result.success(bannersConfigData)
                } ?: Result.error(
                    error = UIError.DataSourceError(
                        message = "Error fetching bannersConfig",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            } else {
                // The failure is rewrapped so the caller keeps the repository's original error.
                Result.error(result.error)
            }
        }
    }
}
