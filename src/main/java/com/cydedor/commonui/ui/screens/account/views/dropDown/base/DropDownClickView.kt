/*
 * Renders the tappable header row of an account balance dropdown: an optional icon, the section
 * label in its wallet colour, an arrow, and right-aligned balance and bonus amounts. The row keeps
 * no state of its own; the caller owns expanded and changes it in onClick, and the arrow only
 * reflects it.
 */
package com.cydedor.commonui.ui.screens.account.views.dropDown.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout

@Composable
fun DropDownClickView(modifier: Modifier = Modifier, expanded: Boolean, balanceType: AccountSection, payout: Double, currencyCode: String, bonus: Double, iconRes: Int = 0, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; with indication = null below, taps on
    // the row show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Zero, the default, is never a valid resource ID, so an unset iconRes drops both the icon
        // and its 8dp spacer.
        if (iconRes != 0) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "Dropdown image",
            )
            Spacer(Modifier.width(8.dp))
        }
        // The colour when has no else branch, so every AccountSection value needs its own colour
        // branch here.
        Text(
            text = stringResource(balanceType.labelRes),
            color = when (balanceType) {
                AccountSection.BETTING -> MozzartAppTheme.colors.accountColors.bettingWallet
                AccountSection.CASINO -> MozzartAppTheme.colors.accountColors.casinoWallet
            },
            fontSize = 15.sp,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular),
            ),
        )
        Spacer(Modifier.width(8.dp))
        Image(
            painter = painterResource(if (expanded) DrawableResources.ic_arrow_up_grey else DrawableResources.ic_arrow_down_grey),
            contentDescription = "Arrow Down",
        )
        // Weight 1f gives this column the width left after the label and arrow, and End alignment
        // pins both amounts to the right edge.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Text(
                stringResource(
                    StringResources.balance_placeholder,
                    payout.formatPayout(),
                    currencyCode,
                ),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular),
                ),
            )
            // Built by concatenation: for bonus 5.0 and currencyCode EUR it shows the bonus label,
            // a space, the formatted 5.0, a space, then EUR. The 0.6 alpha dims it below the
            // balance.
            Text(
                stringResource(StringResources.bonus) + " ${
                    bonus.formatPayout()
                } ${currencyCode}",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(Font2.proximanova_regular),
                ),
            )
        }
    }
}
