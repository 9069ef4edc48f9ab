/*
 * Returns the ticket amount configuration from the remote config repository, so callers need not
 * walk applicationSettings themselves. Each call invokes getData once and derives the outcome from
 * that single result; the class keeps no state besides the injected repository.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketAmountUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<TicketAmountConfigData> {

    override suspend fun execute(): Result<TicketAmountConfigData, UIError> {
        val remoteConfigResult = remoteConfigRepository.getData()
        return when {
            remoteConfigResult.isSuccess -> {
                // The `!!` relies on a successful result carrying data and throws
                // NullPointerException if it does not. The safe call then stops at a missing
                // applicationSettings, leaving ticketAmountConfig null.
                val ticketAmountConfig =
                    remoteConfigResult.data!!.applicationSettings?.ticketAmountConfig
                if (ticketAmountConfig != null)
                    Result.success(ticketAmountConfig)
                else
                    Result.error(
                        UIError.DataSourceError(
                            "Error fetching ticketAmountConfig",
                            DataErrorType.UNKNOWN
                        )
                    )
            }

            else -> Result.error(remoteConfigResult.error!!)
        }
    }
}
