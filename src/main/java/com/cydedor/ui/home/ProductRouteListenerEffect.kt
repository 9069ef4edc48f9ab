/*
 * Keeps the home view model's current route in step with navigation by listening for destination
 * changes. For each destination it reports the route, with the {PRODUCT} placeholder filled in
 * from the PRODUCT argument when that argument is present.
 */
package com.cydedor.ui.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class ProductRouteListenerEffect(
    private val navController: NavHostController,
    private val activity: HomeActivity
) {
    fun register(scope: CoroutineScope) {
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateCurrentRoute(scope, activity, controller, destination, arguments)
        }
    }

    private fun updateCurrentRoute(
        scope: CoroutineScope,
        activity: HomeActivity,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Any exception while reading the argument counts as no product, so the raw route pattern
        // is reported instead.
        val productId = try {
            bundle?.getString("PRODUCT")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        
        if (productId != null) {
            // For a route such as detail/{PRODUCT} and product id 42, the reported route is
            // detail/42, and a null route stays null.
            activity.homeViewModel.setCurrentRoute(
                destination.route?.replace("{PRODUCT}", productId)
            )
        } else {
            activity.homeViewModel.setCurrentRoute(destination.route)
        }
    }
}
