/*
 * Returns the pnk entry of the contests settings from the remote config. A failed load keeps the
 * repository's error, and a DataSourceError of UNKNOWN type is returned when applicationSettings,
 * contestsConfig or pnk is null.
 */
package com.cydedor.data.usecase.remoteConfig.contests

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestBiggestOddConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetContestBiggestOddConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository,
): ParameterlessUseCase<ContestBiggestOddConfigData> {
    override suspend fun execute(): Result<ContestBiggestOddConfigData, UIError> {
        val configData = remoteConfigRepository.getData()

        if (configData.isSuccess) {

            val config = configData.data

            val contestBiggestOddConfig =
                config.applicationSettings?.contestsConfig?.pnk

            // Any null link in the safe-call chain lands in the else branch, so a partly filled
            // config is reported the same way as a missing one.
            return if (contestBiggestOddConfig != null) {
                Result.success(data = contestBiggestOddConfig)
            } else {
                Result.error(
                    error = UIError.DataSourceError(
                        "Error fetching contestBiggestOddConfig",
                        DataErrorType.UNKNOWN,
                    )
                )
            }
        } else {
            // Load failures return the repository's error unchanged.
            return Result.error(configData.error)
        }
    }
}
