/*
 * Renders one row of a live-match list by taking the entry at the given index as a LiveBetMatch
 * and handing it, both view models and a click action that opens that match's offer screen to
 * LiveWidgetMatchItem.
 */
package com.cydedor.ui.home.widgets.live

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

class LiveMatchItemContent(
    private val items: List<Any?>,
    private val viewModel: LiveBetViewModel,
    private val ticketViewModel: TicketViewModel,
    private val navController: NavController
) {
    @Composable
    fun renderMatchItem(scope: LazyItemScope, index: Int) {
        // Throws if the index is out of range or the entry is not a LiveBetMatch.
        val match = items[index] as LiveBetMatch
        LiveWidgetMatchItem(
            match = match,
            liveBetViewModel = viewModel,
            ticketViewModel = ticketViewModel,
            onClick = NavigateToOfferAction(
                controller = navController, match = match
            ),
        )
    }
}
