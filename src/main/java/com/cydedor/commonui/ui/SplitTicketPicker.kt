/*
 * Shows a tappable label with the number of tickets a bet is split into, and a picker that lists
 * each available split with its payout tax. The label only calls openModal, while the caller owns
 * picker visibility and the current split. Those are passed into SplitTicketPicker, and changes
 * come back through updatePickerVisibility and selectCurrentSplit. While the picker is in
 * composition it sets MozzartTheme.enableGlobalScroll to false, and the ScrollLockEffect it
 * returns sets that flow back to true when the picker leaves.
 */
package com.cydedor.commonui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.Strings
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.scaffold.TicketLabeledTextItem
import com.cydedor.commonui.ui.scaffold.TicketXIcon
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.ticket.rules.TicketSplitTaxInfo

import kotlinx.coroutines.flow.update

/**
 * Renders "N tickets", optionally prefixed by the max-win label and " = ". count chooses the
 * plural form and is also the number formatted into it, so count 3 with showMaxWin true reads as
 * the max-win label, " = ", then the plural string for 3.
 */
@Composable
fun RowScope.SplitTicketLabel(
    count: Int,
    showMaxWin: Boolean,
    openModal: () -> Unit
) {
    // Because clickable comes before padding, the padded area is part of the touch target.
    // weight(1f, fill = false) lets the label shrink inside the parent row without forcing it to
    // take the leftover width.
    Row(
        modifier = Modifier.clickable(
            onClick = openModal
        )
            .weight(1f, fill = false)
            .padding(vertical = DefaultSpacers.medium)
            .padding(
                end = DefaultSpacers.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TicketLabeledTextItem(
            Modifier.padding(end = DefaultSpacers.small),
            label = if (showMaxWin) stringResource(StringResources.max_win) + " = " else "",
            value = pluralStringResource(Strings.tickets, count, count)
        )

        // The arrow is not clickable on its own; taps anywhere in the parent Row go to openModal.
        Icon(
            painter = painterResource(DrawableResources.ic_arrow_down_menu),
            contentDescription = "",
            modifier = Modifier.size(10.dp)
        )
    }
}

/**
 * splits may be null, in which case only the header, explanation and divider appear and the list
 * stays empty. currentSplit is compared against each splitNumber only to pick the highlight
 * colour.
 */
@Composable
fun SplitTicketPicker(
    modifier: Modifier,
    updatePickerVisibility: (Boolean) -> Unit,
    selectCurrentSplit: (Int) -> Unit,
    splits: List<TicketSplitTaxInfo>?,
    currency:String,
    currentSplit:Int
) {

    // Global scrolling stays disabled while the picker is shown
    DisposableEffect(Unit){
        MozzartTheme.enableGlobalScroll.update { false }
        // DisposableEffect takes its last expression as the dispose handler, so this object must
        // stay last in the block. Because the key is Unit, the lock runs once per entry into
        // composition rather than on every recomposition.
        ScrollLockEffect()
    }

    Column(
        modifier = modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row closes the picker, not just the X icon, because both call
        // updatePickerVisibility(false).
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        updatePickerVisibility(false)
                    }
                )
                .fillMaxWidth()
                .padding(horizontal = DefaultSpacers.reallyBig)
                .padding(top = DefaultSpacers.reallyBig, bottom = DefaultSpacers.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.number_of_betslips),
                color = MozzartAppTheme.colors.primary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            TicketXIcon {
                updatePickerVisibility(false)
            }
        }

        // The explanation uses the primary colour at 60% alpha, which keeps it visually below the
        // header.
        Text(
            text = stringResource(StringResources.ticket_split_expalined),
            modifier = Modifier
                .padding(horizontal = DefaultSpacers.reallyBig, vertical = 8.dp),
            color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            color = MozzartAppTheme.colors.notificationAndDividerBackground
        )

        // The list is capped at 240dp, and rows beyond that height scroll inside the list itself.
        LazyColumn(modifier = Modifier.heightIn(0.dp,240.dp)) {
            // A separate item is emitted per split instead of using items(), and each item holds a
            // row plus its divider.
            if(splits != null)
            splits.forEach { split ->
                item {
                    // The selection is reported before the close request, so the caller gets the
                    // new split number ahead of the visibility change.
                    Row(
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    selectCurrentSplit(split.splitNumber)
                                    updatePickerVisibility(false)
                                }
                            )
                            .fillMaxWidth()
                            .padding(DefaultSpacers.reallyBig),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The split number is passed as the substring to style within the plural
                        // text. Its style is fully opaque for the current split and 0.7 alpha for
                        // the others, so for example split 2 is highlighted only when currentSplit
                        // is 2.
                        Text(
                            text = getTextWithDifferentlyStyledSubstrings(
                                subString = "${split.splitNumber}",
                                mainText = pluralStringResource(Strings.tickets, split.splitNumber, split.splitNumber),
                                subStringStyle = SpanStyle(
                                    color = if (currentSplit == split.splitNumber) MozzartAppTheme.colors.primary else MozzartAppTheme.colors.primary.copy(
                                        0.7f
                                    ), fontSize = 13.sp, fontWeight = FontWeight.SemiBold
                                ),
                                mainStyle = SpanStyle(
                                    color = MozzartAppTheme.colors.primary, fontSize = 12.sp
                                )
                            ),
                            modifier = Modifier,
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The dimmed part holds the tax label with the currency in parentheses.
                        // The full-strength part that follows holds the formatted tax amount and
                        // the percent.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = MozzartAppTheme.colors.primary.copy(
                                    0.7f
                                ), fontSize = 12.sp)){
                                    append(stringResource(StringResources.payout_tax)+ " ($currency) ")
                                }
                                // A null taxPercent is shown as "0", so a split with no percent
                                // ends in " | 0".
                                append(formatPayout(split.taxAmount) + " | ${split.taxPercent?: "0"}")
                            },
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                    }
                    // The divider sits inside the item, so it scrolls with its row, and one also
                    // follows the last row.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MozzartAppTheme.colors.notificationAndDividerBackground
                    )
                }
            }

        }
    }
}
