/*
 * Holds four empty composable lambdas as shared instances that emit no UI.
 */
package com.cydedor.lotto

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLottoContent {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * Callable only with an AnimatedVisibilityScope receiver.
     */
    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}
}
