/*
 * Renders the betting rows of a bet slip's details as a scrolling list, one tappable block per
 * row. BetSlipRows takes the content's optional rows, lays each out with BettingRow and draws a
 * thin divider under it. BettingRow stacks three lines: match time, sport icon, competition and
 * live score with status; then badges and teams; then bet description, sub-game and optional odd.
 * The sport icon keeps its address in remembered state, which the image loader's error callback
 * moves down a chain of fallbacks.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.content.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.RowStatusIcon
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRow
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus

/**
 * Must be called inside a Column, because the list claims the parent's leftover height through
 * weight.
 */
@Composable
fun ColumnScope.BetSlipRows(content: BetSlipDetailsContentData.BettingDetailsContent, spacer: (@Composable () -> Unit)? = null) {
    // The optional spacer is composed above the list, so it stays fixed while the rows scroll
    // beneath it.
    spacer?.invoke()
    // Weight 1f gives the lazy list a bounded height, which it needs in order to measure and
    // scroll inside a Column.
    LazyColumn(Modifier.weight(1f)) {
        // A null rows list produces an empty list with no items and no dividers.
        content.rows?.let { rows ->
            itemsIndexed(rows) { _, row ->
                BettingRow(row, content.showRowOdd)

                // The divider follows every row, the last one included, and uses the same
                // horizontal inset as the row content.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DefaultSpacers.reallyBig)
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.primary)
                )
            }
        }
    }
}

/**
 * The click handler defaults to a no-op, and BetSlipRows never passes one, so rows shown through
 * it react to taps with no action.
 */
@Composable
internal fun BettingRow(
    item: BetSlipDetailsBettingRow,
    showOdd: Boolean,
    onPressed: () -> Unit = {}
) {
    // The context is needed only to build the image request for the sport icon.
    val context = LocalContext.current
    // The remember key resets the address to the first candidate whenever iconSportId changes;
    // otherwise an address already moved by a load failure is kept across recompositions.
    var imageUrl by remember(item.iconSportId) {
        mutableStateOf("https://cdn.betting-app.example/public/img2023/svgs/ssport${item.iconSportId}.svg")
    }

    // clickable comes before padding, so the padded margin around the row also receives taps.
    Column(
        modifier = Modifier
            .clickable(
                onClick = { onPressed() }
            )
            .fillMaxWidth()
            .padding(
                horizontal = DefaultSpacers.reallyBig,
                vertical = DefaultSpacers.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.matchStartTime,
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 12.sp
            )

            Spacer(Modifier.width(DefaultSpacers.medium))

            // A sport id of zero or below skips both the icon and its trailing spacer, so the
            // competition text moves left.
            if (item.iconSportId > 0) {
                // On failure the address moves to the second sport icon, then to the generic icon.
                // Assigning the generic address again after it fails stores an equal value, which
                // leaves the state unchanged.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    placeholder = painterResource(id = R.drawable.ic_right_arrow_small),
                    onError = {
                        // Falls back to the plain sport icon first, then to the generic icon
                        imageUrl = if (imageUrl == "https://cdn.betting-app.example/public/img2023/svgs/ssport${item.iconSportId}.svg") {
                            "https://cdn.betting-app.example/public/img2023/svgs/sport${item.iconSportId}.svg"
                        } else {
                            "https://cdn.betting-app.example/public/img2023/svgs/all-sports.svg"
                        }
                    }
                )

                Spacer(Modifier.width(DefaultSpacers.medium))
            }

            // The competition name is capped at 140dp on a single line and ends with an ellipsis,
            // so long names cannot push the score off the row.
            Text(
                modifier = Modifier
                    .alpha(0.6f)
                    .widthIn(
                        min = 0.dp,
                        max = 140.dp,
                    ),
                text = item.competition,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // This weighted spacer takes the free width and pushes the score and status group to
            // the right edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An empty current match time is simply not drawn, and the result that follows
                // keeps its start padding.
                if (item.currentMatchTime.isNotEmpty()) {
                    Text(
                        text = item.currentMatchTime,
                        color = MozzartAppTheme.colors.lightText,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }

                if (item.matchResult.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(start = DefaultSpacers.medium),
                        text = item.matchResult,
                        color = when (item.outcomeStatus) {
                            // A winning outcome shows its result in the light text color, and
                            // every other status uses the primary text color.
                            OutcomeStatus.WINNER -> MozzartAppTheme.colors.lightText
                            else -> MozzartAppTheme.colors.primaryText
                        },
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }

                // Active selections show no status icon. For others, weight with fill false lets
                // the icon take at most the width that remains instead of forcing its own size.
                if (item.outcomeStatus != OutcomeStatus.ACTIVE) {
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))

                    RowStatusIcon(outcomeStatus = item.outcomeStatus, Modifier.weight(1f, fill = false))
                }
            }
        }

        Spacer(modifier = Modifier.height(DefaultSpacers.medium))

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The system badge appears only when system details exist. A fixed selection gets a
            // filled pill with secondary text, and any other one gets only an outline.
            item.rowSystemDetails?.let { rowSystemDetails ->
                Text(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = if (rowSystemDetails.isFix) {
                                MozzartAppTheme.colors.highlighted
                            } else {
                                MozzartAppTheme.colors.notificationAndDividerBackground
                            },
                            shape = RoundedCornerShape(100)
                        )
                        .then(
                            if (rowSystemDetails.isFix) {
                                Modifier.background(
                                    color = MozzartAppTheme.colors.highlighted,
                                    shape = RoundedCornerShape(100)
                                )
                            } else {
                                Modifier
                            }
                        )
                        .height(16.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .width(32.dp),
                    text = rowSystemDetails.systemPrefix,
                    fontWeight = FontWeight(700),
                    fontSize = 9.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    color = if (rowSystemDetails.isFix) {
                        MozzartAppTheme.colors.secondaryText
                    } else {
                        MozzartAppTheme.colors.primaryText
                    }
                )

                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            }

            // A null or empty special group name draws neither the white tag nor its spacer.
            item.specialGroupName?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = DefaultSpacers.small, vertical = DefaultSpacers.tiny),
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                )
                Spacer(modifier = Modifier.width(DefaultSpacers.small))
            }

            // The live tag uses a localized string, so its text follows the device language.
            if (item.isCurrentlyLiveMatch) {
                Text(
                    modifier = Modifier
                        .background(color = MozzartAppTheme.colors.tertiary)
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    text = stringResource(R.string.live),
                    color = MozzartAppTheme.colors.lightText,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                )
                Spacer(Modifier.width(DefaultSpacers.medium))
            }

            // Teams are drawn last in the row, after whichever of the system badge, group tag and
            // live tag are present.
            Text(
                text = item.homeVisitor,
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
        }
        Spacer(modifier = Modifier.height(DefaultSpacers.small))

        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            // Weight 1f lets the description take all the free width, keeping the sub-game name
            // and odd at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    // The description is light gray. When a special odd value exists it is
                    // appended after a space in the highlighted color, so a description Over with
                    // value 2.5 reads Over 2.5.
                    append(AnnotatedString(item.betDescription, SpanStyle(color = Color.LightGray)))
                    item.specialOddValue?.let {
                        append(AnnotatedString(" $it", SpanStyle(color = MozzartAppTheme.colors.highlighted)))
                    }
                },
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )

            Spacer(modifier = Modifier.width(DefaultSpacers.medium))

            // The one-pixel-scale bottom padding lifts this smaller text slightly, since the row
            // aligns children to the bottom.
            Text(
                text = item.shortSubGameName,
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                color = MozzartAppTheme.colors.primaryText,
                modifier = Modifier
                    .padding(bottom = 1.dp)
            )

            // The odd and its spacer appear only when the caller's flag is set; BetSlipRows passes
            // content.showRowOdd here.
            if (showOdd) {
                Spacer(modifier = Modifier.width(DefaultSpacers.small))

                Text(
                    item.odd,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    color = MozzartAppTheme.colors.highlighted,
                )
            }
        }
    }
}
