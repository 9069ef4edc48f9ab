/*
 * Resolves the ticket share configuration from remote config. A successful repository result is
 * narrowed to its ticketShareConfig entry, while a missing entry or a failed fetch both come back
 * as Result.error values.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketShareConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<TicketShareConfigData> {

    override suspend fun execute(): Result<TicketShareConfigData, UIError> {
        // The when tests isSuccess first, so error is read and asserted non-null only once success
        // is ruled out. A non-success result reuses the repository's own UIError rather than
        // wrapping it.
        val remoteConfigResult = remoteConfigRepository.getData()
        return when {
            remoteConfigResult.isSuccess -> {
                val ticketShareConfig =
                    remoteConfigResult.data!!.applicationSettings?.ticketShareConfig
                if (ticketShareConfig != null)
                    Result.success(ticketShareConfig)
                else
                    Result.error(
                        UIError.DataSourceError(
                            "Error fetching ticketShareConfig",
                            DataErrorType.UNKNOWN
                        )
                    )
            }

            else -> Result.error(remoteConfigResult.error!!)
        }
    }
}
