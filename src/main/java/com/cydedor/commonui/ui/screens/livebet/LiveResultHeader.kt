/*
 * Compose UI for the live-match scoreboard header in two layouts, plus the small pieces they are
 * built from. ResultHeaderGeneral stacks a competition strip over a blurred sport background image
 * loaded with Coil. On top of that sit team names and a row of statistic and period chips, and a
 * centred overlay shows the match time and total score. ResultHeaderWithSets puts period-number
 * labels in the top strip and lays names, serve marker, match time and one score column per period
 * side by side. When a game score is present, that layout drops the last period. Chips and columns
 * come from LiveResultScoreItem and VerticalResultScoreItem, and event icons from ScoreItemIcon.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cydedor.commonui.DrawableResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.livebet.GameScore
import com.cydedor.models.livebet.Score
import com.cydedor.models.livebet.ScoreByPeriod
import com.cydedor.models.livebet.ScorePart
import com.cydedor.models.livebet.Statistics

/**
 * Arrow drawable rotated -90 degrees and tinted white; a null content description means
 * accessibility services skip it.
 */
internal val firstResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

/**
 * White close icon with no content description, shaped like the expand icon above so callers can
 * swap between them.
 */
internal val firstResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * Draws exactly what firstResultHeaderExpandIcon draws.
 */
internal val secondResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

/**
 * Draws exactly what firstResultHeaderCloseIcon draws.
 */
internal val secondResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * Draws exactly what firstResultHeaderExpandIcon draws.
 */
internal val thirdResultHeaderExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

/**
 * Draws exactly what firstResultHeaderCloseIcon draws.
 */
internal val thirdResultHeaderCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * Emits an event icon and a "home:away" label as two siblings with no wrapper, so the caller's Row
 * places them side by side. The modifier reaches only the text, not the icon. A ScorePart takes
 * priority over Statistics for both the type and the numbers. Each side falls back on its own to
 * "-". For example, part null and statistics counter home "3", visitor null gives "3:-". With both
 * arguments null the type is null, no icon is drawn, and the text is "-:-".
 */
@Composable
fun LiveResultScoreItem(
    modifier: Modifier = Modifier,
    part: ScorePart?,
    statistics: Statistics? = null,
) {
    // periodName is tried first, so a part whose period name is not one of the four event keys
    // gets no icon.
    val type = part?.periodName ?: statistics?.eventType
    ScoreItemIcon(type = type)
    val homeScore = part?.score?.home ?: statistics?.counter?.home ?: "-"
    val awayScore = part?.score?.visitor ?: statistics?.counter?.visitor ?: "-"
    // The separator is a literal colon in the template, not a reference to DELIMITER.
    val scoreText = "$homeScore:$awayScore"
    Text(
        text = scoreText,
        modifier = modifier.alpha(0.6f),
        style = LocalTextStyle.current.copy(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Top bar with a streams-toggle button at the start, a dimmed title in the middle and a back
 * button at the end. A null title renders as empty text, so the bar keeps its layout.
 */
@Composable
fun PbPHeader(
    title: String?,
    toggleStreams: () -> Unit,
    navigateBack: () -> Unit
) {
    // SpaceBetween pins the two 18dp buttons to the edges, and the title takes the space between
    // them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = toggleStreams,
            modifier = Modifier.size(18.dp)
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_live_red_card),
                contentDescription = null
            )
        }
        // 0.8 alpha dims the white title against the secondary-colour background.
        Text(
            text = title ?: "",
            modifier = Modifier.alpha(0.8f),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
        )
        IconButton(
            onClick = navigateBack,
            modifier = Modifier.size(18.dp)
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_live_red_card),
                contentDescription = null
            )
        }
    }
}

/**
 * The overlay Column declared after the first Column is drawn on top of it because Box paints
 * children in order. That overlay holds the match time and total score in the centre, over the
 * name row. Callbacks go straight to the two icon buttons.
 */
@Composable
fun ResultHeaderGeneral(
    modifier: Modifier = Modifier,
    homeId: Long,
    sportId: Int,
    home: String,
    visitor: String,
    competitionName: String,
    matchTime: String,
    statistics: List<Statistics>,
    period: ScoreByPeriod?,
    onToggleStreamsDialog: () -> Unit,
    onClose: () -> Unit
) {
    /* SCOREBOARD HEADER */
    Box(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // The enclosing Box is sized to its children's minimum intrinsic height. Because of that,
        // fillMaxSize here fills the scoreboard's own height instead of all the space the parent
        // offers.
        Column(modifier = Modifier.fillMaxSize()) {
            // Competition name
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(MozzartAppTheme.colors.primary)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // Start-aligned and vertically centred inside the fixed 24dp strip, at 0.6 alpha.
                Text(
                    modifier = Modifier
                        .alpha(0.6f)
                        .align(Alignment.CenterStart),
                    text = competitionName,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                )
            }
            // The divider uses the strip's primary colour, so it visually thickens the strip
            // instead of drawing a contrasting line.
            HorizontalDivider(color = MozzartAppTheme.colors.primary)
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // The image URL is built from sportId, so each sport gets its own backdrop. Crop
                // fills the whole box, and the 4dp blur keeps the backdrop behind the text.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .blur(4.dp),
                    model = "https://beta.sportsbook.example/img2021/live/sport$sportId.webp ",
                    contentDescription = "sport background",
                    contentScale = ContentScale.Crop
                )
                // Streams toggle
                IconButton(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .align(Alignment.CenterStart)
                        .size(32.dp),
                    onClick = onToggleStreamsDialog
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_live_red_card),
                        contentDescription = null
                    )
                }
                // Close button
                IconButton(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .align(Alignment.CenterEnd)
                        .size(32.dp),
                    onClick = onClose
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_live_red_card),
                        contentDescription = null
                    )
                }
                // Semi-transparent band behind the names and chips, centred over the blurred image
                // and filling its height. The buttons on either side sit above the band's bottom
                // because of their 20dp bottom padding.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight()
                        .background(Color(0x661E2128)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Both names have weight 1f, so they split the row equally. Home is
                    // end-aligned and visitor start-aligned, so the names meet in the middle where
                    // the overlaid total score is drawn. The 38dp side padding keeps them clear of
                    // that overlay, and long names are cut to one line with an ellipsis.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 38.dp)
                                .padding(bottom = 12.dp),
                            text = home,
                            style = LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.End
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 38.dp)
                                .padding(bottom = 12.dp),
                            text = visitor,
                            style = LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Statistic chips come first, then period chips. Every chip, including the
                    // last, is followed by a 6dp divider. An empty statistics list with a null
                    // period leaves the row empty.
                    Row(
                        modifier = Modifier.padding(bottom = 7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // part is null here, so each chip takes its icon from eventType and its
                        // numbers from counter.
                        statistics.forEach{ score ->
                            LiveResultScoreItem(part = null, statistics = score)
                            VerticalDivider(
                                modifier = Modifier
                                    .height(6.dp)
                                    .padding(horizontal = 4.dp),
                                color = MozzartAppTheme.colors.nonHighlightedText,
                                thickness = 0.5.dp
                            )
                        }
                        // Period chips show part scores; an icon appears only if a periodName
                        // equals one of the four event keys.
                        period?.scoreParts?.forEach { part ->
                            LiveResultScoreItem(part = part)
                            VerticalDivider(
                                modifier = Modifier
                                    .height(6.dp)
                                    .padding(horizontal = 4.dp),
                                color = MozzartAppTheme.colors.nonHighlightedText,
                                thickness = 0.5.dp
                            )
                        }
                    }
                }
            }
        }
        // requiredWidth(IntrinsicSize.Min) sets the column to its children's minimum intrinsic
        // width regardless of parent constraints. The fillMaxWidth countdown and score row then
        // stretch to that one width, so both boxes line up.
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 18.dp)
                .requiredWidth(IntrinsicSize.Min)
                .align(Alignment.Center)
        ) {
            // fillMaxWidth makes the countdown background exactly as wide as the score pair below
            // it.
            MatchTimeCountdown(
                matchTime,
                homeId,
                modifier = Modifier
                    .background(MozzartAppTheme.colors.secondary)
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )

            // A transparent divider acts only as a small gap between the countdown box and the
            // score boxes.
            HorizontalDivider(color = Color.Transparent)

            // Each total takes half the width through weight 1f. A null period or totalScore shows
            // an empty box instead of a dash.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = period?.totalScore?.home ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.secondary)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
                // The transparent default-thickness (1dp) divider leaves a thin gap between the
                // two score boxes.
                VerticalDivider(color = Color.Transparent)
                Text(
                    text = period?.totalScore?.visitor ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.secondary)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Row layout for set-based sports. A header strip labels the columns, and the body shows names
 * with a serve marker, the match time, an optional game-score column, the total column and one
 * column per period. When score.gameScore is non-null the last period is left out of both the
 * labels and the columns. For example, with three parts and game score "30:15" you get labels R,
 * 1, 2 and columns game, total, 1, 2.
 */
@Composable
fun ResultHeaderWithSets(
    homeId: Long,
    sportId: Int,
    home: String,
    visitor: String,
    competitionName: String,
    matchTime: String,
    period: ScoreByPeriod?,
    score: Score?,
    onToggleStreamsDialog: () -> Unit,
    onClose: () -> Unit
) {
    // Minimum width shared by every header label and score column, so labels and columns line up.
    // Nothing in this function writes a new value, so it stays 12dp.
    val yOffset = remember {
        mutableStateOf(12.dp)
    }
    /* SCOREBOARD HEADER */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        /* Competition name */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primary)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Competition name on the left; SpaceBetween pushes the period labels to the right end
            // of the strip.
            Text(
                modifier = Modifier.alpha(0.6f),
                text = competitionName,
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
            )

            /* Score header row */
            Row(
                modifier = Modifier.padding(end = 32.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The label from score_header_r heads the total column.
                Text(
                    text = stringResource(StringResources.score_header_r),
                    modifier = Modifier
                        .alpha(0.6f)
                        .widthIn(min = yOffset.value),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                )

                // Period numbers
                period?.scoreParts?.forEachIndexed { index, _ ->
                    if (score?.gameScore == null || (score.gameScore != null && index != period.scoreParts.size - 1)) {
                        // Reached for every part except the last one when a game score exists. The
                        // 12dp spacer matches the spacer before each period column, so each number
                        // sits over its column.
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = (index + 1).toString(),
                            modifier = Modifier
                                .alpha(0.6f)
                                .widthIn(min = yOffset.value),
                            style = LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }

        // Divider in the same primary colour as the strip above.
        HorizontalDivider(color = MozzartAppTheme.colors.primary)

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Same sport backdrop as ResultHeaderGeneral, filling the body box behind the row.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .blur(4.dp),
                model = "https://beta.sportsbook.example/img2021/live/sport$sportId.webp ",
                contentDescription = "sport background",
                contentScale = ContentScale.Crop
            )
            // The row runs from the streams button through the weighted content to the close
            // button. The band colour tints the blurred image behind it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0x661E2128)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    modifier = Modifier.size(32.dp),
                    onClick = onToggleStreamsDialog
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_live_red_card),
                        contentDescription = null
                    )
                }
                // weight(1f) gives this row all the width between the two 32dp buttons.
                // SpaceBetween pushes the names block left and the score columns right.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fill = false lets the names block shrink below its weighted share when the
                    // names are short.
                    Row(
                        modifier = Modifier
                            .weight(2f, fill = false)
                            .fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // SpaceBetween puts home at the top and visitor at the bottom of the
                        // available height, matching the two rows of each score column.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(2f),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = home,
                                    color = Color.White,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // server 1 marks home as serving. sportId 5 selects the
                                // tennis-ball drawable, and any other id selects the volleyball
                                // one. Color.Unspecified keeps the drawable's own colours.
                                if (score?.server == 1) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Icon(
                                        painter = painterResource(
                                            if (sportId == 5) DrawableResources.ic_live_tennis_ball else DrawableResources.ic_live_volleyball
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.size(13.dp),
                                        tint = Color.Unspecified
                                    )
                                }
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = visitor,
                                    color = Color.White,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // Same marker for the visitor when server is 2; any other value,
                                // or a null score, draws no marker.
                                if (score?.server == 2) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Icon(
                                        painter = painterResource(
                                            if (sportId == 5) DrawableResources.ic_live_tennis_ball else DrawableResources.ic_live_volleyball
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(13.dp)
                                            .weight(1f, fill = false),
                                        tint = Color.Unspecified
                                    )
                                }
                            }
                        }
                        // A 100dp corner radius is larger than half the pill's height, so both
                        // ends come out fully rounded.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 14.dp)
                                .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(100.dp))
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                        ) {
                            MatchTimeCountdown(
                                matchTime,
                                homeId,
                                style = LocalTextStyle.current.copy(
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight(600)
                                )
                            )
                        }
                    }
                    // IntrinsicSize.Max gives every column the height of the tallest one. Each
                    // VerticalResultScoreItem then fills that height and spreads its two values to
                    // top and bottom.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            .weight(2f, fill = false),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The game score column is drawn first, to the left of the total, and has
                        // no header label.
                        if (score?.gameScore != null) {
                            // score is null, so the text comes from splitting result at the first
                            // colon: "40:15" shows 40 over 15. A string with no colon shows in
                            // full on both lines. The null score also selects the tennisGameScore
                            // colour.
                            VerticalResultScoreItem(
                                modifier = Modifier.widthIn(min = yOffset.value),
                                score = null,
                                result = score.gameScore
                            )
                        }
                        Spacer(Modifier.width(12.dp))
                        // Total column in larger bold text. If period or totalScore is null,
                        // result keeps its default empty string, so both lines are blank and use
                        // the tennisGameScore colour.
                        VerticalResultScoreItem(
                            modifier = Modifier.widthIn(min = yOffset.value),
                            score = period?.totalScore,
                            withLargeText = true
                        )
                        // Period columns follow the same skip rule as the header labels above, so
                        // labels and columns stay the same in number and order.
                        period?.scoreParts?.forEachIndexed { index, part ->
                            if (score?.gameScore == null || (score.gameScore != null && index != period.scoreParts.size - 1)) {
                                Spacer(Modifier.width(12.dp))
                                VerticalResultScoreItem(
                                    modifier = Modifier.widthIn(min = yOffset.value),
                                    score = part.score
                                )
                            }
                        }
                    }
                }
                // Close button
                IconButton(
                    modifier = Modifier.size(32.dp),
                    onClick = onClose
                ) {
                    // The close button sits at the far end, outside the weighted content.
                    Icon(
                        painter = painterResource(DrawableResources.ic_live_red_card),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Maps four event-type keys to 8dp icons with 4dp end padding. A null or any other type draws
 * nothing. Color.Unspecified keeps the drawables' own colours.
 */
@Composable
private fun ScoreItemIcon(type: String?) {
    when (type) {
        "RED_CARD" -> Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(8.dp),
            painter = painterResource(DrawableResources.ic_live_red_card),
            tint = Color.Unspecified,
            contentDescription = null
        )

        "SHOOT" -> Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(8.dp),
            painter = painterResource(DrawableResources.ic_stats_shoot_common),
            tint = Color.Unspecified,
            contentDescription = null
        )

        "YELLOW_CARD" -> Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(8.dp),
            painter = painterResource(DrawableResources.ic_live_yellow_card),
            tint = Color.Unspecified,
            contentDescription = null
        )

        "CORNER" -> Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(8.dp),
            painter = painterResource(DrawableResources.ic_live_corner),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}

/**
 * A Box that fills its parent's height with a fixed width and solid colour. The default colour is
 * onSurface at 12% alpha from the older Material theme, not Material3.
 */
@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
) {
    // Dp.Hairline is turned into one physical pixel. At density 3 that is 1/3, about 0.33dp, so
    // the line stays one pixel thick on any screen.
    val targetThickness = if (thickness == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    // Caller modifiers come first, so a height the caller sets wins over fillMaxHeight; the 6dp
    // chip dividers rely on this. Without one, the divider stretches to the parent's full height.
    Box(
        modifier
            .fillMaxHeight()
            .width(targetThickness)
            .background(color = color)
    )
}

/**
 * Two centred lines, home on top and visitor below, pushed apart by SpaceBetween over the full
 * available height. Each line takes the GameScore side first and falls back to splitting result at
 * the first colon. "-" appears only when result is explicitly null. White is used when a GameScore
 * is given; otherwise the tennis game-score colour is used.
 */
@Composable
fun VerticalResultScoreItem(
    modifier: Modifier = Modifier,
    score: GameScore?,
    withLargeText: Boolean = false,
    result: String? = ""
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If a GameScore is present but its home is null, the line still falls back to result.
        // With the default empty result it shows blank, not "-".
        Text(
            score?.home ?: result?.substringBefore(':') ?: "-",
            fontSize = if (withLargeText) 14.sp else 12.sp,
            fontWeight = if (withLargeText) FontWeight(600) else FontWeight(400),
            color = if (score != null) Color.White else MozzartAppTheme.colors.sports.tennisGameScore,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // substringAfter uses the first colon, so "1:2:3" yields "2:3" here and "1" on the home
        // line.
        Text(
            score?.visitor ?: result?.substringAfter(':') ?: "-",
            fontSize = if (withLargeText) 14.sp else 12.sp,
            fontWeight = if (withLargeText) FontWeight(600) else FontWeight(400),
            color = if (score != null) Color.White else MozzartAppTheme.colors.sports.tennisGameScore,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1

        )
    }
}
