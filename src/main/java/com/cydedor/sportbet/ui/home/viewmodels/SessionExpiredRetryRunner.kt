/*
 * Asks the session-expired use case to handle expiry without logging out, while requesting
 * authentication again.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class SessionExpiredRetryRunner(private val model: TicketViewModel) {
    suspend fun run() =
        model.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = true
            )
        )
}
