package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.R.drawable as DrawableResources
import com.cydedor.commonui.R.font as Font2
import com.cydedor.commonui.R.string as StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.data.repository.payment.vouchers.VouchersData
import kotlinx.coroutines.flow.update

@Composable
fun RowScope.TicketActionComponent(
        modifier: Modifier = Modifier,
        label: String,
        showLabel: Boolean = false,
        textAlign: TextAlign,
        onClick: () -> Unit
) {
    // The padding comes after clickable, so the whole padded area responds to taps, not only the
    // text.
    Row(
            modifier =
                    modifier.clickable(onClick = { onClick() }).padding(DefaultSpacers.medium),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // When showLabel is set, a small spacer separates the badge from the text.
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
 * The label and value are joined with no separator, so any spacing must already be part of label.
 * If the text runs long, the end is cut with an ellipsis on a single line.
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
                        // This span repeats the base style so the value stays bold even where the
                        // label span ends.
                        withStyle(SportBetStyles.boldTicketText.toSpanStyle()) { append(value) }
                    },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SportBetStyles.boldTicketText
    )
}

@Composable
fun TicketXIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The empty contentDescription means screen readers get no label for this icon.
    // Color.Unspecified keeps the drawable's own colours.
    Icon(
            painter = painterResource(DrawableResources.ic_close_x_circle),
            contentDescription = "",
            modifier =
                    modifier.clickable { onClick() }.size(24.dp),
            tint = Color.Unspecified,
    )
}

/**
 * A selection is reported through onSelect only. The picker does not close itself, so closing is
 * left to collapseModal and the visible flag.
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
    // The picker slides in from its full width off the right edge and slides back out that way
    // while fading.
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
            // Turning global scrolling off here and back on in onDispose ties it to this content's
            // lifetime, so it comes back whether the picker is hidden or removed. With update,
            // each write is atomic against the current value.
            MozzartTheme.enableGlobalScroll.update { false }
            onDispose { MozzartTheme.enableGlobalScroll.update { true } }
        }

        Column(modifier = modifier.background(Color.White)) {
            // The whole header row, not only the close icon, collapses the picker.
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
                // The icon's own click calls collapseModal once; since it sits inside the header
                // row, that row's click should not fire as well.
                TicketXIcon { collapseModal() }
            }

            HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
            )

            // The height is capped at 240.dp so a long voucher list scrolls inside the picker
            // rather than growing it. The zero minimum lets an empty list take no height.
            LazyColumn(
                    Modifier.heightIn(min = 0.dp, max = 240.dp),
            ) {
                // A null list gives an empty column. Each voucher gets its own item call, and no
                // key is passed, so items are identified by position.
                vouchers?.forEach { voucherData ->
                    item {
                        Row(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .clickable { onSelect(voucherData) }
                                                .background(
                                                        if (voucherData.voucherId == selectedVoucher?.voucherId)
                                                                MozzartAppTheme.colors
                                                                        .notificationAndDividerBackground
                                                        else Color.White
                                                ),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                    text =
                                            when (voucherData.voucherId) {
                                                // A voucher with a null id is the "don't apply
                                                // vouchers" entry; it is highlighted only when the
                                                // selected voucher's id is also null, including when
                                                // nothing is selected.
                                                null -> stringResource(StringResources.dont_apply_vouchers)
                                                else ->
                                                        stringResource(
                                                                StringResources.select_voucher,
                                                                voucherData.amount ?: 0.0,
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
