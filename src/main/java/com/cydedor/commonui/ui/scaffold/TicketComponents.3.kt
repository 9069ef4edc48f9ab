package com.cydedor.commonui.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.ticket.CalculationResult

@Composable
fun SportBetTicket(
    date: @Composable () -> Unit,
    ticketNumber: @Composable () -> Unit,
    ticketType: @Composable () -> Unit,
    availableToWinAmount: @Composable () -> Unit,
    quotaAndPayment: @Composable () -> Unit,
) {
    // The negative height offset casts the shadow upward, so it shows above the white card rather
    // than below it.
    Box(
        modifier = Modifier.then(
            shadow(
                color = MozzartAppTheme.colors.greyLight,
                borderRadius = 4.dp,
                blurRadius = 5.dp,
                heightOffset = -3.5.dp
            )
        )
    ) {
        // The background goes before the padding so the white rounded shape covers the padded area
        // and the content sits inset inside it.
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
                // The weighted spacer takes all leftover width, which pushes availableToWinAmount
                // to the far end of the row whatever the other slots measure.
                Spacer(modifier = Modifier.weight(1f))
                availableToWinAmount()
            }
            Spacer(modifier = Modifier.size(DefaultSpacers.small))
            quotaAndPayment()
        }

    }
}

@Composable
fun BaseTimer(time: String, percentageInterval: Float) {
    Box(modifier = Modifier.fillMaxWidth().padding(end = 6.5.dp)) {
        Column {
            Text(text = time, style = SportBetStyles.priceBigTicketText)
            Spacer(modifier = Modifier.size(3.dp))
            // The bar's width follows percentageInterval. For example, 0.25 fills a quarter of the
            // available width and 1f fills all of it.
            Spacer(
                Modifier
                    .fillMaxWidth(percentageInterval)
                    .height(2.dp)
                    .background(MozzartAppTheme.colors.gradient)
            )
        }
    }
}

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
    // This is clickable even when onClick is null. The row then still takes the click and shows
    // feedback, but nothing is invoked.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick?.invoke() }) {
        Spacer(modifier = Modifier.size(DefaultSpacers.verySmall))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (removeRowVisible) {
                // The -12dp offset pulls the delete button left, into the padding around the row,
                // so the logo does not drift right when the button is shown.
                IconButton(
                    modifier = Modifier
                        .offset((-12).dp)
                        .size(32.dp),
                    onClick = { removeRow() },
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(DrawableResources.ic_delete),
                        contentDescription = null,
                        tint = MozzartAppTheme.colors.navy
                    )
                }
            } else {
                // Without the delete button, this spacer keeps a small gap before the logo
                // instead.
                Spacer(modifier = Modifier.size(DefaultSpacers.small))
            }
            Column(
                Modifier
                    .size(40.dp)
                    .background(Color.White)
                    .border(width = 1.dp, color = MozzartAppTheme.colors.greyLight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = providerLogoUrl,
                    contentDescription = "Match logo",
                    modifier = Modifier.padding(6.dp)
                )
            }
            Spacer(modifier = Modifier.width(DefaultSpacers.verySmall))
            Column {
                match()
            }
            Spacer(modifier = Modifier.size(DefaultSpacers.standard))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This indent changes with removeRowVisible so the provider name stays under the logo
            // column in both layouts: 40dp when the delete button is present, 15dp when it is not.
            Spacer(modifier = Modifier.size(if (removeRowVisible) 40.dp else 15.dp))
            Text(
                text = providerName,
                modifier = Modifier.widthIn(max = 70.dp),
                style = SportBetStyles.sportInfoTicketText
            )
            Spacer(modifier = Modifier.width(4.dp))
            providerLabel()

        }
        Spacer(modifier = Modifier.size(DefaultSpacers.small))
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(MozzartAppTheme.colors.greyLight)
        )
    }
}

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
        // visibility is a lambda read here, during composition, so the preview shows or hides with
        // its current value whenever this composes.
        AnimatedVisibility(visible = visibility()) {
            // clickable comes before background and padding, so the whole padded pill responds to
            // a tap.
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
                Text(
                    text = (calculationResult?.let { formatPayout((it.payout)) }
                        .toString() + " " + currency),
                    style = SportBetStyles.secondaryTicketText
                )
            }
        }
    }
}
