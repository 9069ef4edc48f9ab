/*
 * Wraps MozzartAssistantDetailsScreen with only the shared DepositViewModel and no navigation
 * callback. While it is shown, the top bar title is info_about_deposit.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.assistant.MozzartAssistantDetailsScreen

class MozzartAssistantDetailsRoute(
    private val model: DepositViewModel,
) {
    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        MozzartAssistantDetailsScreen(model)
    }
}
