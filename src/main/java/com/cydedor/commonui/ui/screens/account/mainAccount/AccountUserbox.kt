/*
 * Builds the account panel as a Compose screen. AccountUserBox reads the account and transfer view
 * states from the view model and wraps the body in an authentication box. It then adds a transfer
 * bottom sheet, a progress view and several one-shot effects. The body is a three-column lazy
 * grid: two full-width header rows (the logout, help and close bar, then the user summary), then
 * one cell per account option. The view model is the shared state: its flags for loading,
 * transfer, wheel-of-fortune bonus and logout drive what is shown and which effects fire.
 */
package com.cydedor.commonui.ui.screens.account.mainAccount

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.cydedor.commonui.ui.screens.account.mainAccount.cellView.AccountOption
import com.cydedor.data.usecase.account.AccountOptionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.base.cleanClick
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.AuthenticationBox
import com.cydedor.commonui.ui.utils.AuthenticationViewModel
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.commonui.ui.utils.help.HelpDropDownMenu
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.commonui.ui.utils.help.startChatActivity
import com.cydedor.commonui.ui.utils.help.startDaldarioChatActivity
import com.cydedor.commonui.ui.screens.account.views.transfer.TransferBottomSheet
import com.cydedor.data.repository.user.UserData

/**
 * The function-typed parameters are the host's navigation and refresh hooks. The context is passed
 * down so the help menu and chat cells can start activities.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountUserBox(
    helpInfoState: HelpInfoState,
    context: Context,
    accountViewModel: AccountViewModel,
    authenticationViewModel: AuthenticationViewModel,
    onCloseClick: () -> Unit,
    goBackFromLogin: () -> Unit,
    launchLogin: () -> Unit,
    navigateToCasinoBonus: () -> Unit,
    navigateToDepositBonus: () -> Unit,
    navigateToAccountScreen: (String) -> Unit,
    navigateToVouchers: () -> Unit,
    navigateToActivateClub: () -> Unit,
    updateTicketBalanceFromCache: () -> Unit,
    navigateToHelp: () -> Unit,
    navigateToLandLoyalty: () -> Unit,
    launchWheelOfFortune: (bonusIds: ArrayList<Int>, bonusAwardId: Long?) -> Unit
) {
    MozzartAppTheme {
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyGridState()
        // The collected value can be null, so every read below goes through safe calls, and a null
        // state counts as not loading and not logged out.
        val state = accountViewModel.accountViewState.collectAsStateWithLifecycle()
        val transferState = accountViewModel.transferViewState.collectAsStateWithLifecycle()
        // Passing true skips the partially expanded position, so the transfer sheet opens straight
        // to full height.
        val bottomSheetState = rememberModalBottomSheetState(true)

        // Always enabled, so a back press closes the box instead of running the default back
        // navigation.
        BackHandler(enabled = true) { onCloseClick() }
        // The navigation bar's bottom inset becomes the grid's bottom content padding.
        val navWindowHeight =
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

        // The arguments are positional. The third lambda is the logout path and the fourth reloads
        // account data.
        AuthenticationBox(authenticationViewModel,
            goBackFromLogin,
            launchLogin,
            {
                // Closing comes before logging out, the same order the header's logout button
                // uses.
                onCloseClick()
                accountViewModel.logoutUser()
            },
            { accountViewModel.getAccountData() },
            content = {
            AccountUserboxBody(
                navWindowHeight,
                onCloseClick,
                context,
                accountViewModel,
                helpInfoState,
                navigateToHelp,
                lazyListState, state,
                navigateToCasinoBonus,
                navigateToDepositBonus,
                navigateToVouchers,
                scope,
                navigateToAccountScreen,
                navigateToLandLoyalty,
                navigateToActivateClub
            )
        })

            // Visibility follows the view model's flag, not the sheet state. Dismissing clears the
            // flag, and choosing deposit navigates to the deposit hub route and then clears it
            // too.
            if (transferState.value.showTransferDialog) {
                // The sheet is drawn at 95 percent of the screen width, with the theme's secondary
                // colour as both container and content colour.
                ModalBottomSheet(modifier = Modifier.fillMaxWidth(0.95f),
                    onDismissRequest = { accountViewModel.setShowTransferDialog(false) },
                    sheetState = bottomSheetState,
                    containerColor = MozzartAppTheme.colors.secondary,
                    contentColor = MozzartAppTheme.colors.secondary,
                    content = {
                        TransferBottomSheet(viewModel = accountViewModel, onDepositClick = {
                            navigateToAccountScreen("DEPOSIT_SCREENS_HUB_ROUTE")
                            accountViewModel.setShowTransferDialog(false)
                        })
                    })
            }

            // Only an explicit true shows the progress view. A null state or a false flag hides
            // it.
            if (state.value?.inProgress == true) {
                ProgressView()
            }

            // The key true never changes, so the account data and the option list load once each
            // time this box enters composition, not on every recomposition.
            LaunchedEffect(key1 = true, block = {
                accountViewModel.getAccountData()
                accountViewModel.getAccountOptions()
            })

            // Keyed on the bonus object, so this reruns whenever the view model publishes a
            // different bonus or clears it. A bonus with bonusId 42 launches the wheel with the
            // list [42] and a null award id, the id being narrowed from Long to Int.
            LaunchedEffect(state.value?.wheelOfFortuneBonus) {
                state.value?.wheelOfFortuneBonus?.let {
                    launchWheelOfFortune.invoke(
                        arrayListOf<Int>(it.bonusId.toInt()), null
                    )
                }
                // Reached on every run of the effect, including the first run when no bonus is
                // set, so the view model is told even when nothing was launched.
                accountViewModel.wheelOfFortuneLaunched()
            }

            // The Unit key makes this a single registration. Its onDispose refreshes the ticket
            // balance from cache once the box leaves composition, for example after onCloseClick
            // removes it.
            DisposableEffect(Unit, effect = {
                onDispose {
                    updateTicketBalanceFromCache()
                }
            })

            // This runs in an effect keyed on the logged-out flag, so goBackFromLogin is invoked
            // once each time the flag becomes true.
            val isUserLoggedOut = state.value?.isUserLoggedOut == true
            LaunchedEffect(isUserLoggedOut) {
                if (isUserLoggedOut) {
                    goBackFromLogin()
                }
            }
        }
}

/**
 * The scrolling body of the user box: header, user summary with balances, then one cell per
 * account option in a three-column grid. The bottom padding keeps the last row above the system
 * navigation bar.
 */
@Composable
private fun AccountUserboxBody(
    navWindowHeight: Dp,
    onCloseClick: () -> Unit,
    context: Context,
    accountViewModel: AccountViewModel,
    helpInfoState: HelpInfoState,
    navigateToHelp: () -> Unit,
    lazyListState: LazyGridState,
    state: State<AccountViewState?>,
    navigateToCasinoBonus: () -> Unit,
    navigateToDepositBonus: () -> Unit,
    navigateToVouchers: () -> Unit,
    scope: CoroutineScope,
    navigateToAccountScreen: (String) -> Unit,
    navigateToLandLoyalty: () -> Unit,
    navigateToActivateClub: () -> Unit,
) {
    // Reading the state once here subscribes the body to every state change and gives the grid
    // lambdas one snapshot to work with.
    val accountState = state.value
    // With three fixed columns, option cells fill rows of three, and only the two header rows span
    // the full width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        state = lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        contentPadding = PaddingValues(bottom = navWindowHeight)
    ) {
        // Each header call becomes its own grid item spanning the full line, so the header and the
        // user summary each take a whole row.
        header {
            UserboxHeader(
                onCloseClick,
                context,
                accountState,
                accountViewModel,
                helpInfoState,
                navigateToHelp
            )
        }
        header {
            // The member id on the view state wins over the one on the user. A missing user gives
            // an empty username. The verification click opens the same transfer sheet as the view
            // model's transfer flag.
            UserMainInfo(
                userId = accountState?.lcMemberId ?: accountState?.user?.lcMemberId,
                username = accountState?.user?.username ?: "",
                refreshUser = { accountViewModel.getAccountData() },
                navigateToCasinoBonus = navigateToCasinoBonus,
                navigateToDepositBonus = navigateToDepositBonus,
                navigateToVoucher = navigateToVouchers,
                onVerificationClick = { accountViewModel.setShowTransferDialog(true) },
                state = accountState
            )
        }
        // With no state or no option list, the grid holds just the two header rows.
        items(accountState?.accountOptions ?: emptyList()) { option ->
            AccountOptionCell(option) {
                // Chat and the loyalty card open outside the account routes; every other cell
                // navigates to its route, scrolling the grid back to the top first.
                when (option.type) {
                    // The chat state from the help info is preferred. The account state's chat
                    // state is used only when the help info has none.
                    AccountOptionType.CHAT -> startDaldarioChat(
                        context,
                        helpInfoState.daldarioChatState ?: accountState?.daldarioChatState,
                        accountState?.user
                    )

                    AccountOptionType.LAND_LOYALTY -> navigateToLandLoyalty()
                    else -> {
                        // The scroll runs in the remembered scope and navigation does not wait for
                        // it. The grid is back at the top if this screen is shown again while the
                        // box stays composed.
                        scope.launch { lazyListState.scrollToItem(0) }
                        navigateToAccountScreen(option.route)
                    }
                }
            }
        }
    }
}

/**
 * One account option: its icon above its label, the whole cell clickable.
 */
@Composable
private fun AccountOptionCell(option: AccountOption, onClick: () -> Unit) {
    // Modifier order matters here. The outer 4dp padding makes the gap between cells, clipping
    // before the background and click rounds both the fill and the ripple, and the inner padding
    // after clickable keeps the whole padded cell touchable.
    Column(
        modifier = Modifier
            .testTag(option.testTag)
            .padding(4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MozzartAppTheme.colors.primary)
            .clickable { onClick() }
            .padding(vertical = 16.dp, horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so the label below is what accessibility services
        // read for the cell.
        Icon(
            painter = painterResource(id = option.image),
            contentDescription = null,
            tint = MozzartAppTheme.colors.iconTint
        )
        Spacer(Modifier.height(8.dp))
        // Labels are centred and limited to two lines. Longer text is cut off, which keeps cells
        // in a row at similar heights.
        Text(
            text = stringResource(id = option.text),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Lays out the header bar in one Box. The logout row sits at the start through the Box's
 * CenterStart alignment, the help menu is centred in a full-width inner Box, and the close button
 * is aligned to the end.
 */
@Composable
private fun UserboxHeader(
    onCloseClick: () -> Unit,
    context: Context,
    state: AccountViewState?,
    accountViewModel: AccountViewModel,
    helpState: HelpInfoState,
    navigateToHelp: () -> Unit,
) {

    // Plain remember, not saveable. The menu's open flag resets to false whenever this header row
    // is disposed, for example after being scrolled out of the lazy grid.
    var showHelpMenu by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopCenter),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Swallows clicks on the header background
                .clickable(
                    remember { MutableInteractionSource() }, null
                ) {},
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier
                    .testTag("buttonLogout")
                    .cleanClick {
                        // Logging out also closes the box first, matching the logout lambda given
                        // to the authentication box.
                        onCloseClick()
                        accountViewModel.logoutUser()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(id = DrawableResources.ic_logout),
                    contentDescription = "Logout icon",
                    tint = MozzartAppTheme.colors.primaryText
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                val user = state?.user
                // The anchor text toggles the menu open and shut, and a dismissal from the menu
                // always sets it shut.
                HelpDropDownMenu(
                    context,
                    user = user,
                    helpInfoState = helpState,
                    navigateToHelp = navigateToHelp,
                    expanded = showHelpMenu,
                    onDismiss = { showHelpMenu = false },
                    anchor = {
                        Text(
                            modifier = Modifier
                                .testTag("buttonHelp")
                                .clickable(onClick = {
                                    showHelpMenu = !showHelpMenu
                                }),
                            text = stringResource(id = StringResources.help) + "?",
                            color = MozzartAppTheme.colors.accountColors.accentText,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            ),
                        )
                    }
                )
            }


            // Unlike the logout row, this button only closes the box and leaves the session alone.
            Box(
                modifier = Modifier
                    .testTag("buttonDismiss")
                    .align(Alignment.CenterEnd)
                    .clip(CircleShape)
                    .background(MozzartAppTheme.colors.primary)
                    .clickable {
                        onCloseClick()
                    }
                    .padding(12.dp)

            ) {

                Image(
                    painterResource(id = DrawableResources.ic_close_white),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }

    Spacer(Modifier.height(8.dp))
}

/**
 * maxCurrentLineSpan is the span still free on the current line. These items come first, when the
 * whole line of 3 is free, so each header takes all three columns.
 */
private fun LazyGridScope.header(content: @Composable LazyGridItemScope.() -> Unit) {
    item(span = { GridItemSpan(maxCurrentLineSpan) }, content = content)
}

private fun startDaldarioChat(
    context: Context,
    daldarioChatState: DaldarioChatState?,
    user: UserData?
) {
    // If a Daldario chat state is present, its domain and deployment id start the Daldario chat.
    // Otherwise the plain chat starts with the user's email and display name, either of which may
    // be null.
    daldarioChatState?.apply {
        // apply returns its non-null receiver, so the run branch below is reached only when the
        // chat state itself is null.
        startDaldarioChatActivity(context, daldarioDomain, daldarioDeploymentId)
    } ?: run {
        // Either argument may be null when there is no user, and both are passed through
        // unchanged.
        startChatActivity(
            context, user?.email, user?.displayName
        )
    }
}
