/*
 * Builds the sport-bet ticket screen by collecting state flows from TicketViewModel,
 * UserDataCommonViewModel and BaseTicketViewModel, deriving display flags from them, and filling
 * the slots of BaseTicket with header, system, preview, simulate and split-picker content. A
 * single SportBetTicketActions object is rebuilt on every recomposition from those values and
 * shared by every slot, so each slot reads the same full-screen state through it. Side effects
 * keyed on row counts and simulate state keep the mini preview, full-screen flag and parent top
 * navigation in step with the ticket. SportBetAdditionalActionsAndInfoSection draws the action row
 * shown under the ticket.
 */
package com.cydedor.sportbet.ui.ticket

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.SplitTicketPicker
import com.cydedor.commonui.ui.navigation.buildFullScreenSimulateRoute
import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.SystemSectionHeader
import com.cydedor.commonui.ui.scaffold.TicketActionComponent
import com.cydedor.commonui.ui.scaffold.TicketLabeledTextItem
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

@Composable
fun SportBetTicketHolderComponent(
    ticketViewModel: TicketViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    navController: NavController,
    mode: TicketMode = TicketMode.STANDARD,
    launchLoginExternal: () -> Unit,
    openMozzappSharingModal: (printId: String) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    displayParentTopNavigation: (Boolean) -> Unit,
) {
    // Only some flows are unwrapped with by; ticketViewState, shareCode, userDataState and
    // simulateViewState stay State holders so they can be handed to SportBetTicketActions, and
    // click lambdas read their .value at click time rather than at composition.
    val draftTicketRows by ticketViewModel.draftTicketConverterForPreview.collectAsStateWithLifecycle()
    val ticketViewState = ticketViewModel.ticketViewState.collectAsStateWithLifecycle()
    val shareCode = ticketViewModel.shareCode.collectAsStateWithLifecycle()
    val userDataState = userDataCommonViewModel.userDataCommonUiState.collectAsStateWithLifecycle()
    val baseTicketState by baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()
    val ticketSize = ticketViewState.value.draftTicket.rows.size
    val calculationResults = ticketViewState.value.calculationResults
    var systemActive = ticketViewState.value.systemActive
    val isSimulateActive = ticketViewState.value.simulateActive
    val simulateViewState = ticketViewModel.simulateViewState.collectAsStateWithLifecycle()
    val simulateEnabled by ticketViewModel.simulateEnabled.collectAsStateWithLifecycle()
    val shouldShowSimulatePopUp by ticketViewModel.shouldShowSimulatePopUp.collectAsStateWithLifecycle()
    val hasRows = ticketViewState.value.draftTicket.rows.size > 0
    // rowSizeWithoutFixes drives the system formatting, the simulate full-screen jump and the
    // mini-preview reset, while ticketSize and hasRows count every row including fixed ones.
    val rowSizeWithoutFixes = ticketViewState.value.draftTicket.rowSizeWithoutFixes()
    // The mini preview belongs to the offer's ticket; a standalone ticket has none to expand from.
    val isFullScreenPreview = hasRows && (mode == TicketMode.STANDALONE || !ticketViewState.value.isMiniTicketPreview)
    // Captured here because dismissInlineNotification and the preview composables below need a
    // Context and cannot read LocalContext from inside callbacks.
    val context = LocalContext.current

    // Arguments are positional, so their order must match the SportBetTicketActions constructor;
    // the object is recreated each recomposition, so it always sees the latest collected values.
    val onSportBetTicketActions = SportBetTicketActions(
        isFullScreenPreview,
        mode,
        ticketViewState,
        displayParentTopNavigation,
        ticketViewModel,
        userDataState,
        baseTicketViewModel,
        navController,
        calculationResults,
        isSimulateActive,
        simulateViewState,
        shareCode,
        launchLoginExternal
    )
    // The system section is only shown while the ticket is in full screen
    systemActive = systemActive && onSportBetTicketActions.isFullScreen()

    // Runs on first composition and whenever the non-fixed row count changes; once it reaches 0
    // the mini preview is switched off, for example after the last regular row is removed while
    // fixed rows remain.
    LaunchedEffect(rowSizeWithoutFixes) {
        if (rowSizeWithoutFixes == 0) {
            ticketViewModel.updateMiniPreview(false)
        }
    }

    // Keyed only on isSimulateActive, so it reruns on each simulate toggle;
    // shouldShowSimulatePopUp is read as it stood when the effect launched.
    LaunchedEffect(key1 = isSimulateActive) {
        if (shouldShowSimulatePopUp) {
            ticketViewModel.checkIfSimulatePopUpModalIsAvailable()
        }
    }

    // The back handler is registered only while the ticket has rows; with an empty ticket the back
    // press falls through to whatever handler sits below this screen.
    if (ticketSize > 0) {
        BackHandler {
            if (mode == TicketMode.STANDALONE) {
                onSportBetTicketActions.resetTicket()
            } else {
                // In standard mode back first leaves full screen, restoring the parent top
                // navigation, and only a second press with the ticket collapsed navigates up.
                if (onSportBetTicketActions.isFullScreen()) {
                    displayParentTopNavigation(true)
                    onSportBetTicketActions.toggleFullScreen()
                } else {
                    navController.navigateUp()
                }
            }
        }
    }

    when (mode) {
        TicketMode.STANDARD -> {
            // With zero or one row the full-screen preview is forced off; because the effect
            // leaves composition when ticketSize exceeds 1, it runs again each time the ticket
            // shrinks back to one row.
            if (ticketSize <= 1) {
                LaunchedEffect(Unit) {
                    ticketViewModel.updateFullScreenPreview(false)
                    val currentRoute = navController.currentBackStackEntry?.destination?.route
                    // The parent top navigation is restored everywhere except on the route named
                    // search.
                    if (currentRoute != "search") {
                        displayParentTopNavigation(true)
                    }
                }
            }
        }
        TicketMode.STANDALONE -> {}
    }

    // Expansion of the system rows survives recomposition but starts expanded again whenever this
    // composable re-enters composition.
    var isSystemRowExpanded by remember { mutableStateOf(true) }
    // The bonus limit from the base view model is passed to BaseTicket as bonusLimit.
    val splitAvailable = baseTicketViewModel.getBonusLimitIfExist()

    BaseTicket(
        baseTicketViewModel = baseTicketViewModel,
        onBaseTicketActions = onSportBetTicketActions,
        clearRows = { onSportBetTicketActions.resetTicket() },
        topHeaderSection = {
            BaseTopHeader(
                simulateEnabled,
                onSportBetTicketActions,
                isExpandable = baseTicketState.sessionAlive,
                onTicketListToggle = { baseTicketViewModel.showTaxInfo(false) },
                showSystemTab = systemActive,
                showSimulazia = isSimulateActive,
                onAction = { action ->
                    when (action) {
                        // Clearing closes the tax info before resetting the ticket, then dismisses
                        // any inline notification using the context captured above.
                        TopHeaderAction.CLEAR_ROWS -> {
                            baseTicketViewModel.showTaxInfo(false)
                            onSportBetTicketActions.resetTicket()
                            onSportBetTicketActions.dismissInlineNotification(context)
                        }
                        // Activating the system tab leaves simulate untouched, whereas returning
                        // to regular turns off both system and simulate.
                        TopHeaderAction.ACTIVATE_SYSTEM -> ticketViewModel.updateSystemVisibility(true)
                        TopHeaderAction.ACTIVATE_REGULAR -> {
                            ticketViewModel.updateSystemVisibility(false)
                            ticketViewModel.updateSimulateVisibility(false)
                        }
                        // Simulate needs a live session; when one exists the how-to-play modal
                        // opens first if the popup flag is set, then simulate is enabled,
                        // otherwise the login flow starts instead.
                        TopHeaderAction.ACTIVATE_SIMULAZZIO -> {
                            if (baseTicketState.sessionAlive) {
                                if (shouldShowSimulatePopUp) {
                                    openSimulateHowToPlayModal()
                                }
                                ticketViewModel.updateSimulateVisibility(true)
                            } else {
                                onSportBetTicketActions.launchLogin()
                            }
                        }
                    }
                }
            )
        },
        systemSection = {
            if (systemActive) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = DefaultSpacers.medium,
                        vertical = DefaultSpacers.medium
                    )
                ) {
                    // The per-combination stake is empty unless there is at least one combination;
                    // for example combinations 0 or null results give an empty string, and
                    // combinations 6 give the formatted stakePerCombination.
                    val stakePerCombination = if ((calculationResults?.combinations ?: 0L) > 0L) {
                        calculationResults?.let { formatPayout(it.stakePerCombination) } ?: "-"
                    } else {
                        ""
                    }
                    // Only the first system on the draft ticket supplies combination groups; with
                    // no systems the list is empty and the formatter still receives
                    // rowSizeWithoutFixes.
                    val ticketSystemList = ticketViewState.value.draftTicket.systems
                    val ticketSystems = ticketSystemList.firstOrNull()?.ticketSystem?.combinationGroups
                    val ticketSystem = ticketSystems?.toList() ?: emptyList()
                    val betTypeText =
                        ticketViewModel.systemTicketFormat(ticketSystem, rowSizeWithoutFixes) + "  "

                    // The header toggles isSystemRowExpanded, which in turn shows or hides the
                    // system rows below through AnimatedVisibility.
                    SystemSectionHeader(
                        isExpanded = isSystemRowExpanded,
                        toggleSystemSection = {
                            isSystemRowExpanded = !isSystemRowExpanded
                        },
                        combinations = calculationResults?.combinations,
                        stakePerCombinationAmount = stakePerCombination,
                        systemFormated = betTypeText,
                        currency = baseTicketViewModel.currency
                    )
                    AnimatedVisibility(visible = isSystemRowExpanded) {
                        SystemTicketRows(rowSizeWithoutFixes, ticketSystems, ticketViewModel)
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(top = DefaultSpacers.small),
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
                )
            }
        },
        subContent = {
            if (!onSportBetTicketActions.isPredefinedTicket() && !isSimulateActive) {
                // The extra actions section is hidden for predefined tickets and while simulate is
                // active.
                SportBetAdditionalActionsAndInfoSection(
                    showPayment = baseTicketViewModel.isFastPaymentAvailable(),
                    onFastPaymentInit = { onSportBetTicketActions.fastPaymentAction() },
                    onTaxInfoClick = { baseTicketViewModel.showTaxInfo(!baseTicketState.isTaxInfoOpen) },
                    showTotalOdd = onSportBetTicketActions.isFullScreen(),
                    totalOdd = onSportBetTicketActions.quotaFormatted(),
                    onSimulate = {
                        if (baseTicketState.sessionAlive) {
                            // The simulate action in this section is shown only outside full
                            // screen, so toggling here always enters full screen, and only when
                            // more than one non-fixed row exists; a single-row ticket turns
                            // simulate on in place.
                            if (rowSizeWithoutFixes > 1) {
                                onSportBetTicketActions.toggleFullScreen()
                            }
                            ticketViewModel.updateSimulateVisibility(true)
                        } else {
                            // Unlike the header's simulate action, which calls launchLogin on the
                            // actions object, this path calls the external login callback
                            // directly.
                            launchLoginExternal()
                        }
                    },
                    simulateEnabled = simulateEnabled,
                    isSystemTicket = onSportBetTicketActions.isSystemTicket(),
                    showSplits = baseTicketViewModel.shouldShowTicketSplits()
                )
            }
        },
        content = {
            VerticalList<TicketPreviewItem> {
                // Content depends only on the first preview item: a match-row preview yields an
                // optional standalone header plus one preview item, a multi-row preview yields one
                // item per row but only in full screen, and an empty list renders nothing.
                val firstItem = draftTicketRows.firstOrNull()
                if (firstItem != null) {
                    if (firstItem is MatchRowTicketPreview) {
                        if (mode == TicketMode.STANDALONE) {
                            item {
                                StandaloneTicketHeader(
                                    onSportBetTicketActions,
                                    isSimulateActive,
                                    baseTicketState,
                                    baseTicketViewModel,
                                    displayParentTopNavigation,
                                    context,
                                    ticketViewModel,
                                    openSimulateHowToPlayModal,
                                    shouldShowSimulatePopUp
                                )
                            }
                        }
                        item {
                            TicketPreviewContent(
                                firstItem,
                                systemActive,
                                isSimulateActive,
                                mode,
                                rowSizeWithoutFixes,
                                onSportBetTicketActions,
                                context
                            )
                        }
                    } else if (firstItem is MultiRowTicketPreview && onSportBetTicketActions.isFullScreen()) {
                        firstItem.rows.forEachIndexed { index, row ->
                            item {
                                TicketPreviewRowContent(
                                    row,
                                    systemActive,
                                    isSimulateActive,
                                    ticketViewModel,
                                    index,
                                    onSportBetTicketActions
                                )
                            }
                        }
                    }
                }
            }
        },
        successAdditionalAction = {
            if (simulateEnabled) {
                // Navigates to the full-screen simulate route, passing the current full-screen
                // flag, and then opens the how-to-play modal if the popup is still due.
                Text(
                    text = stringResource(id = R.string.simulate_button_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            navController.navigate(
                                buildFullScreenSimulateRoute(onSportBetTicketActions.isFullScreen())
                            )
                            if (shouldShowSimulatePopUp) {
                                openSimulateHowToPlayModal()
                            }
                        }
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(Color.White)
                        .wrapContentHeight(Alignment.CenterVertically),
                    style = SportBetStyles.simulateAcceptText.copy(color = MozzartAppTheme.colors.secondary)
                )
            }
        },
        acceptSimulateButton = {
            val backgroundColor = if (simulateViewState.value.simulateAllowed) {
                // Allowed simulation uses the positive background; otherwise the primary color is
                // used and the text is dimmed to 0.6 alpha below.
                MozzartAppTheme.colors.positiveBackground
            } else MozzartAppTheme.colors.primary
            val modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable {
                    // Three cases: allowed with a live session navigates to simulate, no session
                    // launches login whatever the allowed flag, and not allowed with a live
                    // session does nothing.
                    if (simulateViewState.value.simulateAllowed && baseTicketState.sessionAlive) {
                        navController.navigate(
                            buildFullScreenSimulateRoute(onSportBetTicketActions.isFullScreen())
                        )
                    } else if (!baseTicketState.sessionAlive) {
                        launchLoginExternal()
                    }
                }
                .background(backgroundColor)
            Text(
                text = stringResource(id = R.string.accept_and_simulate),
                modifier = (if (!simulateViewState.value.simulateAllowed) modifier.alpha(0.6f) else modifier)
                    .wrapContentHeight(Alignment.CenterVertically),
                style = SportBetStyles.simulateAcceptText
            )
        },
        modalContent = { modifier ->
            if (calculationResults != null) {
                // The split picker is shown only once calculation results exist, and it highlights
                // the draft ticket's current split index among the calculated splits.
                val splitIndex = ticketViewState.value.draftTicket.currentSplit
                SplitTicketPicker(
                    modifier = modifier,
                    updatePickerVisibility = UpdateSplitPickerVisibilityFunction(ticketViewModel),
                    selectCurrentSplit = SelectCurrentSplitFunction(ticketViewModel),
                    splits = calculationResults.splitsInfo,
                    currency = baseTicketViewModel.currency,
                    currentSplit = splitIndex
                )
            }
        },
        systemActive = systemActive,
        simulateActive = isSimulateActive,
        bonusLimit = splitAvailable,
        openMozzappSharingModal = {
            val printId = ticketViewState.value.lastPayedInTicket?.printId ?: ""
            openMozzappSharingModal(printId)
        },
    )
}

/**
 * Draws the action area under the ticket: an optional detailed-view row for system tickets in full
 * screen, then a row whose simulate, fast-payment and total-odd entries appear according to the
 * flags, each block closed by a divider.
 */
@Composable
fun SportBetAdditionalActionsAndInfoSection(
    showPayment: Boolean,
    onFastPaymentInit: () -> Unit,
    onTaxInfoClick: () -> Unit,
    showTotalOdd: Boolean,
    totalOdd: String?,
    onSimulate: () -> Unit,
    simulateEnabled: Boolean,
    isSystemTicket: Boolean,
    showSplits: Boolean,
) {
    // All three flags must hold; for example a system ticket in full screen with splits enabled
    // shows the detailed-view action, which calls onTaxInfoClick, while a regular ticket never
    // does.
    if (showTotalOdd && isSystemTicket && showSplits) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TicketActionComponent(
                modifier = Modifier.weight(1f),
                label = stringResource(id = R.string.detailed_view),
                false,
                textAlign = TextAlign.Start,
                onClick = onTaxInfoClick
            )
        }
        HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
    }
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Simulate appears only when the total odd is hidden, and the total odd only when shown,
        // so the two never share the row; simulate takes the remaining width while the others use
        // fill = false and take only what they need.
        if (!showTotalOdd && simulateEnabled) {
            TicketActionComponent(
                modifier = Modifier.weight(1f),
                label = stringResource(id = R.string.simulazzia),
                false,
                textAlign = TextAlign.Start,
                onClick = onSimulate
            )
        }

        if (showPayment) {
            TicketActionComponent(
                modifier = Modifier.weight(1f, fill = false),
                label = stringResource(id = R.string.brzzi_bet_slip_payment),
                false,
                textAlign = TextAlign.End,
                onClick = onFastPaymentInit
            )
        }

        if (showTotalOdd) {
            // A null totalOdd renders an empty value after the label rather than hiding the item.
            TicketLabeledTextItem(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(DefaultSpacers.medium),
                label = stringResource(id = R.string.total_odd) + ": ",
                value = totalOdd ?: ""
            )
        }
    }
    // This divider is drawn on every call, even when the row holds no actions because all flags
    // are false.
    HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
}
