/*
 * Reads the greek tombo section of the remote configuration and returns it with its
 * topWinnersExist flag taken from the market configuration, not from the remote data. A failed
 * repository result passes its own error through unchanged. A successful result without
 * applicationSettings or greekTomboConfig becomes a DataSourceError with DataErrorType.UNKNOWN.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.GreekTomboConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGreekTomboConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<GreekTomboConfigData> {
    override suspend fun execute(): Result<GreekTomboConfigData, UIError> {
        val dataResult = remoteConfigRepository.getData()
        return dataResult
            .takeIf { it.isSuccess }
            ?.let { result ->
                val data = result.data
                // The copy replaces whatever topWinnersExist the remote config held, so the market
                // setting always decides that flag, and the fetched config object itself is left
                // unchanged.
                data.applicationSettings?.greekTomboConfig
                    ?.copy(topWinnersExist = marketConfig.topWinnersExist())
                    ?.let { Result.success(it) }
                    ?: Result.error(
                        UIError.DataSourceError(
                            "Error fetching greekTomboConfig",
                            DataErrorType.UNKNOWN
                        )
                    )
            }
            ?: Result.error(dataResult.error)
    }
}
