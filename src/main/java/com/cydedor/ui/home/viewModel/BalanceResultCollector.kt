/*
 * Copies the betting and casino totals from each successful, non-null balance result into the home
 * view state; failures and null data leave the state unchanged.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BalanceResultCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Result<UserBalanceData?, UIError>> {
    override suspend fun emit(it: Result<UserBalanceData?, UIError>) {
        // The null check guards the casts below, since casting null data to UserBalanceData would
        // throw.
        if (it.isSuccess && it.data != null) {
            // The update call re-applies the copy if the state changed meanwhile, so other fields
            // set concurrently are kept.
            viewModel._homeViewState.update { state ->
                state.copy(
                    bettingBalance = (it.data as UserBalanceData).bettingBalance,
                    casinoBalance = (it.data as UserBalanceData).casinoTotal
                )
            }
        }
    }
}
