/*
 * Stores the integer from each successful cashout-size result in the view model's _cashoutSize
 * state; failed results keep the previous value.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CashoutSizeCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<Int, UIError>> {
    override suspend fun emit(result: Result<Int, UIError>) {
        if (result.isSuccess) {
            viewModel._cashoutSize.update {
                // Only isSuccess guards this cast, so a success is expected to carry a non-null
                // Int.
                result.data as Int
            }
        }
    }
}
