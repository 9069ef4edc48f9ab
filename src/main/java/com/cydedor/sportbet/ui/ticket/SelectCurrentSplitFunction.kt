/*
 * Adapts TicketViewModel.selectCurrentSplit into a plain (Int) -> Unit value, passing the split
 * through unchanged.
 */
package com.cydedor.sportbet.ui.ticket

import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

internal class SelectCurrentSplitFunction(
    private val viewModel: TicketViewModel,
) : (Int) -> Unit {
    override fun invoke(split: Int) {
        viewModel.selectCurrentSplit(split)
    }
}
