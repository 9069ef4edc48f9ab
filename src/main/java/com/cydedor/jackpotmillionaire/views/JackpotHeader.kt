/*
 * Draws the top bar of a jackpot ticket screen and changes its layout according to how many picks
 * the user has made. With no picks it shows the jackpot title, the pairs count and a fixed prize.
 * Once at least one pick exists, a clear-all button takes that place. The right-hand button offers
 * quick pick until the picks equal pairsFor, then turns into a place-bet button showing the stake.
 * The composable holds no state: taps go back through the three callbacks, and the layout changes
 * only when the caller passes a new selectedCount.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotType

@Composable
fun JackpotHeader(
    jackpotType: JackpotType,
    selectedCount: Int,
    amount: Double,
    currency: String,
    pairsFor: Int,
    onQuickPickClick: () -> Unit,
    onClearAllClick: () -> Unit,
    onPlaceBetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MozzartAppTheme.colors
    // This needs an exact match, so a selectedCount above pairsFor still shows quick pick; with
    // pairsFor 13, only a count of 13 gives place bet.
    val allPicked = selectedCount == pairsFor
    // True when nothing is selected, and in that case the title block is shown rather than the
    // clear-all button.
    val onClearAll = selectedCount == 0

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.secondary)
            .padding(start = 9.dp, top = 14.dp, end = 5.dp, bottom = 6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left slot has weight 3f here but 2f for the button, so with zero picks it takes
            // three fifths of the row, and otherwise half.
            if (onClearAll) {
                Column(
                    modifier = Modifier.weight(3f)
                ) {
                    Text(
                        text = when (jackpotType) {
                            // The when is an expression with no else branch, so every JackpotType
                            // value needs a case here and at the prize text below.
                            JackpotType.WEEKLY -> stringResource(StringResources.weekly_jackpot_millionaire_title)
                            JackpotType.DAILY -> stringResource(StringResources.daily_jackpot_millionaire_title)
                        },
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        color = MozzartAppTheme.colors.primaryText
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The string resource is formatted with pairsFor as its only argument.
                        Text(
                            text = stringResource(StringResources.jm_pairs_for, pairsFor),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.SemiBold,
                            color = MozzartAppTheme.colors.primaryText
                        )

                        // Fixed prize amount shown for each jackpot type
                        Text(
                            text = when (jackpotType) {
                                // These prize figures are literals with their separators already
                                // written in, and they do not depend on amount or currency.
                                JackpotType.WEEKLY -> "200.000.000,00"
                                JackpotType.DAILY -> "20.000.000,00"
                            },
                            modifier = Modifier.padding(start = 2.dp),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.Bold,
                            color = colors.highlighted
                        )

                        // The leading space keeps the unit apart from the prize figure, which has
                        // padding only on its start side.
                        Text(
                            text = " KSH",
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.SemiBold,
                            color = MozzartAppTheme.colors.primaryText
                        )
                    }
                }
            } else {
                // This is shown only when at least one pick exists; clearing happens in the
                // caller, which must send selectedCount 0 to bring the title block back.
                Button(
                    modifier = Modifier
                        .weight(2f)
                        .height(48.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primary,
                    ),
                    onClick = onClearAllClick
                ) {
                    Text(
                        text = stringResource(StringResources.clear_all),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        color = colors.ftp.secondaryText,
                    )
                }
            }

            // The padding comes before the height, so the 4dp gap sits outside the button's 48dp
            // pill shape.
            Button(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 4.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.positiveBackground,
                ),
                onClick = if (allPicked) onPlaceBetClick else onQuickPickClick
            ) {
                Text(
                    text = if (allPicked) {
                        // The amount goes through plain Double-to-text conversion, so an amount of
                        // 50.0 with currency KSH reads "50.0 KSH" inside the formatted string.
                        stringResource(StringResources.place_bet_amount, "$amount $currency")
                    } else {
                        stringResource(StringResources.quick_pick)
                    },
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    color = MozzartAppTheme.colors.primaryText
                )
            }
        }
    }
}
