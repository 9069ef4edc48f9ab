/*
 * Draws a rotating strip of jackpot banners. JackpotsHeader lays a gradient image under a
 * horizontal pager and advances it every five seconds, and each page is a JackpotItem showing a
 * title and a formatted amount. When a jackpot has a countdown time and the item is not in match
 * overview mode, JackpotItem updates a remaining-time state once a second. It shows that time,
 * formatted by formatRemainingTime, in a bordered box at the right edge until it reaches zero.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.delay
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Jackpot amounts are shown with thousands grouping and two decimals.
 */
private val df = DecimalFormat("#,###.00")

/**
 * Renders one jackpot page. The modifier argument is applied to both the centred title and amount
 * column and the countdown box, not to the outer Box, which always fills the page with horizontal
 * padding.
 */
@Composable
fun JackpotItem(
    modifier: Modifier = Modifier,
    jackpot: JackpotUiModel,
    isMatchOverview: Boolean
) {


    // Starts as the time left until the countdown ends. With no countdown it is 0 minus the
    // current time, which is negative and formats as "00:00". The value is keyed on the countdown
    // time, so it is recomputed when a different countdown arrives in the same slot.
    val timerState =
        remember(jackpot.countdownTime) { mutableLongStateOf((jackpot.countdownTime?.timeInMillis ?: 0L) - System.currentTimeMillis()) }

    // Keyed on the countdown time and isMatchOverview, so the ticker restarts when either changes.
    LaunchedEffect(jackpot.countdownTime, isMatchOverview) {
        // Match overview mode never shows a countdown, and with no countdown there is nothing to
        // tick, so the coroutine ends at once and timerState keeps its initial value.
        if (isMatchOverview || jackpot.countdownTime == null) return@LaunchedEffect
        // Each pass recomputes the remaining time from the wall clock rather than subtracting
        // 1000, so time spent suspended does not make the display drift. The loop exits after the
        // first write that is zero or negative.
        while (timerState.longValue > 0) {
            timerState.longValue =
                jackpot.countdownTime.timeInMillis - System.currentTimeMillis()
            delay(1000)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = DefaultSpacers.reallyBig, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .align(Alignment.Center)
        ) {
            // In match overview the title is the fixed bonus string resource rather than the
            // jackpot's own name.
            Text(
                text = if (isMatchOverview) stringResource(R.string.bonus_jp) else jackpot.name,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
            // Formatted with df using the default locale's symbols, so 1234567.5 shows as
            // 1,234,567.50 where a comma groups thousands.
            Text(
                text = df.format(jackpot.value),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalTextStyle.current.copy(
                    brush = Brush.verticalGradient(
                        0.0f to MozzartAppTheme.colors.secondaryBrush,
                        0.2f to Color.White,
                        1.0f to MozzartAppTheme.colors.highlighted,
                    ),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.proxima_nova_bold)),
                    textAlign = TextAlign.Center
                )
            )
        }
        // Uses the same condition as the early return in the effect, so the box only appears in
        // the cases where the ticker runs.
        if (!isMatchOverview && jackpot.countdownTime != null) {
            val remainingTime = formatRemainingTime(timerState.longValue)
            // formatRemainingTime returns "00:00" for zero or negative time and also for anything
            // under one second (500 ms gives 0 minutes and 0 seconds), so the box disappears
            // during the final second rather than showing zeros.
            if (remainingTime != "00:00")
                Box(
                    modifier = modifier
                        .align(Alignment.CenterEnd)
                        .shadow(
                            24.dp,
                            ambientColor = MozzartAppTheme.colors.primaryBackground,
                            spotColor = MozzartAppTheme.colors.primaryBackground
                        )
                        .border(
                            1.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    MozzartAppTheme.colors.virtuals.defaultBrush2,
                                    MozzartAppTheme.colors.contests.divider,
                                    MozzartAppTheme.colors.lucky6.red
                                )
                            ), shape = RoundedCornerShape(2.dp)
                        )
                        .width(60.dp)
                        .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(2.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = remainingTime,
                        modifier = Modifier
                            .padding(horizontal = 2.dp, vertical = 4.dp)
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,

                        )
                }
        }


    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JackpotsHeader(
    modifier: Modifier = Modifier, jackpots: List<JackpotUiModel>, isMatchOverview: Boolean = false
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The page count is read through a lambda, so the pager follows the current size of
        // jackpots.
        val pagerState = rememberPagerState(
            pageCount = { jackpots.size }
        )

        // Auto-advance restarts with a fresh five-second wait whenever a list not equal to the
        // previous one is passed, and it loops for as long as this composable stays in
        // composition.
        LaunchedEffect(jackpots) {
            delay(5000)
            while (true) {
                if (jackpots.isNotEmpty()) {
                    // Wraps to the first page after the last: with 3 jackpots, page 2 goes to (2 +
                    // 1) % 3 = 0. The isNotEmpty check keeps the modulo from dividing by zero,
                    // which would throw.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % jackpots.size)
                }
                delay(5000)
            }
        }

        // Declared before the pager, so it is drawn underneath as the strip background.
        Image(
            painter = painterResource(id = R.drawable.img_oval_gradient),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            JackpotItem(
                jackpot = jackpots[page],
                isMatchOverview = isMatchOverview
            )
        }
    }
}

/**
 * Formats milliseconds as mm:ss, or as hh:mm:ss once there is at least one full hour, and hours
 * are not wrapped at 24. For 3,725,000 ms the code gets hours 1, minutes 62 % 60 = 2 and seconds
 * 3725 % 60 = 5, giving 01:02:05; 125,000 ms gives 02:05.
 */
fun formatRemainingTime(remainingTime: Long): String {
    if (remainingTime <= 0) {
        return "00:00"
    }

    val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60

    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
