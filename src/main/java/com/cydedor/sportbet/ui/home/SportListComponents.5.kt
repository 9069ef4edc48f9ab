package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.Game
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import com.cydedor.sportbet.ui.theme.SportBetTheme
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent

/**
 * Draws one tappable odd cell. The cell is highlighted when its match row is already selected, and
 * a top-odd marker is shown in the corner.
 */
@Composable
fun RowScope.RefactoredSubGamesRow(odd: Odd, matchItem: SportOffer, gameConfigurationName: String?, quotaSelectorInterface: QuotaSelectorInterface) {
    val match = Match(matchItem)
    val game = Game(odd, gameConfigurationName)
    val subgame = Subgame(odd)
    val matchRow = MatchRow(
        match,
        game,
        subgame,
        matchItem.specialMatchGroupName,
        matchItem.specialMatchGroupId
    )


    // Selection is checked against a MatchRow rebuilt on every recomposition, so it follows the
    // selector's current state rather than a cached flag.
    val isMatchRowSelected = quotaSelectorInterface.isMatchRowSelected(matchRow, subgame)

    // Each odd cell takes an equal share of the row's width and fills its height, so this must be
    // called inside a Row.
    val mainModifier = Modifier
        .weight(1f)
        .fillMaxHeight()


    Box(
        modifier =  mainModifier
            .background(if (isMatchRowSelected) MozzartAppTheme.colors.tertiaryBackgroundBorder else Color.Transparent)
            .clickable {
                // Odds at or below 1.0 are not selectable; the tap is ignored so no row for such
                // an odd reaches the ticket. This matches the "-" shown below.
                if (odd.value > 1.0) {
                    quotaSelectorInterface.toggleSubGame(
                        matchRow,
                        true
                    )
                }
            }
            .padding(vertical = DefaultSpacers.medium, horizontal = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        if (odd.isTopOdd) {
            Icon(
                painter = painterResource(id = R.drawable.ic_top_odd),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .zIndex(1f)
                    .align(Alignment.TopEnd),
                tint = if (isMatchRowSelected) MozzartAppTheme.colors.secondary else Color.Unspecified
            )
        }

        // The same 1.0 threshold as the click guard. For example, 1.0 shows "-" while 1.85 is
        // formatted as a quota.
        Text(
            text = odd.value.takeIf { it > 1.0 }?.formatQuota() ?: "-",
            color = if (isMatchRowSelected) MozzartAppTheme.colors.secondaryText else MozzartAppTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SportBetStyles.quotaText
        )
    }
}

/**
 * Hosts the sport offer and live offer routes inside the SportBet theme. The filter menu, ticket
 * holder, mini ticket preview and game picker sheets are layered over them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportBetContent(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    liveOfferViewModel: LiveOfferViewModel,
    liveBetViewModel: NewLiveBetViewModel,
    ticketViewModel: TicketViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    accountViewModel: AccountViewModel,
    homeNavController: NavHostController,
    route: String? = "sportbet",
    compactMode: Boolean = false,
    showFilters: Boolean = true,
    preselectedGroup: String? = null,
    launchLogin: () -> Unit,
    openMozzAppModal: (String) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    showMiniTicket: Boolean = false,
    onGamePickerToggle: ((Boolean) -> Unit)? = {}
    ) {

    val homeOfferViewState by sportsOfferViewModel.homeOfferViewState.collectAsStateWithLifecycle()
    val accountState by accountViewModel.accountViewState.collectAsStateWithLifecycle()
    val ticketViewState by ticketViewModel.ticketViewState.collectAsStateWithLifecycle()

    // The preview needs both a non-empty draft and the preview flag. Clearing the flag alone hides
    // it even when rows remain.
    val showMiniTicketPreview = ticketViewState.draftTicket.rows.size > 0 && ticketViewState.isMiniTicketPreview

    // This controller only switches between the "sportbet" and "live" routes in this host.
    // Navigation outside it goes through homeNavController.
    val navController = rememberNavController()
    val context = LocalContext.current
    val showGamePickerBottomSheet = remember { mutableStateOf(false) }

    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    var showGamePicker by remember { mutableStateOf(false) }


    // The game picker sheet never rests half open
    val bottomSheetStateGamePickers =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { stateValue ->
                stateValue != SheetValue.PartiallyExpanded
            }
        )

    // Remembered so the route receives the same lambda instance across recompositions instead of a
    // new one each time.
    val openGamePicker = remember { { showGamePicker = true } }

    // Custom SportBet Theme
    SportBetTheme(
        { homeOfferViewState.isLoading },
        {},
        userDataCommonViewModel,
        {},
        {},
        {},
        {
            SportBetFilterMenuComposable(
                sportsOfferViewModel,
                sportSectionsViewModel,
                accountState?.isUserLoggedOut ?: false,
                launchLogin,
                bottomSheetState,
                homeNavController
            )
            SportBetTicketHolderComponent(
                ticketViewModel,
                userDataCommonViewModel,
                baseTicketViewModel,
                homeNavController,
                launchLogin = launchLogin,
                openMozzAppModal = openMozzAppModal,
                openSimulateHowToPlayModal = openSimulateHowToPlayModal,
                onGamePickerToggle = { onGamePickerToggle?.invoke(it) }
            )
            BaseMiniTicketPreview(
                { showMiniTicketPreview },
                {
                    ticketViewModel.updateMiniPreview(false)
                    // Reads the row count captured at this composition. A draft with 0 or 1 rows
                    // passes true, and larger drafts pass false.
                    onGamePickerToggle?.invoke(ticketViewState.draftTicket.rows.size <= 1)
                },
                baseTicketViewModel.currency,
                ticketViewState.calculationResults
            )
            NewSportGamePickerBottomSheet(
                gameConfigViewModel,
                sportSectionsViewModel,
                sportsOfferViewModel,
                showGamePicker,
                { showGamePicker = false },
                bottomSheetStateGamePickers
            )
            LiveGameConfigurationsModal(liveOfferViewModel, gameConfigViewModel)
        }
    ) {
        NavHost(
            navController = navController,
            startDestination = route ?: "sportbet"
        ) {
            composable("sportbet") {
                SportBetComposableRoute(
                    sportsOfferViewModel = sportsOfferViewModel,
                    sportSectionsViewModel = sportSectionsViewModel,
                    gameConfigViewModel = gameConfigViewModel,
                    userDataCommonViewModel = userDataCommonViewModel,
                    launchLogin = launchLogin,
                    ticketViewModel = ticketViewModel,
                    homeNavController = homeNavController,
                    openGamePicker = openGamePicker,
                    onGamePickerToggle = onGamePickerToggle,
                    compactMode = compactMode,
                    showFilters = showFilters,
                    showMiniTicket = showMiniTicket,
                    preselectedGroup = preselectedGroup,
                    accountState = accountState
                )
            }
            composable("live") {
                LiveBetComposableRoute(
                    liveOfferViewModel = liveBetViewModel,
                    homeNavController = homeNavController
                )
            }
        }
    }

}
