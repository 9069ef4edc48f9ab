/*
 * Reports an expired session through the view model's use case, asking for re-authentication
 * rather than a logout.
 */
package com.cydedor.livebet

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class ExpireSession(private val model: LiveBetViewModel) {
    suspend fun invoke() {
        model.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = true
            )
        )
    }
}
