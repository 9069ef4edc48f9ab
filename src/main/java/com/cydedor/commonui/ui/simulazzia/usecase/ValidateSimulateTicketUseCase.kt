/*
 * Checks the current draft ticket with `CheckSimulateRowsUseCase` and returns its result
 * unchanged. The work runs in a fixed order: fetch the user data, read the draft ticket from
 * `sportBetBackend`, then build the validation parameters from the user's JWT and the ticket. A
 * failure at either of the first two steps returns an error before any check is made. Each row
 * gets a selection id built with the same dash-joined, URI-encoded, Base64 scheme as
 * `SimulateViewModel`.
 */
package com.cydedor.commonui.ui.simulazzia.usecase

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.cydedor.common_data.network.getSimulateEventId
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowValidationParams
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.CheckSimulateRowsUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.models.tickets.DraftTicket
import java.nio.charset.StandardCharsets

class ValidateSimulateTicketUseCase(
    private val checkSimulateRowsUseCase: CheckSimulateRowsUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val sportBetBackend: SportBetBackend
) : ParameterlessUseCase<Unit> {
    override suspend fun execute(): Result<Unit, UIError> {
        val userResult = getUserDataUseCase.execute()

        // A failed user lookup returns its own error as is.
        if (!userResult.isSuccess) return Result.error(userResult.error)

        // The cast assumes successful data is `UserData`; any other type throws
        // `ClassCastException`.
        val user = userResult.data as UserData

        // A missing draft ticket becomes a generic `DataSourceError` with `UNKNOWN` type.
        val draftTicket =
            sportBetBackend.getDraftTicket()
                ?: return Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN))


        return checkSimulateRowsUseCase.execute(
            buildValidationParams(user.jwt, draftTicket)
        )

    }

    private fun buildValidationParams(
        jwt: String,
        ticket: DraftTicket
    ): SimulateValidationParams {
        return SimulateValidationParams(
            jwt,
            ticket.amount,
            "ANDROID",
            "YOUR_TENANT_ID",
            ticket.rows.map {
                // Same key as in `SimulateViewModel`: for example, game 10, sub-game 2, special
                // "-1.0", odd 1.85 and match 777 give "10-2--1-1.85-777" before encoding.
                val selectionKey = it.bettingGameId.toString() + "-" +
                        it.bettingSubGameId + "-" +
                        safeSpecialValue(it.bettingGameSpecialValue) + "-" +
                        it.bettingSubGameValue + "-" +
                        it.match.id
                val encoded = Uri.encode(selectionKey)
                val id = Base64.encodeToString(
                    encoded.toByteArray(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
                )

                // Arguments are positional. Null names become "" through `orEmpty`, the event id
                // comes from `getSimulateEventId()`, the category is always "Test", and 0L and
                // false are fixed in their slots.
                SimulateMatchRowValidationParams(
                    id,
                    it.match?.sportName.orEmpty(),
                    it.match.sportId,
                    it.matchName.orEmpty(),
                    it.getSimulateEventId(),
                    it.match?.competition.orEmpty(),
                    it.match.competitionId,
                    safeCompetition(null),
                    0L,
                    it.bettingSubGameDescription.orEmpty(),
                    it.bettingGameId,
                    it.bettingSubGameName,
                    it.bettingSubGameId,
                    safeSpecialValue(it.bettingGameSpecialValue),
                    it.bettingSubGameValue,
                    false
                )
            },
            ""
        )
    }

    private fun safeCompetition(competitionShort: String?): String? {
        return if (TextUtils.isEmpty(competitionShort)) "Test" else competitionShort
    }

    /**
     * Maps empty, null or "-1.0" to "-1" and keeps every other value, including "-1" itself.
     */
    private fun safeSpecialValue(bettingGameSpecialValue: String?): String? {
        return if (!TextUtils.isEmpty(bettingGameSpecialValue) && bettingGameSpecialValue != "-1.0") {
            bettingGameSpecialValue
        } else "-1"
    }
}
