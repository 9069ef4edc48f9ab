package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.DefaultTextStyles
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.TaxPayoutZone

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
    // Kept outside AnimatedVisibility, so the expanded state of the tax zones survives hiding and
    // showing the overlay.
    var taxZonesVisible by remember { mutableStateOf(false) }
    // Only zones that actually carry a tax are listed in the expandable explanation
    val taxZones by remember(calculationResult) {
        // Keyed on calculationResult so the filtered list is rebuilt whenever a new calculation
        // arrives; a null result or missing explanation gives an empty list.
        mutableStateOf(calculationResult?.taxOutExplanation?.taxZones?.values?.filter { it.tax > 0 } ?: emptyList())
    }

    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        // Modifier order matters: the outer padding leaves room around the card, background and
        // clickable cover only the card, and the inner padding sits inside the coloured area. The
        // large bottom padding keeps the card clear of content beneath it. Tapping anywhere on the
        // card dismisses it.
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

            // Row count applies only to event-based tickets; lotto-style types have no rows, so
            // the line is hidden for them.
            if (ticketType in listOf(TicketType.SPORT, TicketType.LIVE, TicketType.VIRTUALS)) {
                DetailedInfoRow(
                    label = stringResource(R.string.rows_number),
                    value = "${calculationResult?.rowNumber}",
                )
            }

            // A system ticket has no single total odd, so "-" is shown instead; a null quota on a
            // normal ticket shows as blank.
            DetailedInfoRow(
                label = stringResource(R.string.total_odd),
                value = if (systemActive) {
                    "-"
                } else {
                    quota ?: ""
                }
            )

            // Combination lines appear for system tickets and for LOTTO and GREEK_TOMBO, which
            // always spread the stake over combinations. A missing result shows 1 combination, and
            // a missing per-combination stake shows "-".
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

            // String templates turn a null result or amount into the text "null", unlike the rows
            // above that fall back to "-" or "".
            DetailedInfoRow(
                label = "${stringResource(R.string.stake)} ($currency)",
                value = "${calculationResult?.brutoPayin?.formatPayout()}",
            )

            if (taxInVisible) {
                // The payin tax value is shown as "amount | percent"; a missing amount leaves the
                // left side blank and a missing percent shows "0%".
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

                // On system tickets the bonus is not known before payin, so the label is blank and
                // the value holds the explanation instead.
                DetailedInfoRow(
                    label = if (!systemActive) stringResource(R.string.bonus) else "",
                    value = if (!systemActive) "${calculationResult?.bonus?.formatPayout()}" else stringResource(R.string.bonus_will_be_available_after_ticket_payin)
                )
            }

            if (taxOutVisible) {
                DetailedInfoRow(
                    label = "${stringResource(R.string.potential_payout)} ($currency)",
                    value = "${calculationResult?.brutoPayout?.formatPayout()}"
                )

                // The whole payout-tax row toggles the zone list, even when there are no zones and
                // the arrow is hidden; taxZonesVisible is then flipped with nothing to show.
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

                    // The arrow appears only when there is at least one taxed zone, and it points
                    // up (rotated 180°) while the list is open.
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

                // Zone rows are nested under payout tax and indented, with a smaller value font,
                // so they read as a breakdown of that figure.
                if (taxZonesVisible) {
                    taxZones.forEach { taxZone ->
                        DetailedInfoRow(
                            label = taxZone.base.formatPayout(),
                            value = "${taxZone.tax} | ${taxZone.percent}",
                            indented = true
                        )
                    }
                }
            }
            // The divider separates the breakdown from the final payout, which is always shown
            // whatever the ticket type.
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = MozzartAppTheme.colors.notificationAndDividerBackground
            )

            DetailedInfoRow(
                label = "${stringResource(R.string.payout_ticket_label)} ($currency)",
                value = "${calculationResult?.payout?.formatPayout()}"
            )
        }
    }
}

@Composable
fun DetailedInfoRow(modifier: Modifier = Modifier, label: String, value: String, indented: Boolean = false) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (indented) 12.dp else 0.dp),
            text = label,
            fontSize = DefaultTextStyles.medium,
            style = MozzartAppTheme.typography.body2
        )
        Text(
            text = value,
            fontSize = if (indented) DefaultTextStyles.small else DefaultTextStyles.medium,
            style = MozzartAppTheme.typography.subheading.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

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
            style = MozzartAppTheme.typography.heading.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // Close icon calls the same dismiss as tapping the card.
        Icon(
            modifier = Modifier
                .size(DefaultSpacers.xmedium)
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
 * Each platform supplies its own implementation; itemText defaults to "m".
 */
@Composable
expect fun VirtualCounterCircle(
    amount: String,
    time: String,
    itemText: String = "m",
    modifier: Modifier = Modifier
)
