/*
 * Shows the live-betting entry card on the home screen inside the shared HomeWidgetItem wrapper,
 * which receives the widget state and hands the content lambda a modifier. The card has a header
 * row with the live-bet label and a right arrow, and the whole card is one click target that
 * navigates through the passed NavController. Below the header, the body depends on widgetState:
 * in SUCCESS it shows the first jackpot's name followed by its formatted value, and in every other
 * state it reserves blank space instead. Jackpots and currency arrive as parameters; this
 * composable does not fetch or transform them beyond formatting the amount.
 */
package com.cydedor.ui.home.widgets.live

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatJackpotValue
import com.cydedor.livebet.LiveBetFonts
import com.cydedor.models.livebet.LiveBetJackpotResponse

@Composable
fun HomeLiveJackpotsWidget(
    widgetState: WidgetState,
    navController: NavController,
    jackpots: List<LiveBetJackpotResponse>,
    currency: String
) {
    // The modifier from HomeWidgetItem is chained first, followed by fillMaxWidth, clickable and
    // padding. Because clickable comes before padding, the tap area includes the 16 dp horizontal
    // and 20 dp vertical padding, not just the text.
    HomeWidgetItem(
        widgetState = widgetState,
        loadContentData = {
        },
        isEnabled = false,
        content = { modifier ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable {
                        navController.navigate("LIVE_OFFER_ROUTE/{matchId}")
                    }
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // SpaceBetween pushes the label and the arrow to opposite edges of the full-width
                // row, and the two are vertically centred against each other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = StringResources.live_bet),
                        style = LocalTextStyle.current.copy(
                            color = MozzartAppTheme.colors.secondaryHighlightedText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
                        )
                    )

                    Icon(
                        painter = painterResource(id = DrawableResources.ic_arrow_right_white),
                        tint = Color.White,
                        contentDescription = ""
                    )
                }
                // Only SUCCESS renders jackpot content; every other WidgetState value gets a fixed
                // 16 dp spacer under the header.
                when (widgetState) {
                    WidgetState.SUCCESS -> {
                        // Only the first jackpot in the list is shown. An empty list in SUCCESS
                        // renders nothing below the header, not even the spacer, so the card ends
                        // up 16 dp shorter than in the other states.
                        jackpots.firstOrNull()?.let { jackpot ->
                            val text = buildAnnotatedString {
                                // Both spans start from the ambient text style converted to a
                                // SpanStyle, with the same color, size and font. Only the weight
                                // differs: Normal for the name and SemiBold for the amount, so the
                                // value stands out.
                                withStyle(
                                    style = LocalTextStyle.current.copy(
                                        color = MozzartAppTheme.colors.highlighted,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
                                    ).toSpanStyle()
                                ) {
                                    append(jackpot.name)
                                }

                                // This plain space sits outside both withStyle blocks, so it takes
                                // the Text's default style rather than either span's.
                                append(" ")

                                withStyle(
                                    style = LocalTextStyle.current.copy(
                                        color = MozzartAppTheme.colors.highlighted,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
                                    ).toSpanStyle()
                                ) {
                                    // The amount is formatted by formatJackpotValue using the
                                    // caller's currency string, and the result is appended
                                    // unchanged.
                                    append(jackpot.currentValue.formatJackpotValue(currency))
                                }
                            }

                            // Text gets no style of its own, so the visible color, size and weight
                            // come from the spans.
                            Text(text = text)

                        }
                    }

                    else -> {
                        // Keeps some height under the header while there is no jackpot to show.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

            }

        }

    )
}
