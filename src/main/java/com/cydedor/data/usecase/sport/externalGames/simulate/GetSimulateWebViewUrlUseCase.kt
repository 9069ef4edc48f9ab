/*
 * Builds an escaped JSON string of simulate ticket data for a web view, chosen by screen type,
 * once the simulate flag is confirmed on. TICKET loads the latest ticket from the external games
 * repository. HISTORY builds a ticket from the user's jwt that targets the /mybets page. A failing
 * branch replaces the default UNKNOWN error with its own. Any data that was produced is serialized
 * with kotlinx Json and then Java-escaped.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.apache.commons.lang3.StringEscapeUtils

@Singleton
class GetSimulateWebViewUrlUseCase @Inject constructor(
    private val externalGamesRepository: ISportBetExternalGamesRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val isSimulateEnabledUseCase: GetSimulateEnabledUseCase
) : ParameterizedUseCase<SimulateScreenType, String> {

    private suspend fun isSimulateEnabled(): Boolean {
        val result = isSimulateEnabledUseCase.execute()
        // An error result from the flag lookup counts as disabled, so the feature stays off unless
        // the flag is read successfully.
        return if (result.isSuccess) result.data ?: false else false
    }

    override suspend fun execute(param: SimulateScreenType): Result<String, UIError> {
        if (!isSimulateEnabled()) return Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))

        var data: SimulateTicketData? = null
        // This is the fallback error, and each branch that fails overwrites it with its own.
        var error: UIError = UIError.DataSourceError(DataErrorType.UNKNOWN)

        when (param) {
            SimulateScreenType.TICKET -> {
                val ticketData = externalGamesRepository.getLatestSimulateTicket()
                if (ticketData.isSuccess) {
                    data = ticketData.data
                } else {
                    error = ticketData.error
                }
            }

            SimulateScreenType.HISTORY -> {
                val userDataResult = getUserDataUseCase.execute()
                if (userDataResult.isSuccess) {
                    // The history view carries no selections and a zero stake. The user's jwt goes
                    // in as otp, and page points at /mybets.
                    data = SimulateTicketData(
                        otp = userDataResult.data.jwt,
                        stake = 0.0,
                        source = "ANDROID",
                        tenantId = "YOUR_DEVICE_ID",
                        selections = emptyList(),
                        page = "/mybets"
                    )
                } else {
                    error = userDataResult.error
                }
            }
        }

        // When no ticket data was produced, whatever error is held at this point is returned.
        if (data == null) return Result.error(error)

        // Serialized ticket data is escaped before being handed to the web view
        return Result.success(StringEscapeUtils.escapeJava(Json.encodeToString(data)))
    }
}
