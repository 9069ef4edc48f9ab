/*
 * Holds two empty RowScope composable lambdas, shared instances that emit nothing when called
 * inside a row.
 */
package com.cydedor.lotto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLottoTicketComponents {
    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    internal val lambda_2: @Composable RowScope.() -> Unit = {}
}
