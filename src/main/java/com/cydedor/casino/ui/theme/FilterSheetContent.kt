/*
 * Builds the filter bottom-sheet content by handing CasinoFilterScreen the current lobby state
 * along with small adapter objects. Each adapter forwards one UI callback to the shared
 * CasinoViewModel. State is read through the State holder during composition, so a change to the
 * lobby state recomposes the screen with new values. Closing the sheet clears
 * viewModel.showFilterScreen. Applying the filter also clears that flag, after first navigating to
 * a filterResults route built from the param, screenType and providersPage read in that same
 * composition.
 */
package com.cydedor.casino.ui.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoFilterScreen
import com.cydedor.casino.ui.home.CasinoLobbyState
import com.cydedor.casino.ui.home.CasinoViewModel

class FilterSheetContent(
    private val viewModel: CasinoViewModel,
    private val state: State<CasinoLobbyState>,
    private val navController: NavHostController
){

    /**
     * Runs filterContent with the given scope as its receiver, so the ColumnScope extension can be
     * reached through a plain call with the scope as an argument.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        scope.filterContent()
    }

    @Composable
    fun ColumnScope.filterContent() {
        // The navigation target is built from the values read during this composition
        val param = state.value.param
        val screenType = state.value.screenType
        val providersPage = state.value.providersPage
        // A new adapter instance is created for each callback on every recomposition, and each one
        // wraps the same viewModel. The apply lambda only navigates and hides the sheet.
        // applyFilter reaches the screen separately, through ApplyFilterRef.
        CasinoFilterScreen(
            initialGameTypeInput = param,
            initialScreenType = screenType,
            searchGameTypeInput = state.value.rememberedParam,
            searchScreenType = state.value.rememberedScreenType,
            providerSearchScreen = state.value.pageName,
            gameTypes = state.value.gameTypes,
            selectedGameTypes = state.value.selectedGameTypes,
            providers = state.value.providers,
            selectedProviders = state.value.selectedProviders,
            onCloseFilterScreen = { hideFilterScreen(viewModel) },
            onApplyFilterClick = { navigateWithFilter(navController, param, screenType, providersPage, viewModel) },
            loadProviders = LoadProvidersRef(viewModel),
            loadGameTypes = LoadGameTypesRef(viewModel),
            onToggleAllSelectionsGameTypes = SelectAllGameTypesRef(viewModel),
            onToggleAllSelectionsProviders = SelectAllProvidersRef(viewModel),
            rememberSearchParameters = RememberParametersRef(viewModel),
            areAllGameTypesSelected = AllGameTypesSelectedRef(viewModel),
            onToggleAllGameTypes = ToggleAllGameTypesRef(viewModel),
            onGameTypeToggled = GameTypeToggleRef(viewModel),
            areAllProvidersSelected = AllProvidersSelectedRef(viewModel),
            onToggleAllProviders = ToggleAllProvidersRef(viewModel),
            onProviderToggled = ProviderToggleRef(viewModel),
            isFilterActive = FilterActiveRef(viewModel),
            applyFilter = ApplyFilterRef(viewModel),
        )
    }

    /**
     * Hides the sheet without navigating and leaves every other lobby state unchanged.
     */
    private fun hideFilterScreen(viewModel: CasinoViewModel) { viewModel.showFilterScreen = false }

    private fun navigateWithFilter(
        navController: NavHostController,
        param: String,
        screenType: String,
        providersPage: String,
        viewModel: CasinoViewModel
    ) {
        // For example, param "slots", screenType "lobby" and providersPage "all" give the route
        // filterResults/gameType=slots,screenType=lobby,providersPage=all.
        navController.navigate("filterResults/gameType=$param,screenType=$screenType,providersPage=${providersPage}")
        // Makes the same flag change as hideFilterScreen, but only after the navigate request has
        // been issued.
        viewModel.showFilterScreen = false
    }
}
