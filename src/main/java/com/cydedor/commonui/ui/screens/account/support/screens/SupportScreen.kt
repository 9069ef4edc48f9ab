/*
 * Builds the customer support menu: a back bar followed by one tappable row for each SupportScreen
 * enum entry except the QR scan entry. Tapping a row either navigates to a fixed string route on
 * the given NavController or, for game rules, hands the URL from SupportViewState to
 * openComposableWebViewActivity. Back handling is left to the caller through onBackClick.
 */
package com.cydedor.commonui.ui.screens.account.support.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.screens.account.settings.SimpleSettingsItem
import com.cydedor.commonui.ui.screens.account.support.SupportViewState
import com.cydedor.commonui.ui.utils.help.openComposableWebViewActivity

/**
 * supportViewState is read only for gamesRulesUrl, which the game rules row passes on when tapped.
 */
@Composable
fun SupportScreen(
    navController: NavController,
    supportViewState: SupportViewState,
    onBackClick: () -> Unit
){
    // Read here because LocalContext can only be accessed in composable scope, and the onClick
    // lambdas below are not composable.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        BackNavigationView(
            titleResId = StringResources.customer_support,
            onClick = { onBackClick() }
        )

        // Rows appear in the enum's declaration order, so reordering the enum reorders the menu.
        // Each row's label comes from its entry's getTitleRes().
        SupportScreen.entries.forEach { support ->

            // The QR code scan option is not listed here
            if (support != SupportScreen.SCAN_BET_QR_CODE) SimpleSettingsItem(
                labelRes = support.getTitleRes(),
                onClick = {
                    when (support) {


                        // Route strings must exactly match a route registered on this
                        // NavController. navigate throws IllegalArgumentException when no
                        // destination matches.
                        SupportScreen.HELP -> {
                            navController.navigate("HELP_WEB_ROUTE")

                        }

                        SupportScreen.SCAN_BET_QR_CODE -> {
                            //ignore

                        }
                        // Unlike the other rows, this one does not use navController. It passes
                        // the context and the URL from supportViewState to
                        // openComposableWebViewActivity.
                        SupportScreen.GAME_RULES -> openComposableWebViewActivity(context,
                            supportViewState.gamesRulesUrl)

                        SupportScreen.REPORT_PROBLEM -> {
                            navController.navigate("report_problem_screen_route")
                        }

                        SupportScreen.CURRENT_VERSION -> {
                            navController.navigate("changelog_route")

                        }
                    }
                }
            )


        }


    }

}
