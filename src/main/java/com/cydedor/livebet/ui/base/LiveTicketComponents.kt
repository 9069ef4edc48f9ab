/*
 * Composables for the live bet ticket. LiveTicketHolderComponent collects LiveViewState, wraps it
 * in a fresh LiveTicketActions on each recomposition and fills the shared BaseTicket slots with a
 * header, an acceptance row, the list of bet rows and the acceptance menu. LiveBetRow draws one
 * selection, including bet-stop and odd-change badges. AcceptanceMenu and the realName mapping
 * turn each AcceptanceCheck into a selectable label. TicketSlider is a standalone dot selector
 * that reports the tapped index.
 */
package com.cydedor.livebet.ui.base

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.cydedor.commonui.ui.scaffold.BaseTicket
import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.TicketLabeledTextItem
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.TicketXIcon
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.dto.AcceptanceCheck
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.livebet.LiveBetFonts
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.offer.models.LiveBetRow

/**
 * Lists every AcceptanceCheck entry in enum order under a header. The current choice is drawn at
 * full opacity and the others at 0.6. Tapping an entry only calls setAcceptance; closing the menu
 * is left to the header or the caller.
 */
@Composable
fun AcceptanceMenu(
    modifier: Modifier,
    showAcceptanceMenu: (Boolean) -> Unit,
    setAcceptance: (AcceptanceCheck) -> Unit,
    check: AcceptanceCheck?){

    Column(
        modifier = modifier.background(Color.White)
    ) {

        // The whole header row closes the menu, not just the X icon.
        Row(modifier = Modifier
            .clickable { showAcceptanceMenu(false) }
            .fillMaxWidth()
            .padding(DefaultSpacers.reallyBig),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            Text(text = stringResource(id = StringResources.ticket_changes_menu),
                color = MozzartAppTheme.colors.primary,
                fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)

            TicketXIcon { showAcceptanceMenu(false) }
        }

        HorizontalDivider(
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )

        AcceptanceCheck.entries.forEachIndexed { index, acceptanceCheck ->

            if (index > 0) {
                HorizontalDivider(
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
                )
            }

            Text(text = stringResource(id = acceptanceCheck.realName()),
                modifier = Modifier
                    .clickable { setAcceptance(acceptanceCheck) }
                    .fillMaxWidth()
                    .padding(DefaultSpacers.reallyBig)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .alpha(if(acceptanceCheck == check) 1f else 0.6f),
                textAlign = TextAlign.Start, style = SportBetStyles.secondaryTicketText,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )

        }

        HorizontalDivider(
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )

    }

}

@Composable
fun LiveBetRow(
    modifier: Modifier = Modifier,
    row: LiveBetRow,
    onCancelClick: () -> Unit,
    singleRow: Boolean,
    onIndividualClick: () -> Unit
) {
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(8.dp)) {

        Column {
            Text(text = row.matchTime, style = SportBetStyles.secondaryTicketText)

            Text(text = row.home + " - " + row.visitor,
                modifier = Modifier.padding(top = 6.dp),
                style = SportBetStyles.participantBoldText)

            // The special value is appended in parentheses unless it is null, empty or "-1"; for
            // example "Total" with "2.5" gives "Total (2.5)". The 56dp end padding keeps the text
            // clear of the odds row anchored at the bottom end.
            Text(text = row.subGameDescription +
                    (if (!row.gameSpecialValue.isNullOrEmpty() && row.gameSpecialValue != "-1") " (" + row.gameSpecialValue + ")" else ""),
                modifier = Modifier
                    .padding(top = 4.dp, end = 56.dp)
                    .alpha(0.6f),
                style = SportBetStyles.subGameDescriptionText)

            // The "individual" button appears only on multi-row tickets, because on a single row
            // there is nothing to drop.
            if (!singleRow) {
                OutlinedButton(
                    onClick = onIndividualClick,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(24.dp),
                    shape = RoundedCornerShape(100.dp),
                    border = BorderStroke(1.dp, MozzartAppTheme.colors.primaryBorder),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
                ) {
                    Text(text = stringResource(id = StringResources.individual),
                        style = SportBetStyles.secondaryTicketText)
                }
            }
        }

        TicketXIcon(modifier.align(Alignment.TopEnd)) { onCancelClick() }

        Row(modifier = Modifier.align(Alignment.BottomEnd),
            verticalAlignment = Alignment.Bottom) {

            // odd changed since the row was added to the ticket
            val quotaChanged = row.newSubGameValue != null && row.subGameValue != row.newSubGameValue

            // A stopped bet shows the bet-stop icon and style, and any pending odd change is not
            // shown.
            if (row.isBetStopped) {
                Icon(painter = painterResource(id = DrawableResources.ic_betstop_v3),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Black)
                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            }

            Text(text = row.subGameValue,
                modifier = Modifier.alpha(if (!row.isBetStopped && quotaChanged) 0.6f else 1f),
                style = if (row.isBetStopped) {
                    SportBetStyles.quotaBetStopText
                } else if (quotaChanged) {
                    SportBetStyles.quotaChangedText
                } else {
                    SportBetStyles.quotaBoldText
                })

            if (!row.isBetStopped && quotaChanged) {
                Spacer(modifier = Modifier.width(8.dp))

                // The old and new odds are compared as numbers: going from 1.80 to 2.10 uses
                // higherStatus, and 2.10 to 1.80 uses lowerStatus.
                val background = if (row.subGameValue.toDouble() < row.newSubGameValue.toDouble()) {
                    MozzartAppTheme.colors.higherStatus
                } else {
                    MozzartAppTheme.colors.lowerStatus
                }

                Text(text = row.newSubGameValue,
                    modifier = Modifier
                        .clip(RoundedCornerShape(2.dp))
                        .background(background)
                        .padding(horizontal = 2.dp, vertical = 1.dp),
                    style = SportBetStyles.quotaBoldText.copy(color = Color.White))
            }
        }
    }

    // Multi-row tickets are separated by dividers. A single row gets a 10dp gap instead.
    if (!singleRow) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )
    } else {
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Composable
fun LiveTicketHolderComponent(
    vm: LiveBetViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    triggerLogin: () -> Unit,
    navController: NavController,
    displayParentTopNavigation: (Boolean) -> Unit
) {
    // Runs on every emission of liveViewState. The actions object and the visibility flag are
    // rebuilt from that snapshot each time.
    val context = LocalContext.current
    val uiState = vm.liveViewState.collectAsStateWithLifecycle().value
    // The ticket is visible only when the view model reports a ticket and the mini preview is off.
    var drawerOpened = vm.checkIfTicketPresent() && !uiState.isMiniTicketPreview
    val actions = LiveTicketActions(
            drawerOpened,
            uiState,
            vm,
            displayParentTopNavigation,
            baseTicketViewModel, context, triggerLogin)

    // Keyed on the row count and ticket size. Once at most one row remains, full screen is
    // switched off and the parent navigation is restored, matching isFullScreen, which needs two
    // or more rows.
    LaunchedEffect(uiState.draftTicket.liveBetRows.size, uiState.ticketSize) {
        if (uiState.draftTicket.liveBetRows.size <= 1) {
            vm.updateTicketFullscreen(false)
            displayParentTopNavigation(true)
        }
    }

    // Back is intercepted only while rows exist. It first leaves full screen, and otherwise
    // navigates up.
    if (uiState.draftTicket.liveBetRows.isNotEmpty()) {
        BackHandler {
            if (actions.isFullScreen()) {
                displayParentTopNavigation(true)
                actions.toggleFullScreen()
            } else {
                navController.navigateUp()
            }
        }
    }

    // BaseTicket gets its slots in order: the clear action, the header, an empty slot, the
    // acceptance row, the row list, two nulls and the acceptance menu, which receives its modifier
    // from BaseTicket.
    BaseTicket(
        baseTicketViewModel,
        actions,
        TicketType.LIVE,
        { actions.clearTicket() },
        {
            // The header is hidden only while the acceptance menu is open in compact mode. In full
            // screen it stays.
            if (!(uiState.acceptanceMenu && !actions.isFullScreen())) {
            BaseTopHeader(
                baseTicketActions = actions,
                onTicketListToggle = {
                    baseTicketViewModel.showTaxInfo(false)
                },
                ticketType = TicketType.LIVE,
                onAction = { action ->
                    when (action) {
                        // Only CLEAR_ROWS is handled here; every other header action is ignored.
                        TopHeaderAction.CLEAR_ROWS -> {
                            actions.clearTicket()
                        }

                        else -> {}
                    }
                }
            )
            }
        },
        {},
        {
            // Tapping the row toggles the acceptance menu.
            Row(
                modifier = Modifier
                    .clickable { vm.showAcceptanceMenu(!uiState.acceptanceMenu) }
                    .fillMaxWidth()
                    .height(35.dp)
                    .padding(horizontal = DefaultSpacers.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While the menu is open the row shows the menu title. Otherwise it shows the
                // ticket's current acceptance label, or empty text if none is set.
                val acceptanceString = if (uiState.acceptanceMenu) stringResource(id = StringResources.ticket_changes_menu) else {
                    uiState.draftTicket.acceptanceCheck?.realName()?.let { stringResource(id = it) }
                }

                Text(
                    text = acceptanceString ?: "",
                    textAlign = TextAlign.Start,
                    style = SportBetStyles.secondaryTicketText
                )

                if (!uiState.acceptanceMenu) {
                    Icon(painter = painterResource(id = DrawableResources.ic_arrow_down_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(8.dp),
                        tint = MozzartAppTheme.colors.primary
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // The trailing slot holds the close icon while the menu is open, the total odd in
                // full screen, and nothing otherwise.
                if (uiState.acceptanceMenu) {
                    TicketXIcon {
                        vm.showAcceptanceMenu(false)
                    }
                } else if (actions.isFullScreen()) {
                    TicketLabeledTextItem(
                        label = stringResource(id = StringResources.total_odd) + ": ",
                        value = actions.quotaFormatted())
                }
            }

            if (!uiState.acceptanceMenu) {
                HorizontalDivider(
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
                )
            }

        },
        {

            // Uses the same visibility rule as the header, so the rows and the header hide and
            // show together.
            if (!(uiState.acceptanceMenu && !actions.isFullScreen())) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Rows are listed only in full screen or when exactly one row exists. A
                    // compact multi-row ticket shows no rows here.
                    if (uiState.ticketFullScreen || uiState.draftTicket.liveBetRows.size == 1) {
                        uiState.draftTicket.liveBetRows.forEach { betRow ->
                            item {
                                LiveBetRow(
                                    row = betRow,
                                    onCancelClick = {
                                        if (uiState.draftTicket.liveBetRows.size == 1) {
                                            actions.clearTicket()
                                        } else {
                                            // Going from two rows to one ends full screen through
                                            // the LaunchedEffect, so the parent navigation is
                                            // shown ahead of that.
                                            if (uiState.draftTicket.liveBetRows.size == 2) {
                                                displayParentTopNavigation(true)
                                            }
                                            vm.toggleSubGame(betRow, false)
                                        }
                                    },
                                    singleRow = uiState.draftTicket.liveBetRows.size == 1,
                                    onIndividualClick = {
                                        uiState.draftTicket.liveBetRows.forEach {
                                            // Keeps every row of this row's match and removes all
                                            // rows from other matches, leaving a ticket for this
                                            // match alone.
                                            if (it.liveMatchId != betRow.liveMatchId) {
                                                vm.toggleSubGame(it, false)
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        },
        null,
        null,
        { modifier ->
            AcceptanceMenu(modifier, vm::showAcceptanceMenu, vm::setAcceptance, vm.getAcceptance())
        }
    )

}

/**
 * Draws a title, a row of circular dot buttons over a divider, and a row of matching labels. Both
 * rows use SpaceBetween, so each label sits roughly under its dot. A dot is highlighted when its
 * item equals selected by string equality: a null selection highlights none, and duplicate items
 * all highlight together. onClick receives the tapped item's index.
 */
@Composable
fun ColumnScope.TicketSlider(
    title: String,
    items: List<String>,
    selected: String?,
    icon: Int? = null,
    onClick: (Int) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = title,
            modifier = Modifier.padding(16.dp),
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold)

        // The optional icon appears once beside the title, pulled up and left by the offset, and
        // again after each label.
        if (icon != null) {
            Image(painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset((-18).dp, (-10).dp))
        }
    }

    Box(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()) {

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )

        Row(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween) {

            items.forEachIndexed { index, item ->
                Button(
                    onClick = { onClick(index) },
                    modifier = Modifier.size(14.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (item == selected) {
                            MozzartAppTheme.colors.primary
                        } else {
                            MozzartAppTheme.colors.notificationAndDividerBackground
                        }
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                ) {}
            }
        }
    }

    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(6.dp))

    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween) {

        items.forEach { item ->
            Row {
                Text(text = item,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 14.dp)
                        .alpha(0.5f),
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center)

                if (icon != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp))
                }
            }
        }
    }
}

/**
 * Maps each acceptance option to its label resource. The exhaustive when fails to compile if
 * AcceptanceCheck gains an entry that is not mapped here.
 */
fun AcceptanceCheck.realName(): Int = when (this) {
    AcceptanceCheck.ACCEPT_ALL -> StringResources.i_accept_all_changes
    AcceptanceCheck.ACCEPT_HIGHER -> StringResources.i_accept_bigger_odds
    AcceptanceCheck.ACCEPT_NONE -> StringResources.i_dont_accept_changes
}
