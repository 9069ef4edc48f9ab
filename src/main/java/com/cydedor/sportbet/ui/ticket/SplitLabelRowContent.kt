/*
 * Draws the label for one split count and opens the split picker when the label asks for its
 * modal.
 */
package com.cydedor.sportbet.ui.ticket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.SplitTicketLabel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

internal class SplitLabelRowContent(
    private val split: Int,
    private val currentSplit: Int,
    private val viewModel: TicketViewModel,
) {
    @Composable
    fun RowScope.SplitLabelRowContent() {
        // Max win shows only on the current split; for example split 3 with currentSplit 3 shows
        // it.
        SplitTicketLabel(
            count = split,
            showMaxWin = split == currentSplit,
            openModal = { viewModel.updateSplitPickerVisibility(true) },
        )
    }
}
