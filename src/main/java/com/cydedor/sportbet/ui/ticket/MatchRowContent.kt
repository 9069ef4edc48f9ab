/*
 * Renders one row of a multi-row ticket, followed by an inset divider. A click on the match
 * toggles the system fix at index in the view model, and removal toggles the row's sub-game
 * through the actions. index is passed on unchanged, so it must match the row's position in the
 * view model.
 */
package com.cydedor.sportbet.ui.ticket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.scaffold.BaseMatchRow
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

private class MatchRowContent(
    private val matchRow: MatchRowTicketPreview,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val viewModel: TicketViewModel,
    private val index: Int,
    private val actions: SportBetTicketActions
) {
    @Composable
    fun LazyItemScope.MatchRowItemContent() {
        // The row is interactive only when it is enabled and simulateAllowed is true; the fix
        // badge follows selected.
        BaseMatchRow(
            matchRow = matchRow.matchRow,
            showFixBadge = selected,
            isActive = enabled,
            isInteractive = enabled && matchRow.simulateAllowed,
            onMatchClick = { viewModel.toggleSystemFix(index) },
            removeRow = { actions.toggleSubGame(matchRow.matchRow) }
        )

        // The divider is inset by the medium spacer on both sides, so it does not reach the list
        // edges.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DefaultSpacers.medium),
            color = MozzartAppTheme.colors.notificationAndDividerBackground,
        )
    }
}

/**
 * One row of a ticket with several rows; index is the row's position in the ticket.
 */
@Composable
fun LazyItemScope.TicketPreviewRowContent(
    matchRow: MatchRowTicketPreview,
    selected: Boolean,
    enabled: Boolean,
    viewModel: TicketViewModel,
    index: Int,
    actions: SportBetTicketActions,
) {
    with(MatchRowContent(matchRow, selected, enabled, viewModel, index, actions)) { MatchRowItemContent() }
}
