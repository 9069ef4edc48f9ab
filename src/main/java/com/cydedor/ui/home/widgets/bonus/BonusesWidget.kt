/*
 * Shows up to two claim-bonus badges and the bottom sheets they open. The badge for the grouped
 * bonuses opens the HMB sheet. The badge for the single bonus shows its expiry date and goes
 * through handleWheelClick, which either launches the wheel activity or sets the welcome-sheet
 * flag. Remembered Boolean flags decide which sheets show: the badges set them and the sheet
 * callbacks clear them.
 */
package com.cydedor.ui.home.widgets.bonus

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.cydedor.commonui.ui.screens.bonus.ClaimBonusBadge
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel
import com.cydedor.commonui.ui.screens.bonus.hmb.views.HMBBottomSheet
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusBottomSheet
import com.cydedor.commonui.ui.screens.bonus.welcomebonus.WelcomeBonusViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.ui.activities.wheelOfFortune.WheelOfFortuneActivity

@Composable
fun BonusesWidget(
    activeBonuses: ActiveBonusesData?,
    activeBonus: ActiveBonusItemData?,
    hmBonusViewModel: HMBonusViewModel,
    welcomeBonusViewModel: WelcomeBonusViewModel,
    showBonuses: Boolean,
    clearHMBBonus: () -> Unit,
    clearWheelOfFortuneBonus: () -> Unit,
) {
    val context = LocalContext.current
    // These flags are remembered, so an open sheet stays open across recompositions until a
    // callback resets it.
    val showHappyMondaySheet = remember { mutableStateOf(false) }
    val showWelcomeBonusSheet = remember { mutableStateOf(false) }

    MozzartAppTheme {
        if (activeBonuses != null && showBonuses) {
            ClaimBonusBadge {
                showHappyMondaySheet.value = true
            }
        }
        if (activeBonus != null && showBonuses) {
            ClaimBonusBadge(endTime = activeBonus.expireDate) {
                handleWheelClick(activeBonus, context, showWelcomeBonusSheet)
            }
        }

        // The flag alone is not enough. If activeBonus becomes null, the sheet disappears even
        // though the flag stays true.
        if (showWelcomeBonusSheet.value && activeBonus != null) {
            WelcomeBonusBottomSheet(
                bonus = activeBonus,
                welcomeBonusViewModel = welcomeBonusViewModel,
                onDismiss = {
                    showWelcomeBonusSheet.value = false
                    clearWheelOfFortuneBonus() },
                onBonusClaim = { showWelcomeBonusSheet.value = false }
            )
        }

        if (showHappyMondaySheet.value) {
            HMBBottomSheet(
                data = activeBonuses,
                hmBonusViewModel = hmBonusViewModel,
                onBonusClaim = {
                    clearHMBBonus()
                    showHappyMondaySheet.value = false
                    hmBonusViewModel.sendRatingTriggerReachedEvent()
                },
                onDismiss = { showHappyMondaySheet.value = false }
            )
        }
    }
}

/**
 * Only a wheelOption of exactly true does anything, because null and false fall through.
 */
private fun handleWheelClick(
    data: ActiveBonusItemData,
    context: Context,
    showWelcomeBonusSheet: MutableState<Boolean>,
) {
    if (data.wheelOption != null && data.wheelOption == true) {
        // A regular wheel needs its percent items, and it passes them with the bonus id to the
        // activity.
        if (data.playerBonusWheelType == "REGULAR_WHEEL" && data.wheelPercentItems != null) {
            data.wheelPercentItems?.let { WheelOfFortuneActivity.launch(context, it, bonusId = data.bonusId) }
        } else if (data.playerBonusWheelType == "WHEEL_PLAYER_OPTION") {
            // The player-option wheel opens the welcome sheet only when it has no items. With
            // items, the click does nothing.
            if (data.wheelPercentItems.isNullOrEmpty()) {
                showWelcomeBonusSheet.value = true
            }
        }
    }
}
