/*
 * Renders the casino wallet block of the account screen. It shows a tappable header with the
 * casino total and bonus sum, a divider in the casino wallet colour, and a panel that appears and
 * hides with the caller's `expanded` flag. It keeps no state of its own: a tap only reports the
 * opposite of the current `expanded` value through `onExpandClick`, and the parent decides what is
 * shown next. Inside the panel, a cash-funds row shows the withdrawable casino balance with the
 * currency code. A bonus row then either calls `onBonusClick` when tapped or is a static row,
 * depending on `hasBonuses`.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.AnimatedDropDown
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.DefaultHolder
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.DropDownClickView
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.HolderWithTwoTexts
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.balance.UserBalanceData

/**
 * A null `balance` or `casinoBonusesSum` does not hide the header. The header falls back to 0.0
 * for both the payout and the bonus, so a balance that has not loaded yet reads as zero.
 */
@Composable
fun CasinoGamesDropDown(
    balance: UserBalanceData?,
    advancePayoutLimit: Double?,
    currency: String,
    casinoBonusesSum: Double?,
    showIcon: Boolean = false,
    hasBonuses: Boolean = false,
    expanded: Boolean,
    onExpandClick: (Boolean) -> Unit,
    onBonusClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click passes `!expanded`: a closed section (false) asks for true, and an open one
        // asks for false. `iconRes` receives 0 in place of a drawable whenever `showIcon` is
        // false.
        DropDownClickView(
            Modifier.testTag("dropdownCasino"),
            expanded = expanded,
            balanceType = AccountSection.CASINO,
            payout = balance?.casinoTotal ?: 0.0,
            currencyCode = currency,
            bonus = casinoBonusesSum ?: 0.0,
            iconRes = if (showIcon) R.drawable.ic_casino_large else 0,
            onClick = {
                onExpandClick(!expanded)
            }
        )

        // The top padding separates the divider from the header. Its colour comes from the casino
        // wallet colour, so it differs from the other wallet sections.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            thickness = 2.dp,
            color = MozzartAppTheme.colors.accountColors.casinoWallet
        )

        // Everything inside this block is shown only while `expanded` is true. It follows the flag
        // passed in, not any local state.
        AnimatedDropDown(visible = expanded) {
            val flavor = "bosna"
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                HolderWithTwoTexts(
                    secondaryLabel = R.string.cash_funds,
                    mainLabel = if (flavor == "germania") R.string.available_for_betting_transfer else R.string.available_for_withdrawal,
                    value = "${balance?.casinoWithdrawable?.formatPayout()} $currency",
                    section = AccountSection.CASINO
                )

                if (flavor == "germania") {
                    HolderWithTwoTexts(
                        secondaryLabel = R.string.cash_funds,
                        mainLabel = R.string.available_for_payout,
                        hint = R.string.advance_payout_limit_hint,
                        value = "${advancePayoutLimit?.let { balance?.casinoWithdrawable?.minus(it) }?.formatPayout()} $currency",
                        selected = true,
                        section = AccountSection.CASINO,
                        icon = if (showIcon) R.drawable.ic_deposit_acc else 0
                    )
                }

                // Both branches show the same sum, formatted with a null sum treated as 0.0,
                // followed by the currency. Only the `hasBonuses` branch is tappable and forwards
                // to `onBonusClick`; otherwise `DefaultHolder` shows the value alone.
                if (hasBonuses) {
                    HolderWithTwoTexts(
                        secondaryLabel = R.string.bonus,
                        mainLabel = R.string.details_label,
                        section = AccountSection.CASINO,
                        labelColor = MozzartAppTheme.colors.highlighted,
                        onClick = {
                            onBonusClick.invoke()
                        },
                        value = "${(casinoBonusesSum ?: 0.0).formatPayout()} $currency"
                    )
                } else {
                    DefaultHolder(
                        label = R.string.bonus,
                        value = "${(casinoBonusesSum ?: 0.0).formatPayout()} $currency",
                        section = AccountSection.CASINO
                    )
                }
            }
        }
    }
}
