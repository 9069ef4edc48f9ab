/*
 * Returns the pnt entry of the contests settings from the remote config. A null anywhere in the
 * applicationSettings, contestsConfig, pnt chain becomes a DataSourceError of UNKNOWN type.
 */
package com.cydedor.data.usecase.remoteConfig.contests

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests.ContestLongestTicketConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetContestLongestTicketConfigUseCase @Inject constructor(private val remoteConfigRepository: IRemoteConfigRepository): ParameterlessUseCase<ContestLongestTicketConfigData>{
    override suspend fun execute(): Result<ContestLongestTicketConfigData, UIError> {
        // flatMap hands the loaded config to the lambda, so the null check runs only after a
        // successful load, and the lambda's Result is what gets returned.
        return remoteConfigRepository.getData().flatMap { config ->
            val contestBiggestOddConfig = config.applicationSettings?.contestsConfig?.pnt
            if (contestBiggestOddConfig != null) {
                Result.success(data = contestBiggestOddConfig)
            } else {
                Result.error(
                    error = UIError.DataSourceError(
                        "Error fetching contestBiggestOddConfig",
                        DataErrorType.UNKNOWN
                    )
                )
            }
        }
    }
}
