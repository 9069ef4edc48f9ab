/*
 * Builds the betting ticket screen out of Compose pieces, with BaseTicket assembling them into one
 * panel. BaseTicket collects the BaseTicketViewModel state, reads ticket data and callbacks from
 * OnBaseTicketActions, and hands plain values to stateless pieces: the amount and payout fields,
 * the payment method tabs, the balance row, the tax sections, the numeric keyboard, the details
 * overlay and the voucher picker. User input travels back up through lambdas. These usually call a
 * view model method first (updateAmount, updateSelectedMethod, selectVoucher, showTaxInfo) and
 * then an OnBaseTicketActions callback such as amountChanged or startPaymentAction. Keyboard
 * visibility is the only state BaseTicket keeps itself; the payment method, voucher menu and tax
 * info flags live in the view model state. The remaining composables draw match rows, headers,
 * timers, labels and keys for the ticket screens.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.common_data.network.changedValue
import com.cydedor.common_data.network.hasChangeOfValue
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.R
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.getAmount
import com.cydedor.commonui.ui.sharecode.views.TicketShareComponentV2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.DefaultTextStyles
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.TaxPayoutZone
import com.cydedor.models.tickets.MatchRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Full-width call-to-action that BaseTicket shows in place of the payout field while the ticket
 * has pending changes. clickable comes before background and padding in the chain, so the whole
 * padded area, not just the text, takes the tap.
 */
@Composable
fun AcceptChangesField(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(MozzartAppTheme.colors.positiveBackground)
            .padding(DefaultSpacers.medium, DefaultSpacers.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.accept_changes),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
    }

}

/**
 * Left half of the payment row. In BaseTicket the payout parameter receives the stake for the
 * selected payment method, so the large line shows that stake and the currency; for example 2.5
 * with "EUR" gives the formatPayout text of 2.5 followed by " EUR". amount receives the optional
 * pay-in tax summary, and selected receives the full-screen flag.
 */
@Composable
fun AmountField(
    modifier: Modifier,
    amount: String?,
    selected: Boolean,
    payout: Double?,
    paymentMethod: PaymentMethod,
    currency: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                if (selected)
                    MozzartAppTheme.colors.secondary
                else
                    MozzartAppTheme.colors.secondary
            )
            .padding(DefaultSpacers.medium, DefaultSpacers.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption above the value follows the payment method, using the stake caption for
        // wallet payments and for any method without its own label.
        Text(
            text = getStringByPaymentMethod(paymentMethod),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing stake is formatted as 0.0, so the line always shows a number followed by
            // the currency.
            val formattedPayout = (payout ?: 0.0).formatPayout()
            Text(
                text = "$formattedPayout $currency",
                style = SportBetStyles.primaryAmountText.copy(fontSize = 18.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Only voucher payments get the arrow; in BaseTicket a tap on this field then opens
            // the voucher menu instead of toggling the keyboard.
            if (paymentMethod == PaymentMethod.VOUCHER) {
                Icon(
                    // Filled material icon marking voucher payments
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MozzartAppTheme.colors.lightText
                )
            }

        }
        // The tax summary line is drawn only for a non-empty string, so with null or "" the field
        // is two lines tall instead of three.
        if (!amount.isNullOrEmpty()) {
            Text(
                modifier = Modifier.alpha(1f),
                text = amount,
                color = Color.White,
                style = SportBetStyles.secondaryTicketText,
            )
        }
    }
}

/**
 * Key that shows a text label with the backspace icon after it, inside a fixed 48dp white cell. A
 * tap reports keyValue, which defaults to null, through onKeyPressed, so the listener tells this
 * key apart from digit keys by the null value.
 */
@Composable
fun BackspaceKey(keyValue: Int? = null, displayValue: String, onKeyPressed: (Int?) -> Unit) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .clickable { onKeyPressed(keyValue) }
            .size(48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayValue,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(DrawableResources.ic_backspace),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

// Draws one match row of a ticket: the start time, the FIX badge, the
// special group tag, the teams, the quota with its change marker, and the
// remove control.
@Composable
fun BaseMatchRow(
    matchRow: MatchRow,
    showFixBadge: Boolean,
    isActive: Boolean,
    isInteractive: Boolean = true,
    onMatchClick: () -> Unit = {},
    onRemoveClick: (() -> Unit)? = null,
    isRemoveHidden: Boolean = false,
    removeRow: () -> Unit
) {
    // A change counts as raised only when changedValue is positive and as lowered only when it
    // equals 0.0 exactly, so a row can never be both; with no change of value both flags are
    // false.
    val isQuotaChanged = matchRow.hasChangeOfValue()
    val isQuotaRaised = isQuotaChanged && matchRow.changedValue() > 0
    val isQuotaLowered = isQuotaChanged && matchRow.changedValue() == 0.0
    val isBetStopped = matchRow.isBetStopped()
    // A row is drawn as inactive only when it belongs to an active ticket and is not interactive;
    // with isActive false the normal styles are used whatever isInteractive says.
    val isInactive = isActive && !isInteractive

    val inactiveTextStyle =
        if (isInactive) SportBetStyles.secondaryTicketTextInactive
        else SportBetStyles.secondaryTicketText

    val inactiveParticipantStyle =
        if (isInactive) SportBetStyles.participantBoldTextInactive
        else SportBetStyles.participantBoldText

    // Strike-through marks both inactive rows and lowered quotas, but red text marks only inactive
    // rows; Color.Unspecified leaves the color to the text style.
    val textDecoration =
        if (isInactive || isQuotaLowered) TextDecoration.LineThrough else TextDecoration.None
    val quotaMatchColor = if (isInactive) Color.Red else Color.Unspecified
    // This one span style wraps the bet description, the special value and the quota, so all three
    // pick up the same strike-through and color.
    val quotaStyle = SpanStyle(textDecoration = textDecoration, color = quotaMatchColor)
    // IntrinsicSize.Min height gives the row a bounded height, so the SpaceBetween column on the
    // left and the weighted spacer on the right share the same height as the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(DefaultSpacers.medium)
            .clickable { }
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The start time comes from the match's calendar, formatted with offerFormat, and
            // falls back to the row's own startTime string; the `!!` needs at least one of them to
            // be non-null, or it throws a NullPointerException.
            Text(
                text = (matchRow.match?.startTime?.let {
                    it.timeInMillis.offerFormat()
                } ?: matchRow.startTime)!!,
                style = inactiveTextStyle,
                modifier = Modifier.padding(top = 2.dp)
            )

            // The weighted spacer pushes the remove control to the end of the first row.
            Spacer(modifier = Modifier.weight(1f))

            // A tap on the remove icon calls onRemoveClick when the caller supplies one and
            // removeRow otherwise, so removal can be overridden without changing removeRow.
            if (!isRemoveHidden) {
                Icon(
                    modifier = Modifier
                        .background(Color(0xFFEBEBEB), CircleShape)
                        .clickable { (onRemoveClick ?: removeRow).invoke() }
                        .size(24.dp)
                        .padding(DefaultSpacers.small),
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        }

        Row {
            Column(
                modifier = Modifier.weight(1f).wrapContentHeight(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The FIX badge is a filled pill with white text for rows outside the system,
                    // and an outlined pill in the divider color with 60% primary text for rows in
                    // the system; a tap on it calls onMatchClick.
                    if (showFixBadge) {
                        // Background and border come before the padding in this chain, so the
                        // pill's fill and outline include the padding around the text.
                        val modifier = Modifier
                            .then(
                                if (matchRow.isInSystem.not()) {
                                    Modifier.background(
                                        color = MozzartAppTheme.colors.primary,
                                        shape = RoundedCornerShape(80)
                                    )
                                } else {
                                    Modifier
                                }
                            )
                            .clickable { onMatchClick.invoke() }
                            .border(
                                width = 1.dp,
                                color = if (matchRow.isInSystem.not())
                                    MozzartAppTheme.colors.primary
                                else MozzartAppTheme.colors.notificationAndDividerBackground,
                                shape = RoundedCornerShape(80)
                            )
                            .padding(
                                start = DefaultSpacers.medium,
                                top = DefaultSpacers.small,
                                end = DefaultSpacers.medium,
                                bottom = DefaultSpacers.small
                            )

                        Text(
                            text = "FIX",
                            modifier = modifier,
                            fontWeight = FontWeight.W700,
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                            color = if (matchRow.isInSystem) MozzartAppTheme.colors.primary.copy(alpha = 0.6f)
                            else Color.White,
                        )

                        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                    }

                    // The special group tag is drawn only for ids above zero; a null group name
                    // still draws an empty colored tag followed by its spacer.
                    if (matchRow.specialMatchGroupId > 0) {
                        Text(
                            text = matchRow.getSpecialMatchGroupName() ?: "",
                            modifier = Modifier
                                .background(color = MozzartAppTheme.colors.primary)
                                .padding(
                                    start = DefaultSpacers.small,
                                    top = DefaultSpacers.tiny,
                                    end = DefaultSpacers.small,
                                    bottom = DefaultSpacers.tiny
                                ),
                            color = Color.White,
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                    }

                    // For example, home "A" and visitor "B" give "A - B"; a null visitor gives
                    // just "A"; a null home is written as an empty string.
                    Text(
                        text = if (matchRow.match.visitor != null) {
                            "${matchRow.match.home ?: ""} - ${matchRow.match.visitor}"
                        } else {
                            "${matchRow.match.home ?: ""}"
                        },
                        style = inactiveParticipantStyle
                    )
                }

                Spacer(
                    modifier = Modifier.height(DefaultSpacers.medium)
                )

                // The bet line is built from two spans and then drawn at 80% opacity as a whole.
                Text(
                    modifier = Modifier.alpha(0.8f),
                    text = buildAnnotatedString {
                        withStyle(quotaStyle) {
                            // A stopped bet gets quotaChangedSpanText on its description,
                            // otherwise a plain 14sp span; quotaStyle around it still adds the
                            // strike-through or red.
                            append(
                                AnnotatedString(
                                    text = matchRow.bettingSubGameDescription ?: "",
                                    spanStyle = if (isBetStopped) SportBetStyles.quotaChangedSpanText else SpanStyle(
                                        fontSize = 14.sp
                                    )
                                )
                            )
                        }

                        // The special value is appended in parentheses, e.g. "2.5" becomes "
                        // (2.5)" in bold; it is skipped when null and when it is the string "-1".
                        if (matchRow.bettingGameSpecialValue != null && matchRow.bettingGameSpecialValue != "-1") {
                            withStyle(quotaStyle) {
                                append(
                                    AnnotatedString(
                                        text = " (${matchRow.bettingGameSpecialValue})",
                                        spanStyle = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                )
                            }
                        }

                    },
                    style = inactiveTextStyle
                )
            }

            // The right column uses a weighted spacer so the quota sits at the bottom, on the same
            // level as the bet description on the left.
            Column(
                modifier = Modifier
                    .padding(end = DefaultSpacers.medium),
                horizontalAlignment = Alignment.End
            ) {
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The quota style is chosen in order: inactive or lowered first, then raised,
                    // then the normal bold style, so a row that is both inactive and raised is
                    // drawn as inactive.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(quotaStyle) {
                                append(matchRow.bettingSubGameValue.formatQuota())
                            }
                        },
                        style = if (isInactive || isQuotaLowered) {
                            SportBetStyles.quotaBoldTextInactive
                        } else if (isQuotaRaised) {
                            SportBetStyles.quotaChangedText
                        } else {
                            SportBetStyles.quotaBoldText
                        }
                    )

                    // Raised quotas get a small badge with the formatted changedValue. Its
                    // background is negative when the current bettingSubGameValue is above
                    // changedValue (e.g. 2.10 against 1.95) and positive otherwise, including when
                    // the two are equal.
                    if (isQuotaRaised) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(2.dp))
                                .background(
                                    if (matchRow.bettingSubGameValue > matchRow.changedValue()) MozzartAppTheme.colors.negativeBackground
                                    else MozzartAppTheme.colors.positiveBackground
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = matchRow.changedValue().formatQuota(),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Ticket summary card whose header row lays out the date, ticket number and ticket type slots in
 * order, with a weighted spacer pushing availableToWinAmount to the end; quotaAndPayment goes on
 * its own line underneath.
 */
@Composable
fun SportBetTicket(
    date: @Composable () -> Unit,
    ticketNumber: @Composable () -> Unit,
    ticketType: @Composable () -> Unit,
    availableToWinAmount: @Composable () -> Unit,
    quotaAndPayment: @Composable () -> Unit,
) {
    // The shadow modifier sits on the outer box and the white rounded background on the inner
    // column, so the shadow is drawn behind the card with the given blur and a -3.5dp height
    // offset.
    Box(
        modifier = Modifier.then(
            shadow(
                color = MozzartAppTheme.colors.notificationAndDividerBackground,
                borderRadius = 4.dp,
                blurRadius = 5.dp,
                heightOffset = -3.5.dp
            )
        )
    ) {
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(4.dp))
                .padding(DefaultSpacers.small)
        ) {
            Row {
                Box {
                    date()
                }
                Spacer(modifier = Modifier.width(4.dp))
                ticketNumber()
                Spacer(modifier = Modifier.width(4.dp))
                Box {
                    ticketType()
                }
                Spacer(modifier = Modifier.weight(1f))
                availableToWinAmount()
            }
            Spacer(modifier = Modifier.size(DefaultSpacers.small))
            quotaAndPayment()
        }

    }
}

/**
 * Time label above a 2dp gradient bar whose width is percentageInterval of the available width,
 * with 6.5dp kept free at the end. For example, 0.25 draws a bar one quarter as wide; the value is
 * taken as a fraction from 0 to 1.
 */
@Composable
fun BaseTimer(time: String, percentageInterval: Float) {
    Box(modifier = Modifier.fillMaxWidth().padding(end = 6.5.dp)) {
        Column {
            Text(text = time, style = SportBetStyles.quotaLargeText)
            Spacer(modifier = Modifier.size(3.dp))
            Spacer(
                Modifier
                    .fillMaxWidth(percentageInterval)
                    .height(2.dp)
                    .background(MozzartAppTheme.colors.primaryGradient)
            )
        }
    }
}

/**
 * Overload of the match row for provider entries: an optional delete button, a 40dp bordered
 * square with the provider logo loaded by Coil from providerLogoUrl, the caller's match slot, and
 * below them the provider name with its label and a hairline divider.
 */
@Composable
fun BaseMatchRow(
    match: @Composable () -> Unit,
    providerLogoUrl: String,
    onClick: (() -> Unit)?,
    removeRow: () -> Unit,
    providerLabel: @Composable () -> Unit,
    addMatchInFullTicket: () -> Unit,
    removeMatchInFullTicket: () -> Unit,
    removeRowVisible: Boolean,
    providerName: String,
) {
    // The column is clickable even when onClick is null; such a tap runs nothing.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick?.invoke() }) {
        Spacer(modifier = Modifier.size(DefaultSpacers.tiny))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With the remove button shown, its negative offset pulls it 12dp toward the start;
            // without it a small spacer keeps the logo away from the edge.
            if (removeRowVisible) {
                IconButton(
                    modifier = Modifier
                        .offset((-12).dp)
                        .size(32.dp),
                    onClick = { removeRow() },
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = null,
                        tint = MozzartAppTheme.colors.primary
                    )
                }
            } else {
                Spacer(modifier = Modifier.size(DefaultSpacers.small))
            }
            Column(
                Modifier
                    .size(40.dp)
                    .background(Color.White)
                    .border(width = 1.dp, color = MozzartAppTheme.colors.notificationAndDividerBackground),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = providerLogoUrl,
                    contentDescription = "Match logo",
                    modifier = Modifier.padding(6.dp)
                )
            }
            Spacer(modifier = Modifier.width(DefaultSpacers.tiny))
            Column {
                match()
            }
            Spacer(modifier = Modifier.size(DefaultSpacers.medium))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The second row's leading space follows the first row: 40dp when the delete button
            // takes room above and 15dp otherwise, so the provider name moves with the logo.
            Spacer(modifier = Modifier.size(if (removeRowVisible) 40.dp else 15.dp))
            // The provider name is capped at 70dp wide, leaving room for the provider label next
            // to it.
            Text(
                text = providerName,
                modifier = Modifier.widthIn(max = 70.dp),
                style = SportBetStyles.competitionSmallText
            )
            Spacer(modifier = Modifier.width(4.dp))
            providerLabel()

        }
        Spacer(modifier = Modifier.size(DefaultSpacers.small))
        // A 0.5dp line in the divider color closes each provider row.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(MozzartAppTheme.colors.notificationAndDividerBackground)
        )
    }
}

/**
 * Collapsed pill at the bottom of the screen with the row count, the total quota and the payout;
 * tapping it calls onExpand.
 */
@Composable
fun BaseMiniTicketPreview(
    visibility: () -> Boolean,
    onExpand: () -> Unit,
    currency: String,
    calculationResult: CalculationResult?,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.medium),
        contentAlignment = Alignment.BottomCenter
    ) {
        // visibility is a lambda, so its value is read here, while this box composes, and the pill
        // animates in or out when the value changes.
        AnimatedVisibility(visible = visibility()) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable {
                        onExpand()
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(50)
                    )
                    .padding(DefaultSpacers.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows "null" when there is no calculation result
                var ticketNumber: String = calculationResult?.rowNumber.toString()
                // Both gradient stops use the same color, so the 36dp square holding the row count
                // is filled evenly.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colorStops = arrayOf(
                                    Pair(
                                        0.48f,
                                        MozzartAppTheme.colors.secondary
                                    ),
                                    Pair(
                                        0.52f,
                                        MozzartAppTheme.colors.secondary
                                    )
                                )
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        ticketNumber,
                        color = Color.White,
                        style = SportBetStyles.primaryPairText,
                    )
                }
                Spacer(
                    modifier = Modifier.size(
                        DefaultSpacers.medium
                    )
                )
                // Without a calculation result the quota reads "0"; otherwise the result's quota
                // goes through formatQuota.
                Text(
                    text = calculationResult?.let { formatQuota(it.quota) } ?: "0",
                    style = SportBetStyles.secondaryTicketText
                )
                Spacer(
                    modifier = Modifier.width(6.dp)
                )
                Image(
                    painter = painterResource(DrawableResources.ic_arrow_right_registration),
                    contentDescription = "",
                    modifier = Modifier.size(10.dp)
                )
                Spacer(
                    modifier = Modifier.width(
                        DefaultSpacers.medium
                    )
                )
                // The payout text is the formatted payout followed by a space and the currency.
                Text(
                    text = (calculationResult?.let { formatPayout((it.payout)) }
                        .toString() + " " + currency),
                    style = SportBetStyles.secondaryTicketText
                )
            }
        }
    }
}

/**
 * Full ticket panel. State flows in from two sides: baseTicketState, collected from the view model
 * with lifecycle awareness, and OnBaseTicketActions, which is read on each recomposition for
 * calculation results, flags and notifications. The body runs several keyed effects, then stacks
 * inside one bottom-aligned box the ticket column, the details overlay, the dim layer, the modal
 * content and the voucher picker. Later children draw over earlier ones, so the picker and modal
 * cover the ticket.
 */
@Composable
fun BaseTicket(
    baseTicketViewModel: BaseTicketViewModel,
    onBaseTicketActions: OnBaseTicketActions,
    ticketType: TicketType = TicketType.SPORT,
    clearRows: () -> Unit = {},
    topHeaderSection: @Composable () -> Unit = ComposableSingletonsTicketComponents.emptyTopHeaderSection,
    systemSection: @Composable () -> Unit = ComposableSingletonsTicketComponents.emptySystemSection,
    subContent: @Composable () -> Unit = ComposableSingletonsTicketComponents.emptySubContent,
    content: @Composable () -> Unit = ComposableSingletonsTicketComponents.emptyContent,
    successAdditionalAction: (@Composable () -> Unit)? = null,
    acceptSimulateButton: (@Composable () -> Unit)? = null,
    modalContent: @Composable BoxScope.(modifier: Modifier) -> Unit = ComposableSingletonsTicketComponents.emptyModalContent,
    systemActive: Boolean = false,
    simulateActive: Boolean = false,
    bonusLimit: Int = 0,
    openMozzappSharingModal: () -> Unit = {},
    canClickRemove: Boolean = true
) {
    val type = ticketType
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // panel shows the last collected state until it resumes.
    val baseTicketState = baseTicketViewModel.baseTicketState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the keyboard's open flag across configuration changes and process
    // restore; it is reset only through the effects and callbacks below.
    val isKeyboardOpen = rememberSaveable { mutableStateOf(false) }

    // True only for sport tickets with more than one row while the actions report full screen; for
    // example, a sport ticket with one row gives false even in full screen.
    val isFullScreen = type == TicketType.SPORT &&
        (onBaseTicketActions.calculationResults()?.rowNumber ?: 0) > 1 &&
        onBaseTicketActions.isFullScreen()
    // Row count for sport tickets only; any other type gives null.
    val sportRowNumber = if (type == TicketType.SPORT) onBaseTicketActions.calculationResults()?.rowNumber else null

    val cornerRadius = 16.dp
    // The Float overloads of RoundedCornerShape take pixels, so the 16dp radius is converted
    // first; at density 2.0 it becomes 32f, which still draws as 16dp.
    val ticketRoundedCornerShapeSize = with(LocalDensity.current) { cornerRadius.toPx() }

    // Runs once when the panel enters composition: with a balance of zero or less and at least one
    // row, the balance is loaded. Elvis binds tighter than the comparison, so a null result counts
    // as zero rows.
    LaunchedEffect(Unit) {
        if (onBaseTicketActions.userBalance() <= 0 && onBaseTicketActions.calculationResults()
                ?.rowNumber ?: 0 > 0
        ) {
            baseTicketViewModel.loadBalance(true)
        }
    }

    // Keyed on the row count, so it runs again each time a row is added or removed and the view
    // model can prepare the starting amount for the new count.
    LaunchedEffect(onBaseTicketActions.calculationResults()?.rowNumber) {
        baseTicketViewModel.prepareFirstValue(
            ticketType = type,
            rowNumber = onBaseTicketActions.calculationResults()?.rowNumber,
            isPredefinedTicket = onBaseTicketActions.isPredefinedTicket(),
            amountChanged = AmountChangedReference(onBaseTicketActions)
        )

        // With zero rows the keyboard closes and the payment method goes back to wallet, so an
        // empty ticket never keeps a voucher or bonus method selected.
        if (onBaseTicketActions.calculationResults()?.rowNumber == 0) {
            isKeyboardOpen.value = false
            baseTicketViewModel.updateSelectedMethod(
                PaymentMethodData(
                    paymentMethod = PaymentMethod.WALLET
                ), type
            )
        }
    }


    // Amount for this ticket type with no payment method given; it serves only as an effect key,
    // so a change of amount restarts the validation below.
    val amount = baseTicketState.value.amounts.getAmount(
        type,
        null
    )
    val paymentMethodData = baseTicketState.value.paymentMethodData

    // Any change of amount, payment data or the listed calculation fields (row count,
    // combinations, fixes, system presence, quota) reruns amount validation.
    LaunchedEffect(
        amount,
        paymentMethodData,
        onBaseTicketActions.calculationResults()?.rowNumber,
        onBaseTicketActions.calculationResults()?.combinations,
        onBaseTicketActions.calculationResults()?.fixes,
        onBaseTicketActions.calculationResults()?.isSystemPresent,
        onBaseTicketActions.calculationResults()?.quota
    ) {
        // Validation reads the amount for the currently selected payment method, which can differ
        // from the method-less amount used as the key.
        val amounts = baseTicketState.value.amounts.getAmount(
            type,
            baseTicketState.value.selectedPaymentMethod
        )

        baseTicketViewModel.validateAmount(
            amounts,
            type,
            onBaseTicketActions.calculationResults()?.rowNumber
        )

        // Switching to voucher payment closes the keyboard, because vouchers are picked from the
        // voucher menu rather than typed in.
        if (baseTicketState.value.paymentMethodData?.paymentMethod == PaymentMethod.VOUCHER &&
            isKeyboardOpen.value
        ) {
            isKeyboardOpen.value = false
        }

    }

    // A non-empty ticket id or a ticket-paid notification reloads the balance right away; a lucky
    // multiple pay-in success reloads it only after 1500 ms. A key change cancels a pending delay,
    // so a newer notification replaces the delayed reload.
    LaunchedEffect(onBaseTicketActions.getTicketId(), onBaseTicketActions.getInlineNotification()) {
        if ((onBaseTicketActions.getTicketId().isNotEmpty() || onBaseTicketActions.getInlineNotification() is TicketPaidInlineNotification)) {
            baseTicketViewModel.loadBalance(true)
        } else if (onBaseTicketActions.getInlineNotification() is LuckyMultipleTicketPayinSuccessInlineNotification) {
            delay(1500)
            baseTicketViewModel.loadBalance(true)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Outside full screen the ticket slides away while the voucher menu or a modal is open,
        // because those panels slide in from the same side; in full screen it stays put and the
        // dim layer below covers it.
        AnimatedVisibility(
            visible = onBaseTicketActions.isVisible() && (onBaseTicketActions.isFullScreen() || !baseTicketState.value.isVoucherMenuOpened && !onBaseTicketActions.isModalPresent()),
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            // Payment info is reloaded when a ticket gets paid, when the ticket type changes and
            // when the session comes or goes.
            LaunchedEffect(
                onBaseTicketActions.getInlineNotification() is TicketPaidInlineNotification,
                type,
                baseTicketState.value.sessionAlive
            ) {
                loadPaymentInfo(baseTicketViewModel, type)
            }
            // Full screen fills the available height on a plain white background; otherwise the
            // ticket wraps its content, gets medium padding and rounded corners, with a white
            // background rounded only at the top.
            val ticketModifier = if (onBaseTicketActions.isFullScreen()) {
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(1f)
                    .background(Color.White)
            } else {
                Modifier
                    .wrapContentHeight()
                    .padding(DefaultSpacers.medium)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ticketRoundedCornerShapeSize))
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = ticketRoundedCornerShapeSize,
                            topEnd = ticketRoundedCornerShapeSize,
                            bottomEnd = 0f,
                            bottomStart = 0f
                        )
                    )
            }

            // Outer column holding the whole ticket. Its click handler swallows clicks so they do
            // not reach what lies behind the ticket.
            Column(modifier = ticketModifier.clickable(enabled = false) {}) {
                topHeaderSection()

                // Box with the ticket content
                Box(
                    modifier = if (onBaseTicketActions.isFullScreen()) Modifier.weight(1f) else Modifier.wrapContentHeight()
                ) {
                    content()
                    // Only sport, live and virtual tickets in full screen get a 6dp gradient from
                    // transparent to 10% black at the bottom of the content.
                    if (onBaseTicketActions.isFullScreen() && listOf(
                            TicketType.SPORT,
                            TicketType.LIVE,
                            TicketType.VIRTUALS
                        ).contains(type)
                    ) {
                        val colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .height(6.dp)
                                .background(Brush.verticalGradient(colors))
                        )
                    }
                }

                // The divider always separates the content from the bottom sections, which come in
                // this order: sub content, system section, tax and splits, payment methods,
                // balance, tax details, notifications, payment controls, keyboard.
                HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
                subContent()
                systemSection()
                // This block and the one below the balance are exclusive on shouldShowTicketSplits.
                // Both also require the tax-out info to be visible, so at most one of them renders.
                if (baseTicketViewModel.shouldShowTicketSplits() && baseTicketViewModel.isTaxOutVisible()) {
                    // The tax percent string and the payout tax amount both come from the
                    // calculation result; the split tickets label from the actions fills the row's
                    // trailing slot.
                    val result = onBaseTicketActions.calculationResults()
                    val payoutTaxInfo = result?.taxOutExplanation?.percent
                    val payoutTax = onBaseTicketActions.calculationResults()?.payoutTax
                    val currency = baseTicketViewModel.currency
                    val splitTicketsLabel = onBaseTicketActions.splitTicketsLabel()
                    TaxAndSplitsSection(payoutTaxInfo, payoutTax, currency, splitTicketsLabel)
                }
                // Payment method tabs show only for a live session, outside simulation and on
                // tickets that are not predefined.
                if (baseTicketState.value.sessionAlive && !simulateActive && !onBaseTicketActions.isPredefinedTicket()) {
                    val paymentMethods = baseTicketState.value.paymentMethods
                    val selectedPaymentMethod = baseTicketState.value.selectedPaymentMethod

                    PaymentMethodsSection(paymentMethods, selectedPaymentMethod) { method ->
                        var data = PaymentMethodData(PaymentMethod.WALLET)
                        when (method) {
                            PaymentMethod.FREEBET -> {
                                data = PaymentMethodData(PaymentMethod.FREEBET, null, baseTicketState.value.freeBet)
                            }
                            PaymentMethod.HMB_BONUS -> {
                                data = PaymentMethodData(PaymentMethod.HMB_BONUS, null, baseTicketState.value.hmb)
                            }
                            PaymentMethod.VOUCHER -> {
                                data = PaymentMethodData(PaymentMethod.VOUCHER)
                            }
                            else -> {}
                        }
                        // The view model is updated before the amount is read back; the amount is
                        // looked up with no payment method, and a null result skips the
                        // amountChanged call.
                        baseTicketViewModel.updateSelectedMethod(data, type)
                        val selectedAmount = baseTicketState.value.amounts.getAmount(type, null)
                        if (selectedAmount != null) {
                            onBaseTicketActions.amountChanged(selectedAmount.toDouble())
                        }
                    }
                }

                // The balance and quota row is hidden for live tickets without a session and for
                // every predefined ticket.
                if (!((!baseTicketState.value.sessionAlive && type === TicketType.LIVE) || onBaseTicketActions.isPredefinedTicket())) {
                    // Arguments map by position: the session flag becomes showBalance, the
                    // simulation flag becomes showPairs, the system ticket flag becomes hideBonus
                    // and the full-screen flag becomes isSimple.
                    BottomBalanceAndQuotaInfo(
                        baseTicketState.value,
                        baseTicketState.value.userBalance,
                        onBaseTicketActions.calculationResults()?.bonus,
                        onBaseTicketActions.calculationResults()?.win ?: 0.0,
                        onBaseTicketActions.rowsNumber(),
                        onBaseTicketActions.quotaFormatted(),
                        baseTicketState.value.sessionAlive,
                        simulateActive,
                        onBaseTicketActions.isSystemTicket(),
                        type,
                        onBaseTicketActions.isFullScreen(),
                        baseTicketViewModel.currency
                    )
                }
                // Tapping the detailed view flips isTaxInfoOpen; together with a visible panel and
                // a closed keyboard that shows OverlayTicketDetailsInfo further down.
                if (!baseTicketViewModel.shouldShowTicketSplits() && baseTicketViewModel.isTaxOutVisible()) {
                    val result = onBaseTicketActions.calculationResults()
                    val percent = result?.taxOutExplanation?.percent
                    val result2 = onBaseTicketActions.calculationResults()
                    val payoutTax = result2?.payoutTax
                    val currency = baseTicketViewModel.currency
                    TaxOutAndDetailedViewSection(percent, payoutTax, currency) {
                        baseTicketViewModel.showTaxInfo(!baseTicketState.value.isTaxInfoOpen)
                    }
                }
                // The actions draw their own inline notification here, between the balance
                // sections and the payment controls.
                onBaseTicketActions.InlineNotificationContent()
                // The validation notification shows only when payment is disabled, a voucher is
                // present, and the type is none of lotto, lucky 6, virtuals or greek tombo. Enum
                // entries are single instances, so !== behaves like != here.
                if (!baseTicketState.value.paymentEnabled && !baseTicketViewModel.voucherIsNull() && type !== TicketType.LOTTO && type !== TicketType.LUCKY_6 && type !== TicketType.VIRTUALS && type !== TicketType.GREEK_TOMBO) {
                    val selectedAmount = baseTicketState.value.amounts.getAmount(
                        type, baseTicketState.value.selectedPaymentMethod
                    )
                    // Arguments map by position: the available amount for the selected method is
                    // the upper limit, bonusLimit the minimum match count, the row count the match
                    // count, and the open voucher menu switches to the method's secondary message.
                    CreateInlineNotification(
                        baseTicketViewModel,
                        type,
                        selectedAmount?.toDouble() ?: 0.0,
                        baseTicketViewModel.getAvailableAmountForSelectedPaymentMethod(),
                        bonusLimit,
                        onBaseTicketActions.calculationResults()?.rowNumber ?: 0,
                        baseTicketState.value.selectedPaymentMethod,
                        baseTicketState.value.isVoucherMenuOpened
                    )
                }
                // The share component, when present, replaces the whole payment area; otherwise
                // simulation shows the caller's accept button and the normal path shows the
                // payment row.
                if (!onBaseTicketActions.isSharingComponentPresent()) {
                    if (simulateActive) {
                        acceptSimulateButton?.invoke()
                    } else {
                        // Box with the payment controls and the payment progress overlay
                        Box {
                            Column(modifier = Modifier.height(IntrinsicSize.Min)) {
                                // Once sharing exists, the caller's success action sits above the
                                // payment row.
                                if (onBaseTicketActions.sharingExists()) {
                                    successAdditionalAction?.invoke()
                                }

                                // Row with the amount field and the action button
                                Row(
                                    modifier = Modifier.height(IntrinsicSize.Min),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The left half of the row holds, in order of priority, the
                                    // share button, then the amount field unless the ticket has a
                                    // fixed stake; with a fixed stake the right-hand field has the
                                    // row to itself.
                                    if (onBaseTicketActions.sharingExists()) {
                                        ShareButton(
                                            Modifier.weight(1f),
                                            onBaseTicketActions.isFullScreen()
                                        ) { onBaseTicketActions.showSharingComponent(true) }
                                    } else if (!onBaseTicketActions.isFixStakeTicket()) {
                                        val result = onBaseTicketActions.calculationResults()
                                        val taxInExplanation = result?.taxInExplanation

                                        // The pay-in tax summary is built only while tax-in is
                                        // visible. Missing parts default to "0.0" for amounts and
                                        // "0" for the percent, so with no explanation the holder
                                        // receives "0.0", "0" and "0.0".
                                        val payinTaxInfo: String? = if (baseTicketState.value.isTaxInVisible) {
                                            stringResource(
                                                StringResources.payin_tax_holder,
                                                if (taxInExplanation != null) {
                                                    formatPayout(taxInExplanation.taxPayin) ?: "0.0"
                                                } else {
                                                    "0.0"
                                                },
                                                if (taxInExplanation != null) {
                                                    taxInExplanation.percent ?: "0"
                                                } else {
                                                    "0"
                                                },
                                                if (taxInExplanation != null) {
                                                    formatPayout(taxInExplanation.netoPayin) ?: "0.0"
                                                } else {
                                                    "0.0"
                                                }
                                            )
                                        } else {
                                            null
                                        }
                                        // The stake for the selected payment method is passed as
                                        // the field's payout argument and the full-screen flag as
                                        // its selected argument.
                                        AmountField(
                                            Modifier.weight(1f),
                                            payinTaxInfo,
                                            onBaseTicketActions.isFullScreen(),
                                            baseTicketState.value.amounts.getAmount(
                                                type, baseTicketState.value.selectedPaymentMethod
                                            ),
                                            baseTicketState.value.selectedPaymentMethod,
                                            baseTicketViewModel.currency
                                        ) {
                                            // For any method but voucher a tap toggles the
                                            // keyboard; for voucher it opens the voucher menu,
                                            // whose open state feeds the visibility checks above.
                                            if (baseTicketState.value.selectedPaymentMethod != PaymentMethod.VOUCHER) {
                                                isKeyboardOpen.value = !isKeyboardOpen.value
                                            } else {
                                                baseTicketViewModel.openVoucherMenu(true)
                                            }
                                        }
                                    }

                                    // The right half follows a fixed priority: accept changes
                                    // while there are changes, then the confirm button while a
                                    // notification is shown, and only then the pay button.
                                    if (onBaseTicketActions.hasChanges()) {
                                        AcceptChangesField(Modifier.weight(1f)) { onBaseTicketActions.acceptChanges() }
                                    } else if (onBaseTicketActions.isInlineNotificationPresent()) {
                                        // The context is read during composition, because
                                        // LocalContext cannot be read inside the click lambda.
                                        val context = LocalContext.current
                                        ConfirmField(Modifier.weight(1f)) {
                                            // Confirming clears the notification and all sharing
                                            // state and hides tax info; after a paid ticket it
                                            // also clears the rows and closes the keyboard, ready
                                            // for a new ticket.
                                            onBaseTicketActions.dismissInlineNotification(context)
                                            onBaseTicketActions.clearShareState()
                                            onBaseTicketActions.showSharingButton(false)
                                            onBaseTicketActions.showSharingComponent(false)
                                            baseTicketViewModel.showTaxInfo(false)
                                            if (onBaseTicketActions.getInlineNotification() is TicketPaidInlineNotification) {
                                                clearRows.invoke()
                                                isKeyboardOpen.value = false
                                            }
                                        }
                                    } else {
                                        // Paying is possible only with no payment in progress,
                                        // payment enabled in the view model state and the outer
                                        // state from the actions allowing it; when false the pay
                                        // field ignores taps and is drawn dimmed.
                                        val interactionEnabled = !onBaseTicketActions.isOngoingPayment() &&
                                            baseTicketState.value.paymentEnabled &&
                                            onBaseTicketActions.outerPaymentEnabledState()

                                        PayoutField(
                                            Modifier.weight(1f),
                                            onBaseTicketActions.isFullScreen(),
                                            interactionEnabled,
                                            onBaseTicketActions.calculationResults()?.payout,
                                            baseTicketViewModel.currency
                                        ) {
                                            // Logged-out users are sent to login; logged-in users
                                            // pay the stake for the selected method with the
                                            // current payment data. A null stake does nothing and
                                            // leaves the keyboard as it is.
                                            if (!baseTicketState.value.isUserLoggedIn) {
                                                onBaseTicketActions.launchLogin()
                                            } else {
                                                val payAmount = baseTicketState.value.amounts.getAmount(
                                                    type, baseTicketState.value.selectedPaymentMethod
                                                )
                                                if (payAmount != null) {
                                                    onBaseTicketActions.startPaymentAction(
                                                        payAmount.toDouble(),
                                                        baseTicketState.value.paymentMethodData
                                                    )
                                                    isKeyboardOpen.value = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Added after the column, as the last child of the box, so it draws
                            // over the payment controls.
                            PaymentProgress(onBaseTicketActions)
                        }
                    }
                } else {
                    // The first argument closes sharing: it hides the share button and the
                    // component, then clears the share state. The app-sharing option is offered
                    // only when that app is available and the ticket is a sport ticket, compared
                    // by the type's value.
                    TicketShareComponentV2(
                        {
                            onBaseTicketActions.showSharingButton(false)
                            onBaseTicketActions.showSharingComponent(false)
                            onBaseTicketActions.clearShareState()
                        },
                        onBaseTicketActions.getShareCode(),
                        onBaseTicketActions.getTicketSharingLink(),
                        baseTicketState.value.isMozzAppAvailable && type.value == TicketType.SPORT.value,
                        openMozzappSharingModal
                    )
                }

                // Typed amounts go to the view model first, then to the actions, and finally
                // update the save-amount check for the same type and amount.
                BaseTicketKeyboard(
                    isKeyboardOpen.value,
                    { newAmount: Double ->
                        baseTicketViewModel.updateAmount(newAmount, type)
                        onBaseTicketActions.amountChanged(newAmount)
                        baseTicketViewModel.markIsSaveAmountChecked(newAmount, type)
                    },
                    baseTicketState.value.isSaveAmountChecked,
                    { baseTicketViewModel.handleSaveAmount(type) },
                    { checked -> baseTicketViewModel.saveIsAmountChecked(checked) },
                    // Remembered callback that closes the keyboard
                    remember(isKeyboardOpen) { { isKeyboardOpen.value = false } }
                )
            }
        }

        // The details overlay needs a visible panel, tax info open and the keyboard closed, so
        // opening the keyboard hides it without clearing isTaxInfoOpen.
        OverlayTicketDetailsInfo(
            currency = baseTicketViewModel.currency,
            calculationResult = onBaseTicketActions.calculationResults(),
            quota = onBaseTicketActions.quotaFormatted(),
            systemActive = systemActive,
            ticketType = type,
            visible = onBaseTicketActions.isVisible() && baseTicketState.value.isTaxInfoOpen && !isKeyboardOpen.value,
            taxInVisible = baseTicketState.value.isTaxInVisible,
            taxOutVisible = baseTicketState.value.isTaxOutVisible,
            dismiss = {
                hideTaxInfoAction(baseTicketViewModel)
            }
        )

        // The dim layer exists only in full screen while the voucher menu or a modal is open;
        // outside full screen the ticket hides instead.
        val modalActionsOverlay =
            onBaseTicketActions.isFullScreen() && (baseTicketState.value.isVoucherMenuOpened || onBaseTicketActions.isModalPresent())

        if (modalActionsOverlay) {

            // The 60% black layer covers the whole box; when canClickRemove is true a tap on it
            // closes both the voucher menu and the modal.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable(enabled = canClickRemove) {
                    collapseVoucherAndModalAction(baseTicketViewModel, onBaseTicketActions)
                })
        }

        // The same modifier shapes both the modal content and the voucher picker: top corners
        // rounded in full screen, and padded, bordered and rounded on all sides otherwise.
        val voucherModifier: Modifier
        if (onBaseTicketActions.isFullScreen()) {
            voucherModifier = Modifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
        } else {
            voucherModifier = Modifier
                .wrapContentHeight()
                .padding(DefaultSpacers.medium)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .border(
                    1.dp,
                    MozzartAppTheme.colors.tertiaryBackgroundBorder,
                    RoundedCornerShape(cornerRadius)
                )
        }

        // content for others
        AnimatedVisibility(
            visible = onBaseTicketActions.isVisible() && onBaseTicketActions.isModalPresent(),
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            // Receives both the animation scope and the outer box scope, so the modal content can
            // use box alignment while taking part in the slide animation.
            ModalVisibilityContent(this, modalContent, this@Box, voucherModifier)
        }

        /* V O U C H E R S   L I S T */
        VouchersPicker(
            voucherModifier,
            vouchers = baseTicketState.value.vouchers,
            visible = onBaseTicketActions.isVisible() && baseTicketState.value.isVoucherMenuOpened,
            collapseModal = { collapseVoucherMenuAction(baseTicketViewModel) },
            currency = baseTicketViewModel.currency,
            selectedVoucher = baseTicketState.value.paymentMethodData?.voucher,
            onSelect = { voucher ->
                selectVoucherAction(baseTicketViewModel, type, onBaseTicketActions, voucher)
            }
        )
    }
}

/**
 * Closes only the voucher menu; the selected voucher and payment data stay as they are.
 */
private fun collapseVoucherMenuAction(baseTicketViewModel: BaseTicketViewModel) {
    baseTicketViewModel.collapseVoucherMenu()
}

/**
 * Selecting a voucher updates the view model first and then reports the voucher's value as the new
 * amount, so the ticket calculation uses the voucher value as the stake.
 */
private fun selectVoucherAction(
    baseTicketViewModel: BaseTicketViewModel,
    type: TicketType,
    onBaseTicketActions: OnBaseTicketActions,
    it: VouchersData,
) {
    baseTicketViewModel.selectVoucher(it, type)
    onBaseTicketActions.amountChanged(it.voucherValue)
}

/**
 * Closes the tax details overlay, which the overlay's dismiss callback and close icon both use.
 */
private fun hideTaxInfoAction(baseTicketViewModel: BaseTicketViewModel) {
    baseTicketViewModel.showTaxInfo(false)
}

/**
 * Closes both panels together, because the dim layer covers the voucher menu and modals alike.
 */
private fun collapseVoucherAndModalAction(
    baseTicketViewModel: BaseTicketViewModel,
    onBaseTicketActions: OnBaseTicketActions,
) {
    baseTicketViewModel.collapseVoucherMenu()
    onBaseTicketActions.collapseModal()
}

/**
 * Reads the current view state out of a State holder.
 */
private fun ticketViewState(state: State<BaseTicketViewModel.BaseTicketViewState>) =
    state.value

/**
 * Reads the current parser out of its state holder; BaseTicketKeyboard uses it to reset the parser
 * when the keyboard opens.
 */
private fun keyboardAmountParserOf(state: MutableState<KeyboardAmountParser>): KeyboardAmountParser =
    state.value

/**
 * Creates a fresh state holder with false as its starting value.
 */
private fun newBooleanState(): MutableState<Boolean> = mutableStateOf(false)

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the flag through the state holder, so readers of it recompose.
 */
private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Numeric keypad that slides up from the bottom. Digit, separator and backspace keys feed a shared
 * KeyboardAmountParser, which reports each parsed amount through onAmountChanged. The last grid
 * row holds the save-amount checkbox and the confirm key, which receives both the dismiss and the
 * save callbacks.
 */
@Composable
fun BaseTicketKeyboard(
    keyboardOpen: Boolean,
    onAmountChanged: (Double) -> Unit,
    isSaveAmountChecked: Boolean,
    handleSaveAmount: () -> Unit,
    onSaveAmountChecked: (Boolean) -> Unit,
    onDismissKeyboard: () -> Unit,
) {

    // The parser is created once per composition and keeps the typed amount; it reports through
    // the latest onAmountChanged, so a new ticket type or new listeners are picked up.
    val currentOnAmountChanged by rememberUpdatedState(onAmountChanged)
    // The parser lives in a remembered state holder with no keys, so it keeps the typed amount
    // across recompositions and reopenings until reset.
    val keyboardAmountParser = remember {
        mutableStateOf(KeyboardAmountParser { currentOnAmountChanged(it) })
    }
    // reset is called each time keyboardOpen turns true; closing the keyboard leaves the parser
    // untouched.
    LaunchedEffect(keyboardOpen) {
        if (keyboardOpen) {
            keyboardAmountParserOf(keyboardAmountParser).reset()
        }
    }

    AnimatedVisibility(
        visible = keyboardOpen,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = shrinkVertically(),
    ) {
        // Keypad layout: digits 1-9, then the decimal separator, 0 and backspace
        val keyboardNumbers: MutableList<KeyboardKeyItem> = (1..9).map {
            KeyboardNumber(it)
        }.toMutableList()
        keyboardNumbers.add(KeyboardComa())
        keyboardNumbers.add(KeyboardNumber(0))
        keyboardNumbers.add(KeyboardBackspace())

        // Six columns with each key spanning two gives three keys per row, so the twelve keys fill
        // four rows; the save and confirm items span three columns each and share a fifth row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.background(MozzartAppTheme.colors.notificationAndDividerBackground),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Every key item receives the parser state holder, not the parser itself, so key
            // handlers read the current parser.
            items(count = keyboardNumbers.size, span = { _ -> GridItemSpan(2) }) {

                BaseTicketKeyboardItem(keyboardNumbers[it], keyboardAmountParser)
            }
            item(span = { GridItemSpan(3) }) {
                SaveAmountItem(isSaveAmountChecked, onSaveAmountChecked)
            }
            item(span = { GridItemSpan(3) }) {
                ConfirmKeyItem(onDismissKeyboard, handleSaveAmount)
            }
        }

    }
}

private fun baseTicketAction0() {}
private fun baseTicketAction1() {}

/**
 * Balance and quota row under the payment method tabs. The left slot shows the pair count, else
 * the balance, else a spacer; the right slot shows the bonus for sport tickets and the total odd
 * for most other types.
 */
@Composable
fun BottomBalanceAndQuotaInfo(
    baseTicketState: BaseTicketViewModel.BaseTicketViewState,
    walletBalance: Double?,
    bonusValue: Double?,
    totalAmount: Double,
    numberOfPairs: Int,
    totalOdd: String?,
    showBalance : Boolean,
    showPairs: Boolean,
    hideBonus: Boolean,
    ticketType: TicketType,
    isSimple: Boolean,
    currency : String
) {
    // The balance shown follows the payment method: wallet balance, the freebet or HMB_BONUS bonus
    // value, or the chosen voucher's value; a missing bonus or voucher gives null.
    val balance = when (baseTicketState.selectedPaymentMethod) {
        PaymentMethod.WALLET -> walletBalance
        PaymentMethod.FREEBET -> baseTicketState.freeBet?.bonusValue
        PaymentMethod.HMB_BONUS -> baseTicketState.hmb?.bonusValue
        PaymentMethod.VOUCHER -> baseTicketState.paymentMethodData?.voucher?.voucherValue
    }
    // Nothing is drawn unless there is at least one pair or a positive total, so an empty ticket
    // has no balance row.
    if (numberOfPairs > 0 || totalAmount > 0) {
        // Vertical padding drops to zero only for a virtual ticket that is not simple and shows no
        // balance.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = DefaultSpacers.medium
                    , vertical = if(ticketType == TicketType.VIRTUALS && !isSimple && !showBalance ) 0.dp
                else DefaultSpacers.medium),
            verticalAlignment = Alignment.Top,
        ) {
            if(showPairs) {
                TicketLabeledTextItem(
                    Modifier.weight(1f, fill = false),
                    stringResource(StringResources.numbers_of_pairs) + " ",
                    numberOfPairs.toString()
                )
            } else if (showBalance){
                // A null balance gives an empty value after the label; otherwise the formatted
                // amount is followed by the currency.
                TicketLabeledTextItem(
                    Modifier.weight(1f, fill = false),
                    stringResource(StringResources.balance_label) + " ",
                    "${balance?.formatPayout()?.let{"$it $currency"}?: ""}"
                )
            } else {
               Spacer(modifier = Modifier
                   .weight(1f))
            }
            // Bonus reads "-" when hidden for system tickets or when there is no bonus value;
            // otherwise the formatted bonus is followed by the currency.
            if(ticketType == TicketType.SPORT) {
                val bonus = (if (!hideBonus && bonusValue != null) {
                    bonusValue.formatPayout()
                } else null)?.let { "$it $currency" } ?: "-"
                TicketLabeledTextItem(
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f, fill = false),
                    stringResource(StringResources.bonus) + ": ",
                    bonus
                )
            }else if(!(listOf(TicketType.LIVE, TicketType.VIRTUALS).contains(ticketType) && (!isSimple || ticketType == TicketType.LIVE))){
                TicketLabeledTextItem(
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f, fill = false),
                    stringResource(StringResources.total_odd) + ": ",
                    "${totalOdd?:""}"
                )
            }
        }
    }
}

/**
 * Confirm button that fills the height of its row, so it matches the amount field beside it;
 * BaseTicket shows it while an inline notification is present.
 */
@Composable
fun ConfirmField(modifier: Modifier, onClick : () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onClick() }
            .background(MozzartAppTheme.colors.positiveBackground)
            .padding(vertical = DefaultSpacers.medium, horizontal = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.okay),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
    }
}

/**
 * Builds one validation message and shows it as a generic error notification. The checks run in a
 * fixed order and the first that fails decides the text; when none fails the message is an empty
 * string.
 */
@Composable
internal fun CreateInlineNotification(model: BaseTicketViewModel,
                                      type: TicketType,
                                      amount : Double,
                                      maxPayment : Double,
                                      minMatches: Int,
                                      matchCount : Int,
                                      method: PaymentMethod,
                                      isSecondaryMessage: Boolean
                                  ) {
    // System presence, combination count and both minimum payments come from the view model; the
    // minimum depends on type and match count, the per-combination minimum only on type.
    val isSystem = model.isSystemPresent()
    val numberOfCombinations = model.numOfCombinations()
    val minimalPayment = model.minimalPayment(type, matchCount)
    val minimalPaymentPerCombination = model.minimalPaymentPerCombination(type).formatPayout()

        val message = when {
            // For example, a stake of 0.5 against a minimum of 1.0 on a plain ticket gives the
            // minimal payment message with the formatted minimum; a system ticket with more than
            // 10000 combinations gets the combinations message instead.
            amount < minimalPayment -> {
                if (isSystem) {
                    if (numberOfCombinations > 10000L) {
                        stringResource(StringResources.max_combinations_exceeded)
                    } else {
                        stringResource(
                            StringResources.minimal_amount_per_combination_placeholder,
                            minimalPaymentPerCombination,
                            minimalPayment.formatPayout()
                        )
                    }
                } else {
                    stringResource(StringResources.minimal_payment_amount_info, minimalPayment.formatPayout())
                }
            }
            // A system ticket with one combination or fewer is rejected even when the amount is
            // high enough.
            isSystem && numberOfCombinations <= 1L -> stringResource(StringResources.not_enough_combinations)
            // An amount above the available limit uses the payment method's own message resource;
            // the secondary one is used while the voucher menu is open.
            amount > maxPayment -> stringResource(
                if (isSecondaryMessage) method.secondaryMessageRes else method.errorMessageRes
            )
            // The match minimum applies only when positive, e.g. a minimum of 3 with 2 matches
            // gives the minimal match message with 3.
            minMatches > 0 && matchCount < minMatches -> stringResource(StringResources.minimal_match_needed, minMatches)
            else -> ""
        }
    GenericErrorInlineNotificationText(message).NotificationContent {}
}

      /**
       * 13dp checkbox with a faint primary border and a check icon while checked; the IconButton
       * inside takes the tap and calls onCheckedChange without passing a new value.
       */
      @Composable
      fun KeyboardCheckbox(
          isChecked: Boolean,
          onCheckedChange: () -> Unit,
      ){
          Box(
              modifier = Modifier
                  .size(13.dp)
                  .clip(RoundedCornerShape(2.dp))
                  .border(BorderStroke(1.dp, MozzartAppTheme.colors.primary.copy(alpha = 0.30f)), RoundedCornerShape(2.dp))
                  .background(Color.White)
          ) {
              IconButton(
                  onClick = {onCheckedChange()},
                  modifier = Modifier.align(Alignment.Center)
              ) {
                  if(isChecked) {
                      Icon(
                          painter = painterResource(DrawableResources.ic_check_registration),
                          contentDescription = "",
                          modifier = Modifier
                              .size(10.dp),
                          tint = MozzartAppTheme.colors.primary
                      )
                  }
              }
          }
      }


      /**
       * Single keypad key 48dp tall: text wins over the number when both are given, and a tap
       * always reports integer, which is null for keys given only text.
       */
      @Composable
      fun KeyboardKey(
          integer: Int? = null,
          text: String? = null,
          onKeyPressed: (Int?) -> Unit
      ) = Text(
          text = text ?: integer.toString(),
          modifier = Modifier
              .clickable { onKeyPressed(integer) }
              .background(Color.White)
              .height(48.dp)
              .wrapContentHeight(Alignment.CenterVertically),
          fontSize = 14.sp,
          fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
          textAlign = TextAlign.Center,
      )

      /**
       * Small pill labelled with the "new" string; the gradient switches color between 48% and
       * 52%, so it looks like two flat halves.
       */
      @Composable
      fun NewLabel() = Text(text = stringResource(StringResources.new_word),
          color = Color.White,
          modifier = Modifier
              .background(
                  brush = Brush.linearGradient(
                      0.48f to MozzartAppTheme.colors.negativeBackground,
                      0.52f to MozzartAppTheme.colors.lucky6.red,
                  ),
                  shape = RoundedCornerShape(50)
              )
              .padding(DefaultSpacers.small),
          style = SportBetStyles.smallLabelText
      )

/**
 * Detailed breakdown of the ticket calculation drawn as a dimmed card: rows, total odd,
 * combinations, stake, taxes, win, bonus and payout. Tapping anywhere on the card, or its close
 * icon, calls dismiss.
 */
@Composable
fun OverlayTicketDetailsInfo(
    currency: String,
    calculationResult: CalculationResult?,
    quota: String?,
    systemActive: Boolean,
    ticketType: TicketType,
    visible: Boolean,
    taxInVisible: Boolean,
    taxOutVisible: Boolean,
    dismiss: () -> Unit
) {
    // Expansion of the tax zones list; it is plain remember state, so it is lost when the overlay
    // leaves composition.
    var taxZonesVisible by remember { mutableStateOf(false) }
    // Only zones that actually carry a tax are listed in the expandable explanation
    val taxZones by remember(calculationResult) {
        // The list is rebuilt only when calculationResult changes; a missing explanation or
        // missing zones gives an empty list.
        mutableStateOf(calculationResult?.taxOutExplanation?.taxZones?.values?.filter { it.tax > 0 } ?: emptyList())
    }

    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        // Modifier order matters: padding first leaves margins outside the card, with reallyBig
        // times five free at the bottom; then the background, the click target, the inner padding
        // and the 0.8 alpha.
        Column(
            modifier = Modifier
                .padding(
                    start = DefaultSpacers.large,
                    top = DefaultSpacers.medium,
                    end = DefaultSpacers.large,
                    bottom = DefaultSpacers.reallyBig * 5
                )
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primary, RoundedCornerShape(DefaultSpacers.small))
                .clickable(onClick = dismiss)
                .padding(DefaultSpacers.medium)
                .alpha(0.8f),
            horizontalAlignment = Alignment.Start
        ) {
            DetailsHeader(dismiss)

            // The row count is listed only for sport, live and virtual tickets; a missing result
            // is written as "null".
            if (ticketType in listOf(TicketType.SPORT, TicketType.LIVE, TicketType.VIRTUALS)) {
                DetailedInfoRow(
                    label = stringResource(R.string.rows_number),
                    value = "${calculationResult?.rowNumber}",
                )
            }

            // With an active system the total odd is "-"; otherwise it is the formatted quota, or
            // empty when there is none.
            DetailedInfoRow(
                label = stringResource(R.string.total_odd),
                value = if (systemActive) {
                    "-"
                } else {
                    quota ?: ""
                }
            )

            // Combinations and stake per combination appear for active systems and for lotto and
            // greek tombo tickets; a missing count shows 1 and a missing stake shows "-".
            if (systemActive || ticketType in listOf(TicketType.LOTTO, TicketType.GREEK_TOMBO)) {
                DetailedInfoRow(
                    label = stringResource(R.string.number_of_combinations),
                    value = (calculationResult?.combinations ?: 1).toString(),
                )

                DetailedInfoRow(
                    label = "${stringResource(R.string.stake_per_combination)} ($currency)",
                    value = calculationResult?.stakePerCombination?.formatPayout() ?: "-",
                )
            }

            DetailedInfoRow(
                label = "${stringResource(R.string.stake)} ($currency)",
                value = "${calculationResult?.brutoPayin?.formatPayout()}",
            )

            // Tax-in shows the amount and percent joined by " | ", with "0%" for a missing
            // percent.
            if (taxInVisible) {
                DetailedInfoRow(
                    label = "${stringResource(R.string.tax_in)} ($currency)",
                    value = "${calculationResult?.taxInExplanation?.taxPayin ?: ""} | ${calculationResult?.taxInExplanation?.percent ?: "0%"}",
                )
            }

            if (ticketType == TicketType.SPORT) {
                DetailedInfoRow(
                    label = "${stringResource(R.string.bet_slip_win)} ($currency)",
                    value = "${calculationResult?.win?.formatPayout()}",
                )

                // With an active system the label is empty and the value is the bonus-after-pay-in
                // text; otherwise the formatted bonus is shown.
                DetailedInfoRow(
                    label = if (!systemActive) stringResource(R.string.bonus) else "",
                    value = if (!systemActive) "${calculationResult?.bonus?.formatPayout()}" else stringResource(R.string.bonus_will_be_available_after_ticket_payin)
                )
            }

            // Tax-out adds the gross payout and a payout tax row; the row has its own click
            // handler, so tapping it toggles the zones list instead of closing the card.
            if (taxOutVisible) {
                DetailedInfoRow(
                    label = "${stringResource(R.string.potential_payout)} ($currency)",
                    value = "${calculationResult?.brutoPayout?.formatPayout()}"
                )

                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            taxZonesVisible = !taxZonesVisible
                        },
                    verticalAlignment = Alignment.CenterVertically
                ){
                    DetailedInfoRow(
                        modifier = Modifier.weight(1f),
                        label = "${stringResource(R.string.payout_tax)} ($currency)",
                        value = "${calculationResult?.payoutTax?.formatPayout()} | ${calculationResult?.taxOutExplanation?.percent ?: "0%"}",
                    )

                    // The arrow appears only when at least one zone has tax; it turns 180 degrees
                    // while the list is open.
                    if (taxZones.isNotEmpty()) {
                        Icon(
                            painter = painterResource(R.drawable.ic_menu_arrow_down_white),
                            contentDescription = "Toggle tax payout explanation",
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(14.dp)
                                .rotate(if (taxZonesVisible) 180f else 0f),
                            tint = Color.White
                        )
                    }
                }

                if (taxZonesVisible) {
                    // Each zone row shows its formatted base as the label and "tax | percent" as
                    // the value, indented and in the smaller font.
                    taxZones.forEach { taxZone ->
                        DetailedInfoRow(
                            label = taxZone.base.formatPayout(),
                            value = "${taxZone.tax} | ${taxZone.percent}",
                            indented = true
                        )
                    }
                }
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = MozzartAppTheme.colors.notificationAndDividerBackground
            )

            // Final payout under the divider; a missing result is written as "null".
            DetailedInfoRow(
                label = "${stringResource(R.string.payout_ticket_label)} ($currency)",
                value = "${calculationResult?.payout?.formatPayout()}"
            )
        }
    }
}

/**
 * Label and value row; the label takes the remaining width, so a long value pushes it narrower.
 * indented shifts the label 12dp and uses the smaller value size.
 */
@Composable
fun DetailedInfoRow(modifier: Modifier = Modifier, label: String, value: String, indented: Boolean = false) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (indented) 12.dp else 0.dp),
            text = label,
            fontSize = DefaultTextStyles.medium,
            style = MozzartTheme.typography.body2
        )
        Text(
            text = value,
            fontSize = if (indented) DefaultTextStyles.small else DefaultTextStyles.medium,
            style = MozzartTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Uppercased title with a close icon; the icon's click label and description serve accessibility
 * services.
 */
@Composable
fun DetailsHeader(dismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DefaultSpacers.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = DefaultSpacers.medium),
            text = stringResource(R.string.ticket_detailed_info).uppercase(),
            fontSize = DefaultTextStyles.medium,
            style = MozzartTheme.typography.h6.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Icon(
            modifier = Modifier
                .size(DefaultSpacers.reallyBig)
                .clickable(
                    onClickLabel = "Ticket Details",
                    onClick = dismiss
                ),
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "Close Details",
            tint = Color.White
        )
    }
}

/**
 * Round counter of a virtual round: the amount above, the time with its unit (itemText, "m" by
 * default) below.
 */
@Composable
fun VirtualCounterCircle(
    amount: String,
    time: String,
    itemText: String = "m",
    modifier: Modifier = Modifier
) {
    // The 48dp primary circle stacks the amount above the time followed by itemText, e.g. amount
    // "3", time "5" and the default unit give "3" over "5m".
    Column(
        modifier = modifier
            .size(48.dp)
            .background(MozzartAppTheme.colors.primary, CircleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = amount, color = Color.White, fontSize = DefaultTextStyles.medium, fontWeight = FontWeight.Bold)
        Text(text = "$time$itemText", color = Color.White, fontSize = DefaultTextStyles.small)
    }
}

/**
 * Tabs for the payment methods; each pair holds the method and a count that is shown as a badge
 * when above zero. Nothing is drawn, not even the divider, for an empty list.
 */
@Composable
fun PaymentMethodsSection(
    paymentMethods: List<Pair<PaymentMethod, Int>>,
    selectedPaymentMethod: PaymentMethod,
    onMethodSelect: (PaymentMethod) -> Unit
) {
    if (paymentMethods.isNotEmpty()) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Bottom
        ) {
            for (pair in paymentMethods) {
                // IntrinsicSize.Min width keeps each tab as wide as its label and badge, so the
                // underline below is exactly that wide.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .clickable { onMethodSelect(pair.first) },
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = DefaultSpacers.medium,
                            vertical = DefaultSpacers.medium
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(pair.first.labelRs),
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .let {
                                    // The selected tab's label is fully opaque and the others are
                                    // at 60%; the underline follows the same choice, black for the
                                    // selected tab and transparent for the rest.
                                    if (selectedPaymentMethod == pair.first) it.alpha(1f) else it.alpha(0.6f)
                                },
                            style = SportBetStyles.secondaryTicketText
                        )
                        // Badge with the number of items for this payment method
                        if (pair.second > 0) {
                            Box(
                                modifier = Modifier
                                    .padding(start = DefaultSpacers.small)
                                    .size(16.dp)
                                    .padding(1.dp)
                                    .wrapContentSize()
                                    .aspectRatio(1f)
                                    .clip(CircleShape)
                                    .background(
                                        color = MozzartAppTheme.colors.positiveBackground,
                                        shape = CircleShape
                                    )
                            ) {
                                Text(
                                    text = pair.second.toString(),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // Underline marking the selected payment method
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = DefaultSpacers.small)
                            .height(2.dp)
                            .background(
                                color = if (selectedPaymentMethod == pair.first) Color.Black else Color.Transparent,
                                shape = RoundedCornerShape(10.dp)
                            )
                    )
                }
            }
        }
        HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
    }
}

/**
 * Payment progress overlay for a BoxScope. matchParentSize takes the size of the surrounding box
 * without affecting it, so the overlay covers the payment controls only while a payment is in
 * progress.
 */
@Composable
fun BoxScope.PaymentProgress(
    onBaseTicketActions: OnBaseTicketActions
) {
    Column(modifier = Modifier.matchParentSize()) {
        // Enters sliding in from the start side and leaves sliding out to the end side with a
        // fade.
        AnimatedVisibility(
            visible = onBaseTicketActions.isOngoingPayment(),
            enter = slideInHorizontally(
                initialOffsetX = { -it }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { it }
            ) + fadeOut()
        ) {
            val infiniteTransition = rememberInfiniteTransition()
            // The three fractions swing over 0.1 each way every 800 ms: 0 to 0.1, 0.66 to 0.76 and
            // 0.79 to 0.89. The bars share one start edge and one color, so the widest, between
            // 79% and 89%, is the one that shows.
            val offset1 by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            val offset2 by infiniteTransition.animateFloat(
                initialValue = 0.66f,
                targetValue = 0.66f + 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            val offset3 by infiniteTransition.animateFloat(
                initialValue = 0.79f,
                targetValue = 0.79f + 0.1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // Bottom padding of 48dp plus 16dp keeps the progress card above the bottom edge of
            // the payment area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DefaultSpacers.medium)
                    .padding(bottom = 48.dp + 16.dp)
                    .background(
                        color = MozzartAppTheme.colors.secondary,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(1.dp)
            ) {
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            shape = RoundedCornerShape(16.dp),
                            color = Color.Transparent,

                            )
                        .background(
                            color = MozzartAppTheme.colors.secondary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(
                            all = DefaultSpacers.small
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(
                                    fraction = offset1
                                )
                                .height(4.dp)
                                .clip(
                                    RoundedCornerShape(
                                        topEnd = 4.dp,
                                        bottomEnd = 4.dp
                                    )
                                )
                                .background(color = MozzartAppTheme.colors.positiveBackground)
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = offset2)
                                .height(4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(color = MozzartAppTheme.colors.positiveBackground)
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = offset3)
                                .height(4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(color = MozzartAppTheme.colors.positiveBackground)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Pay button. In BaseTicket needsAction receives the full-screen flag and useDefaultColorScheme
 * receives whether payment is possible; when that is false the tap is ignored, the background
 * turns primary and both texts drop to 60% alpha.
 */
@Composable
fun PayoutField(
    modifier: Modifier,
    needsAction: Boolean = false,
    useDefaultColorScheme: Boolean = true,
    payout: Double?,
    currency: String,
    onClick: () -> Unit
) {

    val backgroundColor = if (useDefaultColorScheme) {
        MozzartAppTheme.colors.positiveBackground
    } else {
        MozzartAppTheme.colors.primary
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { if (useDefaultColorScheme) onClick() }
            .let {
                if (needsAction) {
                    it.background(color = backgroundColor)
                } else {
                    it.background(color = backgroundColor)
                }
            }
            .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(StringResources.place_a_bet),
            style = SportBetStyles.secondaryTicketText,
            color = Color.White,
            modifier = if (!useDefaultColorScheme) Modifier.alpha(0.6f) else Modifier
        )
        // A null payout is written as "null" before the currency.
        Text(
            text = "${payout?.formatPayout()} $currency",
            style = SportBetStyles.primaryAmountText.copy(fontSize = 18.sp),
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = if (!useDefaultColorScheme) Modifier.alpha(0.6f) else Modifier
        )
    }
}

/**
 * Checkbox row on the keypad; both the whole row and the checkbox report the inverted isChecked
 * value, so either tap toggles the same setting.
 */
@Composable
fun SaveAmount(
    displayValue: String,
    isChecked: Boolean,
    onSaveAmountChecked: (Boolean) -> Unit
) {
    // The lambda is remembered against the callback and the current value, so it is rebuilt only
    // when one of them changes and always sends the opposite of the latest value.
    val onClick = remember(onSaveAmountChecked, isChecked) { { onSaveAmountChecked(!isChecked) } }
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .clickable(
                onClick = onClick
            )
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KeyboardCheckbox(
            isChecked = isChecked,
            onCheckedChange = remember(isChecked, onSaveAmountChecked) { { onSaveAmountChecked(!isChecked) } }
        )

        Spacer(modifier = Modifier.width(6.dp))


        Text(
            text = displayValue,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}



/**
 * Share button that fills its row slot; in BaseTicket it replaces the amount field once sharing
 * exists and opens the share component when tapped.
 */
@Composable
fun ShareButton(
    modifier: Modifier,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    // Remembered against onClick so the clickable keeps the same lambda while the callback is
    // unchanged.
    val onClickRemembered = remember(onClick) { { onClick() } }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickRemembered)
            .background(
                if (isChecked) {
                    MozzartAppTheme.colors.primary
                } else {
                    MozzartAppTheme.colors.primary
                })
            .padding(
                horizontal = DefaultSpacers.medium,
                vertical = 22.dp
            )
    ) {

        Text(
            text = stringResource(StringResources.share_ticket),
            style = TextStyle(
                color = MozzartAppTheme.colors.lightText,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400
            )
        )

        Spacer(modifier = Modifier.width(10.dp))


        Image(
            painter = painterResource(id = DrawableResources.ic_share),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )




    }
}

/**
 * Pill button for one system combination: filled primary with white text when checked, outlined in
 * the divider color with primary text otherwise.
 */
@Composable
fun SystemCombinationButton(
    toggleCombination: () -> Unit,
    isChecked: Boolean,
    name: String
) {
    val onClick = remember(toggleCombination) { { toggleCombination() } }

    val shape = RoundedCornerShape(100.dp)

    // Clipping before clickable keeps the touch ripple inside the pill shape.
    val baseModifier = Modifier
        .clip(shape)
        .clickable(onClick = onClick)

    val modifier = baseModifier
        .let {
            if (isChecked) it.background(MozzartAppTheme.colors.primary) else it
        }
        .border(
            width = 1.dp,
            color = if (isChecked) {
                MozzartAppTheme.colors.primary
            } else {
                MozzartAppTheme.colors.notificationAndDividerBackground
            },
            shape = shape
        )
        .padding(
            horizontal = 10.dp,
            vertical = DefaultSpacers.small
        )

    Text(
        modifier = modifier,
        text = name,
        color = if (isChecked) Color.White else MozzartAppTheme.colors.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.W600,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}

/**
 * Header of the system section. The left part toggles expansion; the right part shows the system
 * text only while collapsed, plus the combination count with the stake per combination when given.
 */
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

        Spacer(Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The system text takes weight 1 and the combination text weight 3, both without fill,
            // so when space runs short the system text gets a quarter of it and is ellipsized
            // first.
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

            // For example, stake "0.50" with currency "EUR" gives " (0.50 EUR " followed by the
            // per-combination text and ")"; an empty stake adds nothing.
            val perCombinationText =
                if (stakePerCombinationAmount.isNotEmpty()) {
                    " (${stakePerCombinationAmount} ${currency} ${stringResource(StringResources.per_combination_short)})"
                } else {
                    ""
                }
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

/**
 * Payout tax row ending with the optional trailing content, which BaseTicket fills with the split
 * tickets label, and followed by a divider. A null tax reads "0" and a null payout leaves only the
 * currency.
 */
@Composable
fun TaxAndSplitsSection(
    tax: String?,
    payout: Double?,
    currency: String,
    content: @Composable (RowScope.() -> Unit)?,
) {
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

        content?.invoke(this)
    }
    HorizontalDivider(
        color = MozzartAppTheme.colors.notificationAndDividerBackground,
    )
}

/**
 * Payout tax row, the same as in TaxAndSplitsSection but with a divider above and a "detailed
 * view" text on the left that calls onDetailedViewClick.
 */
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

/**
 * Clickable text action with medium padding, optionally preceded by the "new" pill; the given
 * modifier sits outside the click area.
 */
@Composable
fun RowScope.TicketActionComponent(
        modifier: Modifier = Modifier,
        label: String,
        showLabel: Boolean = false,
        textAlign: TextAlign,
        onClick: () -> Unit
) {
    Row(
            modifier =
                    modifier.clickable(onClick = { onClick() }).padding(DefaultSpacers.medium),
            verticalAlignment = Alignment.CenterVertically
    ) {
        if (showLabel) {
            NewLabel()
            Spacer(Modifier.width(DefaultSpacers.small))
        }
        Text(
                text = label,
                textAlign = textAlign,
                style = SportBetStyles.secondaryTicketText
        )
    }
}

/**
 * One-line text with a regular label and a bold value, ellipsized at the end; because label and
 * value share one line, a long label squeezes the value.
 */
@Composable
fun TicketLabeledTextItem(modifier: Modifier = Modifier, label: String, value: String) {
    Text(
            modifier = modifier,
            text =
                    buildAnnotatedString {
                        withStyle(SportBetStyles.secondaryTicketText.toSpanStyle()) {
                            append(label)
                        }
                        withStyle(SportBetStyles.boldTicketText.toSpanStyle()) { append(value) }
                    },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SportBetStyles.boldTicketText
    )
}

/**
 * 24dp round close icon drawn with its own colors, since the tint is unspecified.
 */
@Composable
fun TicketXIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Icon(
            painter = painterResource(DrawableResources.ic_close_x_circle),
            contentDescription = "",
            modifier =
                    modifier.clickable { onClick() }.size(24.dp),
            tint = Color.Unspecified,
    )
}

/**
 * Voucher list panel sliding in from the end side. The header row and its close icon both call
 * collapseModal, and tapping a voucher row calls onSelect with that voucher.
 */
@Composable
fun VouchersPicker(
        modifier: Modifier,
        vouchers: List<VouchersData>?,
        visible: Boolean,
        collapseModal: () -> Unit,
        currency: String,
        selectedVoucher: VouchersData?,
        onSelect: (VouchersData) -> Unit
) {
    AnimatedVisibility(
            visible = visible,
            enter =
                    slideInHorizontally(initialOffsetX = { it }),
            exit =
                    slideOutHorizontally(targetOffsetX = { it }) +
                            fadeOut(),
    ) {
        // Global scrolling stays off while the picker is shown
        DisposableEffect(Unit) {
            // The effect runs when the animated content enters composition and is disposed only
            // after the exit animation ends, so global scrolling stays off for the whole slide
            // out.
            MozzartTheme.enableGlobalScroll.update { false }
            onDispose { MozzartTheme.enableGlobalScroll.update { true } }
        }

        Column(modifier = modifier.background(Color.White)) {
            Row(
                    modifier = Modifier.clickable { collapseModal() }.fillMaxWidth().padding(DefaultSpacers.reallyBig),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = stringResource(StringResources.voucher_selection),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontFamily =
                                FontFamily(Font(Font2.proximanova_regular)),
                        color = MozzartAppTheme.colors.primary
                )
                TicketXIcon { collapseModal() }
            }

            HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
            )

            // The list grows with its entries up to 240dp and scrolls beyond that.
            LazyColumn(
                    Modifier.heightIn(min = 0.dp, max = 240.dp),
            ) {
                // A null list shows an empty panel under the header. Each voucher becomes its own
                // lazy item, so only visible rows are composed.
                vouchers?.forEach { voucherData ->
                    item {
                        // The row is highlighted when its id matches the selected voucher's id;
                        // with nothing selected both sides are null, so the row with a null id is
                        // the one highlighted.
                        Row(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .clickable { onSelect(voucherData) }
                                                .background(
                                                        if (voucherData.id == selectedVoucher?.id)
                                                                MozzartAppTheme.colors
                                                                        .notificationAndDividerBackground
                                                        else Color.White
                                                ),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null id marks the entry for paying without a voucher; any other
                            // entry shows its value and the currency in the select text.
                            Text(
                                    text =
                                            when (voucherData.id) {
                                                null -> stringResource(R.string.dont_apply_vouchers)
                                                else ->
                                                        stringResource(
                                                                R.string.select_voucher,
                                                                voucherData.voucherValue,
                                                                currency
                                                        )
                                            },
                                    fontFamily =
                                            FontFamily(Font(Font2.proximanova_regular)),
                                    modifier =
                                            Modifier.padding(DefaultSpacers.reallyBig)
                                                    .weight(1f)
                                                    .align(Alignment.CenterVertically),
                                    color = MozzartAppTheme.colors.primary
                            )
                        }
                    }
                }
            }
        }
    }
}

// Label for the given payment method; unknown methods fall back to the stake label.
@Composable
private fun getStringByPaymentMethod(method: PaymentMethod) = when (method) {
    // Maps the method to its caption string.
    PaymentMethod.WALLET -> stringResource(StringResources.stake)
    PaymentMethod.FREEBET -> stringResource(StringResources.freebet_label)
    PaymentMethod.HMB_BONUS -> stringResource(StringResources.wallet_hmb)
    PaymentMethod.VOUCHER -> stringResource(StringResources.voucher_label)
    else -> stringResource(StringResources.stake)
}

/**
 * Top header of the ticket. It shows the row count, the title or the odds, then either the total
 * odd with a clear icon or a clear text with an expand arrow; in full screen sport mode a row of
 * tabs for regular, system and, optionally, simulazzia follows. All user actions leave through
 * onAction, except the header tap, which calls onTicketListToggle.
 */
@Composable
fun BaseTopHeader(
    includeSimulazzia: Boolean = false,
    baseTicketActions: OnBaseTicketActions,
    ticketMode: TicketMode = TicketMode.STANDARD,
    ticketType: TicketType = TicketType.SPORT,
    isExpandable: Boolean = true,
    onTicketListToggle: () -> Unit = {},
    topTitle: String? = null,
    odds: String? = null,
    showSystemTab: Boolean = false,
    showSimulazia: Boolean = false,
    compactMode: Boolean = false,
    showClearRows: Boolean = true,
    onAction: (TopHeaderAction) -> Unit = {},
) {
    val context = LocalContext.current
    val calculationResults = baseTicketActions.calculationResults()
    // Numbers show only for sport, live and virtual tickets with more than one row, outside full
    // screen; a single-row sport ticket therefore shows the clear text and arrow instead.
    val showNumbers =
        listOf(
            TicketType.SPORT,
            TicketType.LIVE,
            TicketType.VIRTUALS,
        ).contains(ticketType) &&
            (calculationResults?.rowNumber ?: 0) > 1 &&
            !baseTicketActions.isFullScreen() // Hide numbers in full screen mode

    // Outside standalone mode the header appears only with more than one row, so a one-row ticket
    // has no header at all.
    if (ticketMode == TicketMode.STANDALONE || (calculationResults?.rowNumber ?: 0) > 1) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable { onTicketListToggle.invoke() }
                    .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The outer circle shows the painted background; in compact mode the inner circle
            // shrinks from 36dp to 30dp, leaving a 3dp ring of that background around the count.
            Box(
                modifier =
                    Modifier
                        .size(36.dp)
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = CircleShape,
                        ).paint(
                            painter = painterResource(DrawableResources.bg_greek_tombo_colors),
                            contentScale = ContentScale.FillBounds,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier =
                        Modifier
                            .size(if (compactMode) 30.dp else 36.dp)
                            .background(
                                brush =
                                    Brush.linearGradient(
                                        0.48f to MozzartAppTheme.colors.secondary,
                                        0.52f to MozzartAppTheme.colors.secondary,
                                    ),
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = (calculationResults?.rowNumber ?: 0).toString(),
                        color = Color.White,
                        style = SportBetStyles.primaryPairText,
                    )
                }
            }
            Spacer(
                modifier =
                    Modifier.width(DefaultSpacers.medium),
            )
            Column {
                // With odds given, the odds line sits above the title and an empty title leaves a
                // blank line; without odds a lone title is shown, falling back to the default
                // ticket string when null or empty.
                if (!odds.isNullOrEmpty()) {
                    Text(
                        text = stringResource(StringResources.odds_placeholder, odds),
                        style = SportBetStyles.quotaBoldText,
                    )
                    Text(
                        text = topTitle ?: "",
                        style = SportBetStyles.nameHeaderText,
                    )
                } else {
                    Text(
                        text =
                            if (!topTitle.isNullOrEmpty()) {
                                topTitle
                            } else {
                                stringResource(StringResources.tiket)
                            },
                        style =
                            if (ticketType == TicketType.SPORT || ticketType == TicketType.LIVE) {
                                SportBetStyles.topHeaderTitleText
                            } else {
                                SportBetStyles.numbersHeaderTitleText
                            },
                    )
                }
            }
            if (showNumbers) {
                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.medium),
                )
                Icon(
                    modifier = Modifier.size(8.dp),
                    painter = painterResource(DrawableResources.ic_menu_arrow_up_white),
                    contentDescription = "",
                    tint = MozzartAppTheme.colors.primary,
                )
            }
            Spacer(
                modifier =
                    Modifier.weight(1f),
            )
            // In numbers mode the clear action is the round close icon next to the total odd;
            // otherwise it is a text button.
            if (showNumbers) {
                val quoteText = baseTicketActions.quotaFormatted()
                TicketLabeledTextItem(
                    label = "${stringResource(StringResources.total_odd)}: ",
                    value = quoteText,
                    modifier = Modifier.padding(horizontal = DefaultSpacers.small),
                )

                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.small),
                )
                // This and the text button both send CLEAR_ROWS; only the look differs.
                TicketXIcon(
                    onClick = {
                        onAction.invoke(TopHeaderAction.CLEAR_ROWS)
                    },
                )
            } else {
                // The clear text reads "clear all" for sport, live and virtual tickets and plain
                // "clear" for the rest; showClearRows false removes it but keeps the arrow.
                if (showClearRows) Text(
                    modifier =
                        Modifier
                            .clickable {
                                onAction.invoke(TopHeaderAction.CLEAR_ROWS)
                            }
                            .padding(horizontal = DefaultSpacers.small),
                    text =
                        stringResource(
                            when (ticketType) {
                                TicketType.SPORT, TicketType.LIVE, TicketType.VIRTUALS -> StringResources.clear_all
                                else -> StringResources.clear
                            },
                        ),
                    style =
                        SportBetStyles.secondaryTicketText.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                )
                Spacer(
                    modifier =
                        Modifier.width(DefaultSpacers.medium),
                )
                Row {
                    Spacer(
                        modifier =
                            Modifier.width(DefaultSpacers.large),
                    )
                    // The arrow points one way in full screen and turns 180 degrees otherwise,
                    // matching the expand state reported by the actions.
                    Image(
                        modifier =
                            Modifier
                                .size(12.dp)
                                .then(
                                    if (baseTicketActions.isFullScreen()) {
                                        Modifier.rotate(0f)
                                    } else {
                                        Modifier.rotate(180f)
                                    },
                                ),
                        painter = painterResource(DrawableResources.ic_arrow_down_menu),
                        contentDescription = "",
                    )
                    Spacer(
                        modifier =
                            Modifier.width(DefaultSpacers.medium),
                    )
                }
            }
        }
        // Full screen gets a divider between the header row and the tabs.
        if (baseTicketActions.isFullScreen()) {
            HorizontalDivider(color = MozzartAppTheme.colors.notificationAndDividerBackground)
        }

        val regular = stringResource(StringResources.regular)
        val system = stringResource(StringResources.system)
        val simulazzia = stringResource(StringResources.simulazzia)

        // Holds the display text of the selected tab, so selection is compared by string. It
        // starts as the regular label and starts over whenever either flag changes; the two
        // overrides below run on every recomposition, so a true flag wins over any earlier value.
        // Simulazzia is applied last and wins when both flags are true.
        var selectedTicket by remember(showSystemTab, showSimulazia) { mutableStateOf(regular) }

        if (showSystemTab) selectedTicket = system
        if (showSimulazia) selectedTicket = simulazzia

        // Tabs appear only for sport tickets in full screen; simulazzia is added only when
        // includeSimulazzia is true, so a selected simulazzia label without the tab matches no
        // tab.
        if (baseTicketActions.isFullScreen() && ticketType == TicketType.SPORT) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
            ) {
                val options =
                    mutableListOf(
                        regular,
                        system,
                    )
                if (includeSimulazzia) {
                    options.add(simulazzia)
                }
                options.forEach { item ->
                    Column(
                        modifier =
                            Modifier
                                .width(IntrinsicSize.Min)
                                .clickable {
                                    // The tapped label is matched against the localized strings,
                                    // so actions follow the displayed text; anything other than
                                    // the system or simulazzia label sends ACTIVATE_REGULAR.
                                    onAction.invoke(
                                        when (item) {
                                            system -> TopHeaderAction.ACTIVATE_SYSTEM
                                            simulazzia -> TopHeaderAction.ACTIVATE_SIMULAZZIO
                                            else -> TopHeaderAction.ACTIVATE_REGULAR
                                        },
                                    )
                                },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The selected tab is fully opaque with a black underline at 80% of its
                        // width; the others are at 60% alpha with a transparent underline.
                        Text(
                            text = item,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (selectedTicket == item) {
                                            Modifier.alpha(1f)
                                        } else {
                                            Modifier.alpha(0.6f)
                                        },
                                    )
                                    .padding(
                                        horizontal = DefaultSpacers.medium,
                                        vertical = DefaultSpacers.large,
                                    ),
                            style = SportBetStyles.secondaryTicketText,
                        )

                        Spacer(
                            modifier =
                                Modifier
                                    .fillMaxWidth(0.8f)
                                    .height(2.dp)
                                    .background(
                                        color = if (selectedTicket == item) Color.Black else Color.Transparent,
                                    ),
                        )
                    }
                }
            }
            HorizontalDivider(
                color = MozzartAppTheme.colors.notificationAndDividerBackground,
            )
        }
    }
}
