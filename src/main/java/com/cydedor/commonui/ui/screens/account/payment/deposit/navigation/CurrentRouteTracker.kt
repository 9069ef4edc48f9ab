/*
 * Bridges navigation events to view model state. Each destination change writes the destination's
 * route, which can be null, into DepositViewModel, where DepositScreensNavigation reads it back to
 * choose the top bar title.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel

object CurrentRouteTracker {
    fun trackRoute(
        model: DepositViewModel,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        model.setCurrentRoute(destination.route)
    }
}
