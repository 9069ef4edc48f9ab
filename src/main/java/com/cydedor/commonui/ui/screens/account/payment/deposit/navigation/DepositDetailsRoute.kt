/*
 * Wraps DepositDetailsScreen for the deposit NavHost. The screen gets only the shared
 * DepositViewModel and no navigation callback from here, and while it is shown the top bar title
 * is info_about_deposit.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.DepositDetailsScreen

class DepositDetailsRoute(private val model: DepositViewModel) {

    @Composable
    fun render(animatedVisibilityScope: AnimatedVisibilityScope, bundle: Bundle?) {
        DepositDetailsScreen(model)
    }
}
