/*
 * Hosts the support section as a nested navigation graph with its own controller, separate from
 * the home controller passed in. Both view-model flows are collected once at the top, and every
 * destination reads that state, so screens and web views pick up new values on recomposition. The
 * support screen leaves the section through the home controller, while inner screens pop the
 * support controller.
 */
package com.cydedor.commonui.ui.screens.account.support.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.utils.createCustomNavController
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.screens.account.support.SupportViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.screens.account.support.screens.ChangelogScreen
import com.cydedor.commonui.ui.screens.account.support.screens.ReportProblemScreen
import com.cydedor.commonui.ui.screens.account.support.screens.SupportScreen
import com.cydedor.commonui.ui.utils.help.webViewSchemeInterceptor

@Composable
fun SupportScreenNavigation(
    homeNavController: NavController,
    supportViewModel: SupportViewModel,
    model: HelpInfoViewModel = hiltViewModel()
) {
    // Separate controller keeps the support back stack independent of the home one, so popping it
    // moves only within support.
    val supportNavController = createCustomNavController(LocalContext.current)
    // Read here because the graph builder lambda below is not composable, yet the help web view's
    // interceptor needs a context.
    val context = LocalContext.current
    val supportViewState by supportViewModel.supportViewState.collectAsStateWithLifecycle()
    val helpInfoState by model.helpInfoViewState.collectAsStateWithLifecycle()

    // Starts on the support screen, so popping an inner destination lands back there.
    NavHost(navController = supportNavController, startDestination = SUPPORT_ROUTE) {
        createAnimatedComposable(SUPPORT_ROUTE) {
            // Back here pops the home controller, leaving the whole support graph rather than
            // going one step back inside it.
            SupportScreen(
                navController = supportNavController,
                supportViewState = supportViewState,
                onBackClick = { homeNavController.popBackStack() }
            )
        }
        createAnimatedComposable(CHANGELOG_ROUTE) {
            ChangelogScreen(supportNavController)
        }
        createAnimatedComposable(REPORT_PROBLEM_ROUTE) {
            // Combines the residence country from the support state with the help state from the
            // other view model.
            ReportProblemScreen(
                residenceCountry = supportViewState.residenceCountry,
                helpInfoState = helpInfoState,
                onBackPress = { supportNavController.popBackStack() }
            )
        }

        // Uses the URL from the support state and sets no scheme interceptor, unlike the help page
        // below.
        createAnimatedComposable(RESPONSIBLE_GAMBLING_SUPP_ROUTE) {
            SimpleWebView(
                url = supportViewState.responsibleGamblingUrl,
                params = WebViewLayoutParams.MATCH_PARENT,
                onViewCreated = { setBackgroundColor(Color.White.toArgb()) }
            )
        }

        // This route is a literal and not one of the SupportRoutes constants, so any navigate call
        // must use exactly this string.
        createAnimatedComposable("HELP_WEB_ROUTE") {
            SimpleWebView(
                url = helpInfoState.helpUrl,
                onViewCreated = { setBackgroundColor(Color.White.toArgb()) },
                shouldInterceptUrl = context.webViewSchemeInterceptor()
            )
        }
    }
}
