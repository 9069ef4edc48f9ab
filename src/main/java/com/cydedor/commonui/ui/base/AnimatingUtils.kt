/*
 * Wraps Navigation Compose's composable() so a route is registered either with horizontal slide
 * transitions or with effectively instant fades. Both helpers hand the screen its back stack
 * entry's argument Bundle instead of the entry itself. All four transitions are forwarded
 * unchanged to composable().
 */
package com.cydedor.commonui.ui.base

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Milliseconds, used by every default slide tween in createAnimatedComposable.
 */
const val animationDuration = 300

/**
 * By default, navigating forward slides the new screen in and the old one out toward the left.
 * Popping reverses the direction to the right. A caller can override any of the four transitions
 * for a single route.
 */
fun NavGraphBuilder.createAnimatedComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(animationDuration),
            )
        },
    exitTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(animationDuration),
            )
        },
    popEnterTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(
                    animationDuration,
                ),
            )
        },
    popExitTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(
                    animationDuration,
                ),
            )
        },
    content:
    @Composable()
    (AnimatedVisibilityScope.(Bundle?) -> Unit),
) {
    // Arguments are passed by position, so their order must stay route, arguments, deepLinks,
    // enter, exit, popEnter, popExit, matching composable()'s parameters.
    composable(
        route,
        arguments,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
    ) {
        // it is the NavBackStackEntry. content receives only its arguments, typed as a nullable
        // Bundle.
        content(it.arguments)
    }
}

/**
 * Every transition is a tween of 0 ms, so screens swap with no visible animation while still using
 * the same composable() overload as the animated variant.
 */
fun NavGraphBuilder.noAnimationComposable(
    route: String,
    arguments: List<NamedNavArgument> = listOf(),
    deepLinks: List<NavDeepLink> = listOf(),
    content:
    @Composable()
    AnimatedVisibilityScope.(Bundle?) -> Unit,
) {
    composable(
        route,
        arguments,
        deepLinks,
        enterTransition = { fadeIn(tween(0)) },
        exitTransition = { fadeOut(tween(0)) },
        popEnterTransition = { fadeIn(tween(0)) },
        popExitTransition = { fadeOut(tween(0)) },
    ) {
        // Passes on the same nullable argument Bundle as the animated variant.
        content(it.arguments)
    }
}
