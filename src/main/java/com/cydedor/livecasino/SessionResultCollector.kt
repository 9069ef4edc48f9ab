package com.cydedor.livecasino

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Mirrors session token results into the view state; clears the Omega session once the session is gone.
internal class SessionResultCollector(private val viewModel: LiveCasinoGameViewModel) : FlowCollector<Result<*, *>> {
    override suspend fun emit(data: Result<*, *>) {
        collectResult(data)
    }

    suspend fun collectResult(data: Result<*, *>) {
        // Any failed session result, not only logout, drops the Omega session.
        if (!data.isSuccess) {
            viewModel.clearOmegaUseCase.execute()
        }

        viewModel._liveCasinoGameViewState.update {
            it.copy(
                isUserLoggedIn = data.isSuccess,
                isOmegaValid = if (data.isSuccess) it.isOmegaValid else false
            )
        }
    }
}
