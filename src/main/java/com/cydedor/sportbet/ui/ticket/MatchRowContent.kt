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
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Renders a match row of the ticket followed by a divider.
 */
private class MatchRowContent(
    private val matchRow: MatchRowTicketPreview,
    private val selected: BooleanRef,
    private val enabled: Boolean,
    private val viewModel: TicketViewModel,
    private val index: Int,
    private val actions: SportBetTicketActions
) {
    @Composable
    fun LazyItemScope.MatchRowItemContent() {
        BaseMatchRow(
            matchRow = matchRow.matchRow,
            isSelected = selected.element,
            isEditable = enabled,
            allowToSimulate = enabled && matchRow.simulateAllowed,
            onExpandableCollapsed = { viewModel.toggleSystemFix(index) },
            onExpandableExpanded = { actions.toggleSubGame(matchRow.matchRow) }
        )

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = DefaultSpacers.medium),
            color = MozzartAppTheme.colors.notificationAndDividerBackground,
        )
    }
}
