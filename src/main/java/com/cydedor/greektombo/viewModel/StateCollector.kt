package com.cydedor.greektombo.viewModel

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Copies the success flag of each emitted result into the first field of the view state.
private class StateCollector(private val viewModel: GreekTomboViewModel) : FlowCollector<Result<String, UIError>> {
    /**
     * update applies the copy atomically, so concurrent emissions cannot lose each other's
     * changes.
     */
    suspend fun updateViewState(result: Result<String, UIError>) {
        viewModel._greekTomboViewState.update {
            it.copy(
                result.isSuccess()
            )
        }
    }

    /**
     * Each collected result overwrites the previous flag; the last emission wins.
     */
    override suspend fun emit(value: Result<String, UIError>) {
        updateViewState(value)
    }
}
