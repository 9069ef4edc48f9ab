/*
 * Serves as a DisposableEffect result that calls resetDetails on the ticket status view model when
 * the effect is disposed.
 */
package com.cydedor.commonui.ui.ticketStatus

import androidx.compose.runtime.DisposableEffectResult

import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel

class ResetDetailsEffect(private val model: TicketStatusViewModel) : DisposableEffectResult {
    override fun dispose() {
        this.model.resetDetails()
    }
}
