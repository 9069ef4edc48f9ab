/*
 * Draws the header bar of the bet slip details screen: a full-width row on the primary colour with
 * a weighted text column and a close icon at the end. The column's top line starts with either the
 * ticket status icon or a round badge showing the row count, picked by the header data's icon
 * field. The pay-in date and ticket name follow on that line, and a fixed ticket-overview caption
 * sits below it. Everything shown comes from the header data, and the only interaction is the
 * close tap, which is passed to onClose.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.common_data.network.ifNullOrEmpty
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.mybets.models.betSlipDetails.HeaderIcon

@Composable
fun MyBetsDetailsHeaderV2(betSlipDetailsHeaderData: BetSlipDetailsHeaderData,
                          onClose: () -> Unit) {
    Row(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().background(MozzartAppTheme.colors.primary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the close icon and trailing spacer leave
        // free, so long header text takes space from the column rather than from the icon.
        Column(
            modifier = Modifier.weight(1f).padding(
                horizontal = DefaultSpacers.reallyBig,
                vertical = DefaultSpacers.large
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the two listed HeaderIcon values draw anything in front of the date; the
                // spacer and date text follow in every case.
                when(betSlipDetailsHeaderData.headerIcon) {
                    HeaderIcon.TICKET_STATUS -> TicketStatusIcon(betSlipDetailsHeaderData.status)

                    HeaderIcon.ROW_NUMBER -> {
                        Box(
                            modifier = Modifier.size(20.dp).background(
                                color = MozzartAppTheme.colors.highlighted,
                                shape = CircleShape
                            ),
                            contentAlignment = androidx.compose.ui.Alignment.Center
                        ) {
                            // A null rowsNumber becomes an empty badge: the safe-call toString
                            // yields null and orEmpty turns it into "". A count of 3 shows "3"
                            // centred in the 20dp circle.
                            Text(
                                text = betSlipDetailsHeaderData.rowsNumber?.toString().orEmpty(),
                                modifier = Modifier,
                                color = MozzartAppTheme.colors.primaryBackground,
                                fontSize = 11.sp,
                                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                textAlign = TextAlign.Center,
                                style = TextStyle(textAlign = TextAlign.Center),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                // The date is always followed by one space and then the name returned by
                // ifNullOrEmpty with an empty fallback, so both parts share one style in a single
                // Text.
                Text(
                    text = betSlipDetailsHeaderData.payInDateAndTime + " " + betSlipDetailsHeaderData.numbersTicketName.ifNullOrEmpty { "" },
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    color = MozzartAppTheme.colors.primaryText
                )
            }
            // A 5dp gap keeps the caption apart from the top line.
            Spacer(modifier = Modifier.height(5.dp))
            // The caption uses the same primaryText colour as the line above, and alpha 0.8 makes
            // it read as secondary.
            Text(
                modifier = Modifier.alpha(0.8f),
                text = stringResource(StringResources.ticket_overview),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontSize = 12.sp,
                color = MozzartAppTheme.colors.primaryText,
            )
        }
        // Padding comes before size and clickable, so only the 10dp image itself responds to taps,
        // not the padding around it.
        Image(
            modifier = Modifier.padding(DefaultSpacers.medium)
                .size(10.dp)
                .clickable(onClick = onClose),
            painter = painterResource(DrawableResources.ic_close_x),
            contentDescription = null,
        )
        // A trailing spacer keeps the close icon away from the row's end edge.
        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
    }
}
