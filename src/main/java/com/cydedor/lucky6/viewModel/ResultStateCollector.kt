/*
 * Flow collector that copies each emitted Result's success flag into isSuccess of the view model's
 * UI state, writing through the internal _luckyViewState.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResultStateCollector (private val viewModel: Lucky6ViewModel): FlowCollector<Result<*, *>> {

    override suspend fun emit(value: Result<*, *>) {
        collectResult(value)
    }

    private fun collectResult(result: Result<*, *>){
        viewModel._luckyViewState.update {
            it.copy(
                isSuccess = result.isSuccess()
            )
        }
    }
}
