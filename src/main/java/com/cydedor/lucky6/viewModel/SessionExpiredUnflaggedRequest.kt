/*
 * Runs the session-expired use case without logout and without triggering authentication, unlike
 * the other SessionExpiredCheck classes in this package.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class SessionExpiredUnflaggedRequest(private val viewModel: Lucky6ViewModel) {

    suspend fun checkSessionExpired() =
        viewModel.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = false
            )
        )
}
