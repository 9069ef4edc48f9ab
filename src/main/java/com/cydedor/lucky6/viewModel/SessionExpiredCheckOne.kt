/*
 * Calls the view model's sessionExpiredUseCase with isLogout false and shouldTriggerAuthentication
 * true, returning whatever that use case returns.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class SessionExpiredCheckOne(private val viewModel: Lucky6ViewModel) {

    suspend fun checkSessionExpired() =
        viewModel.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = true
            )
        )
}
