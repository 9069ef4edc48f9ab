/*
 * Reads the bonus config from the remote config data. On success it returns
 * applicationSettings.bonusConfig, and if either of those is null it returns a DataSourceError of
 * type UNKNOWN. A failed fetch passes the repository's own error through unchanged.
 */
package com.cydedor.data.usecase.bonus.active

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BonusConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBonusConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<BonusConfigData> {

    override suspend fun execute(): Result<BonusConfigData, UIError> =
        remoteConfigRepository.getData().let { result ->
            if(result.isSuccess)
                // If applicationSettings or bonusConfig is null, the chain falls through to the
                // run branch.
                result.data.applicationSettings?.bonusConfig?.let { bonusConfigData ->
                    Result.success(bonusConfigData)
                } ?: run {
                    // This return leaves execute directly, not only the let block.
                    return Result.error(
                        UIError.DataSourceError(
                            message = "Error fetching bonus config data",
                            errorType = DataErrorType.UNKNOWN
                        )
                    )
                }
            else Result.error(result.error)
        }
}
