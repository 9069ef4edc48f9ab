/*
 * Copies navigation data from a successful result into the navigation view state's
 * homeNavigationData; a failed result changes nothing.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.data.repository.UIError
import com.cydedor.commonui.ui.navigation.menu.builder.HomeNavigationData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.update

internal class NavigationMenuUpdater(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(result: Result<HomeNavigationData, UIError>) {
        // Only isSuccess guards the cast below, so a success must carry non-null
        // HomeNavigationData.
        if (result.isSuccess) {
            viewModel._navigationViewState.update { state ->
                state.copy(
                    homeNavigationData = result.data as HomeNavigationData
                )
            }
        }
    }
}
