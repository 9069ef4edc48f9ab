/*
 * Draws the compact preview card for one placed ticket in the my-bets list. The card has a header
 * with status, round, stake, system or odds and payout, a body chosen by ticket type, and a footer
 * that copies the jackpot code when there is one. MiniPreviewTicketStatusHolder stacks these parts
 * and opens the details screen on tap. MiniTicketPreviewMainContent sends lucky tickets to
 * LuckyStatusContent and lotto tickets to LottoStatusContent. The lucky body keeps the latest
 * drawn numbers and first colour from the optional live LuckyDraw in remembered state and colours
 * each bet ball from them, while the lotto body reads only the BetSlip. The plain functions at the
 * end turn colour names, sub-game ids and ball indexes into theme colours.
 */
package com.cydedor.commonui.ui.mybets.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.BetSlip
import com.cydedor.commonui.ui.mybets.LottoTicketType
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.GreekTomboColors
import com.cydedor.commonui.ui.theme.Lucky6Colors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyDraw
import com.cydedor.models.lucky.LuckyDrawStatus
import com.cydedor.models.lucky.LuckyPreviousNumber
import java.util.Locale

/**
 * Shows a small badge holding the sum symbol, followed by the given sum inside two concentric
 * rings (outer ring in the winner colour, inner ring in tertiary). The sum string is printed as
 * is, so the caller formats it.
 */
@Composable
fun AllBallsSum(
    sum: String
) {
    val outerColor = MozzartAppTheme.colors.tertiary

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size in the chain, so the 4dp acts as a margin around a 20dp filled
        // circle rather than shrinking the circle.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(4.dp)
                .size(20.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(outerColor)
        ) {
            Text(
                text =  stringResource(StringResources.sum_symbol),
                color = Color.White,
                fontSize = 6.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // The outer ring only draws a border over a transparent fill, so the inner box must supply
        // the second ring and the text.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(4.dp)
                .size(36.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .border(1.dp, MozzartAppTheme.colors.winner, CircleShape)
                .background(Color.Transparent)
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(4.dp)
                    .size(30.dp)
                    .wrapContentWidth()
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(1.5.dp, MozzartAppTheme.colors.tertiary, CircleShape)
                    .background(Color.Transparent)
            ) {
                Text(
                    text = sum,
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

    }

}

/**
 * Draws the white 10dp marker for a fixed ball. It takes a modifier so the caller can place it,
 * and LottoBall pins it to the top-end corner above the ball.
 */
@Composable
fun FixedBallTag(modifier: Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .padding(4.dp)
            .size(10.dp)
            .wrapContentWidth()
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(Color.White)
    ) {
        Text(
            text = stringResource(StringResources.f_fix),
            color = Color.Black,
            fontSize = 6.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Draws one lotto number as a 30dp ring with the number in white. The ring colour is banded by
 * value when isGreek is set and is tertiary otherwise; the fixed marker is added when isFixed is
 * set.
 */
@Composable
fun LottoBall(number: String, isGreek : Boolean = false, isFixed: Boolean = false) {
    val intValue = number.toIntOrNull()
    // A number that does not parse as an Int returns before any layout, so that row draws nothing
    // and takes no space in the surrounding FlowRow.
    if (intValue == null) return

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.wrapContentSize()
    ) {
        // The marker is declared before the ball, so it would paint underneath; zIndex(1f) lifts
        // it above the ring.
        if (isFixed) {
            FixedBallTag(
                Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f)
            )
        }

        // The number is shifted to a zero-based index for getLottoBallColor. For example, 23
        // becomes 22 and falls in the red band; 0 becomes -1 and falls back to the primary colour.
        val ballColor = if (isGreek) {
            getLottoBallColor(
                intValue - 1,
                MozzartAppTheme.colors.greekTombo,
                MozzartAppTheme.colors.primary
            )
        } else {
            MozzartAppTheme.colors.tertiary
        }

        // Top and end padding leave a 4dp strip at the top-right corner where the fixed marker
        // overlaps the ring.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 4.dp, end = 4.dp)
                .size(30.dp)
                .wrapContentWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .border(1.5.dp, ballColor, CircleShape)
                .background(Color.Transparent)
        ) {
            Text(
                text = number,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Lotto body of the card. The first row's bet representation decides the layout: a number gives a
 * "played numbers" label and a wrapped row of balls, while anything else gives the row's own
 * description and a short bold text. Ticket types outside the listed set show only the label.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LottoStatusContent(
    item: BetSlip
) {

    val ticketType = item.lottoTicketType()


    // This reads rows().get(0), so the slip must contain at least one row. Only this first row
    // decides whether the whole ticket is shown as numbers.
    val firstRepresentation : String = item.rows().get(0).getBetRow().betRepresentation

    // Null here means the representation is text such as a market name, and it selects the text
    // branches below.
    val numeric = firstRepresentation.toIntOrNull()


    // IntrinsicSize.Max gives the row a definite height, so the inner column's fillMaxHeight and
    // SpaceBetween have a bounded height to spread over.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(DefaultSpacers.medium)
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxHeight()
                .weight(4f)
        ) {
            // Numeric tickets get a generic localized label; text tickets show their full
            // first-row description as the label instead.
            Text(
                text = if (numeric != null) {
                    stringResource(StringResources.played_numbers)
                } else {
                    item.firstRowPresentation()
                },
                color =  MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(6.dp))

            // Only these ticket types get a body under the label. The else branch leaves the card
            // with just the label and spacers.
            when (ticketType) {
                LottoTicketType.REGULAR_TICKET,
                LottoTicketType.G2,
                LottoTicketType.G3,
                LottoTicketType.G4,
                LottoTicketType.G5,
                LottoTicketType.BALLS_OPPOSITE,
                LottoTicketType.SIGUROS -> {


                    if (numeric != null) {


                        // FlowRow wraps the balls onto new lines when a ticket has more numbers
                        // than fit across the card width.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Center
                        ) {
                            // Balls are marked fixed only on system tickets, and only while the
                            // row index is below fixedMatchIndex(). For example, with an index of
                            // 2 the first two balls carry the marker and the rest do not. isGreek
                            // is not passed, so these rings are always tertiary.
                            item.rows().forEachIndexed { index, it ->
                                LottoBall(
                                    it.getBetRepresentation(),
                                    isFixed = item.isSystem() && index < item.fixedMatchIndex()
                                )
                            }
                        }
                    } else {

                        // Upper-cases only the first character, using the device locale, and
                        // leaves the rest untouched: "over 2.5" becomes "Over 2.5", and a string
                        // that already starts with a capital or a digit is unchanged.
                        val formatted = item.firstRowPresentationShort().replaceFirstChar { first ->
                            if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                            else first.toString()
                        }

                        Text(
                            text = formatted,
                            color = MozzartAppTheme.colors.highlighted,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(FontResources.proxima_nova_bold))
                        )
                    }
                }

                else -> {


                }
            }


            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

/**
 * Generic circular ball with a centred label. Its size comes entirely from the caller's modifier;
 * the fill, border colour and width, text colour and font size can all be overridden.
 */
@Composable
fun LuckyBall(
    modifier: Modifier = Modifier,
    item: String,
    color: Color = MozzartAppTheme.colors.tertiary,
    borderColor: Color = MozzartAppTheme.colors.secondary,
    textColor: Color = Color.White,
    borderWidth: Dp = 1.dp,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit) {
    // The background is painted before the clip and the border after it. clickable comes last, so
    // its press indication is confined to the clipped circle. Every caller in this file passes an
    // empty onClick, which leaves the ball visually clickable but inert.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(color, CircleShape)
            .clip(CircleShape)
            .border(borderWidth, borderColor, CircleShape)
            .clickable { onClick() }
    ) {

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = item,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Lucky body of the card. The game type of the first row picks the two header labels and one of
 * seven body layouts. Live values from draw are copied into remembered state by the effect, so the
 * numbers already drawn stay on screen while later draw updates arrive with other statuses.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LuckyStatusContent(
    item: BetSlip,
    draw: LuckyDraw? = null,
) {


    // Both values are derived from the first row only; a null game type reaches the when branches
    // as their else cases.
    val lucky6GameType = getLuckyGameType(item)
    val mainContentDescription = getLuckyMainContentDescription(
        lucky6GameType, item
    )

    // previousNumbers holds the drawn numbers list, previousNumber holds the head of that list,
    // and firstColor holds the colour name of the first drawn ball. Each starts null and keeps its
    // last value across recompositions until the effect overwrites it.
    var previousNumbers by remember { mutableStateOf<List<LuckyPreviousNumber>?>(null) }
    var previousNumber by remember { mutableStateOf<LuckyPreviousNumber?>(null) }
    var firstColor by remember { mutableStateOf<String?>(null) }

    // The effect reruns only when the draw's previous numbers or its status change. Updates to
    // other fields of draw, such as the current number, do not rerun it; those fields are read
    // directly during composition instead.
    LaunchedEffect(draw?.previousNumbers, draw?.status) {
        // The list is copied only while the draw status is BALL or STATE. Under any other status,
        // or when the list is null, the last stored list is kept rather than cleared.
        if (draw?.previousNumbers != null
            && (draw.status == LuckyDrawStatus.BALL || draw.status == LuckyDrawStatus.STATE)
        ) {
            previousNumbers = draw.previousNumbers
            previousNumbers?.let {
                if (it.isNotEmpty()) {
                    // An empty list leaves previousNumber at its old value. The single-number
                    // layouts then fall back to the current draw number.
                    previousNumber = it[0]
                }

            }

        }
        // firstColor is taken only under BALL status; STATE updates refresh the numbers but not
        // the colour.
        if (draw?.status == LuckyDrawStatus.BALL) {
            firstColor = draw.firstColor
        }
    }

    Column(
        verticalArrangement = Arrangement.SpaceAround,
        modifier = Modifier
            .padding(DefaultSpacers.medium)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // Left label. First-colour games use a fixed title and the two multi-number games use
            // the localized game name. Every other type uses the first-row description, or "played
            // numbers" when getLuckyMainContentDescription returned empty, as it does for
            // GAME_NUMBERS.
            Text(
                text = when (lucky6GameType) {
                    Lucky6GameType.GAME_FIRST_COLOR -> {
                        stringResource(StringResources.first_drawn_color)
                    }

                    Lucky6GameType.GAME_MORE_ODD_EVEN, Lucky6GameType.GAME_NUM_IN_FIRST_5 -> {
                        item.gameLocalizedNameLucky()
                    }

                    else -> {
                        if (mainContentDescription.isEmpty()) {
                            stringResource(StringResources.played_numbers)
                        } else {
                            mainContentDescription
                        }
                    }
                },
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.weight(1f))
            // Right label naming what the right-hand balls show. Types without a case here,
            // including GAME_NUMBERS, get an empty label.
            Text(
                text = when (lucky6GameType) {
                    Lucky6GameType.GAME_FIRST_COLOR -> {
                        stringResource(StringResources.drawn_color)
                    }

                    Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS, Lucky6GameType.GAME_FIRST_ODD_EVEN -> {
                        stringResource(StringResources.drawn_number)
                    }

                    Lucky6GameType.GAME_MORE_ODD_EVEN, Lucky6GameType.GAME_NUM_IN_FIRST_5 -> {
                        stringResource(StringResources.drawn_numbers)
                    }
                    Lucky6GameType.GAME_SUM_FIRST_5 -> {
                        stringResource(StringResources.sum_of_the_first_five_numbers)
                    }

                    else -> {
                        ""
                    }
                },
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        // Each branch lays out the bet on the left and the relevant drawn values on the right.
        when (lucky6GameType) {
            Lucky6GameType.GAME_NUMBERS -> {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.Center
                ) {
                    // One ball per played number. While the ticket is ACTIVE a ball is filled only
                    // once its number has been drawn. After settlement, rows marked LOSER stay
                    // hollow and every other row gets a fixed colour derived from its number.
                    item.rows().forEach {

                        LuckyBall(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(30.dp),
                            item = it.getBetRepresentation(),
                            color = if (item.getTicketStatus() == "ACTIVE") {
                                // A number counts as drawn if it matches, by string comparison,
                                // any stored previous number or the draw's current number. The
                                // current number is included because the stored list updates only
                                // on certain statuses.
                                if (previousNumbers?.firstOrNull { pn ->
                                        pn.number?.value.toString() == it.getBetRepresentation()
                                    } != null ||
                                    draw?.number?.value.toString() == it.getBetRepresentation()) {
                                    // The colour of the matching stored number wins; the current
                                    // draw number's colour is used only when no stored number
                                    // matched. Unknown or null colour names map to transparent.
                                    mapLuckyDrawColor(
                                        previousNumbers?.firstOrNull { pn ->
                                            pn.number?.value.toString() == it.getBetRepresentation()
                                        }?.number?.color ?: draw?.number?.color,
                                        MozzartAppTheme.colors.lucky6
                                    )
                                } else {
                                    Color.Transparent
                                }
                            } else {
                                // This relies on the exact status strings "ACTIVE" and "LOSER"
                                // from the slip.
                                if (it.getWinStatus() =="LOSER") {
                                    Color.Transparent
                                } else {
                                    // The number is made zero-based and taken modulo 8 to cycle
                                    // through the palette. For example, "9" gives 8 % 8 = 0 (red),
                                    // "7" gives 6 (orange), and "8" gives 7, which falls to black.
                                    // A null representation uses 100, and 100 % 8 = 4 gives brown.
                                    getLuckyBallColor(
                                        (it.getBetRepresentation()?.toInt()?.minus(1) ?: 100) % 8,
                                        MozzartAppTheme.colors.lucky6
                                    )
                                }
                            },
                            borderColor = MozzartAppTheme.colors.tertiary,
                            onClick = {}
                        )
                    }
                }
            }

            // The bet colours on the left are drawn as dots from each row's sub-game id, and the
            // drawn first colour sits on the right.
            Lucky6GameType.GAME_FIRST_COLOR -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    FlowRow(
                        modifier = Modifier.weight(5f),
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Center
                    ) {
                        item.rows().forEach {
                            // Rows without a sub-game id are skipped. A winning row's dot is drawn
                            // at 30dp and every other row's at 16dp, so the hit colour stands out.
                            it.getSubGameId()?.let { id ->
                                LuckyBall(
                                    modifier = Modifier
                                        .padding(end = 4.dp)
                                        .size(if (it.getWinStatus() == "WINNER") 30.dp else 16.dp),
                                    item = "",
                                    color = getFirstBallColor(
                                        id,
                                        MozzartAppTheme.colors.lucky6
                                    ),
                                    borderColor = Color.Transparent,
                                    onClick = {}
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // firstColor stays null until a BALL update arrives, and mapLuckyDrawColor
                        // turns null into transparent, so this ball is invisible until then.
                        LuckyBall(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(30.dp),
                            item = "",
                            color = mapLuckyDrawColor(
                                firstColor,
                                MozzartAppTheme.colors.lucky6
                            ),
                            borderColor = Color.Transparent,
                            onClick = {}
                        )
                    }
                }
            }

            // The bet's short text is shown on the left; the right shows one ball with the head of
            // the drawn list, or the current draw number when no list has been stored yet.
            Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = item.firstRowPresentationShort().replaceFirstChar { first ->
                            if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                            else first.toString()
                        },
                        modifier = Modifier.weight(5f),
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                        textAlign = TextAlign.Start
                    )

                    // If neither a stored number nor a current draw number exists, the right side
                    // stays empty. The ball's colour follows the same fallback order as its value.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        (previousNumber?.number?.value
                            ?: draw?.number?.value)?.let {
                            LuckyBall(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(30.dp),
                                item = it.toString(),
                                color = mapLuckyDrawColor(
                                    previousNumber?.number?.color
                                        ?: draw?.number?.color,
                                    MozzartAppTheme.colors.lucky6
                                ),
                                borderColor = Color.Transparent,
                                onClick = {}
                            )
                        }
                    }
                }
            }

            // Shows the bet text, up to five drawn numbers, a small Σ marker and the sum of the
            // first five numbers.
            Lucky6GameType.GAME_SUM_FIRST_5 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.firstRowPresentationShort().replaceFirstChar { first ->
                            if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                            else first.toString()
                        },
                        modifier = Modifier.weight(1f),
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                        textAlign = TextAlign.Start
                    )
                    Row(
                        modifier = Modifier.weight(6f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only indexes 0 to 4 are drawn, so a list of seven numbers still shows
                        // five balls.
                        previousNumbers?.forEachIndexed { index, number ->
                            if (index < 5) { LuckyBall(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(30.dp),
                                item = number.number?.value.toString(),
                                color = mapLuckyDrawColor(number.number?.color,MozzartAppTheme.colors.lucky6),
                                borderColor = MozzartAppTheme.colors.tertiary,
                                onClick = {}
                            )}}

                        // the current draw ball is shown until five numbers are known
                        if (previousNumbers.isNullOrEmpty() || (!previousNumbers.isNullOrEmpty() && previousNumbers?.size!! < 5)) {
                            draw?.number?.let { number ->
                                LuckyBall(
                                    modifier = Modifier
                                        .padding(end = 4.dp)
                                        .size(30.dp),
                                    item = number.value.toString(),
                                    color = mapLuckyDrawColor(number.color, MozzartAppTheme.colors.lucky6),
                                    borderColor = MozzartAppTheme.colors.tertiary,
                                    onClick = {}
                                )
                            }
                        }

                        // Σ marker placed before the sum ball, with the same fill and border
                        // colour so it reads as a solid dot.
                        LuckyBall(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp),
                            item = "Σ",
                            color = MozzartAppTheme.colors.tertiary,
                            borderColor = MozzartAppTheme.colors.tertiary,
                            onClick = {}
                        )

                        // Adds up at most the first five stored numbers, treating a missing number
                        // as 0. For example, 3, 10, 17, 25 and 40 give 95.
                        var sum : Int = 0
                        previousNumbers?.take(5)?.forEach {
                            sum = sum + (it.number?.value ?: 0)
                        }

                        // The draw's own firstFiveSum is shown unless it is 0 on a present draw.
                        // In that case the locally computed sum is shown instead, which covers the
                        // period before the server fills the sum in.
                        LuckySumBall(
                            modifier = Modifier,
                            item = if (draw != null && draw.firstFiveSum == 0L) sum.toString() else draw?.firstFiveSum.toString(),
                        )
                    }
                }
            }

            // A single labelled ball for the bet sits on the left, followed by the first five
            // drawn numbers, with the current draw ball added while fewer than five are known.
            Lucky6GameType.GAME_NUM_IN_FIRST_5 ->  {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the first five rows of the slip are checked for a WINNER status.
                    val hasWinner = item.rows().take(5).any { it.getWinStatus() == "WINNER" }

                    val text = item.firstRowPresentationShort().replaceFirstChar { first ->
                        if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                        else first.toString()
                    }
                    // A winning bet gets the tertiary border; otherwise the border uses the muted
                    // text colour.
                    val borderColor = if (hasWinner) {
                        MozzartAppTheme.colors.tertiary
                    } else {
                        MozzartAppTheme.colors.nonHighlightedText
                    }
                    // A winning bet's ball is filled with the drawn first colour, which stays
                    // transparent until a BALL update has set firstColor.
                    val color = if (hasWinner) {
                        mapLuckyDrawColor(firstColor, MozzartAppTheme.colors.lucky6)
                    } else {
                        Color.Transparent
                    }

                    LuckyBall(
                        modifier = Modifier.size(30.dp),
                        item = text,
                        color = color,
                        borderColor = borderColor,
                        onClick = {}
                    )

                    FlowRow(
                        modifier = Modifier.weight(5f),
                        horizontalArrangement = Arrangement.End,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The same first-five rendering as the sum layout. Indexes from 5 onward
                        // are skipped.
                        previousNumbers?.forEachIndexed { index, number ->
                            if (index < 5) { LuckyBall(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(30.dp),
                                item = number.number?.value.toString(),
                                color = mapLuckyDrawColor(number.number?.color,MozzartAppTheme.colors.lucky6),
                                borderColor = MozzartAppTheme.colors.tertiary,
                                onClick = {}
                            )} }

                        // With 0 to 4 stored numbers the current draw ball follows them; for
                        // example, three stored numbers plus the current ball make four balls. At
                        // five or more, only the stored five remain.
                        if (previousNumbers.isNullOrEmpty() || (!previousNumbers.isNullOrEmpty() && previousNumbers?.size!! < 5)) {
                            draw?.number?.let { number ->
                                LuckyBall(
                                    modifier = Modifier
                                        .padding(end = 4.dp)
                                        .size(30.dp),
                                    item = number.value.toString(),
                                    color = mapLuckyDrawColor(number.color, MozzartAppTheme.colors.lucky6),
                                    borderColor = MozzartAppTheme.colors.tertiary,
                                    onClick = {}
                                )
                            }
                        }
                    }
                }
            }

            // The bet text on the left has no weight, so it takes its natural width and the right
            // row gets the remaining space.
            Lucky6GameType.GAME_FIRST_ODD_EVEN -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.firstRowPresentationShort().replaceFirstChar { first ->
                            if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                            else first.toString()
                        },
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                        textAlign = TextAlign.Start
                    )

                    // Same value and colour fallback as the first-number-more-less layout: the
                    // head of the stored list first, then the current draw number.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        (previousNumber?.number?.value
                            ?: draw?.number?.value)?.let {
                            LuckyBall(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(30.dp),
                                item = it.toString(),
                                color = mapLuckyDrawColor(
                                    previousNumber?.number?.color
                                        ?: draw?.number?.color,
                                    MozzartAppTheme.colors.lucky6
                                ),
                                borderColor = Color.Transparent,
                                onClick = {}
                            )
                        }
                    }
                }
            }

            // maxLines = 1 keeps the bet text to one line in its 1/5 share, while the drawn
            // numbers wrap inside the 4/5 FlowRow.
            Lucky6GameType.GAME_MORE_ODD_EVEN -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val value = item.firstRowPresentationShort().replaceFirstChar { first ->
                        if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                        else first.toString()
                    }
                    Text(
                        text = value,
                        modifier = Modifier.weight(1f),
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )

                    FlowRow(
                        modifier = Modifier.weight(4f),
                        horizontalArrangement = Arrangement.End,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Same first-five rendering as the other multi-number layouts,
                        // right-aligned in the FlowRow.
                        previousNumbers?.forEachIndexed { index, number ->
                            if (index < 5) { LuckyBall(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(30.dp),
                                item = number.number?.value.toString(),
                                color = mapLuckyDrawColor(number.number?.color,MozzartAppTheme.colors.lucky6),
                                borderColor = MozzartAppTheme.colors.tertiary,
                                onClick = {}
                            )} }

                        // The current draw ball is appended only while fewer than five numbers are
                        // stored.
                        if (previousNumbers.isNullOrEmpty() || (!previousNumbers.isNullOrEmpty() && previousNumbers?.size!! < 5)) {
                            draw?.number?.let { number ->
                                LuckyBall(
                                    modifier = Modifier
                                        .padding(end = 4.dp)
                                        .size(30.dp),
                                    item = number.value.toString(),
                                    color = mapLuckyDrawColor(number.color, MozzartAppTheme.colors.lucky6),
                                    borderColor = MozzartAppTheme.colors.tertiary,
                                    onClick = {}
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                TODO()
            }
        }

    }
}

/**
 * Draws a sum value inside a 38dp circle with a thin green border and a 30dp inner circle with a
 * thicker secondary border. The same modifier argument is applied to both boxes.
 */
@Composable
fun LuckySumBall(
    modifier: Modifier = Modifier,
    item: String,
    color: Color = Color.White,
    fontSize: TextUnit = 14.sp,
) {
    Box(
        modifier = modifier
            .size(38.dp)
            .background(Color.Transparent, CircleShape)
            .clip(CircleShape)
            .border(1.dp, MozzartAppTheme.colors.lucky6.green, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = modifier
                .padding(2.dp)
                .size(30.dp)
                .background(Color.Transparent, CircleShape)
                .clip(CircleShape)
                .border(2.dp, MozzartAppTheme.colors.secondary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = item,
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Footer line showing the jackpot code label, the code, and a copy hint. Tapping anywhere on the
 * line copies the code.
 */
@Composable
fun MiniPreviewTicketStatusFooter(
    jackpotCode: String,
) {
    val clipboardManager = LocalClipboardManager.current

    // The three parts are styled separately: a muted label, the code in bold white, and the copy
    // hint in bold highlight colour, each separated by two spaces.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.LightGray)) {
            append(stringResource(StringResources.JC))
        }
        append("  ")
        withStyle(SpanStyle(color = Color.White, fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)))) {
            append(jackpotCode)
        }
        append("  ")
        withStyle(SpanStyle(color = MozzartAppTheme.colors.highlighted, fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)))) {
            append(stringResource(StringResources.copy))
        }
    }

    Text(
        text = text,
        fontSize = 12.sp,
        modifier = Modifier
            .padding(start = DefaultSpacers.medium,
                end =  DefaultSpacers.medium,
                bottom = DefaultSpacers.medium
            )
            .clickable {
                // Only the raw jackpot code goes to the clipboard, not the label or the copy hint.
                clipboardManager.setText(AnnotatedString(jackpotCode))
            }
    )
}

/**
 * Header of the card. On the left it shows the status icon and round/time line above a line of
 * stake, system or odds label, and total odds. On the right it shows a payout column for every
 * status except the literal "LOOSER".
 */
@Composable
fun MiniPreviewTicketStatusHeader(
    item: BetSlip
) {

    val status = item.getTicketStatus()

    // The "rightArrow" key must match the id passed to appendInlineContent below, or the arrow
    // placeholder renders as its alternate text. The 10sp placeholder sizes the icon to fit the
    // 12sp text line.
    val inlineContent = mapOf(
        "rightArrow" to InlineTextContent(
            Placeholder(10.sp, 10.sp, PlaceholderVerticalAlign.Center)
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = Color.LightGray
            )
        }
    )

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.medium)
    ) {
        Column(
            modifier = Modifier.weight(3.5f),
            verticalArrangement = Arrangement.Center
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {

                StatusIcon(status)


                Spacer(modifier = Modifier.width(4.dp))


                // The slip builds the round and time line from the two localized label strings
                // passed in here.
                Text(
                    text = item.luckyTimeDateRoundFormatted(
                        stringResource(StringResources.round_lucky),
                        stringResource(
                            StringResources.at_time
                        )
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                )


            }


            Spacer(Modifier
                .height(4.dp)
                .fillMaxWidth())

            // Builds "stake > system description" for system tickets and "stake > quota label"
            // otherwise. The arrow and total odds are appended only when the odds are positive.
            val text = buildAnnotatedString {

                withStyle(
                    style = SpanStyle(
                        color = MozzartAppTheme.colors.winner,
                        fontFamily = FontFamily(Font(FontResources.proxima_nova_bold))
                    )
                ) {
                    append(item.betSlipAmount())
                }


                append(" ")
                appendInlineContent("rightArrow", "[rightArrow]")
                append(" ")

                if (item.isSystem()) {
                    withStyle(
                        style = SpanStyle(
                            color = Color.LightGray
                        )
                    ) {
                        append(item.systemDescription())
                    }
                } else {
                    withStyle(
                        style = SpanStyle(
                            color = Color.LightGray
                        )
                    ) {
                        append(stringResource(StringResources.quota))
                    }
                }

                // The odds string must parse as a float greater than zero. For example, "2.50"
                // adds the arrow and odds, while "0" or non-numeric text leaves the line ending at
                // the system or quota label.
                if (item.betSlipTotalOdd().toFloatOrNull()
                        ?.let { it > 0.0f } == true
                ) {
                    append(" ")
                    appendInlineContent("rightArrow", "[rightArrow]")
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = MozzartAppTheme.colors.highlighted,
                            fontFamily = FontFamily(Font(FontResources.proxima_nova_bold))
                        )
                    ) {
                        append(item.betSlipTotalOdd())
                    }
                }

            }


            Text(text = text, fontSize = 12.sp, inlineContent = inlineContent)

        }



        // The comparison is against the exact string "LOOSER"; every other status, including null,
        // shows the payout column.
        if (status != "LOOSER") {
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxHeight()
                    .weight(1.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {

                // ACTIVE tickets are labelled as a potential payout, and every other shown status
                // as a payout.
                val title = if (status == "ACTIVE") {
                    stringResource(StringResources.potential_payout)
                } else {
                    stringResource(StringResources.payout)

                }

                Text(
                    text = title,
                    color = Color.LightGray,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.End
                )
                Spacer(modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth())
                // The amount always comes from potentialMaxPayoutFormatted(), whichever label is
                // shown above it.
                Text(
                    text = item.potentialMaxPayoutFormatted(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.End
                )
            }
        }

    }
}

/**
 * Card container: rounded background, shadow, header, divider, type-specific body, and the footer
 * only when a jackpot code exists. The optional draw is passed through to the lucky body for live
 * updates.
 */
@Composable
fun MiniPreviewTicketStatusHolder(
    item: BetSlip,
    myBetsViewModel: MyBetsViewModel,
    navController : NavHostController? = null,
    draw: LuckyDraw? = null,
) {



    // The clickable modifier wraps the whole card, so a tap on any part of it, the footer
    // included, triggers navigation. The footer's own copy click sits inside and handles taps on
    // its text first.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .background(MozzartAppTheme.colors.primary, RoundedCornerShape(4.dp))
            .shadow(
                elevation = 4.dp,
                ambientColor = Color(0x40000000),
                spotColor = Color(0x40000000)
            )
            .clickable {
                // Details are loaded into the view model before navigating, so the "details"
                // destination can read the selected slip. With no navController the card only
                // loads the details.
                myBetsViewModel.loadDetails(item)
                navController?.navigate("details")
            }

    ) {

        MiniPreviewTicketStatusHeader(item = item)

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.secondary)
        )

        MiniTicketPreviewMainContent(
            item = item,
            draw = draw,
        )

        // The footer is composed only when the slip has a non-empty jackpot code, so most cards
        // end at the body.
        if (item.jackpotCode().isNotEmpty()) {
            MiniPreviewTicketStatusFooter(item.jackpotCode())
        }

    }
}


/**
 * Routes on the raw ticket type string: both lucky spellings go to the lucky body and both lotto
 * spellings to the lotto body. Any other type composes nothing, leaving only the header and
 * divider.
 */
@Composable
fun MiniTicketPreviewMainContent(
    item: BetSlip,
    draw: LuckyDraw? = null,
) {
    when (item.ticketType()) {
        "LUCKY6" -> {
            LuckyStatusContent(item, draw)
        }

        "LUCKY6_M" -> {
            LuckyStatusContent(item, draw)
        }

        "LOTO" -> {
            LottoStatusContent(item)
        }

        "LOTTO" -> {
            LottoStatusContent(item)
        }


    }
}

/**
 * Maps a colour name to a Lucky6Colors value. Unknown names, including "BLACK", fall to black.
 * Unlike mapLuckyDrawColor, this uses the plain orange and yellow and never returns transparent.
 */
fun getBallColor(color: String, lucky6Colors: Lucky6Colors): Color {
    return when (color) {
        "ORANGE" -> lucky6Colors.orange
        "PURPLE" -> lucky6Colors.purple
        "YELLOW" -> lucky6Colors.yellow
        "RED" -> lucky6Colors.red
        "BLUE" -> lucky6Colors.blue
        "BROWN" -> lucky6Colors.brown
        "GREEN" -> lucky6Colors.green
        else -> lucky6Colors.black
    }
}

/**
 * Maps each of the eight sub-game ids 701 to 708 to one palette colour; any other id gives
 * transparent, so such a dot is invisible.
 */
fun getFirstBallColor(subGameId : Int, lucky6Colors: Lucky6Colors): Color {
    return when (subGameId) {
        701 -> lucky6Colors.red
        702 -> lucky6Colors.black
        703 -> lucky6Colors.blue
        704 -> lucky6Colors.green
        705 -> lucky6Colors.yellow
        706 -> lucky6Colors.brown
        707 -> lucky6Colors.orange
        708 -> lucky6Colors.purple
        else -> Color.Transparent
    }
}

/**
 * Builds the game title for a slip. Conditions are tested in order, so a LUCKY6_M ticket gets the
 * lucky title even if its lotto type would also match. For G2 to G5 the enum name is appended, for
 * example the base title followed by " G3". All other slips get the localized lucky game name.
 */
@Composable
fun getGameTypeTitle(item: BetSlip): String {


    return when {

        item.ticketType() == "LUCKY6_M" -> stringResource(StringResources.status_lucky_6)
        item.lottoTicketType() == LottoTicketType.BALLS_OPPOSITE -> stringResource(StringResources.status_greek_tombo_kontra)
        item.lottoTicketType() == LottoTicketType.G2
                || item.lottoTicketType() == LottoTicketType.G3
                || item.lottoTicketType() == LottoTicketType.G4
                || item.lottoTicketType() == LottoTicketType.G5
            -> stringResource(StringResources.status_greek_tombo) + " " + item.lottoTicketType()?.name

        else -> {

            if (item.gameLocalizedNameLucky()
                    .isNotEmpty()
            ) item.gameLocalizedNameLucky() else ""

        }


    }
}


/**
 * Colours by bands of ten on a zero-based index: 0 to 9 is yellow, 10 to 19 orange, and so on up
 * to 70 to 79 blue. Anything outside 0 to 79 gets defaultColor; for example, ball 80 (index 79) is
 * blue and ball 81 (index 80) gets the default.
 */
fun getLottoBallColor(
    index: Int, greekTomboColors: GreekTomboColors, defaultColor: Color
) = when (index) {
    in 0..9 -> greekTomboColors.yellow
    in 10..19 -> greekTomboColors.orange
    in 20..29 -> greekTomboColors.red
    in 30..39 -> greekTomboColors.pink
    in 40..49 -> greekTomboColors.purple
    in 50..59 -> greekTomboColors.sea
    in 60..69 -> greekTomboColors.green
    in 70..79 -> greekTomboColors.blue
    else -> defaultColor

}

/**
 * Picks a colour by position 0 to 6; every other index, including 7 from the modulo-8 cycle above,
 * gives black.
 */
fun getLuckyBallColor(
    index: Int, lucky6Colors: Lucky6Colors
): Color = when (index) {
    0 -> lucky6Colors.red
    1 -> lucky6Colors.green
    2 -> lucky6Colors.blue
    3 -> lucky6Colors.purple
    4 -> lucky6Colors.brown
    5 -> lucky6Colors.yellow
    6 -> lucky6Colors.orange
    else -> lucky6Colors.black
}

/**
 * Same id table as getFirstBallColor for 701 to 707, but every other id, including 708 and null,
 * gives purple instead of transparent.
 */
fun getLuckyBallColorBySubGameId(
    index: Int?, lucky6Colors: Lucky6Colors
): Color = when (index) {
    701 -> lucky6Colors.red
    702 -> lucky6Colors.black
    703 -> lucky6Colors.blue
    704 -> lucky6Colors.green
    705 -> lucky6Colors.yellow
    706 -> lucky6Colors.brown
    707 -> lucky6Colors.orange
    else -> lucky6Colors.purple
}

/**
 * Reads the game id of the first row and looks up its game type. A null game id yields a null
 * type, which callers treat as their else cases. The slip must contain at least one row.
 */
fun getLuckyGameType(item: BetSlip): Lucky6GameType? {
    return item.rows()[0].getGameId()?.toInt()?.let { Lucky6GameType.getTypeById(it) }
}

/**
 * Returns an empty string for a null type and for GAME_NUMBERS, so the lucky header falls back to
 * the "played numbers" label. Every other type gets the full first-row description.
 */
fun getLuckyMainContentDescription(
    lucky6GameType: Lucky6GameType?, item: BetSlip
) = lucky6GameType?.let {
    when (it) {
        Lucky6GameType.GAME_NUMBERS -> ""
        else -> item.firstRowPresentation()
    }

} ?: ""


/**
 * Maps a drawn-ball colour name to the palette, using the draw-specific orange and yellow shades.
 * A null or unknown name gives transparent, which is how undrawn or not-yet-known balls stay
 * hollow in the lucky body.
 */
fun mapLuckyDrawColor(color: String?, lucky6Colors: Lucky6Colors): Color {
    return when (color) {
        "ORANGE" -> lucky6Colors.drawOrange
        "PURPLE" -> lucky6Colors.purple
        "YELLOW" -> lucky6Colors.drawYellow
        "RED" -> lucky6Colors.red
        "BLUE" -> lucky6Colors.blue
        "BLACK" -> lucky6Colors.black
        "BROWN" -> lucky6Colors.brown
        "GREEN" -> lucky6Colors.green
        else -> Color.Transparent
    }
}
