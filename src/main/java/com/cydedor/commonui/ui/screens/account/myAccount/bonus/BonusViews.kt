/*
 * Renders a collapsible bonus card. It has a tappable header with the payout and currency, a solid
 * accent underline, and an animated panel. The panel shows name, status, required wager, wagering
 * progress and expiry rows, separated by faded dividers. Whether the card is expanded is kept in
 * local remembered state inside CommonBonusDropDown, so each card opens and closes on its own and
 * the caller supplies only data, colors and the cancel callback. Wagering progress passes from the
 * two amounts through calculatePercentage, which produces a number, into formatPercentage, which
 * turns it into the pill label. A cancel tap is only reported upward with the bonus id; the card
 * does not change its own state in response.
 */
package com.cydedor.commonui.ui.screens.account.myAccount.bonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.AnimatedDropDown
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.commonui.ui.utils.formatPayout

import kotlin.math.round

/**
 * Thin row divider. alpha is applied before background in the chain, so the accent fill itself
 * draws at 30% opacity, fainter than the solid 2dp rule under the header.
 */
@Composable
private fun BonusSpacer(color: Color) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(0.3F)
            .height(1.dp)
            .background(color)
    )
}

/**
 * Nullable amounts are handled row by row. The progress pill maps null to 0.0, while the amount
 * texts put the values into their strings directly. onCancelClick and bonusId have defaults so
 * read-only callers can leave them out. The cancel link is drawn only when showCancelButton is
 * true.
 */
@Composable
fun CommonBonusDropDown(
    currency: String?,
    bonusName: String,
    payout: Double,
    status: String,
    requiredToWager: Double?,
    wagered: Double?,
    expireTimestamp: Long,
    onCancelClick: (Long?) -> Unit = {},
    accentColor: Color,
    showCancelButton: Boolean = false,
    bonusId: Long? = null
) {
    val title = stringResource(StringResources.bonus_active)
    // Starts collapsed. It uses remember rather than rememberSaveable, so the flag survives
    // recomposition but not a configuration change or process recreation.
    var showDropDown by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 16.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    showDropDown = !showDropDown
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weight of 1f and the one on the payout text split the header into two equal
            // halves. A long payout stays in its half on one line instead of squeezing the label.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {

                Text(
                    text = "Bonus",
                    color = accentColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    maxLines = 1
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The icon follows the state: an up arrow while the panel is open, a down arrow
                // while it is closed.
                Image(
                    painter = painterResource(
                        if (showDropDown) DrawableResources.ic_arrow_up_grey else DrawableResources.ic_arrow_down_grey
                    ),
                    contentDescription = "Arrow Down"
                )
            }

            // Payout goes through formatPayout and is followed by the currency, right-aligned at
            // the end of the row.
            Text(
                text = "${formatPayout(payout)} $currency",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }

        // This 2dp accent rule sits outside AnimatedDropDown, so it stays under the header whether
        // the panel is open or closed.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .background(accentColor)
        )

        // Everything in this block is composed only while showDropDown is true. The rows come in a
        // fixed order (name, status, required, wagered, expiry), each followed by a BonusSpacer
        // divider.
        AnimatedDropDown(
            visible = showDropDown,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(StringResources.name_of_bonus),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                    // The name gets the right half of the row and is cut to a single line with an
                    // ellipsis when it is too long.
                    Text(
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                        text = bonusName,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }

                BonusSpacer(accentColor)

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(StringResources.status),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                        // The cancel link appears under the status label only when the caller
                        // enables it. Tapping it passes bonusId back through onCancelClick, and
                        // that id is null unless the caller supplied one.
                        if(showCancelButton) {
                            Text(
                                modifier = Modifier.clickable(interactionSource = remember {
                                    MutableInteractionSource()
                                }, indication = null){
                                    onCancelClick.invoke(bonusId)
                                },
                                text = stringResource(StringResources.cancel_button),
                                color = MozzartAppTheme.colors.highlighted,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                            )
                        }
                    }

                    // Clip comes before background, so the winner-colored fill takes the fully
                    // rounded pill shape, and the padding after it sits inside the pill.
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(100.dp))
                            .background(MozzartAppTheme.colors.winner)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        text = status.lowercase().replaceFirstChar { it.uppercase() },
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }

                BonusSpacer(accentColor)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(StringResources.required_to_wager),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                    // The required amount is formatted with formatPayout only when it is non-null;
                    // the currency follows after a space as in the header.
                    Text(
                        text = "${requiredToWager?.let { formatPayout(it) }} $currency",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End
                    )
                }

                BonusSpacer(accentColor)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(StringResources.wagered),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    )
                    // Info icon is tinted white to match the row's text.
                    Image(
                        painterResource(DrawableResources.ic_info),
                        "",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Nulls become 0.0 before the calculation, so a missing required amount
                    // reaches the zero guard in calculatePercentage and shows 0%. Example:
                    // required 200 and wagered 50 give 25.0, shown as 25%.
                    Text(
                        text = formatPercentage(calculatePercentage(requiredToWager ?: 0.0, wagered ?: 0.0)),
                        modifier = Modifier
                            .clip(RoundedCornerShape(100.dp))
                            .background(MozzartAppTheme.colors.winner)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "$wagered $currency",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End
                    )
                }

                BonusSpacer(accentColor)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(StringResources.expire),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                    // Expiry is rendered by formatDate with a pattern of two-digit day, two-digit
                    // month and four-digit year, separated by dots.
                    Text(
                        text = formatDate(expireTimestamp, "dd.MM.yyyy"),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.End
                    )
                }

                BonusSpacer(accentColor)
            }
        }
    }
}

// Percentages below 1 are kept unrounded so small progress stays visible
private fun calculatePercentage(total: Double, played: Double): Double {
    // Guard against a zero target. Without it, any positive amount divided by zero gives Infinity
    // and 0/0 gives NaN, and the pill would show those instead of 0%.
    if (total == 0.0) return 0.0
    // Ratio scaled to percent. Played 5 of total 1000 gives 0.5, played 50 of 200 gives 25.0.
    val value = (played / total) * 100
    return if (value < 1) {
        value
    } else {
        // From 1 upward the value is rounded to a whole number. kotlin.math.round sends exact
        // halves to the even neighbour, so 2.5 becomes 2.0 and 3.5 becomes 4.0. Results are not
        // capped at 100: played 300 of total 200 gives 150.0.
        round(value)
    }
}

private fun formatPercentage(percentage: Double): String {
    // Whole values print without decimals, e.g. 25.0 gives 25% and 0.0 gives 0%. Every rounded
    // result from calculatePercentage is whole, so only values below 1 reach the other branch.
    return if (percentage % 1 == 0.0) {
        "${percentage.toInt()}%"
    } else {
        // Fractional values print with two decimals and a literal percent sign. Played 5 of 1000
        // gives 0.50%, played 1 of 300 gives 0.33%, and anything under 0.005 prints as 0.00%.
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        String.format("%.2f%%", percentage)
    }
}
