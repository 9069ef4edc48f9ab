/*
 * Shows the inbox as a scaffold with a bottom tab bar, a back header and a nested NavHost holding
 * three message lists, each a MessagesScreen given a different InboxFilter. The bottom bar reads
 * the current tab and new-message count from the view model and writes a clicked tab back to it,
 * while the NavHost switches between the lists through a nav controller local to this screen.
 * Leaving the inbox, by header or system back, both clears the view model's states and calls
 * onBackClick. The slide directions follow tab order: all on the left, new in the middle, deleted
 * on the right.
 */
package com.cydedor.commonui.ui.screens.account.inbox.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.screens.account.inbox.MessagesScreen
import com.cydedor.commonui.ui.screens.account.inbox.views.InboxBottomBar
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.InboxFilter
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.createCustomNavController

@Composable
fun InboxScreens(
    inboxViewModel: InboxViewModel,
    mainNavigate: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // This controller only moves between the inbox tabs; detail screens are reached through
    // mainNavigate instead.
    val navController = createCustomNavController(LocalContext.current)

    // The bottom bar collects inboxNavBarViewState with lifecycle awareness and gets
    // navController::navigate as its navigation callback, while onTabClick records the tab in the
    // view model.
    Scaffold(
        containerColor = MozzartAppTheme.colors.secondary,
        bottomBar = {
            val navBarState by inboxViewModel.inboxNavBarViewState.collectAsStateWithLifecycle()

            InboxBottomBar(
                selectedTab = navBarState.currentTab,
                navController::navigate,
                newMessagesCount = navBarState.newMessagesCount,
                onTabClick = { tab ->
                    inboxViewModel.selectedTab = tab
                }
            )
        }
    ) { innerPadding: PaddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The header's back clears the view model before calling onBackClick, the reverse of
            // the order used by the system back handlers.
            BackNavigationView(
                titleResId = StringResources.inbox,
                onClick = {
                    clearAndBack(
                        inboxViewModel = inboxViewModel,
                        onBackClick = onBackClick
                    )
                }
            )

            // Starting on NEW_MESSAGES_ROUTE opens the middle tab, which getTab reports as index
            // 1.
            NavHost(
                navController = navController,
                startDestination = "NEW_MESSAGES_ROUTE",
                modifier = Modifier.fillMaxSize()
            ) {
                buildNavGraph(
                    inboxViewModel = inboxViewModel,
                    mainNavigate = mainNavigate,
                    onBackClick = onBackClick
                )
            }
        }
    }

    // Runs once on first composition to sync selectedTab with the shown destination; if
    // currentDestination is still null, getTab returns 1, matching the start route.
    LaunchedEffect(true) {
        with(inboxViewModel) {
            selectedTab = navController.currentDestination?.route.getTab()
        }
    }
}

// Maps a route to the index of its bottom bar tab.
private fun String?.getTab(): Int {
    // Null and any unlisted route, NEW_MESSAGES_ROUTE included, fall to 1, so only the all and
    // deleted routes need cases.
    return when (this) {
        "ALL_MESSAGES_ROUTE" -> 0
        "DELETED_MESSAGES_ROUTE" -> 2
        else -> 1
    }
}

/**
 * Used by the header: states are cleared first, then onBackClick runs.
 */
private fun clearAndBack(
    inboxViewModel: InboxViewModel,
    onBackClick: () -> Unit
) {
    inboxViewModel.clearAllStates()
    onBackClick()
}

/**
 * Used by the system back handlers: onBackClick runs first, then the states are cleared.
 */
private fun backAndClear(
    onBackClick: () -> Unit,
    inboxViewModel: InboxViewModel
) {
    onBackClick()
    inboxViewModel.clearAllStates()
}

/**
 * Registers the three tab routes, each with 300 ms slide transitions, a BackHandler and a
 * MessagesScreen for its filter.
 */
private fun NavGraphBuilder.buildNavGraph(
    inboxViewModel: InboxViewModel,
    mainNavigate: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // As the leftmost tab, this route always enters moving right and exits moving left, for push
    // and pop alike.
    createAnimatedComposable(
        "ALL_MESSAGES_ROUTE",
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        },
    ) {
        // System back on this tab goes to backAndClear, leaving the whole inbox rather than
        // stepping to another tab.
        BackHandler {
            backAndClear(onBackClick, inboxViewModel)
        }

        // Selecting a message goes through mainNavigate, outside this NavHost.
        MessagesScreen(
            messagesScreenType = InboxFilter.ALL,
            inboxViewModel = inboxViewModel,
            onBackClick = onBackClick,
            navigateToDetails = mainNavigate
        )
    }

    // The middle tab picks its direction by the other route: it moves away from the all tab's side
    // and toward it when leaving for it.
    createAnimatedComposable(
        "NEW_MESSAGES_ROUTE",
        enterTransition = {
            if (initialState.destination.route == "ALL_MESSAGES_ROUTE") {
                // Arriving from the all tab, to its left, the content moves left; from anywhere
                // else it moves right.
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween(300)
                )
            } else {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    tween(300)
                )
            }
        },
        exitTransition = {
            if (this.targetState.destination.route == "ALL_MESSAGES_ROUTE") {
                // Leaving for the all tab moves right, so the left tab appears to push it aside;
                // any other target moves left.
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    tween(300)
                )
            } else {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween(300)
                )
            }
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        },
    ) {

        // Same as the all tab: system back leaves the inbox through backAndClear.
        BackHandler {
            backAndClear(onBackClick, inboxViewModel)
        }

        MessagesScreen(
            messagesScreenType = InboxFilter.NEW,
            inboxViewModel = inboxViewModel,
            onBackClick = onBackClick,
            navigateToDetails = mainNavigate
        )
    }

    // As the rightmost tab, this route always enters moving left, coming in from the right edge.
    createAnimatedComposable(
        "DELETED_MESSAGES_ROUTE",
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        },
        exitTransition = {
            if (this.targetState.destination.route?.startsWith("MESSAGE_DETAILS_ROUTE") == true) {
                // A target route starting with MESSAGE_DETAILS_ROUTE is treated as forward
                // navigation and moves left; other targets, the tabs to its left, move it right.
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween(300)
                )
            } else {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    tween(300)
                )
            }
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        },
    ) {
        // System back here also leaves the inbox through backAndClear rather than returning to a
        // previous tab.
        BackHandler {
            backAndClear(onBackClick, inboxViewModel)
        }

        MessagesScreen(
            messagesScreenType = InboxFilter.DELETED,
            inboxViewModel = inboxViewModel,
            onBackClick = onBackClick,
            navigateToDetails = mainNavigate
        )
    }

}
