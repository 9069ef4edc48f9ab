/*
 * Asks the predefined-tickets repository for a share code, but only when the remote ticket-share
 * config enables it and the ticket is an active sport-betting or uber sport-betting ticket. A
 * failed check, a failed fetch, or a response whose status is not "OK" all produce the same
 * MISSING_PARAMETERS data-source error, so callers cannot tell these cases apart.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetShareCodeForTicketUseCase @Inject constructor(
    private val predefinedTicketsRepository: IPredefinedTicketsRepository,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase
) : ParameterizedUseCase<ShareCodeFetchParams, ShareCodeData> {

    /**
     * If the config fetch fails, sharing counts as disabled, so share codes stay off when remote
     * config is unavailable.
     */
    private suspend fun isShareCodeEnabled(): Boolean {
        val result = getTicketShareConfigUseCase.execute()
        return  if (result.isSuccess) {
            result.data.isSharecodeVisible
        } else false
    }

    override suspend fun execute(params: ShareCodeFetchParams): Result<ShareCodeData, UIError> {

        val isValidType = listOf<TicketType>(
            TicketType.SPORT_BETTING, TicketType.UBER_SPORT_BETTING
        ).contains(params.ticketType)

        // The config check comes first in the condition, so the config is fetched on every call,
        // even for tickets that would fail the type or status check.
        if (!isShareCodeEnabled()
            || !isValidType
            || params.ticketStatus != TicketStatus.ACTIVE
        ) {
            // no need to call backend
            // if param validation fails
            // return error immediately
            return Result.error(
                UIError.DataSourceError(
                    errorType = DataErrorType.MISSING_PARAMETERS
                )
            )
        }

        val result = predefinedTicketsRepository.getShareCode(params)

        // A successful result passes through unchanged only if its status is exactly "OK". A
        // successful response with any other status is still turned into an error.
        return if (result.isSuccess
            && result.data.status == "OK") {
            result
        } else {
            Result.error(
                UIError.DataSourceError(
                    errorType = DataErrorType.MISSING_PARAMETERS
                )
            )
        }
    }
}
