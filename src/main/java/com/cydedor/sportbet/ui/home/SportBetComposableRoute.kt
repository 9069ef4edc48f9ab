/*
 * Bundles the view models, callbacks and flags that the match-offer screen needs, so a navigation
 * destination can render MatchOfferWithSportHeaders with only its back stack entry. The composable
 * reads accountState during composition. It forwards every other constructor value to the screen,
 * under that screen's own parameter names.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

class SportBetComposableRoute(
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val userDataViewModel: UserDataCommonViewModel,
    private val onLoginRequest: () -> Unit,
    private val ticketViewModel: TicketViewModel,
    private val navController: NavHostController,
    private val onBackPressed: () -> Unit,
    private val onSportSelected: ((Boolean) -> Unit)?,
    private val isLiveEnabled: Boolean,
    private val isPrematch: Boolean,
    private val showFilter: Boolean,
    private val sportName: String?,
    private val accountState: State<AccountViewState?>
){

    @Composable
    fun AnimatedContentScope.composeMatchOffers(
        currentBackStack: NavBackStackEntry,
    ){
        // Reading accountState.value here makes this composable recompose when the account state
        // changes. A null state gives false, and the result is passed on as isSimulationDisabled.
        val isUserLoggedIn: Boolean =  accountState.value?.isUserLoggedOut ?: false
        // Because onSportSelected is optional, displayTopNavigation wraps it: the Boolean is
        // forwarded when a callback exists and dropped when it does not. The back stack entry is
        // not passed on to the screen.
        MatchOfferWithSportHeaders(
            sportsOfferViewModel = sportsOfferViewModel,
            sportSectionsViewModel = sportSectionsViewModel,
            gameConfigViewModel = gameConfigurationsViewModel,
            userDataCommonViewModel = userDataViewModel,
            isSimulationDisabled = isUserLoggedIn,
            launchLogin = onLoginRequest,
            ticketViewModel = ticketViewModel,
            navController = navController,
            toggleGamePicker = onBackPressed,
            displayTopNavigation = { onSportSelected?.invoke(it) },
            checkTicketChanges = isLiveEnabled,
            resetOnLaunch = isPrematch,
            simulationEnabled = showFilter,
            widgetSection = sportName
        )
    }
}
