/*
 * Delegates to the view model's sessionExpiredUseCase, asking for authentication to be triggered
 * while keeping the user logged in.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.usecase.user.params.SessionExpiredParams

internal class SessionExpiredCheckTwo(private val viewModel: Lucky6ViewModel) {

    suspend fun checkSessionExpired() =
        viewModel.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                isLogout = false,
                shouldTriggerAuthentication = true
            )
        )
}
