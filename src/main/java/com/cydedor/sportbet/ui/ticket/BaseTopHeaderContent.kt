/*
 * Renders the standalone ticket's top header and turns each header action into calls on the ticket
 * actions and the two view models. StandaloneTicketHeader packs its arguments into a private
 * holder and calls the holder's LazyItemScope extension inside `with`, so that extension sees both
 * the lazy-item receiver and the holder's fields. Simulate mode needs a live session.
 */
package com.cydedor.sportbet.ui.ticket

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.scaffold.BaseTopHeader
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.commonui.ui.scaffold.TopHeaderAction
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel.BaseTicketViewState
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

/**
 * Holds every input of the header. A new instance is built on each call of StandaloneTicketHeader,
 * so it keeps no state between recompositions.
 */
private class BaseTopHeaderContent(
    private val actions: SportBetTicketActions,
    private val topHeaderFlag: Boolean,
    private val baseTicketState: BaseTicketViewState,
    private val baseTicketViewModel: BaseTicketViewModel,
    private val displayParentTopNavigation: (Boolean) -> Unit,
    private val context: Context,
    private val ticketViewModel: TicketViewModel,
    private val openSimulateHowToPlayModal: () -> Unit,
    private val shouldShowSimulatePopUp: Boolean,
) {
    @Composable
    fun LazyItemScope.LazyItemContent() {
        // The header can be expanded only while the session is alive, and toggling the ticket list
        // always hides the tax info.
        BaseTopHeader(
            baseTicketActions = actions,
            ticketMode = TicketMode.STANDALONE,
            isExpandable = baseTicketState.sessionAlive,
            onTicketListToggle = { baseTicketViewModel.showTaxInfo(false) },
            showSimulazia = topHeaderFlag,
            onAction = { topHeaderAction ->
                when (topHeaderAction) {
                    // Top navigation is shown again and the tax info hidden before the ticket is
                    // reset; the inline notification is dismissed last, using the given context.
                    TopHeaderAction.CLEAR_ROWS -> {
                        displayParentTopNavigation(true)
                        baseTicketViewModel.showTaxInfo(false)
                        actions.resetTicket()
                        actions.dismissInlineNotification(context)
                    }
                    // Turning on system mode leaves the simulate flag as it was; only the regular
                    // action below clears both flags.
                    TopHeaderAction.ACTIVATE_SYSTEM -> {
                        ticketViewModel.updateSystemVisibility(true)
                    }
                    TopHeaderAction.ACTIVATE_REGULAR -> {
                        ticketViewModel.updateSystemVisibility(false)
                        ticketViewModel.updateSimulateVisibility(false)
                    }
                    TopHeaderAction.ACTIVATE_SIMULAZZIO -> {
                        if (baseTicketState.sessionAlive) {
                            // The how-to-play modal opens before simulate visibility is set, and
                            // only when shouldShowSimulatePopUp is true; simulate is enabled in
                            // both cases.
                            if (shouldShowSimulatePopUp) {
                                openSimulateHowToPlayModal()
                            }
                            ticketViewModel.updateSimulateVisibility(true)
                        } else {
                            // Without a live session, simulate stays off and login is launched
                            // instead.
                            actions.launchLogin()
                        }
                    }
                }
            },
        )
    }
}

/**
 * Top header shown above the rows of a standalone ticket.
 */
@Composable
fun LazyItemScope.StandaloneTicketHeader(
    actions: SportBetTicketActions,
    topHeaderFlag: Boolean,
    baseTicketState: BaseTicketViewState,
    baseTicketViewModel: BaseTicketViewModel,
    displayParentTopNavigation: (Boolean) -> Unit,
    context: Context,
    ticketViewModel: TicketViewModel,
    openSimulateHowToPlayModal: () -> Unit,
    shouldShowSimulatePopUp: Boolean,
) {
    with(
        BaseTopHeaderContent(
            actions, topHeaderFlag, baseTicketState, baseTicketViewModel, displayParentTopNavigation,
            context, ticketViewModel, openSimulateHowToPlayModal, shouldShowSimulatePopUp
        )
    ) { LazyItemContent() }
}
