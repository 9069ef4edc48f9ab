/*
 * Loads the remote settings and returns their lotto section with four fields replaced by local
 * market values: the top-winners flag, the language id, the currency, and an enabled flag forced
 * to true. A repository failure passes its own error through unchanged. A successful load with no
 * settings or no lotto section becomes an UNKNOWN data-source error.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLottoConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<LottoConfigData> {

    override suspend fun execute(): Result<LottoConfigData, UIError> {
        val result = remoteConfigRepository.getData()
        return if (result.isSuccess) {
            val remoteConfig = result.data.applicationSettings
            // Whatever the remote config holds for these four fields is discarded, and copy keeps
            // every other field as loaded.
            remoteConfig?.lottoConfig?.copy(
                topWinnersExist = marketConfig.topWinnersExist(),
                languageId = marketConfig.languageId,
                currency = marketConfig.currency,
                isEnabled = true
            )?.let {
                Result.success(it)
            } ?: Result.error(
                UIError.DataSourceError(
                    "Error fetching lottoConfig",
                    DataErrorType.UNKNOWN
                )
            )
        } else Result.error(result.error)
    }
}
