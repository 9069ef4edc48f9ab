/*
 * Renders an expandable betting wallet card with three parts: a header row showing the betting
 * balance and a combined bonus total, a coloured divider, and a body that lists the parts of that
 * wallet. The body rows are cash, an optional payout row, reserved, freebet, bonus money, deposit
 * bonus and vouchers. The caller owns the open or closed state. A tap on the header hands back the
 * inverted `expanded` through onExpandClick, and the body only opens or closes once the caller
 * passes that new value back in. The card leads elsewhere only through the deposit bonus row and
 * the voucher row, and the voucher row navigates only when the vouchers list is non-empty.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.DropDownClickView
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.AnimatedDropDown
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.DefaultHolder
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.HolderWithTwoTexts
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import com.cydedor.data.repository.bonus.active.PlayerPlayableBonusData
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.repository.payment.vouchers.VouchersData

/**
 * Every data parameter is nullable, so each total falls back to 0.0 when its source is absent.
 * Each icon slot receives 0 instead of a drawable whenever hasDeposit is false.
 */
@Composable
fun BettingDropDown(userBalance: UserBalanceData?,
                    bettingAmount: Double?,
                    currency: String,
                    bonus: BonusData?,
                    playerBonus: PlayerPlayableBonusData?,
                    vouchers: List<VouchersData>?,
                    activeBonuses: List<ActiveBonusItemData>?,
                    hasDeposit: Boolean = false,
                    expanded: Boolean,
                    onExpandClick: (Boolean) -> Unit,
                    navigateToVoucher: () -> Unit,
                    navigateToDepositBonus: () -> Unit) {

    // A null list becomes 0.0 through the elvis operator, and an empty list sums to 0.0 through
    // sumOf, so neither case can leave the total null.
    val totalVouchers = vouchers?.sumOf {it.voucherValue} ?: 0.0
    val totalActiveBonuses = activeBonuses?.sumOf {it.bonusValue} ?: 0.0
    val totalBonus = bonus?.bonusValue ?: 0.0
    val hmbBonus = playerBonus?.bonusValue ?: 0.0
    // Worked example: a playable bonus of 5.0, active bonuses of 10.0 and 2.5, a freebet of 3.0
    // and vouchers of 4.0 give 5.0 + 12.5 + 3.0 + 4.0 = 24.5. The header shows 24.5 as its second
    // amount, next to the betting balance.
    val totalCasinoBonus = hmbBonus + totalActiveBonuses + totalBonus + totalVouchers

    Column(modifier = Modifier.fillMaxWidth()) {
        // The balance falls back to 0.0 when userBalance is null. The click passes `!expanded`
        // rather than toggling local state, which keeps this composable stateless.
        DropDownClickView(modifier = Modifier.testTag("dropdownBetting"),
            expanded,
            AccountSection.BETTING,
            userBalance?.bettingBalance ?: 0.0,
            currency,
            totalCasinoBonus,
            if (hasDeposit) DrawableResources.ic_deposit_large else 0,
            onClick = { onExpandClick(!expanded) })

        // The divider is drawn whether or not the card is expanded. Its tint comes from the
        // theme's betting wallet account colour.
        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
            thickness = 2.dp,
            color = MozzartAppTheme.colors.accountColors.bettingWallet)

        // The whole breakdown column is handed to AnimatedDropDown as its content, with visibility
        // tied directly to `expanded`.
        AnimatedDropDown(visible = expanded) {

            Column(modifier = Modifier.fillMaxWidth()) {
                // Country of this build
                val country = "bosna"
                //Betting balance
                HolderWithTwoTexts(
                    secondaryLabel = StringResources.cash_funds,
                    mainLabel = if (country == "germania") {
                        // The main label of the cash row depends on comparing the local country
                        // string against a literal. The other choices below compare against the
                        // same value.
                        StringResources.available_for_betting_transfer
                    } else {
                        StringResources.available_for_withdrawal
                    },
                    value = String.format("%s %s", userBalance?.bettingBalance?.formatPayout(), currency),
                    icon = if (hasDeposit) DrawableResources.ic_deposit_acc else 0
                )

                //Betting payout
                if (country == "germania") {
                    // The payout amount is the betting balance minus bettingAmount. For example, a
                    // balance of 100.0 with 30.0 already bet yields 70.0 before formatPayout. When
                    // either value is null, the format receives null instead of a formatted
                    // amount.
                    HolderWithTwoTexts(
                        secondaryLabel = StringResources.cash_funds,
                        mainLabel = StringResources.available_for_payout,
                        hint = StringResources.advance_payout_limit_hint,
                        value = String.format("%s %s", if (bettingAmount != null) userBalance?.bettingBalance?.minus(
                            bettingAmount
                        )?.formatPayout() else null, currency),
                        icon = if (hasDeposit) DrawableResources.ic_deposit_acc else 0
                    )
                }

                //Betting reserved
                DefaultHolder(
                    label = StringResources.reserved,
                    value = String.format("%s %s", userBalance?.bettingReserved?.formatPayout(), currency),
                    selected = true,
                    icon = if (hasDeposit) DrawableResources.ic_lock_acc else 0
                )

                //Bonus Money -> Freebet
                DefaultHolder(
                    label = StringResources.freebet_label,
                    value = "${totalBonus.formatPayout()} $currency",
                    icon = if (hasDeposit) DrawableResources.ic_gift else 0
                )

                //HMB
                when{
                    country != "germania" || country != "kenija" ->{
                        // This row shows the playable bonus amount, the same value that feeds the
                        // header total. Its label is bonus_money when country is "bosna" and
                        // happy_monday_bonus otherwise.
                        DefaultHolder(
                            label = if(country == "bosna") StringResources.bonus_money else
                                StringResources.happy_monday_bonus,
                            value = "${hmbBonus.formatPayout()} $currency",
                            icon = if (hasDeposit) DrawableResources.ic_hmb else 0
                        )
                    }
                }

                //deposit bonus manual
                if (activeBonuses != null) {
                    // Any non-null activeBonuses list, including an empty one, produces this
                    // clickable row. An empty list therefore shows 0.0 and still opens the deposit
                    // bonus screen. The row uses the highlighted label colour and the CASINO
                    // section styling.
                    HolderWithTwoTexts(
                        secondaryLabel = if(country == "bosna") StringResources.increase_deposit else
                            StringResources.deposit_bonus,
                        mainLabel = StringResources.details_label,
                        value = "${totalActiveBonuses.formatPayout()} $currency",
                        labelColor = MozzartAppTheme.colors.highlighted,
                        icon = if (hasDeposit) DrawableResources.ic_hattrick else 0,
                        section = AccountSection.CASINO,
                        onClick = { navigateToDepositBonus.invoke() }
                    )
                } else {
                    // A null list falls back to a plain row that cannot be clicked. It keeps the
                    // same country-dependent label and shows the 0.0 total.
                    DefaultHolder(
                        label = if(country == "bosna") StringResources.increase_deposit else
                            StringResources.deposit_bonus,
                        value = "${totalActiveBonuses.formatPayout()} $currency",
                        icon = if (hasDeposit) DrawableResources.ic_hattrick else 0,
                    )
                }

                //vouchers
                DefaultHolder(
                    label = StringResources.vouchers,
                    value = "${totalVouchers.formatPayout()} $currency",
                    icon = if (hasDeposit) DrawableResources.ic_voucher_icon else 0,
                    onClick = {
                        if (!vouchers.isNullOrEmpty())
                            navigateToVoucher.invoke()
                    }
                )
            }
        }
    }
}
