/*
 * Shows the signed-in account's casino bonuses as a scrollable list of dropdown rows, followed by
 * promotions, and runs a two-step cancellation flow through dialogs. All data comes from the
 * shared account view state. Tapping cancel on a row stores that bonus id in the view model, which
 * opens a confirmation dialog. Confirming calls the cancel action, and a later canceled flag opens
 * a result dialog. Dismissing that dialog clears the cancel parameters and leaves the screen.
 */
package com.cydedor.commonui.ui.screens.account.myAccount.bonus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.screens.account.myAccount.PromotionsList
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoBonusesScreen(
    navController: NavController,
    accountViewModel: AccountViewModel
) {
    // The state is nullable and is read only through safe calls, so a null state draws just the
    // back bar, the promotions and the spacers.
    val accountViewState: AccountViewState? by accountViewModel.accountViewState.collectAsStateWithLifecycle()

    // Keying on Unit makes this effect start once, and its dispose runs when the screen leaves
    // composition. Clearing the cancel parameters there stops a leftover cancel id or canceled
    // flag from reopening a dialog on the next visit.
    DisposableEffect(key1 = Unit) {
        onDispose {
            accountViewModel.clearCancelBonusParameters()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            BackNavigationView(titleResId = StringResources.bonus_details) {
                navController.popBackStack()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                // For the payout, amount 50 with playableTotal 0.0 gives 50, while amount 50 with
                // playableTotal 20.0 gives 20. A missing bonus list draws no rows. The cancel
                // callback stores whatever value the dropdown hands back, and a non-null stored id
                // is what makes the confirmation dialog below visible.
                accountViewState?.casinoBonuses?.bonusList?.forEachIndexed { index, bonus ->
                    // Show the full amount while nothing of it is playable yet
                    val amount = if(bonus.amount > 0 && bonus.playableTotal == 0.0) bonus.amount else bonus.playableTotal
                    CommonBonusDropDown(
                        bonusName = bonus.name,
                        // Only the first bonus in the list is active, the rest wait for activation
                        status = if(index == 0) stringResource(StringResources.bonus_active) else stringResource(
                            StringResources.bonus_activation_pending
                        ),
                        requiredToWager = bonus.wagerRequirement,
                        wagered = bonus.amountWagered,
                        expireTimestamp = bonus.expiryDate,
                        currency = accountViewState?.currency,
                        payout = amount,
                        bonusId = bonus.bonusId,
                        onCancelClick = {
                            accountViewModel.setIdForBonusCancellation(it)
                        },
                        accentColor = MozzartAppTheme.colors.bonusColor,
                        showCancelButton = true
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Column(modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.Start) {
                    PromotionsList(navController = navController)
                }
                Spacer(modifier = Modifier.height(32.dp))
            }

        }

        // Box children are drawn in order, so the spinner and both dialogs sit above the list.
        if (accountViewState?.inProgress == true) {
            ProgressView()
        }

        // This stays visible while a cancel id is stored. The negative button resets the id to
        // null, which hides it.
        AnimatedDialog(
            visible = accountViewState?.cancelBonusId != null
        ) {
            BaseTwoButtonDialog(
                label = stringResource(StringResources.welcome_bonus),
                secondaryLabel = stringResource(StringResources.caution),
                text = stringResource(StringResources.you_will_cancel_your_bonus_are_you_sure),
                positiveButtonText = stringResource(StringResources.yes_i_am_sure),
                positiveButtonColor = MozzartAppTheme.colors.lucky6.red,
                negativeButtonText = stringResource(StringResources.no_take_me_back),
                onButtonClick = {
                    accountViewModel.cancelCasinoBonus(accountViewState?.cancelBonusId ?: 0)
                },
                onNegativeButtonClick = { accountViewModel.setIdForBonusCancellation(null) },
            )
        }

        // This shows once the view state reports the cancellation as done. Its dismiss clears the
        // parameters before popping, so the flag does not survive into the previous screen.
        AnimatedDialog(
            visible = accountViewState?.bonusCanceled == true,
        ) {
            BaseDialog(
                label = stringResource(StringResources.welcome_bonus),
                text = stringResource(StringResources.welcome_bonus_canceled_at_your_request),
                onDismissClick = {
                    accountViewModel.clearCancelBonusParameters()
                    navController.popBackStack()
                }
            )
        }
    }
}
