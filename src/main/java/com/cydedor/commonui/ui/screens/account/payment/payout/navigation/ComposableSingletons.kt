/*
 * Holds a shared composable lambda that draws nothing, for slots needing no content.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.navigation

import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {}
