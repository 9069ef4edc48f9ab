/*
 * Turns each emitted result into the view state's loading flag: a result that is not a success
 * sets loading, and a success clears it.
 */
package com.cydedor.lotto

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ResultStateCollector(private val viewModel: LottoViewModel): FlowCollector<Result<*, *>> {
    override suspend fun emit(value: Result<*, *>) {
        updateResultState(value)
    }

    private suspend fun updateResultState(result: Result<*, *>) {
        // Applies the copy through an atomic update.
        viewModel._lottoViewState.update {
            it.copy(isLoading = !result.isSuccess())
        }
    }
}
