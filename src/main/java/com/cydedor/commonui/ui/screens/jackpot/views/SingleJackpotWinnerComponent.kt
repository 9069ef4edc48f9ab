/*
 * Renders one jackpot winner as a horizontal row: a circular badge, a two-line label block, and a
 * right-hand column with the timestamp above the amount and currency. The outer Row pushes the
 * left group and the 150 dp right column to opposite edges with SpaceBetween. The badge depends on
 * the winner's own type. The label above the name depends on the selectedOption passed in by the
 * caller, so the two can differ. The composable keeps no state and only reads the winner, the
 * theme and resources.
 */
package com.cydedor.commonui.ui.screens.jackpot.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.jackpot.JackpotWinner
import com.cydedor.commonui.ui.screens.jackpot.JackpotWinnersType
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * backgroundColor defaults to the theme's secondary colour. Both winner.amount and currency are
 * shown as given, with no formatting, and currency appears as a small suffix after the amount.
 */
@Composable
fun SingleJackpotWinnerComponent(
    backgroundColor: Color = MozzartAppTheme.colors.secondary,
    winner: JackpotWinner,
    selectedOption: JackpotWinnersType,
    currency: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Makes a 28 dp box with a 1 dp circular outline in the theme's bettingBalance colour,
            // and centres the badge content inside it.
            Box(
                modifier = Modifier
                    .border(1.dp, MozzartAppTheme.colors.bettingBalance, CircleShape)
                    .size(28.dp)
                    .weight(1f), contentAlignment = Alignment.Center
            ) {
                // CASINO and LIVE winners show the first character of their name as an initial.
                // LOTTO and LUCKY show a barcode icon whose null contentDescription marks it as
                // decorative for accessibility services.
                when (winner.type) {
                    JackpotWinnersType.CASINO, JackpotWinnersType.LIVE ->
                        Text(
                            text = winner.winnerName[0].toString(),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )

                    JackpotWinnersType.LOTTO, JackpotWinnersType.LUCKY -> Image(
                        painter = painterResource(DrawableResources.ic_bar_code),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                when (selectedOption) {
                    // For CASINO the winner's note is shown, while for LIVE the localized live
                    // string replaces it. Either text is lowercased and then given an upper-case
                    // first character, so a note of "BIG WIN" reads "Big win". A null note skips
                    // this Text, leaving only the name.
                    JackpotWinnersType.CASINO, JackpotWinnersType.LIVE -> {
                        (if (selectedOption == JackpotWinnersType.LIVE) stringResource(StringResources.live) else winner.note)?.lowercase()
                            ?.replaceFirstChar { it.uppercase() }?.let {
                                Text(
                                    text = it,
                                    color = MozzartAppTheme.colors.nonHighlightedText,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                )
                            }
                    }

                    JackpotWinnersType.LOTTO, JackpotWinnersType.LUCKY -> {
                        // Builds the literal prefix "JC " in the default span style, followed by
                        // extraInfo in the highlighted colour. A null extraInfo leaves only the
                        // prefix.
                        val extraInfoText = buildAnnotatedString {
                            withStyle(SpanStyle()) {
                                append("JC ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = MozzartAppTheme.colors.highlighted,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                )
                            ) {
                                winner.extraInfo?.let { append(it) }
                            }
                        }
                        // The white colour here applies only to spans without their own colour,
                        // that is the prefix. The extraInfo span keeps the highlighted colour set
                        // in its SpanStyle.
                        Text(
                            text = extraInfoText,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                    }
                }
                // The name always appears under whichever label the branch above produced, or
                // alone when that branch rendered nothing.
                Text(
                    text = winner.winnerName,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
            }
        }
        Column(
            modifier = Modifier.width(150.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Slashes in the date become dots. The Text then adds a trailing dot, a bar and
            // hourMinute, so date "x/y" with hourMinute "h:m" renders "x.y. | h:m".
            val date = winner.time.date.replace('/', '.')
            Text(
                text = "$date. | ${winner.time.hourMinute}",
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
            // Bottom alignment lines up the lower edges of the 14 sp amount and the 8 sp currency.
            Row(

                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = winner.amount,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
                Spacer(Modifier.width(2.dp))
                // The 1.5 dp bottom padding lifts the small currency text slightly above the
                // amount's bottom edge.
                Text(
                    text = currency,
                    modifier = Modifier.padding(bottom = 1.5.dp),
                    color = Color.White,
                    fontSize = 8.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
            }
        }
    }
}
