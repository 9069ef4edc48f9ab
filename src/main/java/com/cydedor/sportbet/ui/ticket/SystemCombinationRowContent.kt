/*
 * Emits one toggle button for each fix count from 1 to fixCount; a button is checked when any
 * group has that howMany.
 */
package com.cydedor.sportbet.ui.ticket

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.scaffold.SystemCombinationButton
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.support.TicketSystemCombinationGroup

internal class SystemCombinationRowContent(
    private val fixCount: Int,
    private val groups: List<TicketSystemCombinationGroup>?,
    private val viewModel: TicketViewModel,
) {
    @Composable
    fun FlowRowScope.FlowRowContent() {
        // When fixCount is 0 or less the range is empty, so no buttons appear.
        for (fix in 1..fixCount) {
            // A null groups list counts as 0, so its button is unchecked.
            val count = groups?.count { it.howMany == fix } ?: 0
            val selected = count > 0

            // For fix 2 of 5 the name is fixLabel() followed by "2/5". A tap removes a checked
            // combination and adds an unchecked one.
            SystemCombinationButton(
                toggleCombination = {
                    if (selected) viewModel.removeSystemCombination(fix)
                    else viewModel.addSystemCombination(fix)
                },
                isChecked = selected,
                name = "${viewModel.fixLabel()}$fix/$fixCount",
            )
        }
    }
}
