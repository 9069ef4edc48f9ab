/*
 * Compose building blocks for the Lucky 6 game screen: a countdown progress bar, the row of action
 * buttons, a colour swatch card, a header that switches between a titled countdown and a jackpot
 * carousel, the round info strip and the draw-animation placeholder. Timing flows one way.
 * BaseCountDownItem derives the remaining seconds from the draw's time minus the current clock,
 * counts down once a second and reports each value through onTick. RegularHeader and RoundInfoView
 * hold that value in their own timer state and render it with formatTime. GameHeader decides which
 * header variant is shown from the displayType string.
 */
package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseInOutCirc
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.numberGames.NumbersAnimationButton
import com.cydedor.commonui.ui.theme.Lucky6Colors
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.base.getBorderColor

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared money formatter, created once when the file loads; BonusPage uses it to render jackpot
 * amounts.
 */
private val inputFormat = MoneyInputFormat.getMozzartInstance()

/**
 * Display-type keys. GameHeader checks displayType against these four to choose RegularHeader, and
 * RegularHeader maps each one to its title string.
 */
private const val LAST_DRAW = "LAST_DRAW"
private const val WINNING_TICKETS = "WINNING_TICKETS"
private const val PAYED_JACKPOTS = "PAYED_JACKPOTS"
private const val JACKPOT = "JACKPOT"

/**
 * Thin 3dp bar over a three-colour gradient; an overlay in the timer colour covers the left part
 * of the bar in proportion to the time already used. The countdown starts from the draw's time in
 * seconds and is 15 seconds shorter unless singleRowDesign is set. Example: a draw 200 s away
 * gives 185 in the rounded style and 200 in the single-row style.
 */
@Composable
fun BaseCountDownItem(
    data: Lucky6DrawData?,
    singleRowDesign: Boolean = false,
    totalSeconds: Int,
    onTick: (Int) -> Unit,
    onRoundEnd: () -> Unit
) {

    // Keyed on data, so a new draw object restarts the count from a fresh clock reading. Division
    // by 1000 truncates toward zero. With no data the start value is 0 minus the offset, so it can
    // be -15.
    val remainedTime = remember(data) {
        mutableIntStateOf((((data?.time?.minus(System.currentTimeMillis()))?.div(1000))?.toInt() ?: 0) - (if(singleRowDesign) 0 else 15))
    }

    // Capping at totalSeconds keeps the overlay fraction from going negative when the draw is
    // further away than the bar's full scale. Example: 400 s remaining with totalSeconds 300 is
    // treated as 300, so the fraction is 0.
    val remainingTimeProgress = remainedTime.intValue.coerceAtMost(totalSeconds)

    val shape = if(singleRowDesign) RectangleShape else RoundedCornerShape(1.5.dp)
    val progressOverlayShape = if(singleRowDesign) RectangleShape else RoundedCornerShape(3.dp)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(3.dp)
            .clip(shape)
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        MozzartAppTheme.colors.secondaryHighlightedText,
                        MozzartAppTheme.colors.positiveBackground,
                        MozzartAppTheme.colors.negativeBackground
                    )
                )
            )
    ) {
        // Overlay width is (total − remaining) / total, clamped to 0..1. Example: total 300 and
        // remaining 185 gives 115/300 ≈ 0.38 of the width covered; at 0 remaining the gradient is
        // fully hidden.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = ((totalSeconds - remainingTimeProgress).toFloat() / totalSeconds).coerceIn(0f, 1f))
                .height(3.dp)
                .clip(progressOverlayShape)
                .background(color = MozzartAppTheme.colors.lucky6.timerBackground)
        )
    }

    // Restarts whenever data changes. The loop inside collect never returns, so it keeps running
    // on the first emitted time until the effect is cancelled by a new key or by leaving
    // composition.
    LaunchedEffect(data) {

        snapshotFlow { data?.time }.collect {
            while (true) {
                delay(1000)

                // The count stops at 0 and never goes below it by decrementing. From then on
                // onRoundEnd is invoked on every one-second tick while the effect lives. A start
                // value already at or below 0 triggers it on the first tick.
                if(remainedTime.intValue > 0) remainedTime.intValue--

                if(remainedTime.intValue <= 0) {
                    onRoundEnd.invoke()
                }

                // Called after the round-end check, so listeners receive the value after this
                // second's decrement.
                onTick.invoke(remainedTime.intValue)
            }
        }
    }
}


/**
 * Needs the caller's RowScope to apply weight(1f), so all buttons in the row share the width
 * equally. The isLoggedIn flag only selects the container colour, passed to getBorderColor as
 * isFastSix.
 */
@Composable
private fun ActionButton(
    scope: RowScope,
    text: String,
    isLoggedIn: Boolean,
    onClick: () -> Unit,
) {

    Button(
        onClick = onClick, modifier = with(scope) { Modifier.weight(1f) }
            .height(32.dp),
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = getBorderColor(
                isFastSix = isLoggedIn,
                lucky6Colors = MozzartAppTheme.colors.lucky6,
                regularBallBorder = MozzartAppTheme.colors.tertiary
            )
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            modifier = Modifier.alpha(.9f),
            text = text,
            fontSize = 12.sp,
            color = MozzartAppTheme.colors.primaryText,
            fontFamily =  FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Three equally weighted buttons: random pick, save and "my 6". The button colour follows
 * numbersGameMode, while the isLoggedIn parameter only controls what the save and "my 6" clicks
 * do. Random pick has no login check.
 */
@Composable
fun ActionButtons(
    selectedNumbersCount: Int,
    numbersGameMode: Boolean,
    snackbarHostState: SnackbarHostState,
    isLoggedIn: Boolean,
    randomizeBalls: () -> Unit,
    saveCombination: () -> Unit,
    playMy6: () -> Unit,
    launchLogin: () -> Unit) {

    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the click lambda or the coroutine.
    val snackbarMessage = stringResource(StringResources.you_need_to_select_combination_to_save)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        ActionButton(
            scope = this,
            text = stringResource(id = StringResources.pick_random_placeholder, 6 ),
            isLoggedIn = numbersGameMode,
            onClick = randomizeBalls,
        )

        // Save runs three checks in order: a logged-out user goes to login; otherwise a non-empty
        // selection is saved; otherwise a snackbar asks for a combination first.
        ActionButton(
            scope = this,
            text = stringResource(id = StringResources.save),
            isLoggedIn = numbersGameMode,
            onClick = {
                if(!isLoggedIn) launchLogin.invoke()
                else if(selectedNumbersCount > 0) saveCombination.invoke()
                else coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs on the
                    // composition-bound scope instead of blocking the click.
                    snackbarHostState.showSnackbar(snackbarMessage)
                }
            }
        )

        val playMy6Title: String = stringResource(StringResources.my_6)

        ActionButton(
            scope = this,
            text = playMy6Title,
            isLoggedIn = numbersGameMode,
            onClick = {
                if(isLoggedIn) playMy6.invoke()
                else launchLogin.invoke()
            }
        )
    }
}

/**
 * Empty clickable Card that shows only its fill and border. The 1.1666666 aspect ratio makes it
 * slightly wider than tall; for example, 35dp wide gives 30dp high.
 */
@Composable
fun ColorSelectorButton(
    modifier: Modifier = Modifier,
    buttonBackground: Color = MozzartAppTheme.colors.tertiary,
    borderColor: Color = MozzartAppTheme.colors.tertiary,
    borderWidth: Dp = 1.dp,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier
            .aspectRatio(1.1666666f),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = buttonBackground
        ),
        border = BorderStroke(borderWidth, borderColor),
        content = {},
    )
}

/**
 * 40dp-high header row whose background depends on the game mode.
 */
@Composable
fun GameHeader(
    jackpots: List<NumbersJackpotData>,
    lucky6Data: Lucky6DrawData?,
    displayType: String?,
    numbersGameMode: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(40.dp)
            .background(color = if (numbersGameMode) MozzartAppTheme.colors.lucky6.fastGameBackground else MozzartAppTheme.colors.lucky6.regularHeaderBackground),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // Any other value, including null, shows the jackpot carousel and is passed on as the
        // prize-fund type.
        if (displayType in listOf(JACKPOT, PAYED_JACKPOTS, LAST_DRAW, WINNING_TICKETS)) {
            RegularHeader(lucky6Data, displayType, numbersGameMode)
        } else {
            JackpotHeader(
                jackpots = jackpots,
                lucky6Data = lucky6Data,
                prizeFundType = displayType,
                isNumbersGame = numbersGameMode
            )
        }
    }

}

/**
 * Title on the left and "next draw in" with a live timer on the right, above a single-row
 * countdown bar. The bar's full scale is 120 s in the numbers-game mode and 300 s otherwise.
 */
@Composable
private fun RegularHeader(
    lucky6Data: Lucky6DrawData?,
    displayType: String?,
    isNumbersGame: Boolean,
) {

    val time = if (isNumbersGame) 120 else 300

    // Starts without the 15 s offset, matching the single-row BaseCountDownItem below, so the
    // label and bar agree from the first tick. Example: a draw 90 s away shows 00:01:30.
    var timer by remember(lucky6Data) {
        mutableIntStateOf(((lucky6Data?.time?.minus(System.currentTimeMillis()))?.div(1000))?.toInt()?: 0)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(
                    id = when (displayType) {
                        // Unknown or null types fall back to the jackpot title through the else
                        // branch.
                        JACKPOT -> StringResources.jackpot_values
                        PAYED_JACKPOTS -> StringResources.last_3_jackpots
                        LAST_DRAW -> StringResources.draw_results
                        WINNING_TICKETS -> StringResources.biggest_3_wins
                        else -> StringResources.jackpot_values
                    }
                ),
                fontSize = 14.sp,
                color = MozzartAppTheme.colors.primaryText,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(StringResources.next_draw_in),
                    fontSize = 10.sp,
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                Text(
                    text = formatTime(timer),
                    fontSize = 12.sp,
                    color = MozzartAppTheme.colors.highlighted,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // onRoundEnd is a no-op here, because this header only displays time.
        BaseCountDownItem(
            data = lucky6Data,
            singleRowDesign = true,
            totalSeconds = time,
            onTick = { timer = it },
            onRoundEnd = {})
    }
}

/**
 * Round number and remaining time on either side of a countdown bar in the rounded style. When the
 * bar reaches zero it calls changeRoundManually, and it repeats that call every second while the
 * count stays at zero.
 */
@Composable
fun RoundInfoView(
    lucky6Data: Lucky6DrawData?,
    isNumbersGame: Boolean,
    changeRoundManually: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Nothing more is shown until draw data is available
        val drawData = lucky6Data ?: return

        // Full scale of the progress bar in seconds: 120 in the numbers-game mode, 300 otherwise.
        val time = if(isNumbersGame)  120 else 300

        var timer by remember(drawData) {
            // The 15 s deduction mirrors the default offset in BaseCountDownItem, so the text
            // timer and the bar start from the same value. Example: a draw 200 s away shows
            // 00:03:05.
            mutableIntStateOf((((drawData.time?.minus(System.currentTimeMillis()))?.div(1000))?.toInt() ?: 0) - 15)
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 3.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.alpha(.7f).weight(1f),
                text = stringResource(id = StringResources.round_lucky),
                fontSize = 10.sp,
                color = MozzartAppTheme.colors.primaryText,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Start
            )
            Text(
                modifier = Modifier.alpha(.7f).weight(1f),
                text = stringResource(id = StringResources.for_payment),
                fontSize = 10.sp,
                color = MozzartAppTheme.colors.primaryText,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.End
            )
        }

        BaseCountDownItem(
            data = drawData,
            totalSeconds = time,
            onTick = { timer = it },
            onRoundEnd = { changeRoundManually.invoke() })

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 3.dp),
            verticalAlignment = Alignment.Top
        ) {

            Text(
                modifier = Modifier.weight(1f),
                text = drawData.round.toString(),
                fontSize = 12.sp,
                color = MozzartAppTheme.colors.highlighted,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )

            Text(
                modifier = Modifier.weight(1f),
                text = formatTime(timer),
                fontSize = 12.sp,
                color = MozzartAppTheme.colors.highlighted,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )
        }

    }
}

/**
 * RowScope extension, so its three children share the header row by weight 1:2:1: the round
 * column, the jackpot pager and the draw-time column. Pages advance automatically every five
 * seconds and wrap back to the first.
 */
@Composable
private fun RowScope.JackpotHeader(
    jackpots: List<NumbersJackpotData>,
    prizeFundType: String?,
    lucky6Data: Lucky6DrawData?,
    isNumbersGame: Boolean
) {

    val pageState = rememberPagerState(pageCount = { jackpots.size })
    // Separate counter that only the auto-advance loop changes. After a manual swipe, the next
    // advance continues from this counter, not from the visible page.
    var currentPage = remember {
        mutableIntStateOf(0)
    }

    // Offset subtracted from the draw time before display, chosen by mode and prize-fund type.
    // Numbers game with COUNTDOWN or STATE gives 4 min, numbers game otherwise 2 min, the other
    // mode with COUNTDOWN or STATE 10 min, and anything else 5 min.
    val interval = remember(prizeFundType, isNumbersGame) {
        when {
            isNumbersGame && (prizeFundType == "COUNTDOWN" || prizeFundType == "STATE") -> 4.minutes.inWholeMilliseconds
            isNumbersGame && prizeFundType != "COUNTDOWN" && prizeFundType != "STATE" -> 2.minutes.inWholeMilliseconds
            !isNumbersGame && (prizeFundType == "COUNTDOWN" || prizeFundType == "STATE") -> 10.minutes.inWholeMilliseconds
            else -> 5.minutes.inWholeMilliseconds
        }
    }

    val time = remember(lucky6Data, prizeFundType, isNumbersGame) {
        // Without draw data the current clock is shown. Example: draw time 12:10 with a 5 min
        // interval displays 12:05.
        lucky6Data?.let { it.time - interval } ?: System.currentTimeMillis()
    }

    val fontFamily = remember { FontFamily(Font(Font2.proximanova_regular)) }

    // pageState is remembered, so this loop lives as long as the composable. Wrapping back to page
    // 0 uses a quick 100 ms EaseInOutCirc scroll, while forward steps use 500 ms EaseInOut.
    LaunchedEffect(pageState) {
        while (true) {

            delay(5000)

            // Example with three pages: 0 → 1 → 2 → 0.
            currentPage.intValue = if(currentPage.intValue < pageState.pageCount - 1) {currentPage.intValue + 1 } else { 0 }

            pageState.animateScrollToPage(currentPage.intValue,
                animationSpec = tween(durationMillis = if(currentPage.intValue == 0) 100 else 500, easing =  if(currentPage.intValue == 0) EaseInOutCirc else EaseInOut)
                )

        }
    }

    //Round title
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .padding(start = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            modifier = Modifier.alpha(.7f),
            text = stringResource(StringResources.draw_for_round),
            fontSize = 10.sp,
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = fontFamily
        )
        // Shows the round two before the current one for COUNTDOWN and one before otherwise; round
        // 500 shows 498 or 499. It is empty until data arrives.
        Text(
            text = lucky6Data?.let { (it.round - if(prizeFundType == "COUNTDOWN") 2 else 1).toString() } ?: "" ,
            fontSize = 12.sp,
            color = MozzartAppTheme.colors.highlighted,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold
        )
    }

    // Each page reads jackpots[page], so the page count and the list size come from the same list.
    HorizontalPager(
        modifier = Modifier
            .fillMaxHeight()
            .weight(2f),
        state = pageState
    )  { page ->
        BonusPage(
            modifier = Modifier.fillMaxWidth(),
            jackpot = jackpots[page]
        )
    }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .padding(end = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            modifier = Modifier
                .alpha(.7f)
                .align(Alignment.End),
            text = stringResource(StringResources.draw_time),
            fontSize = 10.sp,
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = fontFamily
        )

        Text(
            modifier = Modifier
                .align(Alignment.End),
            text = formatDate(time, "HH:mm"),
            fontSize = 12.sp,
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * One carousel page: the jackpot name with a "Bonus JP" suffix above its formatted current value,
 * painted with a gradient chosen by jackpot level.
 */
@Composable
private fun BonusPage(modifier: Modifier = Modifier, jackpot: NumbersJackpotData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        val fontFamily = FontFamily(Font(Font2.proximanova_regular))
        //Bonus title
        Text(
            modifier = Modifier.align(
                Alignment.CenterHorizontally
            ),
            text = jackpot.name + " Bonus JP",
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = fontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )


        //Bonus value
        Text(
            modifier = Modifier.align(
                Alignment.CenterHorizontally
            ),
            text = inputFormat.formatPayout(jackpot.currentValue),
            fontFamily = fontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                brush = getCorrectBrushColor(
                    jackpot.jackpotLevel,
                    MozzartAppTheme.colors.lucky6,
                    MozzartAppTheme.colors.secondaryBackgroundBorder
                )
            )
        )
    }
}

/**
 * GOLD fades from the start colour to gold. BRONZE and every other level fade to the supplied
 * silver colour, because both branches build the same list. An end offset of
 * Float.POSITIVE_INFINITY makes the vertical gradient span the full height of the drawn text.
 */
fun getCorrectBrushColor(jackpotLevel: String, lucky6Colors: Lucky6Colors, jackpotBrushSilver: Color): Brush {
    val colors = when {
        jackpotLevel == "GOLD" -> listOf(lucky6Colors.jackpotBrushStart, lucky6Colors.jackpotBrushGold)
        jackpotLevel == "BRONZE" -> listOf(lucky6Colors.jackpotBrushStart, jackpotBrushSilver)
        else -> listOf(lucky6Colors.jackpotBrushStart, jackpotBrushSilver)
    }
    return Brush.linearGradient(
        colors,
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )
}

/**
 * Emits two siblings into the caller's layout, the placeholder image and the show-animation
 * button, without a container of its own. The image depends on the mode.
 */
@Composable
fun LuckyAnimationPlaceHolder(showAnimation: () -> Unit, isNumbersGame: Boolean) {

    val drawable = if (isNumbersGame) LuckyDrawables.bck_lucky2m_animation_placeholder else LuckyDrawables.bck_lucky6_animation_placeholder

    // Padding order matters: the top gap is applied first, then the full width is taken and inset
    // by 60dp on each side. FillWidth scales the image to that narrower width.
    Image(
        painter = painterResource(id = drawable),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .padding(horizontal = 60.dp),
        contentScale = ContentScale.FillWidth
    )

    NumbersAnimationButton(
        modifier = Modifier.padding(vertical = 8.dp),
        onClick = { showAnimation.invoke() },
        text = stringResource(StringResources.show_draw_animation),
        rotation = 180f
    )

}

/**
 * Splits seconds into hours, minutes and seconds as HH:MM:SS. Negative input shows 00:00:00, and
 * hours are not wrapped at 24. Example: 3725 → 01:02:05.
 */
private fun formatTime(remainedTime: Int): String {
    val remainingTime = remainedTime.coerceAtLeast(0) // Ensure non-negative

    val hours = TimeUnit.SECONDS.toHours(remainingTime.toLong()).toInt()
    val minutes = TimeUnit.SECONDS.toMinutes(remainingTime.toLong()) % 60
    val seconds = remainingTime % 60

    return String.format(
        Locale.getDefault(),
        "%02d:%02d:%02d",
        hours,
        minutes,
        seconds
    )
}
