/*
 * Shows the My Bets list after requesting a partial update of its module. The list's callbacks are
 * turned into navigation on the outer controller: back, cashout details, the betting offer, and
 * ticket details.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.mainScreen.MyBetsMainScreen
import com.cydedor.commonui.ui.navigation.buildCashoutDetailsRoute
import com.cydedor.commonui.ui.navigation.buildMyBetsDetailsRoute
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType

internal class MyBetsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen is composed inside `also`, so it is drawn whatever requestModulePartialUpdate
        // returns.
        activity.requestModulePartialUpdate("mybets_v3", navController).also {
            // The TYPE argument may be null when the entry has no arguments, and it is passed to
            // getTicketTypeByName as is. For details, forceRefresh is true only for ACTIVE
            // tickets. For example, ticket 42 with status ACTIVE builds a route with tid "42" and
            // forceRefresh true, while any other status gives false.
            MyBetsMainScreen(
                type = TicketType.getTicketTypeByName(entry.arguments?.getString("TYPE")),
                navigateBack = { navController.popBackStack() },
                openCashoutDetails = { ticketId -> navController.navigate(buildCashoutDetailsRoute(ticketId)) },
                navigateToBetting = {
                    navController.navigateWithPop(
                        "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
                    )
                },
                openDetails = { ticketId, ticketStatus ->
                    navController.navigate(
                        buildMyBetsDetailsRoute(
                            tid = ticketId.toString(),
                            forceRefresh = ticketStatus == TicketStatus.ACTIVE
                        )
                    )
                }
            )
        }
    }
}
