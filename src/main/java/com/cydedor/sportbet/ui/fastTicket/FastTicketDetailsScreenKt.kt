/*
 * Renders a full-screen detail view of one draft fast ticket: a header with the row count,
 * creation time and a close control, then a scrolling list of its match rows, then a footer with
 * the ticket code and system description. FastTicketDetailsScreen hides the shared top navigation
 * when it first appears by calling displayTopNavigation(false). Both ways out, the system back
 * gesture and the header's close image, call displayTopNavigation(true) before navigateBack, so
 * the navigation is restored on leaving. Each row is drawn by FastTicketDetailsItem, which labels
 * rows of a system ticket either as FIX or with a letter, based on the ticket's count of rows
 * without fixes.
 */
package com.cydedor.sportbet.ui.fastTicket

import android.annotation.SuppressLint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.commonui.ui.utils.sportSystemFormated
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.DraftTicketWrapper
import com.cydedor.models.tickets.MatchRow

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Entry composable for the screen; the caller owns navigation and the top bar, and this screen
 * only reports through the two callbacks.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun FastTicketDetailsScreen(
    selected: DraftTicketWrapper,
    navigateBack: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
) {
    // Intercepts the system back action so the top navigation is shown again before leaving;
    // without this, back would leave it hidden on the previous screen.
    BackHandler {
        displayTopNavigation.invoke(true)
        navigateBack()
    }

    // The Unit key runs this once per entry into composition, not on every recomposition, so the
    // top bar is hidden a single time when the screen opens.
    LaunchedEffect(Unit) {
        displayTopNavigation.invoke(false)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The row count is passed as text; a null rows list yields an empty string, so the ball
        // shows nothing.
        FastTicketHeader(selected.timeCreated, selected.rows?.size?.toString() ?: "", navigateBack, displayTopNavigation)
        // This is the only weighted child of the Column, so the list takes all height left after
        // the header and footer are measured, which keeps the footer at the bottom.
        LazyColumn(modifier = Modifier
            .weight(2f)) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            val rowList = selected.rows
            // The row's index is passed on because FastTicketDetailsItem uses it to decide between
            // a FIX badge and a letter.
            items(rowList.size) { index ->
                val row = rowList[index]
                FastTicketDetailsItem(selected, row, index)
                HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 0.5.dp,
                    color = MozzartAppTheme.colors.secondary)
            }
        }
        // The footer shows the system line only when sportSystemFormated() returns non-blank text.
        FastTicketFooter(selected.code, selected.sportSystemFormated())
    }
}

/**
 * Draws the colored top bar: row-count ball plus creation time on the first line, a localized
 * caption under it, and a close image on the right.
 */
@Composable
fun FastTicketHeader(timestamp: Long, numberOfRows: String, navigateBack: () -> Unit, displayTopNavigation: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
            .padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {


            Row(verticalAlignment = Alignment.CenterVertically) {
                FastTicketBall(numberOfRows)
                // The timestamp is read as epoch milliseconds and formatted with the device's
                // default time zone and locale, e.g. "05.03.2024. | 14:07:09"; the formatter is
                // rebuilt on each recomposition.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = SimpleDateFormat("dd.MM.yyyy. | HH:mm:ss").format(
                        Date(timestamp)
                    ),
                    fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                    fontSize = 13.sp,
                    color = Color.White,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = StringResources.overview_fast_ticket),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontSize = 12.sp,
                color = MozzartAppTheme.colors.nonHighlightedText,
            )

            Spacer(modifier = Modifier.height(4.dp))
        }

        // Tapping the close image does the same as the back handler: restore the top navigation
        // first, then navigate back.
        Image(painterResource(id = DrawableResources.ic_close_x),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
                .size(12.dp)
                .clickable {
                    displayTopNavigation.invoke(true)
                    navigateBack()
                },
            alignment = Alignment.TopEnd)
    }
}

/**
 * Draws one match row: start time and competition, an optional FIX or letter badge, the match
 * name, the sub-game description, and on the right the game label and odds value.
 */
@Composable
fun FastTicketDetailsItem(
    draftTicket: DraftTicket,
    matchRow: MatchRow,
    index: Int
) {
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
    ) {

        // The left column takes weight 5 against the right side's 2. The right side uses fill =
        // false, so it can be narrower than its share when its text is short.
        Column(
            modifier = Modifier.weight(5f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier) {
                Text(
                    text = matchRow.match.startTime.offerFormat(),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontSize = 13.sp,
                    color = MozzartAppTheme.colors.highlighted,
                )

                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = matchRow.match.competition.capitalizeFirstLetter(),
                    fontSize = 13.sp,
                    color = MozzartAppTheme.colors.nonHighlightedText,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {

                if (draftTicket.isSystemPresent()) {
                    // less is the number of fixed rows. For example, 5 rows with 3 not fixed gives
                    // less = 2, so indices 0 and 1 show FIX, and indices 2, 3 and 4 show A, B and
                    // C ('A' + index - 2).
                    val less = draftTicket.rows.size - draftTicket.rowSizeWithoutFixes()

                    // The first rows are fixes; the remaining ones are labelled A, B, C...
                    val isFix = less > index
                    // Fix badges are filled with the highlight color and use black text. Letter
                    // badges have only a border and use white text. RoundedCornerShape(100) means
                    // 100 percent corners, which gives a pill shape.
                    Text(
                        text = if (isFix) "FIX" else ('A' + index - less).toString(),
                        color = if (isFix) Color.Black else Color.White,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .border(
                                1.dp,
                                if (isFix) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.notificationAndDividerBackground,
                                RoundedCornerShape(100)
                            )
                            .then(
                                if (isFix) {
                                    Modifier.background(MozzartAppTheme.colors.highlighted,
                                        RoundedCornerShape(100))
                                } else {
                                    Modifier
                                }
                            )
                            .height(16.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .width(32.dp)
                    )

                    // The spacer sits inside the system branch, so tickets without a system place
                    // the match name at the row's start with no gap.
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                }

                Text(
                    text = matchRow.matchName,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontSize = 15.sp,
                    color = Color.White,
                    fontWeight = FontWeight.W600
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = matchRow.bettingSubGameDescription,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontSize = 13.sp,
                color = Color.White.copy(.6f)
            )
        }

        // Bottom alignment together with fillMaxHeight puts the game label and odds on the same
        // line as the bottom description text of the left column.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f, fill = false)
                .padding(start = 4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {

            // The short game name and the sub-game name are joined with a single space. The 1dp
            // bottom padding lifts this 10sp text slightly relative to the larger 14sp odds value
            // beside it.
            Text(
                text = matchRow.bettingGameNameShort + " " + matchRow.bettingSubGameName,
                fontFamily = FontFamily(
                    Font(FontResources.proximanova_regular)
                ),
                fontSize = 10.sp,
                color = Color.White,
                modifier = Modifier.padding(bottom = 1.dp)
            )


            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = matchRow.bettingSubGameValue.toString(),
                fontFamily = FontFamily(
                    Font(FontResources.proxima_nova_bold)
                ),
                fontSize = 14.sp,
                color = MozzartAppTheme.colors.highlighted,
            )
        }
    }
}

/**
 * Draws the centered footer with the ticket code under a localized caption, followed by the
 * optional system line.
 */
@Composable
fun FastTicketFooter(
    code: String?,
    systemFormatted: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.tertiary)
            .padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = StringResources.fast_ticket_code),
            fontFamily = FontFamily(
                Font(FontResources.proximanova_regular)
            ),
            fontSize = 13.sp,
            color = Color.White,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // A null code is shown as an empty string, so the caption stays visible with nothing under
        // it.
        Text(
            text = code ?: "",
            fontFamily = FontFamily(
                Font(FontResources.proxima_nova_bold)
            ),
            fontSize = 25.sp,
            color = MozzartAppTheme.colors.highlighted
        )

        // A blank system description drops both the spacer and the text, so tickets without a
        // system end right after the code.
        if (systemFormatted.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = StringResources.system) + " " + systemFormatted,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(
                    Font(FontResources.proximanova_regular)
                ),
                fontSize = 13.sp,
                color = Color.White,
            )
        }
    }
}
