/*
 * Maps any load result onto the home state's isLocationFlag: success sets it true, while a failure
 * sets it false and also resets the bonus view state.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Accepts a Result of any type, since only isSuccess is read.
 */
internal class LoadResultCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        if (result.isSuccess) {
            viewModel._homeViewState.update { state ->
                state.copy(
                    isLocationFlag = true
                )
            }
        } else {
            viewModel._homeViewState.update { state ->
                state.copy(
                    isLocationFlag = false
                )
            }

            // Reset the bonus state to its defaults
            viewModel._bonusViewState.update {
                // The previous bonus value is ignored, so every bonus field returns to its
                // default.
                BonusViewState()
            }
        }
    }
}
