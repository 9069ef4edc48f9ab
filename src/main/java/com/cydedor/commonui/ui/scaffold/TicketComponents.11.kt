package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout

@Composable
fun SystemSectionHeader(
    isExpanded: Boolean,
    toggleSystemSection: () -> Unit,
    combinations: Long?,
    stakePerCombinationAmount: String,
    systemFormated: String,
    currency: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the label and arrow are clickable, so taps on the summary text do not toggle the
        // section.
        Row(
            modifier = Modifier.clickable(onClick = toggleSystemSection),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResources.system),
                color = Color.Black,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )

            // Arrow points up while expanded and is flipped when collapsed
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_up_grey),
                contentDescription = null,
                modifier =
                    Modifier
                        .rotate(if (isExpanded) 0f else 180f)
                        .padding(horizontal = 6.dp)
                        .size(8.dp),
                tint = MozzartAppTheme.colors.primary,
            )
        }

        // The spacer pushes the summary group to the right edge, leaving the clickable toggle at
        // the start.
        Spacer(Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The system label shows only while collapsed, so the expanded header carries just the
            // combination summary.
            if (!isExpanded) {
                Text(
                    text = systemFormated,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }

            // The per-combination part is dropped entirely when the stake is empty, leaving just
            // the combination count.
            val perCombinationText =
                if (stakePerCombinationAmount.isNotEmpty()) {
                    " (${stakePerCombinationAmount} ${currency} ${stringResource(StringResources.per_combination_short)})"
                } else {
                    ""
                }
            // combinations.toString() turns a null count into the text "null", so callers should
            // pass a value whenever this header is shown.
            Text(
                text = "${stringResource(StringResources.n_combinations_simple_short, combinations.toString())}$perCombinationText",
                modifier = Modifier.weight(3f, fill = false),
                color = Color.Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun TaxAndSplitsSection(
    tax: String?,
    payout: Double?,
    currency: String,
    content: @Composable (RowScope.() -> Unit)?,
) {
    // IntrinsicSize.Min fixes the row height to its tallest child's minimum, so injected content
    // can fill that height without stretching the row.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Absolute.Right,
        verticalAlignment = Alignment.Top,
    ) {
        TicketLabeledTextItem(
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .padding(vertical = DefaultSpacers.medium)
                    .padding(start = DefaultSpacers.medium, end = DefaultSpacers.small),
            stringResource(StringResources.payout_tax) + " ${tax ?: "0"} = ",
            (payout?.let { formatPayout(it) } ?: "") + " $currency",
        )

        // Content runs in this row's scope, so callers can use weight and alignment; with null
        // content only the tax and payout item is shown.
        content?.invoke(this)
    }
    // The divider sits under the row here, whereas the detailed-view section puts it above.
    HorizontalDivider(
        color = MozzartAppTheme.colors.notificationAndDividerBackground,
    )
}

@Composable
fun TaxOutAndDetailedViewSection(
    tax: String?,
    payout: Double?,
    currency: String,
    onDetailedViewClick: () -> Unit,
) {
    HorizontalDivider(
        color = MozzartAppTheme.colors.notificationAndDividerBackground,
    )

    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Absolute.Right,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(StringResources.detailed_view),
            modifier =
                Modifier
                    .weight(1f)
                    .clickable(onClick = onDetailedViewClick)
                    .padding(DefaultSpacers.medium),
            style = SportBetStyles.secondaryTicketText,
        )

        TicketLabeledTextItem(
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .padding(vertical = DefaultSpacers.medium)
                    .padding(start = DefaultSpacers.medium, end = DefaultSpacers.small),
            stringResource(StringResources.payout_tax) + " ${tax ?: "0"} = ",
            (payout?.let { formatPayout(it) } ?: "") + " $currency",
        )
    }
}
