/*
 * Wraps a nav controller as an Intent-to-Boolean function so deep-link handling can be passed
 * around as a value. It returns true when the controller handled the intent.
 */
package com.cydedor.ui.home

import android.content.Intent
import androidx.navigation.NavHostController

data class HandleDeepLinkReference(
    private val navController: NavHostController

) : Function1<Intent, Boolean> {

    override fun invoke(intent: Intent) = handleDeepLinkIntent(intent)

    private fun handleDeepLinkIntent(intent: Intent) = navController.handleDeepLink(intent)
}
