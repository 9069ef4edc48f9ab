/*
 * Reads the virtuals config from remote config and returns a copy in which isEnabled is forced to
 * true. In that copy, availableTypes is replaced by a list picked from the market's groupationId,
 * so the remote values of those two fields are overwritten. A missing config gives an UNKNOWN
 * data-source error. A failed repository call passes its own error through.
 */
package com.cydedor.data.usecase.virtuals

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualsConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetVirtualsConfigDataUseCase @Inject constructor(
    private val marketConfig: MarketConfig, private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<VirtualsConfigData> {

    /**
     * Groupation id 6 yields GOLDENRACE only, while 1 or 10 yields BETRADAR, GOLDENRACE and
     * INSPIRED in that order. Any other id yields BETRADAR alone.
     */
    private fun getTypes(): List<VirtualType> = when (marketConfig.groupationId) {
        6 -> listOf(VirtualType.GOLDENRACE)
        1,10 -> listOf(
            VirtualType.BETRADAR,
            VirtualType.GOLDENRACE,
            VirtualType.INSPIRED
        )

        else -> listOf(VirtualType.BETRADAR)
    }

    override suspend fun execute(): Result<VirtualsConfigData, UIError> {
        val result = remoteConfigRepository.getData()

        return if (result.isSuccess) {
            // A null applicationSettings is handled the same way as a null virtualsConfig.
            val virtualsConfig = result.data.applicationSettings?.virtualsConfig
            if (virtualsConfig != null) {
                // copy keeps every other field as it came from remote config.
                Result.success(
                    virtualsConfig.copy(
                        isEnabled = true, availableTypes = getTypes()
                    )
                )
            } else {
                Result.error(
                    UIError.DataSourceError(
                        "Error fetching virtuals config data", DataErrorType.UNKNOWN
                    )
                )
            }
        } else {
            Result.error(result.error)
        }
    }
}
