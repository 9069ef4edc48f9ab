/*
 * Turns navigation to a match's live offer screen into a ready-made click handler.
 */
package com.cydedor.ui.home.widgets.live

import androidx.navigation.NavController
import com.cydedor.models.livebet.LiveBetMatch

class NavigateToOfferAction(
    private val controller: NavController,
    private val match: LiveBetMatch,
) : () -> Unit {
    override fun invoke() = navigateToOffer()

    private fun navigateToOffer() {
        // A match with id 42 navigates to LIVE_OFFER_ROUTE/42.
        controller.navigate("LIVE_OFFER_ROUTE/${match.id}")
    }
}
