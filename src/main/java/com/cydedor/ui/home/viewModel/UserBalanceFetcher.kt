/*
 * Runs the view model's observeUserBalanceUseCase and returns its execute result.
 */
package com.cydedor.ui.home.viewModel

internal class UserBalanceFetcher(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.observeUserBalanceUseCase.execute()
}
