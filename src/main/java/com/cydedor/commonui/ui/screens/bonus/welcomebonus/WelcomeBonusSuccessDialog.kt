/*
 * Shows the welcome-bonus success dialog by passing BaseDialog a custom content block instead of
 * body text. The block stacks a congratulation header, a headline with two currency-prefixed
 * amounts, and two colored sections that split funds into cash and bonus, one for betting and one
 * for casino. All values arrive as parameters, and the composable keeps no state of its own.
 * Dismissal is handed straight to the caller through onDismiss.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.bonus.DistributionText
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout

/**
 * Every parameter is only read for display, and amounts are shown exactly as given, so zero or
 * negative values are not filtered here. Each amount goes out with the currency as a prefix, so
 * currency "EUR" and totalPayout 50.0 yield "EUR " followed by formatPayout(50.0).
 */
@Composable
fun WelcomeBonusSuccessDialog(
    payout: Double,
    totalPayout: Double,
    bettingCash: Double,
    casinoCash: Double,
    bettingBonus: Double,
    casinoBonus: Double,
    currency: String,
    onDismiss: () -> Unit,
) {
    // The body text is empty, so the whole message comes from additionalContent. The caller's
    // onDismiss is wired to onDismissClick unchanged.
    BaseDialog(
        onDismissClick = onDismiss,
        label = stringResource(id = StringResources.welcome_bonus),
        text = "",
        positiveButtonText = stringResource(id = StringResources.ok_button),
        additionalContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {

                // The bottom padding of 6dp plus the 12dp spacer below separate the header from
                // the headline.
                Row(
                    modifier = Modifier.padding (bottom = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Image(
                        painter = painterResource(id = DrawableResources.ic_hmb_star),
                        contentDescription = "",
                    )

                    // This gap keeps the star icon from touching the congratulations text.
                    Spacer (Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = StringResources.congratulations),
                        fontSize = 15.sp,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    )
                }
                Spacer (Modifier.height(12.dp))
                // The format string takes two arguments in order: the total payout first, then the
                // payout. Swapping them would swap where each amount appears in the translated
                // sentence.
                Text(
                    text = stringResource(
                        id = StringResources.welcome_bonus_success_dialog_title,
                        "$currency ${formatPayout(totalPayout)}",
                        "$currency ${formatPayout(payout)}"
                    ),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.height(26.dp))

                // This label heads the two cash/bonus sections below it.
                Text(
                    text = stringResource(id = StringResources.available_funds),
                    fontSize = 13.sp, color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
                // Padding comes before height and background in the modifier chain. The divider
                // therefore takes 21dp of vertical space, 10 + 1 + 10, but only the middle 1dp is
                // filled with the betting color.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.bettingBalance)
                )

                // Betting cash sits at the left edge and betting bonus at the right, both drawn in
                // the same color as the divider above them.
                Row(modifier = Modifier.fillMaxWidth()) {
                    DistributionText(
                        textColor = MozzartAppTheme.colors.bettingBalance,
                        titleText = stringResource(id = StringResources.betting_cash),
                        amount = bettingCash,
                        currency = currency
                    )
                    // The weighted spacer absorbs all leftover width, which pushes the second
                    // DistributionText to the far end of the row.
                    Spacer (Modifier.weight(1f))
                    DistributionText(
                        textColor = MozzartAppTheme.colors.bettingBalance,
                        titleText = stringResource(id = StringResources.betting_bonus),
                        amount = bettingBonus,
                        currency = currency
                    )
                }

                // This divider matches the one above except for its color. bonusColor here, and in
                // the casino row below, visually separates casino funds from betting funds.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.bonusColor)
                )

                // This row uses the same left/right layout as the betting row, with casino cash
                // and casino bonus.
                Row(modifier = Modifier.fillMaxWidth()) {
                    DistributionText(
                        textColor = MozzartAppTheme.colors.bonusColor,
                        titleText = stringResource(id = StringResources.casino_cash),
                        amount = casinoCash,
                        currency = currency
                    )
                    Spacer (Modifier.weight(1f))
                    DistributionText(
                        textColor = MozzartAppTheme.colors.bonusColor,
                        titleText = stringResource(id = StringResources.casino_bonus),
                        amount = casinoBonus,
                        currency = currency
                    )
                }

                // This spacing keeps the casino row from touching the dialog's button area.
                Spacer(Modifier.height(16.dp))
            }
        },
    )
}
