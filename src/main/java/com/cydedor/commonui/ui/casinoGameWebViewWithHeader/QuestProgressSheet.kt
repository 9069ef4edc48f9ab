/*
 * Renders a quest progress sheet with a header and close action, a row naming the next checkpoint
 * and the points it unlocks, a horizontal track that places player and leader markers by
 * percentage, a disclaimer, and a details button. QuestProgressSheet stacks QuestProgressHeader
 * above QuestProgressContent. QuestProgressContent in turn stacks QuestProgressLabelsItem,
 * QuestProgressCheckpointsItem and the disclaimer text. Every value shown comes from one
 * QuestProgressData, and the two callbacks are only invoked from click handlers, never stored. The
 * checkpoints item draws two rows on top of each other: one holds the coloured track and markers,
 * the other holds the end caps and checkpoint icons.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.LavenderPinocchio
import com.cydedor.data.repository.quest.progress.QuestProgressData

/**
 * Draws the track by placing two full-width rows in one Box so they overlap, since a Box stacks
 * its children. Progress values are read as percentages, and dividing by 100 turns them into Row
 * weights. For example, player 30 and leader 70 give weighted segments of 0.3 before the player
 * marker, 0.4 before the leader marker and 0.3 after it.
 */
@Composable
fun QuestProgressCheckpointsItem(questProgress: QuestProgressData) {
    // One font family is built per composition and shared by every text in this item.
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Row measures the unweighted marker columns at their wrapped width first, then splits the
        // leftover width among weighted segments in proportion to their weights. Each marker
        // therefore sits after a share of that leftover width matching its percentage. The 9dp
        // start and end padding leaves room for the gradient caps drawn by the overlay row below.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 9.dp, top = 16.dp, end = 9.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Compose rejects a weight of zero or less, so the filled leading segment is emitted
            // only for a positive player value. At 0 the player marker sits at the very start of
            // the track.
            if (questProgress.playerProgress > 0.0) {
                Row(
                    modifier = Modifier
                        .weight((questProgress.playerProgress / 100).toFloat())
                        .height(4.dp)
                        .background(MozzartAppTheme.colors.tertiary),
                    horizontalArrangement = Arrangement.Center
                ) {}
            }

            // These hold the pixel width of the widest text in each marker column and survive
            // recomposition. They are written from layout callbacks, so the first pass draws the
            // marker bars at 0 width, and the state change then recomposes them at the measured
            // width. The values only grow, so a later, narrower text does not shrink the bar.
            var maxWidthPlayer by remember { mutableIntStateOf(0) }
            var maxWidthLeader by remember { mutableIntStateOf(0) }

            // PlayerProgress
            Column(
                modifier = Modifier.wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Both texts in this column report their width into maxWidthPlayer, so the track
                // piece under the icon matches the wider of the label and the percentage.
                Text(
                    text = stringResource(StringResources.you),
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.size.width > maxWidthPlayer) {
                                maxWidthPlayer = coordinates.size.width
                            }
                        }
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = MozzartAppTheme.colors.tertiary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MozzartAppTheme.colors.secondaryNonHighlighted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )

                Box(
                    modifier = Modifier.height(32.dp),
                    contentAlignment = Alignment.Center
                ) {

                    // The measured pixel width is converted to dp with the current density. The
                    // left half uses the filled colour and the right half the unfilled colour, so
                    // the track looks continuous through the player marker.
                    Row(
                        modifier = Modifier.width(with(LocalDensity.current) { maxWidthPlayer.toDp() }).height(4.dp)) {
                        Row(
                            modifier = Modifier
                                .weight(0.5f)
                                .height(4.dp)
                                .background(MozzartAppTheme.colors.tertiary),
                            horizontalArrangement = Arrangement.Start
                        ) {}
                        Row(
                            modifier = Modifier
                                .weight(0.5f)
                                .height(4.dp)
                                .background(MozzartAppTheme.colors.highlighted),
                            horizontalArrangement = Arrangement.End
                        ) {}
                    }

                    // The icon is centred over the short bar inside the 32dp box, so the bar
                    // appears to pass behind it.
                    Icon(
                        painter = painterResource(DrawableResources.ic_quest_player),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }

                // The percentage text is built straight from the progress value with a percent
                // sign appended, with no rounding or formatting here.
                Text(
                    text = "${questProgress.playerProgress}%",
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.size.width > maxWidthPlayer) {
                                maxWidthPlayer = coordinates.size.width
                            }
                        }
                        .background(
                            color = MozzartAppTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = MozzartAppTheme.colors.tertiary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MozzartAppTheme.colors.casino.porcelain,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )

            }

            // LeaderProgress
            if (questProgress.levelLeaderProgress > 0.0 && questProgress.levelLeaderProgress > questProgress.playerProgress) {
                // This block runs only when the leader is above zero and ahead of the player. The
                // segment weight is the gap between them, so leader 70 and player 30 give 0.4, and
                // the guard keeps that weight positive.
                Row(
                    modifier = Modifier
                        .weight(((questProgress.levelLeaderProgress-questProgress.playerProgress) / 100).toFloat())
                        .height(4.dp)
                        .background(MozzartAppTheme.colors.highlighted),
                    horizontalArrangement = Arrangement.Center
                ) {}

                // The leader column mirrors the player column and feeds maxWidthLeader from both
                // of its texts in the same way.
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(StringResources.leader),
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                if (coordinates.size.width > maxWidthLeader) {
                                    maxWidthLeader = coordinates.size.width
                                }
                            }
                            .background(
                                color = MozzartAppTheme.colors.primary,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.tertiary,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = MozzartAppTheme.colors.secondaryNonHighlighted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )

                    Box(
                        modifier = Modifier.height(32.dp),
                        contentAlignment = Alignment.Center
                    ) {

                        // The track piece under the leader icon uses only the unfilled colour,
                        // because this marker is only drawn past the player's filled part.
                        Row(
                            modifier = Modifier.width(with(LocalDensity.current) { maxWidthLeader.toDp() }).height(4.dp)
                                .background(MozzartAppTheme.colors.highlighted),
                            horizontalArrangement = Arrangement.Center
                        ) {}

                        Icon(
                            painter = painterResource(DrawableResources.ic_quest_leader),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }

                    Text(
                        text = "${questProgress.levelLeaderProgress}%",
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                if (coordinates.size.width > maxWidthLeader) {
                                    maxWidthLeader = coordinates.size.width
                                }
                            }
                            .background(
                                color = MozzartAppTheme.colors.primary,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.tertiary,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }

            // Share of the bar left after the leader's (or else the player's) progress
            val remainingWeight = when {
                // Worked cases: leader 70 with player 30 gives 1 − 0.7 = 0.3. Leader 40 with
                // player 50 fails the first test, and the second gives 1 − 0.5 = 0.5. Leader 100
                // with player 60 gives 0 in the first branch and is blocked by the leader check in
                // the second, so the result is 0. Player 100 with leader 100 also gives 0.
                questProgress.levelLeaderProgress > questProgress.playerProgress &&
                    1f - (questProgress.levelLeaderProgress / 100).toFloat() > 0f ->
                    1f - (questProgress.levelLeaderProgress / 100).toFloat()
                // This branch is reached when the leader is not ahead of the player, or when the
                // leader's remainder is not positive. It measures what is left after the player
                // instead.
                questProgress.levelLeaderProgress != 100.0 &&
                    1f - (questProgress.playerProgress / 100).toFloat() > 0f ->
                    1f - (questProgress.playerProgress / 100).toFloat()
                else -> 0f
            }

            // Only a positive weight is allowed, so at 0 the track ends at the last marker with no
            // trailing segment.
            if (remainingWeight > 0f) {
                Row(
                    modifier = Modifier
                        .weight(remainingWeight)
                        .height(4.dp)
                        .background(MozzartAppTheme.colors.highlighted),
                    horizontalArrangement = Arrangement.Center
                ) {}
            }
        }

        // The overlay row uses the same top and bottom padding as the track row, so the two rows
        // share a vertical centre. Its only weighted child is the spacer, so its contents are
        // pinned to the two ends rather than to the percentages.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // This 9dp cap fills the start padding of the track row with a gradient that ends in
            // the filled colour, leading into the first segment.
            Row(
                modifier = Modifier.width(9.dp).height(4.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                MozzartAppTheme.colors.secondary,
                                MozzartAppTheme.colors.tertiary
                            ),
                        )
                    ),
                horizontalArrangement = Arrangement.Center
            ) {}

            // The checkpoint group appears only once the player has some progress. Its invisible "
            // " text copies the label's size and padding, so the checkpoint icon in the 32dp box
            // lands at the same height as the marker icons.
            if (questProgress.playerProgress > 0.0) {
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = " ",
                        modifier = Modifier
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.Transparent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )

                    Box(
                        modifier = Modifier.height(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_quest_checkpoint),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }

                    // The current level number is shown under the start checkpoint, plainly and
                    // without the bordered pill used for marker texts.
                    Text(
                        text = questProgress.currentLevel.toString(),
                        modifier = Modifier,
                        color = LavenderPinocchio,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }

            // The spacer takes all free width, pushing the next-point icon and the end cap to the
            // right edge.
            Spacer(Modifier.weight(1f).height(2.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The next-point icon is hidden once either the player or the leader reaches 100,
                // leaving only the end cap.
                if (questProgress.playerProgress < 100.0 && questProgress.levelLeaderProgress < 100.0) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_quest_next_point),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified,
                    )
                }

                // This 9dp cap covers the track row's end padding, fading from the unfilled colour
                // into the background colour.
                Row(
                    modifier = Modifier.width(9.dp).height(4.dp)
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    MozzartAppTheme.colors.highlighted,
                                    MozzartAppTheme.colors.secondary
                                ),
                            )
                        ),
                    horizontalArrangement = Arrangement.Center
                ) {}
            }
        }
    }
}

/**
 * Emits three composables with no wrapping layout, so the caller decides their arrangement; inside
 * QuestProgressSheet's Column they stack vertically. The next level and the unlock points are
 * turned into text with toString before being passed to the labels row.
 */
@Composable
fun QuestProgressContent(questProgress: QuestProgressData) {
    QuestProgressLabelsItem(level = questProgress.nextLevel.toString(), points = questProgress.unlockPointsValue.toString())
    QuestProgressCheckpointsItem(questProgress)
    Text(
        text = stringResource(StringResources.quest_disclaimer),
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        color = MozzartAppTheme.colors.nonHighlightedText,
        fontSize = 11.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        lineHeight = 16.sp
    )
}

/**
 * Places the title at the start and a close image at the end of one Box, and tapping the image
 * calls onCloseClick. The horizontal padding comes before the background, so the coloured area is
 * inset 16dp on each side.
 */
@Composable
fun QuestProgressHeader(
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                MozzartAppTheme.colors.secondary
            )
    ) {
        // The title is limited to one line and ends with an ellipsis, so a long title never pushes
        // the header taller.
        Text(
            text = stringResource(StringResources.quest_progress),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterStart),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Because clickable comes after the padding, the touch area is the image itself and
        // excludes the 8dp end padding.
        Image(
            painter = painterResource(DrawableResources.ic_casino_header_empty_close),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
                .align(Alignment.CenterEnd)
                .clickable { onCloseClick() }
        )
    }
}

/**
 * The left and right groups are aligned to the start and end of one Box rather than sharing a Row.
 * They do not constrain each other, so long texts on both sides can overlap instead of wrapping.
 */
@Composable
fun QuestProgressLabelsItem(level: String, points: String) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This is the same next-point drawable that marks the end of the track in the
            // checkpoints item.
            Image(
                painter = painterResource(DrawableResources.ic_quest_next_point),
                contentDescription = null,
                modifier = Modifier
            )

            Text(
                text = stringResource(StringResources.checkpoint),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )

            Text(
                text = level,
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )
        }

        // The right group reads as the unlocks label, then the points value in the highlight
        // colour, then the quest points label.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = stringResource(StringResources.unlocks),
                color = MozzartAppTheme.colors.secondaryNonHighlighted,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )

            Text(
                text = points,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )

            Text(
                text = stringResource(StringResources.quest_points),
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Builds the sheet root with a background, 16dp top padding, the header and a divider. Below them
 * sit the content, padded 16dp horizontally, and a pill-shaped details button that calls
 * showQuestProgress.
 */
@Composable
fun QuestProgressSheet(
    showQuestProgress: () -> Unit,
    onCloseClick: () -> Unit,
    questProgress: QuestProgressData
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            QuestProgressHeader(onCloseClick)

            // The divider sits outside the 16dp content padding, so it spans the full width. Its
            // vertical padding spaces the header from the content.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth().padding(vertical = 16.dp),
                thickness = 1.dp,
                color = MozzartAppTheme.colors.primary
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                QuestProgressContent(questProgress)

                // Modifier order matters here. The first vertical padding acts as an outer margin,
                // the background and clickable cover only the pill, and the last padding sets the
                // text's inset inside it, so taps on the margin do nothing.
                Text(
                    text = stringResource(StringResources.more_details),
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .background(
                            MozzartAppTheme.colors.positiveBackground,
                            shape = RoundedCornerShape(32.dp)
                        )
                        .clickable { showQuestProgress() }
                        .padding(vertical = 16.dp),
                    color = MozzartAppTheme.colors.casino.porcelain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
    }
}
