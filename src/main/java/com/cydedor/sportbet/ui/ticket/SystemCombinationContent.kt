/*
 * Lays out the system combination buttons in a wrapping FlowRow, with medium gaps between buttons
 * and 2 dp between wrapped lines. SystemTicketRows wraps its arguments in a private holder and
 * calls the holder's AnimatedVisibilityScope extension inside `with`. The holder then builds
 * SystemCombinationRowContent, which emits the buttons.
 */
package com.cydedor.sportbet.ui.ticket

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.support.TicketSystemCombinationGroup

private class SystemCombinationContent(
    private val fixCount: Int,
    private val groups: List<TicketSystemCombinationGroup>?,
    private val viewModel: TicketViewModel,
) {
    @Composable
    fun AnimatedVisibilityScope.SystemCombinationContent() {
        FlowRow(
            modifier = Modifier.padding(top = DefaultSpacers.medium, bottom = DefaultSpacers.tiny),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacers.medium),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // `apply` makes the row content the dispatch receiver, so FlowRowContent runs with
            // FlowRow's scope as its extension receiver. A null groups list is passed on as it is.
            SystemCombinationRowContent(fixCount = fixCount, groups = groups, viewModel = viewModel).apply {
                FlowRowContent()
            }
        }
    }
}

/**
 * Combination buttons of a system ticket, one per fix count.
 */
@Composable
fun AnimatedVisibilityScope.SystemTicketRows(
    fixCount: Int,
    groups: List<TicketSystemCombinationGroup>?,
    viewModel: TicketViewModel,
) {
    with(SystemCombinationContent(fixCount, groups, viewModel)) { SystemCombinationContent() }
}
