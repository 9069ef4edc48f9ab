package com.cydedor.lotto.screens.game

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.screens.topWinners.TopWinnersButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameData
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.LottoStatisticsViewState
import com.cydedor.lotto.util.getCorrectLottoBorderColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shows the jackpots one per page in a pager, with arrow images on both edges and an auto-advance
 * loop. It is a BoxScope extension because the arrows align against the enclosing Box. Three
 * pieces of state work together: pagerState owns the visible page, currentPage mirrors it for the
 * auto-advance loop, and coroutineScope runs the arrow animations, because click handlers cannot
 * suspend.
 */
@Composable
fun BoxScope.LottoJackpotView(jackpots: List<NumbersJackpotData>) {

    // pageCount is passed as a lambda, so the pager reads the jackpot count through it rather than
    // from a fixed number.
    val pagerState = rememberPagerState(pageCount = { jackpots.size })
    // Shadow of the pager's page that the auto-advance loop increments. It is kept in sync from
    // pagerState below, so swipes and arrow taps also move the loop's starting point.
    val currentPage = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    HorizontalPager(
        state = pagerState,
    ) { page ->
        BonusPage(jackpot = jackpots[page])
    }

    Image(
        painterResource(id = DrawableResources.ic_arrow_left_grey),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterStart)
            .size(20.dp)
            .padding(start = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Each tap animates one page away from whatever page is current at the moment of
                // the tap.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
    )

    Image(
        painterResource(id = DrawableResources.ic_arrow_right_grey),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .size(20.dp)
            .padding(end = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
    )

    // Copies every change of pagerState.currentPage into currentPage. Without this, the next auto
    // tick would step forward from the page the loop last chose instead of the page the user moved
    // to.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            currentPage.intValue = page
        }
    }

    // Auto-advance waits 5 seconds, then moves one page forward every 5 seconds, wrapping from the
    // last page back to 0. The wait is not restarted by a manual swipe, so the next automatic step
    // can follow a swipe after less than 5 seconds.
    LaunchedEffect(pagerState) {
        delay(5000)
        while (true) {
            // With 3 jackpots the pages go 0, 1, 2, 0. With one or zero jackpots, pageCount - 1 is
            // 0 or -1, so currentPage is reset to 0 on every tick and the pager keeps scrolling to
            // page 0.
            if (currentPage.intValue < pagerState.pageCount - 1) {
                currentPage.intValue++
            } else {
                currentPage.intValue = 0
            }
            // The wrap back to page 0 uses a short 100 ms linear tween so the jump across all
            // pages is quick. Ordinary forward steps use a 500 ms FastOutSlowInEasing tween. The
            // 0f page offset lands exactly on the page.
            pagerState.animateScrollToPage(
                currentPage.intValue,
                0f,
                tween(
                    if (currentPage.intValue == 0) 100 else 500,
                    easing = if (currentPage.intValue == 0) LinearEasing else FastOutSlowInEasing
                )
            )
            delay(5000)
        }
    }
}

/**
 * Draws one jackpot page, 53dp tall: the centered name above the current value, with the value
 * painted in a vertical gradient.
 */
@Composable
fun BonusPage(
    jackpot: NumbersJackpotData
) {
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    Column(
        modifier = Modifier.fillMaxWidth().height(53.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = jackpot.name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily
        )
        // Formats with thousands grouping and exactly two decimals, using the default locale's
        // separators. For example, 1234567.5 becomes 1,234,567.50 with English separators.
        val text = DecimalFormat("#,###.00").format(jackpot.currentValue)
        // The brush goes into the TextStyle, so the digits themselves are painted top to bottom
        // between the two jackpot theme colors.
        val brush = Brush.verticalGradient(listOf(MozzartAppTheme.colors.lotto.jackpotBrush1,
            MozzartAppTheme.colors.lotto.jackpotBrush2 ))
        val style = TextStyle(
            brush = brush,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = style
        )
    }
}

/**
 * Pill button: the main area calls onClick and the 30dp cap on the right calls onConfig. The label
 * is the pick-random string with count substituted, padded 32dp at the end so it stays centered in
 * the space left of the cap.
 */
@Composable
fun ButtonRandom(modifier: Modifier = Modifier, count: Int, onConfig: () -> Unit, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(32.dp),
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MozzartAppTheme.colors.tertiary
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Box(modifier = Modifier.fillMaxSize().padding(horizontal = 1.dp), contentAlignment = Alignment.TopStart){
                Text(text = stringResource(StringResources.pick_random_placeholder, count),
                    modifier = Modifier.align(Alignment.Center).padding(end = 32.dp),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        letterSpacing = 0.22.sp,
                        textAlign = TextAlign.Center
                    ))
                // The cap rounds only its outer corners to match the 32dp pill edge. Its own
                // clickable takes taps on the cap, so those go to onConfig rather than the
                // button's onClick.
                Box(modifier = Modifier.align(Alignment.CenterEnd).size(30.dp)
                        .clip(RoundedCornerShape(topEnd = 32.dp, bottomEnd = 32.dp))
                        .background(MozzartAppTheme.colors.lotto.settingsBackground)
                        .clickable(onClick = onConfig),
                    contentAlignment = Alignment.Center){
                    Icon(painter=painterResource(LottoDrawables.ic_settings_lotto), contentDescription = null, tint = Color.Unspecified)
                }
            }
        }
    )

}

/**
 * Pill button with the save-combination label and a bookmark icon spread to opposite ends; a tap
 * anywhere calls onClick.
 */
@Composable
fun ButtonSave(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(32.dp),
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MozzartAppTheme.colors.tertiary
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(StringResources.save_random_combination),
                    modifier = Modifier.padding(end = 8.dp),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    letterSpacing = -0.55.sp,
                )
                // Color.Unspecified as tint keeps the drawable's own colors instead of tinting it
                // with the content color.
                Icon(
                    painter = painterResource(id = LottoDrawables.ic_bookmark),
                    contentDescription = null,
                    tint = androidx.compose.ui.graphics.Color.Unspecified
                )
            }
        }
    )
}

/**
 * Same layout as ButtonSave, but with the top-combinations label and a star icon forced to 24dp.
 */
@Composable
fun ButtonTopFavorite(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(32.dp),
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MozzartAppTheme.colors.tertiary
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(StringResources.top_of_combined),
                    modifier = Modifier.padding(end = 8.dp),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    letterSpacing = -0.55.sp,
                )
                Icon(
                    painter = painterResource(id = DrawableResources.ic_star_png),
                    contentDescription = null,
                    tint = androidx.compose.ui.graphics.Color.Unspecified,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    )
}

/**
 * Header for an open round: round code and draw time on the left, an m:ss countdown on the right,
 * and a 3dp progress bar along the bottom. The countdown measures the time until betting closes,
 * not until the draw. roundExpired is called from the ticking effect at the end.
 */
@Composable
fun RoundPage(offer: LottoDrawData, roundExpired: () -> Unit){
    // offer.time is in epoch milliseconds and allowBetTimeBefore is in seconds. For example, a
    // draw 400000 ms away with allowBetTimeBefore 60 gives (400000 - 60000) / 1000 = 340 s. A
    // close time that has already passed gives 0.
    val timeTillSaleClose = ((offer.time - System.currentTimeMillis() -
            offer.allowBetTimeBefore * 1000L) / 1000).coerceAtLeast(0)
    // Keyed on offer, so a new offer restarts the countdown from its own close time instead of
    // keeping the previous value.
    var time by remember(offer) {
         mutableIntStateOf(timeTillSaleClose .toInt())
    }
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).height(40.dp), contentAlignment = Alignment.TopStart){
        // Shows the draw time as HH:mm in the device time zone with h appended, so a draw at 14:05
        // reads 14:05h.
        Text(text = stringResource(StringResources.lotto_offer_round_placeholder, offer.extraRoundCode.toString(), SimpleDateFormat("HH:mm").format(
            Date(offer.time)
        ) + "h"),
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 32.dp),
            style = TextStyle(
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                letterSpacing = 0.22.sp
            )
        )
        // Ticks can push time below 0, and these guards show 0:00 in that case. For example, 340 s
        // shows 5:40 and 65 s shows 1:05, with seconds padded to two digits below.
        val timerMin = if(time > 0){time / 60} else {0}
        val timerSec = if(time > 0){time % 60} else {0}
        val secInString = if(timerSec<10){
            "0" + "$timerSec"
        }else {
            timerSec.toString()
        }
        Text(text = "$timerMin" + ":" + secInString,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 32.dp),
            style = TextStyle(
                color = MozzartAppTheme.colors.lotto.roundPageTimer,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                letterSpacing = 0.32.sp
            ))

        // The bar only fills over the last 300 seconds. At 340 s the value is negative and is
        // clamped to 0 below; 150 s gives 0.5; 0 s gives 1.
        val percentage = (300 - time.coerceAtLeast(0)) / 300f
        val brush = Brush.linearGradient(
            listOf(MozzartAppTheme.colors.secondaryHighlightedText,
                MozzartAppTheme.colors.positiveBackground,
                MozzartAppTheme.colors.negativeBackground ))
        val progress = percentage.coerceIn(0f, 1f)
        // Gradient track with a dark overlay whose width is the progress fraction. The overlay
        // covers more of the track from the start edge as the close time nears.
        Box(modifier = Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(1.5.dp))
            .align(Alignment.BottomCenter).background(brush = brush),
            content = {Box(modifier = Modifier.fillMaxWidth(progress).height(3.dp)
                .clip(RoundedCornerShape(3.dp)).background(MozzartAppTheme.colors.lotto.darkBackground))}
        )
    }
    // Restarts when the offer changes. The loop ticks while time is 0 or above, including a
    // countdown that starts above 300.
    LaunchedEffect(offer){
        // The while loop runs inside the handler for the first collected value, so collection
        // cannot move on to any later emission until that loop ends.
        snapshotFlow { offer.time }.collect {
            while (time >= 0){
                // Recomputed with the same allowBetTimeBefore lead used for the initial value.
                time = ((offer.time - System.currentTimeMillis() -
                        offer.allowBetTimeBefore * 1000L)/1000).toInt()
                // Fires on every tick whose value is below 1. A countdown that reaches exactly 0
                // calls it, keeps looping, and calls it again on the first negative value, which
                // ends the loop. Callers can therefore see it more than once per offer. An offer
                // already past close calls it once.
                if(time < 1){
                    roundExpired()
                }
                // Waits one second per step. Because the value is recomputed from the clock each
                // time, delays that run long do not make the countdown drift.
                delay(1000)
            }
        }
    }
}

/**
 * Toolbar row with three regions. On the left are a stats label and switch, plus an info icon
 * shown only while stats are on. In the center is an optional top-winners button. On the right is
 * a how-to-play link. All state comes from the caller, and each control only reports through its
 * callback.
 */
@Composable
fun StatsAndInfo(modifier: Modifier = Modifier, showTopWinnersButton: Boolean, lottoStatisticsState: LottoStatisticsViewState,
                 toggleStats: (Boolean) -> Unit, toggleShowStatsInfoScreen: () -> Unit,
                 toggleShowTopWinners: () -> Unit, toggleShowGameInfoScreen: () -> Unit) {
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart){
        Row (modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically){
            // The label is primary-colored while stats are shown and dimmed otherwise, mirroring
            // the switch.
            Text(text = stringResource(StringResources.stats),
                style = TextStyle(
                    color = if(lottoStatisticsState.showStats){MozzartAppTheme.colors.primaryText} else {MozzartAppTheme.colors.nonHighlightedText},
                    fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily))
            Spacer(modifier = Modifier.width(8.dp))
            // The switch is controlled: checked comes from lottoStatisticsState, so it visibly
            // flips only after the caller updates that state in response to toggleStats.
            Switch(checked = lottoStatisticsState.showStats, onCheckedChange = { show -> toggleStats(show) },
                colors = SwitchDefaults.colors(checkedThumbColor = MozzartAppTheme.colors.highlighted))
            if(lottoStatisticsState.showStats){
                Image(painter = painterResource(id = LottoDrawables.ic_info), contentDescription = "", modifier = Modifier.clickable{toggleShowStatsInfoScreen()})
            }
        }
        if(showTopWinnersButton){
            TopWinnersButton(Modifier.align(Alignment.Center), {toggleShowTopWinners()})
        }
        // The whole right-hand row, icon plus text, is a single tap target for the game info
        // screen.
        Row(modifier = Modifier.align(Alignment.CenterEnd).clickable{toggleShowGameInfoScreen()}, verticalAlignment = Alignment.CenterVertically){
            Image(painter = painterResource(id = LottoDrawables.ic_info), contentDescription = "")
            Text(text = stringResource(StringResources.lotto_how_to_play),
                style = TextStyle(color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily))
        }
    }
}

/**
 * Title sentence with the round count and start date in primary color and the rest dimmed. It
 * formats the string resource, then cuts the result at the first occurrences of the count and the
 * date to style each piece.
 */
@Composable
fun StatisticsTitle(stats: NumbersStatisticData){
    Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp)) {
        val count = stats.numberOfRounds.toString()
        // Prints the start date as day.month.two-digit-year - hour:minute in the device time zone.
        val date = SimpleDateFormat("dd.MM.yy - HH:mm").format(Date(stats.statisticsStartDate))
        val text =  stringResource(StringResources.lotto_statistic_title_placeholder, count, date)
        // The pieces are: the text before the count, the count, the text between count and date,
        // and the date. Nothing after the date is appended, so the template must end with the
        // date. If the count's digits also appear earlier in the text, the split happens at that
        // earlier spot.
        Text(text = buildAnnotatedString{
            CreateAnnotatedTextStyle(MozzartAppTheme.colors.nonHighlightedText) {
                append(text.substringBefore(count))
            }
            CreateAnnotatedTextStyle(MozzartAppTheme.colors.primaryText) {
                append(count)
            }
            CreateAnnotatedTextStyle(MozzartAppTheme.colors.nonHighlightedText) {
                append(text.substringAfter(count).substringBefore(date))
            }
            CreateAnnotatedTextStyle(MozzartAppTheme.colors.primaryText) {
                append(date)
            }}, modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Rounded row for one statistic: the title on the left and its balls as outlined circles on the
 * right. A tap anywhere on the row passes the ball count and the list to onStatisticClick.
 */
@Composable
fun StatisticsRow(title: String, balls: List<Int>, onStatisticClick: (Int, List<Int>)->Unit){
    // clip comes before clickable so the ripple follows the pill shape. The padding after
    // background sits inside the colored area.
    Box(modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp).fillMaxWidth()
            .clip(RoundedCornerShape(100.dp))
            .clickable { onStatisticClick(balls.size, balls) }
            .background(MozzartAppTheme.colors.primary)
            .padding(start = 16.dp, top = 14.dp, end = 8.dp, bottom = 14.dp), contentAlignment = Alignment.TopStart){

        Text(text = title, Modifier.align(Alignment.CenterStart).padding(start = 8.dp),
            color = MozzartAppTheme.colors.primaryText, fontSize = 12.sp,
            fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(Font2.proximanova_regular)))
        Row(modifier = Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            for (ball in balls) {
                // Each ball's ring color comes from getCorrectLottoBorderColor with the lotto
                // palette. The card is transparent, so only the ring and the number show.
                Card(shape = CircleShape, border = BorderStroke(1.6.dp,
                    getCorrectLottoBorderColor(ball, MozzartAppTheme.colors.lotto)), colors = CardDefaults.cardColors().copy(
                    containerColor = Color.Transparent, contentColor = Color.Transparent
                ), modifier = Modifier.size(26.dp)){
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
                        Text(text = ball.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = MozzartAppTheme.colors.primaryText,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
}

/**
 * Popup anchored at the top end and shifted 56 pixels down; IntOffset is in pixels, not dp. It
 * lists one row per model entry under the last-rounds heading, and the popup's dismiss requests
 * are forwarded to onDismissRequest.
 */
@Composable
private fun StatisticsPopup(model: List<GameStatisticsModel>, width: Dp, onDismissRequest: () -> Unit){
    Popup(alignment = Alignment.TopEnd, offset = IntOffset(0, 56),
        onDismissRequest = {onDismissRequest()}) {
        Column (modifier = Modifier.width(width).background(MozzartAppTheme.colors.tertiary).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Text(text = stringResource(StringResources.last_5_rounds),
                modifier = Modifier.padding(vertical = 4.dp),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )
            for (statistic in model){
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top){
                    // The balls take the remaining width and are dimmed to 30% alpha; the result
                    // text sits at the end.
                    Text(text = statistic.balls.joinToString(", "),
                        modifier = Modifier.alpha(0.3f).weight(1f)
                                .padding(end = 16.dp),
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        )
                    Text(text = statistic.result,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        color = MozzartAppTheme.colors.primaryText)
                }
            }
        }
    }
}
/**
 * One selectable subgame cell that shares the row width through weight(1f), which is why it is a
 * RowScope extension. A null subgame still draws a cell, but it ignores taps and shows no
 * coefficient.
 */
@Composable
private fun RowScope.SubGameCard(subgame: LottoSubgameData?, selectedSubgame: LottoSubgameData?,
                                 type: String, index: Int, setSubgame: (LottoSubgameData) -> Unit){
    // Selected only when both subgames are non-null and their ids match; two nulls never count as
    // selected.
    val isSelected = selectedSubgame != null && subgame != null
            && selectedSubgame.id == subgame.id
    Card(modifier = Modifier.fillMaxWidth().height(40.dp).weight(1f)
        .clickable (onClick = {if(subgame != null){setSubgame(subgame)}}), shape = RectangleShape,
        colors = CardDefaults.cardColors().copy(
            containerColor = if (isSelected) MozzartAppTheme.colors.lotto.ballSelectedBackground else MozzartAppTheme.colors.tertiary)) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart){
            // Label rules. EVEN_ODD_LIMIT shows the short name uppercased. Otherwise, > maps to
            // more for EVEN_ODD_COUNT and to higher for other types; < maps to less or smaller the
            // same way; = maps to equal. Any other short name falls back on index: 1 means higher
            // and every other index means smaller. For example, type SUMMATION with short name >
            // shows the handicap_higher text.
            val shortName = if(type == "EVEN_ODD_LIMIT"){subgame?.shortName?.let { it.uppercase() } ?: ""
            } else {
                when(subgame?.shortName){
                    ">" -> if(type == "EVEN_ODD_COUNT"){
                        stringResource(StringResources.handicap_more)
                    }else{
                        stringResource(StringResources.handicap_higher)
                    }
                    "<" -> if(type == "EVEN_ODD_COUNT"){
                        stringResource(StringResources.handicap_less)
                    }else{
                        stringResource(StringResources.handicap_smaller)
                    }
                    "=" -> stringResource(StringResources.handicap_equal)
                    else -> if(index == 1){
                        stringResource(StringResources.handicap_higher)
                    } else {
                        stringResource(StringResources.handicap_smaller)
                    }
                }
            }
            Text(text = shortName,
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(
                    color = if (isSelected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            )
            // Empty when there is no subgame or it has no coefficient; otherwise the coefficient
            // goes through formatQuota.
            val coefficient = subgame?.coefficient?.let { formatQuota(it) } ?: ""
            Text(text = coefficient,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = TextStyle(
                    color = if (isSelected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Cell variant for even/odd subgames. Its label is always the uppercased short name, its
 * unselected background is primary rather than tertiary, and a missing coefficient shows as a dash
 * instead of blank.
 */
@Composable
private fun RowScope.EvenOdGameCard(subgame: LottoSubgameData?, selectedSubgame: LottoSubgameData?, setSubgame: (LottoSubgameData) -> Unit){
    val isSelected = selectedSubgame != null && subgame != null
            && selectedSubgame.id == subgame.id
    Card(modifier = Modifier.fillMaxWidth().height(40.dp).weight(1f)
        .clickable (onClick = {if(subgame != null){setSubgame(subgame)}}), shape = RectangleShape,
        colors = CardDefaults.cardColors().copy(
            containerColor = if (isSelected) MozzartAppTheme.colors.lotto.ballSelectedBackground else MozzartAppTheme.colors.primary)) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart){
            Text(text = subgame?.shortName?.let { it.uppercase() } ?: "",
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(
                    color = if (isSelected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            )
            val coefficient = subgame?.coefficient?.let { formatQuota(it) } ?: "-"
            Text(text = coefficient,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = TextStyle(
                    color = if (isSelected) MozzartAppTheme.colors.secondary else MozzartAppTheme.colors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Fixed 80dp cell showing the current handicap value. Tapping anywhere in it passes the whole game
 * to setHandicapFilter.
 */
@Composable
private fun HandicapCard(offer: LottoAdditionalGameData, handicap: String,
                         setHandicapFilter: (LottoAdditionalGameData) -> Unit){

    Card(modifier = Modifier.height(40.dp).width(80.dp),
        shape = RectangleShape, colors = CardDefaults.cardColors().copy(
            containerColor = MozzartAppTheme.colors.primary)) {
        Box(modifier = Modifier.fillMaxSize().clickable { setHandicapFilter(offer) }, contentAlignment = Alignment.TopStart){
            Text(text = handicap,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
                )
            Icon(painter = painterResource(id = LottoDrawables.ic_dots_vertical),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd),
                tint = Color.Unspecified)
        }
    }
}

/**
 * One additional-game block. A header shows the game name and a stats icon that toggles a popup of
 * recent results, and below it is a row of subgame cells for the chosen handicap. The handicap
 * comes from selection, keyed by offer.name. The popup is shown only while offer equals
 * statsPopupGame.
 */
@Composable
fun SumRow(selection: Map<String, String>,
               offer: LottoAdditionalGameData, statsPopupGame: LottoAdditionalGameData?, selectedSubgame: LottoSubgameData?,
               lastResults: List<LottoResultsByGameData>?,toggleGameStatsPopup: (LottoAdditionalGameData?) -> Unit,
               setSubgame: (LottoSubgameData) -> Unit,
               setHandicapFilter: (LottoAdditionalGameData) -> Unit){
    // If selection has no entry for this game, handicapValues must be non-empty, since first()
    // throws on an empty list.
    val handicap = selection[offer.name] ?: offer.handicapValues.first()
    val selectedSubgameGame = offer.handicaps
    // When no handicap entry has that value, handicapData is null. An EVEN_ODD_LIMIT game then
    // shows two empty cells, and any other type shows an empty row.
    val handicapData = selectedSubgameGame.firstOrNull { it.handicapValue == handicap }
    // The Context is captured here because getGameStatisticsModel resolves its strings outside
    // composition.
    val context = LocalContext.current
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))
    Column(modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
            Text(text = offer.name,
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = fontFamily
                )
                )
            // The icon passes this game to toggleGameStatsPopup; the caller decides what toggling
            // means.
            Image(painter = painterResource(id = LottoDrawables.ic_stats),
                contentDescription = null,
                modifier = Modifier.alpha(0.8f).align(Alignment.CenterEnd).clickable { toggleGameStatsPopup(offer) })
            if(offer == statsPopupGame) {
                // Uses up to the first five results. Each drawnBalls value must be comma-separated
                // integers with no spaces, since toInt throws on anything else. A null lastResults
                // shows no popup even when this game is the selected one.
                val statisticsData = lastResults?.take(5)?.map {
                    val comaSeparated = it.drawnBalls.split(",").map { it.toInt() }
                    getGameStatisticsModel(comaSeparated, offer, context)
                }
                statisticsData?.let {
                    // Dismissing passes null, so the caller can clear the open popup.
                    StatisticsPopup(model = it, width = 240.dp, onDismissRequest = {toggleGameStatsPopup(null)})
                }
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.Top) {
            // With more than two subgames, each one gets a SubGameCard with its list index, so
            // labels for unrecognized short names come from that index.
            if(handicapData?.subgames?.size ?: 0 > 2){
                handicapData?.subgames?.forEachIndexed { index, it ->
                    SubGameCard(it, selectedSubgame, offer.type, index,setSubgame)
                }
            } else {
                // EVEN_ODD_LIMIT always draws exactly two cells, using an empty cell for a missing
                // first or second subgame.
                if(offer.type == "EVEN_ODD_LIMIT"){
                    val firstSubgame = handicapData?.subgames?.firstOrNull()
                    EvenOdGameCard(firstSubgame, selectedSubgame,  setSubgame)
                    val secondSubgame = handicapData?.subgames?.getOrNull(1)
                    EvenOdGameCard(secondSubgame, selectedSubgame, setSubgame)
                } else {

                    // Other types use a fixed order: the > subgame, then the handicap cell, then
                    // the < subgame. Indexes 1 and 2 match the higher and smaller fallback labels.
                    // A missing > or < subgame simply omits its cell.
                    val higherSubgame = handicapData?.subgames?.firstOrNull { it.shortName == ">" }
                    higherSubgame?.let{
                        SubGameCard(it, selectedSubgame, offer.type, 1, setSubgame)
                    }
                    val firstSubgame = handicapData?.subgames?.firstOrNull()
                    // A non-null firstSubgame implies handicapData is non-null here. The middle
                    // card appears only when the first subgame carries a non-blank handicap.
                    if(!firstSubgame?.handicap.isNullOrBlank()) {
                        HandicapCard(offer, handicapData!!.handicapValue, setHandicapFilter)
                    }
                    val smallerSubgame = handicapData?.subgames?.firstOrNull { it.shortName == "<" }
                    smallerSubgame?.let{
                        SubGameCard(it, selectedSubgame, offer.type, 2, setSubgame)
                    }
                }
            }
        }
    }
}

/**
 * Builds one popup row from a round's drawn balls: the balls that matter for this game type and
 * the outcome text. The balls are sorted ascending first, so take picks the lowest values and
 * takeLast the highest.
 */
private fun getGameStatisticsModel(balls: List<Int>, game: LottoAdditionalGameData, context: Context): GameStatisticsModel {
    val balls = balls.sorted()
    val type = game.type
    // Example: drawn 12, 3, 27, 8, 40 with numBalls 2. minMax 0 keeps 3 and 8 for a sum of 11; any
    // other minMax keeps 27 and 40 for 67. A numBalls larger than the list keeps all the balls.
    if(type == "SUMMATION") {
        val sorted = if (game.minMax == 0) {
            balls.take(game.numBalls)
        } else {
            balls.takeLast(game.numBalls)
        }

        val result = sorted.sum().toString()
        return GameStatisticsModel(sorted.map { it.toString() }, result)
    } else if(type == "EVEN_ODD_LIMIT"){
        // Parity of the single lowest ball (minMax 0) or the single highest ball. With the balls
        // above, 3 is odd and 40 is even. An empty list sums to 0 and reads as even.
        val sorted = if (game.minMax == 0) {
            balls.take(1)
        } else {
            balls.takeLast(1)
        }

        val result = if (sorted.sum() % 2 == 0) context.getString(StringResources.handicap_even)
        else context.getString(StringResources.handicap_odd)
        return GameStatisticsModel(sorted.map { it.toString() }, result)
    } else {
        // Any other type counts even balls: the row lists them in ascending order and the result
        // is how many there are. For example, 8, 12, 40 gives 3.
        val result = balls.filter { it % 2 == 0 }
        return GameStatisticsModel(result.map { it.toString() }, result.size.toString())
    }
}

/**
 * Round header on the ticket side: the round code and draw time centered, with a 2dp bar that
 * fills as the draw approaches. Unlike RoundPage, it counts to the draw itself rather than to bet
 * close, and it calls nothing when time runs out.
 */
@Composable
fun TicketRoundPage(offer: LottoDrawData, roundCode: String?){
    // The reference span is 1.2 times the time left at first composition, so the bar starts partly
    // filled. For example, 600 s left gives 720, and the bar starts at 1 - 600/720 ≈ 0.17.
    // initialSeconds is remembered without a key, so it is computed once and never reset.
    val initialSeconds = remember{ mutableIntStateOf(((offer.time - System.currentTimeMillis()) * 1.2 / 1000).toInt())}
    val remainingSeconds = remember{ mutableIntStateOf(((offer.time - System.currentTimeMillis()) / 1000).toInt())}
    val fontFamily = FontFamily(Font(Font2.proximanova_regular))
    Box(modifier = Modifier.fillMaxWidth().height(40.dp).background(MozzartAppTheme.colors.notificationAndDividerBackground), contentAlignment = Alignment.TopStart){
        Text(text = stringResource(StringResources.lotto_offer_round_placeholder, roundCode.toString(), SimpleDateFormat("HH:mm").format(
            Date(offer.time)
        )),
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
        )
        // The fill reaches 1 when the draw time arrives. A non-positive reference, as when the
        // draw has already passed at first composition, shows the bar full.
        val percentage = if (initialSeconds.intValue > 0) 1f - (remainingSeconds.intValue.toFloat() / initialSeconds.intValue) else 1f
        val brush = Brush.linearGradient(
            listOf(MozzartAppTheme.colors.secondaryHighlightedText,
                MozzartAppTheme.colors.positiveBackground,
                MozzartAppTheme.colors.negativeBackground ))
        // As in RoundPage, the overlay covers the gradient from the start edge, and its width is
        // the filled fraction.
        Box(modifier = Modifier.fillMaxWidth().height(2.dp).align(Alignment.BottomCenter)
            .background(brush = brush)) {
            Box(modifier = Modifier.fillMaxWidth(percentage.coerceIn(0f, 1f)).height(2.dp)
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder))
        }
    }
    // Restarts when the draw time changes, and each tick re-reads the clock. The loop stops once
    // the remaining seconds reach 0 or less, and it does not run at all if remainingSeconds is
    // already at or below 0.
    LaunchedEffect(offer.time) {
        while (remainingSeconds.intValue > 0) {
            remainingSeconds.intValue = ((offer.time - System.currentTimeMillis())/1000).toInt()
            delay(1000)
        }
    }
}
