/*
 * Renders two stateless Compose pieces for a predefined-ticket screen: a previous/next arrow pair
 * and an odds strip that shows an optional balance, the original odds struck through, and the
 * boosted odds. The caller supplies every enabled flag, click lambda, balance string and odds
 * value. Colours come from MozzartAppTheme and both odds go through formatQuota. The arrow pair is
 * an extension on RowScope, so it can only be called inside a Row, where its weight modifier
 * applies.
 */
package com.cydedor.sportbet.ui.predefinedTickets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota

/**
 * The outer Row takes all leftover width in the caller's Row through weight(1f), and
 * Arrangement.End pushes the bordered button pair to the right edge of that space.
 */
@Composable
fun RowScope.PredefinedTicketNavigationButtons(
    isPreviousEnabled: Boolean,
    isNextEnabled: Boolean,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IntrinsicSize.Min makes this Row only as tall as its tallest button, which gives the
        // divider's fillMaxHeight a bounded height to fill.
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    MozzartAppTheme.colors.notificationAndDividerBackground,
                    RoundedCornerShape(2.dp)
                )
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            // Because clickable comes before padding, the whole padded box is the touch target.
            // When isPreviousEnabled is false, the box ignores clicks, but it keeps its size so
            // the layout does not shift.
            Box(
                modifier = Modifier
                    .clickable(enabled = isPreviousEnabled, onClick = onPreviousClick)
                    .padding(horizontal = 16.dp, vertical = 10.dp), contentAlignment = Alignment.Center
            ) {
                // The tint repaints the grey drawable in the theme's primary colour. A disabled
                // arrow is drawn at half alpha, so the button looks inactive while staying in
                // place.
                Image(
                    painter = painterResource(DrawableResources.ic_arrow_left_grey),
                    contentDescription = "left arrow",
                    colorFilter = ColorFilter.tint(
                        MozzartAppTheme.colors.primary.copy(alpha = if (isPreviousEnabled) 1f else 0.5f)
                    ),
                )
            }
            // This 1dp vertical line uses the same colour as the outer border, so it reads as a
            // seam splitting the border into two cells.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .background(MozzartAppTheme.colors.notificationAndDividerBackground)
                    .fillMaxHeight()
            )
            // The next button mirrors the previous one: same padding and same click and alpha
            // rules, driven by isNextEnabled.
            Box(
                modifier = Modifier
                    .clickable(enabled = isNextEnabled, onClick = onNextClick)
                    .padding(horizontal = 16.dp, vertical = 10.dp), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_arrow_right_grey),
                    contentDescription = "Right arrow",
                    colorFilter = ColorFilter.tint(
                        MozzartAppTheme.colors.primary.copy(alpha = if (isNextEnabled) 1f else 0.5f)
                    ),
                )
            }
        }
    }
}

@Composable
fun PredefinedTicketOddsView(showBalance: Boolean,
                             userBalance: String, quota: Double, boostedQuota: Double
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showBalance is false, the balance Row is never composed. The odds Row is then
            // the only weighted child, so its 0.6f weight claims the whole width and the odds stay
            // right-aligned across the full strip.
            if (showBalance) {

                // When the balance is shown, weights 0.4 and 0.6 split the padded row width 40/60
                // between the balance and the odds.
                Row(
                    modifier = Modifier
                        .weight(0.4f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        buildAnnotatedString {
                            // Both spans share colour, size and font. Only the second adds
                            // SemiBold, so the amount stands out from its label.
                            withStyle(SpanStyle(color = MozzartAppTheme.colors.primary, fontSize = 13.sp, fontFamily = FontFamily(Font(Font2.proximanova_regular)))) {
                                // Calling stringResource inside the builder lambda works because
                                // buildAnnotatedString runs inline within this composable.
                                append(stringResource(id = StringResources.available) + ": ")
                            }
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.SemiBold,
                                    color = MozzartAppTheme.colors.primary, fontSize = 13.sp, fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            ) {
                                // userBalance is appended exactly as passed and is not formatted
                                // here.
                                append(userBalance)
                            }
                        },
                    )
                }
            }
            Row(
                modifier = Modifier
                    .weight(0.6f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(id = StringResources.bonus_odd),
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The original odds are struck through and drawn at 60% alpha, marking them as
                // replaced by the boosted value shown after the icon.
                Text(
                    text = quota.formatQuota(),
                    modifier = Modifier.padding(end = 6.dp),
                    color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    style = TextStyle(textDecoration = TextDecoration.LineThrough)
                )
                // The booster icon sits between the two odds values. The 6dp paddings on the
                // neighbouring texts provide the spacing on each side.
                Image(
                    painter = painterResource(DrawableResources.ic_odd_booster),
                    contentDescription = "Booster",
                )
                // The boosted odds use full primary colour with no decoration, so they read as the
                // value in effect.
                Text(
                    text = boostedQuota.formatQuota(),
                    modifier = Modifier.padding(start = 6.dp),
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
    }
}
