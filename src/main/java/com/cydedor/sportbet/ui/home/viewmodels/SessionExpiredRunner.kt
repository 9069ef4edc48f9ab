/*
 * Runs the session-expired use case with logout disabled and authentication requested, and returns
 * its result.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class SessionExpiredRunner(private val model: TicketViewModel) {
    suspend fun run() =
        model.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = true
            )
        )
}
