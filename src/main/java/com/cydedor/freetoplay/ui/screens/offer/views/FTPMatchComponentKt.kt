/*
 * Renders one free-to-play match question as a card: a header with competition, sport icon, start
 * time and outcome badge, the two teams and the question text, plus a row of answer buttons that
 * overlaps the header's bottom edge. FTPMatchComponent works out from the question status,
 * currentState and the two flags whether answers are interactive. When they are not, it blurs the
 * header and answers, blanks the answer text and covers the card with an overlay that swallows
 * taps. A tap goes through toggleAnswerId, and only when currentState is "READY_TO_PLAY". With
 * more than three answers the row scrolls with fixed-width MultipleOddHolder buttons; otherwise
 * OddHolder buttons share the width equally.
 */
package com.cydedor.freetoplay.ui.screens.offer.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.repository.freetoplay.currentstate.FTPAnswerData
import com.cydedor.data.repository.freetoplay.currentstate.FTPQuestionData
import com.cydedor.data.repository.freetoplay.currentstate.Outcome
import com.cydedor.freetoplay.FreeToPlayDrawables
import com.cydedor.freetoplay.ui.models.SelectedQuestionsData
import coil.compose.AsyncImage

/**
 * Selection state is not held here: it comes in through selectedAnswers and each answer's own
 * isSelected flag, and taps are reported back through toggleAnswerId(questionId, answerId) for the
 * caller to update.
 */
@Composable
fun FTPMatchComponent(
    isPlayable: Boolean,
    isSelectable: Boolean,
    currentOfferQuestions: FTPQuestionData,
    selectedAnswers: List<SelectedQuestionsData>,
    currentState: String,
    cdnPrefix: String,
    toggleAnswerId: (questionId: Long, answerId: Long) -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // A missing matchDetails or sportId falls back to 1, and the same id drives both the accent
    // colour and the icon URL; for example, sportId 5 gives ".../uber/uber-sport-5.svg" under
    // cdnPrefix.
    val sportId = currentOfferQuestions.matchDetails?.sportId ?: 1
    val liveSportColor = getLiveSportColor(sportId, MozzartAppTheme.colors.sports)
    val svgSportUrl =
        "$cdnPrefix/public/img2024/svgs/uber/uber-sport-${sportId}.svg"

    ConstraintLayout(modifier = Modifier.padding(start = 4.dp, end = 4.dp)) {
        // scrollHint and coupStop are only placed when their conditions below hold; an unused
        // reference has no effect on layout.
        val (headerStartTimeFlag, teams_lay, scrollHint, coupStop) = createRefs()
        // A "LOCKED" status locks the card unless currentState is "PLAYED", so a finished round
        // still shows its answers even when the question is locked.
        val cardLocked = currentOfferQuestions.status == "LOCKED" && currentState != "PLAYED"
        // True only for "READY_TO_PLAY" or "PLAYED", an unlocked card, and both flags true. For
        // example, "PLAYED" with isPlayable and isSelectable shows unblurred answer text but taps
        // do nothing, because readyToPlay is false. When false, it drives the blur, the empty
        // answer labels and the blocking overlay.
        val displayBorderForOdd = (currentState == "READY_TO_PLAY" || currentState == "PLAYED") &&
                !cardLocked && isPlayable && isSelectable
        // The 34dp bottom padding leaves room for the answer row, which is centred on this
        // column's bottom edge and so overlaps its lower half.
        Column(
            modifier = Modifier
                .constrainAs(headerStartTimeFlag) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .blur(if (!displayBorderForOdd) 2.dp else 0.dp)
                .border(
                    2.dp,
                    brush = Brush.linearGradient(
                        listOf(liveSportColor, Color.Transparent, Color.Transparent),
                        start = Offset(0f, 0f),
                        end = Offset(1000f, 400f)
                    ),
                    shape = RoundedCornerShape(20.dp)
                )
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                            MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                            liveSportColor
                        ), start = Offset(0f, 0f), end = Offset(1300f, -500f)
                    ),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(16.dp, 8.dp, 16.dp, 34.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currentOfferQuestions.matchDetails?.competition ?: "",
                    modifier = Modifier.weight(1f),
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                AsyncImage(
                    model = svgSportUrl,
                    contentDescription = "Sport icon",
                    modifier = Modifier.size(17.dp)
                )
                // Shown only when a start time exists; it is parsed with toLong(), formatted as a
                // short weekday plus hours and minutes, and its first letter is capitalised.
                currentOfferQuestions.matchDetails?.startTime?.let { startTime ->
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = formatDate(startTime.toLong(), "EEE HH:mm", true).capitalizeFirstLetter(),
                        color = MozzartAppTheme.colors.sports.tertiaryText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
                // Only WON and LOST get a badge; any other outcome leaves the header row without
                // one.
                when (currentOfferQuestions.outcome) {
                    Outcome.WON -> {
                        Image(
                            painter = painterResource(FreeToPlayDrawables.ic_match_won),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .height(16.dp)
                        )
                    }

                    Outcome.LOST -> {
                        Image(
                            painter = painterResource(FreeToPlayDrawables.ic_match_lost),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .height(16.dp)
                        )
                    }

                    else -> Unit
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Bottom) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    TeamHolder(teamName = currentOfferQuestions.matchDetails?.home ?: "")
                    TeamHolder(teamName = currentOfferQuestions.matchDetails?.away ?: "")
                }
                Text(
                    text = currentOfferQuestions.text,
                    modifier = Modifier.weight(1f),
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.End,
                    maxLines = 2
                )
            }
        }
        val answers = currentOfferQuestions.answers
        // Three is the threshold: up to three answers split the width evenly, while four or more
        // switch to fixed-width buttons in a scrolling row with an edge fade.
        val hasMoreThan3AnswerEntries = answers.size > 3
        // The padding is applied before horizontalScroll, so the scrolling viewport itself is
        // inset by 16dp on each side rather than the content scrolling under the padding.
        Row(
            modifier = Modifier
                .then(
                    if (hasMoreThan3AnswerEntries) {
                        Modifier
                            .padding(horizontal = 16.dp)
                            .horizontalScroll(rememberScrollState())
                    } else {
                        Modifier.padding(horizontal = 16.dp)
                    }
                )
                .constrainAs(teams_lay) {
                    // Linking both top and bottom to the header's bottom centres the row on that
                    // edge, so half of each button sits inside the card and half below it.
                    top.linkTo(headerStartTimeFlag.bottom)
                    bottom.linkTo(headerStartTimeFlag.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .blur(if (!displayBorderForOdd) 2.dp else 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val questionId = currentOfferQuestions.questionId
            answers.forEach { data ->
                val isSelected = remember(selectedAnswers, questionId, data) {
                    selectedAnswers.find { it.questionId == questionId }?.answersId == data.answerId
                }
                // Every tap that reaches this lambda gives long-press haptic feedback before
                // toggling; the holders only call it when the state is "READY_TO_PLAY".
                val onclick: (FTPAnswerData) -> Unit = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    toggleAnswerId(questionId, it.answerId)
                }

                // Either the caller's selection or the answer's own isSelected flag highlights the
                // button, so an answer the data already marks as selected stays highlighted even
                // if selectedAnswers lacks it.
                if (hasMoreThan3AnswerEntries) {
                    MultipleOddHolder(
                        data,
                        displayBorderForOdd,
                        currentState == "READY_TO_PLAY",
                        isSelected || data.isSelected,
                        onclick
                    )
                } else {
                    OddHolder(
                        data,
                        displayBorderForOdd,
                        currentState == "READY_TO_PLAY",
                        isSelected || data.isSelected,
                        onclick
                    )
                }
            }
        }
        // An 8dp strip spanning the row's height, ending 16dp before the row's end to match the
        // row's inner padding. It sits over the last visible button and hints that more answers
        // scroll into view.
        if (hasMoreThan3AnswerEntries) {
            // Fade at the end of the scrollable answers row
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color.Transparent,
                                MozzartAppTheme.colors.secondaryText.copy(alpha = 0.3f)
                            )
                        )
                    )
                    .constrainAs(scrollHint) {
                        top.linkTo(teams_lay.top)
                        end.linkTo(teams_lay.end, 16.dp)
                        bottom.linkTo(teams_lay.bottom)
                        width = Dimension.value(8.dp)
                        height = Dimension.fillToConstraints
                    }
            )
        }
        // Declared last, so it draws above the header and answers. It spans the whole layout, and
        // its empty clickable consumes every tap, so buttons underneath cannot be pressed while
        // the card is not playable. The stop icon is centred on top.
        if (!displayBorderForOdd) {
            // Covers the whole card and swallows clicks while it is not playable
            Box(
                modifier = Modifier
                    .constrainAs(coupStop) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable { }
            ) {
                Image(
                    painter = painterResource(FreeToPlayDrawables.ic_bet_stop),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * A team name on a single line, cut with an ellipsis when it is too long.
 */
@Composable
private fun TeamHolder(teamName: String) {
    Text(
        text = teamName,
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        lineHeight = 24.sp,
        maxLines = 1
    )

}

/**
 * One of up to three answer buttons; weight(1f) gives each button an equal share of the row. When
 * clickable is false the label is blank, but the button keeps its size. Because clickable comes
 * before background and padding, the touch area covers the whole padded button. Selection swaps
 * the colours: a primaryText background with primary-coloured text.
 */
@Composable
private fun RowScope.OddHolder(
    answer: FTPAnswerData,
    clickable: Boolean,
    readyToPlay: Boolean,
    isSelected: Boolean,
    onClick: (FTPAnswerData) -> Unit
) {
    Text(
        text = if (clickable) answer.text else "",
        modifier = Modifier
            .weight(1f)
            .clickable {
                // The click is always consumed, but it reaches onClick only when the state is
                // "READY_TO_PLAY"; in "PLAYED" a tap does nothing.
                if (readyToPlay) { onClick(answer) }
            }
            .background(
                if (isSelected) MozzartAppTheme.colors.primaryText else MozzartAppTheme.colors.tertiary,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        color = if (isSelected) MozzartAppTheme.colors.primary else MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        maxLines = 1
    )

}

/**
 * Same behaviour and styling as OddHolder, except for a fixed 98dp width instead of a weight. This
 * keeps every button the same size and lets four or more of them exceed the screen width and
 * scroll.
 */
@Composable
private fun RowScope.MultipleOddHolder(
    answer: FTPAnswerData,
    clickable: Boolean,
    readyToPlay: Boolean,
    isSelected: Boolean,
    onClick: (FTPAnswerData) -> Unit
) {
    Text(
        text = if (clickable) answer.text else "",
        modifier = Modifier
            .width(98.dp)
            .clickable {
                if (readyToPlay) { onClick(answer) }
            }
            .background(
                if (isSelected) MozzartAppTheme.colors.primaryText else MozzartAppTheme.colors.tertiary,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        color = if (isSelected) MozzartAppTheme.colors.primary else MozzartAppTheme.colors.primaryText,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        maxLines = 1
    )

}
