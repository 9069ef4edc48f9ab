/*
 * Renders one saved fast ticket as a swipeable list row. FastTicketItem places FastTicketHolder as
 * the front content of a SwipeToRevealBox and DismissBackground behind it. Swipe callbacks report
 * the ticket's code to FastTicketViewModel so it can record which rows are open, and a tap on the
 * exposed background asks the same view model to remove that ticket. FastTicketHolder reads every
 * value it shows from one PredefinedTicketData and lays it out in three rows, with FastTicketBall
 * drawing the row-count badge.
 */
package com.cydedor.sportbet.ui.fastTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.SwipeToRevealBox
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

/**
 * Declared on BoxScope so the caller can pass Modifier.matchParentSize() and make the background
 * exactly as large as the front row. The whole filled red area is clickable, not just the bin
 * icon, and the icon is pinned to the end edge with 32dp of end padding.
 */
@Composable
fun BoxScope.DismissBackground(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
            .background(Color.Red),
        contentAlignment = Alignment.CenterEnd
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the click
        // target itself has no spoken label here.
        Icon(
            painter = painterResource(DrawableResources.ic_inbox_bin),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 32.dp)
                .size(24.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Takes the number already turned into a String, so the caller decides its formatting. The circle
 * is fixed at 20dp, and the 11sp text is centred inside it.
 */
@Composable
fun FastTicketBall(
    number: String
) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(
                color = MozzartAppTheme.colors.highlighted,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number,
            color = MozzartAppTheme.colors.primaryBackground,
            fontSize = 11.sp,
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center,
            style = TextStyle(textAlign = TextAlign.Center)
        )
    }
}

/**
 * The clickable modifier comes before background and padding, so taps anywhere in the full-width
 * column count, including the 8dp vertical padding.
 */
@Composable
fun FastTicketHolder(
    predefinedTicketData: PredefinedTicketData,
    onFastTicketClick: () -> Unit
){
    Column(
        modifier = Modifier
            .clickable { onFastTicketClick() }
            .background(MozzartAppTheme.colors.primary)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: the count badge, the creation time and an optional system label. With
        // SpaceBetween and a single child, that child sits at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge shows totalRows as plain digits, for example 3 becomes "3".
                FastTicketBall(
                    predefinedTicketData.totalRows.toString(),
                )
                // toDateHoursMinutesSecondsDivided sets the exact date and time text, so this
                // row's width depends on that output.
                Text(
                    text = predefinedTicketData.creationTime.toDateHoursMinutesSecondsDivided(),
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.Start
                )

                // isNullOrBlank treats both null and whitespace-only values as absent, so no arrow
                // or system label is drawn in either case.
                if(!predefinedTicketData.systemPrint.isNullOrBlank()) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_right_arrow_small),
                        contentDescription = "",
                        modifier = Modifier
                            .width(10.dp)
                            .padding(start = 6.dp),
                        tint = Color.White
                    )

                    // Joins the localized system label and the raw systemPrint with one space.
                    // maxLines = 1 with ellipsis clips long values instead of wrapping the header.
                    Text(
                        text = "${stringResource(StringResources.system)} ${predefinedTicketData.systemPrint}",
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // Second row: total odd and ticket code. IntrinsicSize.Min makes the row exactly as tall
        // as its tallest child's minimum intrinsic height, and the children are centred vertically
        // inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 6.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResources.total_odd),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center
            )
            // The total odd is drawn bold in the highlighted colour at 14sp, set against its 13sp
            // white label. formatQuota decides how the number is shown.
            Text(
                text = predefinedTicketData.totalOdd.formatQuota(),
                modifier = Modifier.padding(start = 8.dp),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                textAlign = TextAlign.Center
            )
            // The same small arrow acts as a visual divider between the odd group and the code
            // group.
            Icon(
                painter = painterResource(DrawableResources.ic_right_arrow_small),
                contentDescription = "",
                modifier = Modifier
                    .width(10.dp)
                    .padding(start = 6.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(StringResources.fast_ticket_code),
                modifier = Modifier.padding(start = 6.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center
            )
            // The code is shown exactly as stored. It is the same value used below as the key for
            // reveal tracking and removal.
            Text(
                text = predefinedTicketData.code,
                modifier = Modifier.padding(start = 8.dp),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                textAlign = TextAlign.Center
            )
        }
        // Third row: a muted summary of the ticket's rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each detail's rowRepresentation is joined with ", ". For example, representations
            // "1" and "X2" give "1, X2", and an empty list gives an empty line. The text is kept
            // to one line and ellipsized.
            Text(
                text = predefinedTicketData.betRowDetails.joinToString(", ") { it.rowRepresentation },
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Whether the row is open comes from isRevealed, supplied by the caller. Swipe gestures only
 * report changes through onExpand and onCollapse, so the caller must feed back state that reflects
 * the view model.
 */
@Composable
fun FastTicketItem(
    predefinedTicketData: PredefinedTicketData,
    fastTicketViewModel: FastTicketViewModel,
    isRevealed: Boolean,
    onFastTicketClick: () -> Unit
) {
    // The offset passed is a fixed -240f, and DismissBackground's bin icon is placed at the end
    // edge to match.
    SwipeToRevealBox(
        content = {
            FastTicketHolder(
                predefinedTicketData,
                onFastTicketClick
            )
        },
        backgroundContent = {
            DismissBackground(
                modifier = Modifier
                    .matchParentSize(),
                onClick = {
                    fastTicketViewModel.removeFastTicket(predefinedTicketData.code)
                }
            )
        },
        isRevealed = isRevealed,
        offset = -240f,
        onExpand = {
            if (predefinedTicketData.code.isNotBlank()) {
                // Blank codes are never recorded as revealed. Expand and collapse apply the same
                // check to the same code, so every add has a matching remove.
                fastTicketViewModel.addRevealedItem(predefinedTicketData.code)
            }
        },
        onCollapse = {
            if (predefinedTicketData.code.isNotBlank()) {
                // Removing the code on collapse keeps the view model's revealed entries limited to
                // rows whose expand was reported and not yet followed by a collapse.
                fastTicketViewModel.removeRevealedItem(predefinedTicketData.code)
            }
        }
    )
}
