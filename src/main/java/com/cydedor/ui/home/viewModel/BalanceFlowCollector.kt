/*
 * Collects a balance result flow on the caller's coroutine, handing each emission to a
 * BalanceResultCollector bound to the same view model.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

internal class BalanceFlowCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(flow: Flow<Result<UserBalanceData?, UIError>>) {
        flow.collect(BalanceResultCollector(viewModel))
    }
}
