/*
 * Shows the deposit bonuses held in AccountViewModel state as expandable rows, followed by a
 * promotions list, with a progress overlay and two dialogs layered over the content. Cancelling is
 * driven entirely by view-model state. A row's cancel action stores a bonus id, and a non-null id
 * opens the confirmation dialog. Confirming calls cancelDepositBonus. A true bonusCanceled flag
 * then opens a result dialog whose dismissal clears the cancel parameters and leaves the screen.
 */
package com.cydedor.commonui.ui.screens.account.myAccount.bonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun DepositBonusesScreen(
    navController: NavController,
    accountViewModel: AccountViewModel
) {

    // The collected value is nullable, so every read below goes through safe calls and treats null
    // as "nothing to show".
    val state = accountViewModel.accountViewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect is set up once per entry into composition. onDispose makes the
    // same clearCancelBonusParameters call as the result dialog's dismiss, covering exits by back
    // navigation.
    DisposableEffect(key1 = Unit) {
        onDispose {
            accountViewModel.clearCancelBonusParameters()
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BackNavigationView(
               StringResources.bonus_details
            ) {
                navController.navigateUp()
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null list renders no rows. The label is the 1-based position padded to two
                // digits: index 0 gives "Bonus01" and index 11 gives "Bonus12". From the hundredth
                // row on, the label has three digits.
                state.value?.depositBonuses?.forEachIndexed { index, element ->
                    val currency = state.value?.currency
                    val value = "Bonus${"%02d".format(index + 1)}"
                    // The status text is fixed to the active string for every row. The value
                    // passed to onCancelClick becomes the stored cancel id that controls the
                    // confirmation dialog below.
                    CommonBonusDropDown(
                        currency = currency,
                        bonusName = value,
                        payout = element.bonusValue,
                        status = stringResource(id = StringResources.bonus_active),
                        requiredToWager = element.wageringValue,
                        wagered = element.currentWageringValue,
                        expireTimestamp = element.expireDate,
                        onCancelClick = {
                            accountViewModel.setIdForBonusCancellation(it)
                        },
                        accentColor = MozzartAppTheme.colors.bettingBalance,
                        showCancelButton = true,
                        bonusId = element.bonusId,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PromotionsList(navController)
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // Declared after the Column inside the Box, so the progress view is drawn on top of the
        // list.
        if (state.value?.inProgress == true) {
            ProgressView()
        }

        // Visibility depends only on cancelBonusId being non-null.
        AnimatedDialog(
            visible = state.value?.cancelBonusId != null
        ) {
            // Declining sets the id back to null, which hides this dialog. Confirming reads the
            // stored id at click time and falls back to 0L if the id is null by then.
            BaseTwoButtonDialog(
                label = stringResource(id = StringResources.cancel_bonus),
                secondaryLabel = stringResource(id = StringResources.caution),
                text = stringResource(id = StringResources.you_will_cancel_your_bonus_are_you_sure),
                positiveButtonText = stringResource(id = StringResources.yes_i_am_sure),
                positiveButtonColor = MozzartAppTheme.colors.lucky6.red,
                negativeButtonText = stringResource(id = StringResources.no_take_me_back),
                onNegativeButtonClick = {
                    accountViewModel.setIdForBonusCancellation(value = null)
                },
                onButtonClick = {
                    accountViewModel.cancelDepositBonus(bonusId = state.value?.cancelBonusId ?: 0L)
                }
            )
        }

        // Shown while bonusCanceled is true, independently of the confirmation dialog's
        // visibility.
        AnimatedDialog(
            visible = state.value?.bonusCanceled == true
        ) {
            // Dismissing clears the cancel parameters before navigating up, so the flag is already
            // reset when the screen is disposed.
            BaseDialog(
                label = stringResource(id = StringResources.welcome_bonus),
                text = stringResource(id = StringResources.welcome_bonus_canceled_at_your_request),
                onDismissClick = {
                    accountViewModel.clearCancelBonusParameters()
                    navController.navigateUp()
                },
            )
        }
    }
}
