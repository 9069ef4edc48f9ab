/*
 * Adapts TicketViewModel.updateSplitPickerVisibility into a (Boolean) -> Unit value, passing the
 * flag through unchanged.
 */
package com.cydedor.sportbet.ui.ticket

import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

internal class UpdateSplitPickerVisibilityFunction(
    private val viewModel: TicketViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        viewModel.updateSplitPickerVisibility(isVisible)
    }
}
