/*
 * Reads the remote config through the repository and hands back only its promotions section. A
 * missing section becomes a data-source error, so callers get a single Result type whichever way
 * the lookup fails.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.PromotionsConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPromotionsConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<PromotionsConfigData> {

    override suspend fun execute(): Result<PromotionsConfigData, UIError> {
        val remoteConfigResult = remoteConfigRepository.getData()
        return when {
            // On success the data is asserted non-null. The promotions section is null either when
            // applicationSettings is absent or when it lacks promotionsConfig, and both cases give
            // the same UNKNOWN error.
            remoteConfigResult.isSuccess -> {
                val promotionConfigData =
                    remoteConfigResult.data!!.applicationSettings?.promotionsConfig
                if (promotionConfigData != null)
                    Result.success(promotionConfigData)
                else
                    Result.error(
                        UIError.DataSourceError(
                            "Error fetching promotionsConfigData",
                            DataErrorType.UNKNOWN
                        )
                    )
            }

            else -> Result.error(remoteConfigResult.error!!)
        }
    }
}
