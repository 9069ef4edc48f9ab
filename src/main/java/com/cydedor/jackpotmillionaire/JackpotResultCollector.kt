/*
 * Turns each session-token Result it receives into the sessionAlive flag: true only for a success
 * with non-empty text, false otherwise.
 */
package com.cydedor.jackpotmillionaire

import com.cydedor.data.service.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class JackpotResultCollector(private val viewModel: JackpotMillionaireViewModel) :
    FlowCollector<Result<*, *>> {
    override suspend fun emit(value: Result<*, *>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*, *>) {
        if (result.isSuccess) {
            // The cast throws if the success data is not a CharSequence, null included.
            viewModel._jackpotViewState.update { currentState ->
                currentState.copy(sessionAlive = (result.data as CharSequence).isNotEmpty())
            }
        } else {
            viewModel._jackpotViewState.update { currentState ->
                currentState.copy(
                    sessionAlive = false,
                )
            }
        }
    }
}
