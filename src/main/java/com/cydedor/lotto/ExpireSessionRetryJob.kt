/*
 * Calls the view model's session-expired use case with parameters false and true and hands its
 * result back to the suspending caller.
 */
package com.cydedor.lotto

import com.cydedor.data.usecase.user.params.SessionExpiredParams

class ExpireSessionRetryJob(private val viewModel: LottoViewModel) {

    suspend fun expireSession() =
        viewModel.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                false,
                true
            )
        )
}
