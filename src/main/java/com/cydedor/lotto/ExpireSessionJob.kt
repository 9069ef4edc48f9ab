/*
 * Delegates to the view model's session-expired use case, passing false and true, and returns
 * whatever it produces.
 */
package com.cydedor.lotto

import com.cydedor.data.usecase.user.params.SessionExpiredParams

class ExpireSessionJob(private val viewModel: LottoViewModel) {

    suspend fun expireSession() =
        viewModel.sessionExpiredUseCase.execute(
            SessionExpiredParams(
                false,
                true
            )
        )
}
