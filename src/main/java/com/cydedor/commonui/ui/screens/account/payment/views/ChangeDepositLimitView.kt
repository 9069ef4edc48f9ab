/*
 * Shows the user's current deposit limit with a tappable "change" label, and shows nothing unless
 * the limit data says a limit is set. A small faded caption sits above a row with the period
 * label, the formatted amount and the currency, followed by the change label. The caller supplies
 * the data and handles the tap through onChangeClick. The view holds no state of its own except
 * the remembered interaction source.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitInfoData

@Composable
fun ChangeDepositLimitView(
    depositLimit: DepositLimitInfoData,
    onChangeClick: () -> Unit
) {
    // When hasLimit is false the composable emits no UI at all, so the caller's slot stays empty
    // instead of showing a placeholder.
    if (depositLimit.hasLimit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResources.deposit_limit_set),
                color = Color.White.copy(alpha = .6f),
                fontSize = 10.sp,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular
                    )
                )
            )
            // Bottom alignment lines up the 15sp value text and the 12sp change label along their
            // bottom edges.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {

                // The period string is matched exactly and case-sensitively, so any other value,
                // such as "weekly" in lower case or an empty string, falls back to
                // inactive_period.
                val monthlyPeriodText = when(depositLimit.period) {
                    "WEEKLY" -> {
                        StringResources.weekly_period
                    }
                    "DAILY" -> {
                        StringResources.daily_period }
                    "MONTHLY" -> {
                        StringResources.monthly_period
                    } else -> {
                        StringResources.inactive_period
                    }
                }

                // For period "DAILY" and currency "RSD", the text is the daily label, a space, the
                // formatPayout result for the amount, a space, and "RSD".
                val text = stringResource(monthlyPeriodText) + " " +
                    formatPayout(depositLimit.amount) +
                    " " + depositLimit.currency

                Text(text = text,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(
                            Font2.proximanova_regular
                        )
                    ))

                Spacer(modifier = Modifier.Companion.width(8.dp))
                // A null indication gives the label no ripple on tap, and remember keeps the same
                // interaction source across recompositions.
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onChangeClick
                        ),
                    text = stringResource(StringResources.button_change),
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
    }

}
