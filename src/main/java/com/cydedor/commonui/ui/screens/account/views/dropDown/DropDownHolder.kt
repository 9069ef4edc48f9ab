/*
 * Stacks the betting and casino dropdowns and owns whether each is open. Two remembered flags make
 * them act like an accordion: opening one closes the other. Both sections receive the same
 * resolved currency and pieces of the nullable `AccountViewState`. The navigation callbacks are
 * handed through unchanged.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.data.repository.registration.getCorrectCurrency

@Composable
fun DropDownHolder(
    state: AccountViewState?,
    navigateToCasinoBonus: () -> Unit,
    navigateToDepositBonus: () -> Unit,
    navigateToVoucher: () -> Unit
) {
    // These flags are kept with `remember`, so they survive recomposition, and both start
    // collapsed.
    var showBettingDropDownMenu by remember { mutableStateOf(false) }
    var showCasinoDropDownMenu by remember { mutableStateOf(false) }

    // Falls back to `getCorrectCurrency()` when `state` or its `currency` is null or empty. The
    // `!!` is reached only after `isNullOrEmpty` returned false, so the value is non-null there.
    val currency = if (state?.currency.isNullOrEmpty()) getCorrectCurrency() else state?.currency!!
    // The expand callback ignores the Boolean it receives and flips its own flag, then closes the
    // casino menu. For example, with casino open, tapping betting leaves betting true and casino
    // false.
    BettingDropDown(
        userBalance = state?.balance,
        bettingAmount = state?.advancePayoutLimit,
        currency = currency,
        bonus = state?.freeBetBonusData,
        playerBonus = state?.hmbBonus,
        vouchers = state?.vouchers,
        activeBonuses = state?.depositBonuses,
        expanded = showBettingDropDownMenu,
        onExpandClick = {
            showBettingDropDownMenu = !showBettingDropDownMenu
            showCasinoDropDownMenu = false
        },
        navigateToVoucher = navigateToVoucher,
        navigateToDepositBonus = navigateToDepositBonus
    )

    Spacer(modifier = Modifier.height(16.dp))

    // `hasBonuses` is true only when the bonus list exists and is non-empty; a null
    // `casinoBonuses` or `bonusList` yields false. The toggle mirrors the betting one, closing the
    // betting menu.
    CasinoGamesDropDown(
        balance = state?.balance,
        advancePayoutLimit = state?.advancePayoutLimit,
        currency = currency,
        casinoBonusesSum = state?.casinoBonusesSum,
        hasBonuses = state?.casinoBonuses?.bonusList?.isNotEmpty() == true,
        expanded = showCasinoDropDownMenu,
        onExpandClick = {
            showCasinoDropDownMenu = !showCasinoDropDownMenu
            showBettingDropDownMenu = false
        },
        onBonusClick = navigateToCasinoBonus,
    )

    Spacer(modifier = Modifier.height(24.dp))
}
