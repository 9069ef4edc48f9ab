/*
 * Builds the Greek Tombo betting screen in Jetpack Compose. GreekTomboScreen collects state flows
 * from GreekTomboViewModel and MyBetsViewModel and lays them out in one vertically scrolling
 * column: an auto-advancing jackpot pager, a web view whose measured height is stored in the view
 * model, and a bounded lazy list. That list holds the ticket tabs, a pager of betting rounds with
 * live countdowns, and then either the talon controls (information bar, button row, 80-number
 * grid) or a preview of active bets. The raw State holder is handed to helper content objects so
 * they read the latest screen state themselves. The file also has a jackpot amount formatter that
 * uses dot grouping and comma decimals, and a Double extension that turns a share of the screen
 * height into Dp.
 */
package com.cydedor.greektombo.views

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.SaveHeightProperties
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.greektombo.viewModel.TicketTab
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Draws a pill-shaped label for one statistics value, as a white 10sp text centred in a fixed
 * 12dp-high card that takes its width from the parent.
 */
@Composable
fun BallStatisticsItem(
    modifier: Modifier = Modifier,
    item: String,
    containerColor: Color = MozzartAppTheme.colors.primary,
    borderColor: Color = MozzartAppTheme.colors.tertiary
) {
    // The 24dp corner radius is more than half the 12dp height, so both ends are fully rounded.
    Card(
        modifier = modifier
            .height(12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = containerColor
        ),
        border = BorderStroke(
            1.dp,
            borderColor
        )

    ) {
        // includeFontPadding is turned off so the 10sp glyphs are not given extra font padding
        // inside the 12dp card.
        Text(
            modifier = Modifier
                .align(
                    Alignment.CenterHorizontally
                )
                .wrapContentSize(),
            text = item,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Shows the numbers 1 to 80 as a 10-column grid of 8 rows. Numbers that are in combination get the
 * primary colour, and a tap on any cell passes that cell's number to onClick.
 */
@Composable
internal fun BallsGridItem(
    combination: List<Int>,
    onClick: (Int) -> Unit,
    isSelectable: Boolean = false,
    statistics: List<NumbersStatisticData>? = null
) {
    // A lazy grid placed inside another vertically scrolling container needs a bounded maximum
    // height, or Compose rejects the infinite constraint. The 2000dp cap gives it that bound.
    LazyVerticalGrid(
        columns = GridCells.Fixed(10),
        modifier = Modifier
            .padding(top = 10.dp)
            .heightIn(
                max = 2000.dp
            ),
        contentPadding = PaddingValues(1.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        items(80) {
            // Grid indices run from 0 to 79 and are shifted by one, so index 9 becomes number 10,
            // the last cell of the first row.
            val number = (it + 1)
            // The check is made separately for every cell against the current combination list, so
            // the highlight follows the list on each recomposition.
            val isPicked = combination.contains(number)
            // aspectRatio(1f) makes each cell square before it is clipped to a circle. Because
            // clickable comes after clip, the ripple stays inside the circle.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(if (isPicked) MozzartAppTheme.colors.primary else Color.Transparent)
                    .clickable { onClick(number) },
                contentAlignment = Alignment.Center
            ) {
                Text(number.toString(), color = Color.White)
            }
        }
    }
}

/**
 * Shows the jackpots as a horizontal pager with manual left and right chevrons and an automatic
 * advance. Nothing is drawn when the list is null or empty.
 */
@Composable
private fun BonusItem(jackpots: List<NumbersJackpotData>?) {

    // Everything below lives inside this branch. If the list becomes empty, the pager and its
    // auto-advance effect leave composition and the loop is cancelled.
    if (jackpots != null && jackpots.isNotEmpty()) {
        val pagerState = rememberPagerState(
            pageCount = { jackpots.size })
        val coroutineScope = rememberCoroutineScope()

        // Auto-advances the jackpot pager every 3 seconds, wrapping around to the first page
        LaunchedEffect(key1 = Unit) {
            // yield lets the first frame and any other pending work run before the first 3-second
            // wait begins.
            yield()
            delay(3000L)

            // The loop runs until the effect is cancelled. Keyed on Unit, it starts only once per
            // entry into composition and does not restart after manual chevron taps.
            while (true) {
                // The modulo wraps the last page back to the first. For example, with 3 pages and
                // currentPage 2, (2 + 1) % 3 = 0. The pageCount guard avoids a modulo by zero.
                val nextPage = if (pagerState.pageCount > 0) {
                    (pagerState.currentPage + 1) % pagerState.pageCount
                } else 0

                // animateScrollToPage suspends until its 600 ms animation ends. The delay that
                // follows then starts, so each step takes about 3.6 seconds.
                pagerState.animateScrollToPage(
                    nextPage,
                    animationSpec = tween(600)
                )
                yield()
                delay(3000L)
            }
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            // Each pager page shows the jackpot at the same index through BonusPage.
            HorizontalPager(
                state = pagerState
            ) { currentPage ->
                BonusPage(jackpots[currentPage])
            }

            // Left chevron. On the first page its tint is transparent, which hides it while the
            // clickable area stays in place.
            Icon(
                painterResource(DrawableResources.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart)
                    .padding(start = 4.dp)
                    .clickable {
                        coroutineScope.launch {
                            // A ScrollToPreviousPage is built around the pager state and invoked
                            // inside a coroutine from the remembered scope, so it may suspend.
                            ScrollToPreviousPage(pagerState)()
                        }
                    },
                tint = if (pagerState.currentPage == 0) Color.Transparent else Color.Unspecified,
            )

            // The same left-chevron drawable, turned 180 degrees so it points right. It is hidden
            // on the last page, where currentPage + 1 equals the list size; for example, page 2 of
            // 3.
            Icon(
                painterResource(DrawableResources.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .padding(end = 4.dp)
                    .rotate(180f)
                    .clickable {
                        coroutineScope.launch {
                            // A ScrollToNextPage is built and invoked the same way as the
                            // previous-page action, inside a coroutine from the remembered scope.
                            ScrollToNextPage(pagerState)()
                        }
                    },
                tint = if (pagerState.currentPage + 1 == jackpots.size) Color.Transparent else Color.Unspecified
            )
        }
    }
}

/**
 * Renders one jackpot as its name above the formatted current value. The value is drawn with a
 * vertical gradient from white to the theme's gold colour.
 */
@Composable
fun BonusPage(it: NumbersJackpotData) {
    Column(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            it.name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold
        )

        // The BigDecimal is built from the value's string form and rounded to two decimals with
        // HALF_UP, so 1234.565 becomes 1234.57.
        val bigDecimalValue =
            BigDecimal(it.currentValue.toString()).setScale(2.toInt(), RoundingMode.HALF_UP)
        // formatNumber never returns null here; the empty-string fallback only satisfies its
        // nullable return type.
        val formattedValue = formatNumber(bigDecimalValue) ?: ""
        Text(
            text = formattedValue,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            style = TextStyle(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White,
                        MozzartAppTheme.colors.greekTombo.goldGradient
                    )
                )
            )
        )
    }
}

/**
 * Formats an amount with '.' as the grouping separator and ',' as the decimal separator, starting
 * from the US pattern. The default pattern keeps at most three fraction digits and drops trailing
 * zeros: 1234.57 becomes "1.234,57", 1234.50 becomes "1.234,5" and 1000.00 becomes "1.000".
 */
private fun formatNumber(number: BigDecimal): String? {
    return NumberFormat.getInstance(Locale.US).let {
        // The cast assumes the US-locale NumberFormat is a DecimalFormat. If it were not, a
        // ClassCastException would be thrown.
        val format = it as DecimalFormat
        // DecimalFormat hands out a copy of its symbols, so the edited copy must be set back on
        // the format before formatting.
        val decimalFormatSymbols = format.decimalFormatSymbols
        decimalFormatSymbols.groupingSeparator = '.'
        decimalFormatSymbols.decimalSeparator = ','
        format.decimalFormatSymbols = decimalFormatSymbols
        format.format(number)
    }
}

/**
 * Top-level screen. It collects the view-model flows, runs the start-up and reload effects, and
 * lays out the jackpots, the live-draw web view and the bounded lazy list. It also routes generic
 * messages to the snackbar host.
 */
@Composable
fun GreekTomboScreen(
    greekTomboViewModel: GreekTomboViewModel,
    myBetsViewModel: MyBetsViewModel,
    snackbarHostState: SnackbarHostState,
    launchLogin: () -> Unit
) {
    // The State object itself is kept, not just its value, because the section renderers take the
    // holder and read its current value on their own.
    val greekTomboStateHolder = greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    val greekTomboState by greekTomboStateHolder
    val myBetsState by myBetsViewModel.myBetsViewState.collectAsStateWithLifecycle()
    val urlState by greekTomboViewModel.urlState.collectAsStateWithLifecycle()
    val webViewHeightState by greekTomboViewModel.webViewHeightState.collectAsStateWithLifecycle()
    // A new object is made on every recomposition. saveHeight forwards each measured height to the
    // view model. getHeight ignores the url and returns the single collected height, which the
    // delegate reads at call time.
    val savedHeight = object : SaveHeightProperties {
        override fun isExpandable(): Boolean {
            // Uses the default isExpandable from SaveHeightProperties unchanged.
            return super.isExpandable()
        }

        override fun saveHeight(url: String, height: Int) {
            greekTomboViewModel.saveWebViewHeight(url, height)
        }

        override fun getHeight(url: String): Int {
            return webViewHeightState
        }

        // Always reports true, so the web view is told to use the remembered height from
        // getHeight.
        override fun isRememberedHeight(): Boolean {
            return true
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // Runs once each time the screen enters composition. It sets the bottom-bar and top-winners
    // flags, selects the talon tab, initialises my-bets for lotto tickets and requests the
    // live-draw URL for the current isContra value.
    LaunchedEffect(Unit) {
        greekTomboViewModel.showBottomBar = true
        greekTomboViewModel.showTopWinners = false
        greekTomboViewModel.onTabClick(TicketTab.TALON)
        myBetsViewModel.initialize(TicketType.LOTTO, "MYBETS")
        // isContra is read only when this effect runs; later changes to it do not request a new
        // URL from here.
        greekTomboViewModel.getLiveDrawUrl(greekTomboState.isContra)

    }

    // Falls back to the talon tab once there are no active tickets left
    LaunchedEffect(Unit, myBetsState.myBets.size) {
        // The count uses the isContra value at the moment the effect runs. The effect runs again
        // only when the number of loaded bets changes.
        val count = myBetsViewModel.myGreekTomboBetsCount(greekTomboState.isContra)
        if (count == 0 && TicketTab.ACTIVE_TICKETS == greekTomboState.selectedTab) {
            greekTomboViewModel.onTabClick(TicketTab.TALON)
        }
    }

    // Keyed on currentGame, so both bet lists reload on first composition and again whenever the
    // current game changes. The list with no status filter is requested before the active one.
    LaunchedEffect(greekTomboState.currentGame) {
        myBetsViewModel.loadMyBets(TicketType.LOTTO, BetStatusType.NULL)
        myBetsViewModel.loadMyBets(TicketType.LOTTO, BetStatusType.ACTIVE)
    }

    // The whole screen scrolls as one column, which is why the nested lazy list below needs a
    // height cap.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // Draws nothing when there are no jackpots, so the web view then moves to the top.
        BonusItem(greekTomboState.jackpots)

        // The web view gets a white background when it is created. It loads the collected URL and
        // keeps its height through savedHeight.
        SimpleWebView(
            onViewCreated = { setBackgroundColor(Color.White.toArgb()) },
            modifierBuilder = {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            },
            url = urlState,
            saveHeightProperties = savedHeight
        )

        // The 1000dp cap gives the lazy list a finite height inside the scrolling column; without
        // it, Compose rejects the nested vertical scroll. The minimum of 0 lets the list collapse
        // when it has few items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 0.dp,
                    max = 1000.dp
                )
                .padding(0.dp, 4.dp, 0.dp, 10.dp)
        ) {
            // The ticket tabs appear only while the user has at least one bet counted for the
            // current isContra mode. This count is read during composition, not in an effect.
            if (myBetsViewModel.myGreekTomboBetsCount(greekTomboState.isContra) > 0) {
                item {
                    // The tabs section is drawn through a content object built from both view
                    // models and the state holder.
                    with(TabsItemContent(myBetsViewModel, greekTomboViewModel, greekTomboStateHolder)) { TabsItem() }
                }
            }

            item {
                // The rounds pager is always shown, whatever tab is selected.
                with(RoundsPagerContent(greekTomboViewModel, greekTomboStateHolder)) { RoundsPagerItem() }
            }

            // The talon tab shows the information bar, the button row and the number grid. Any
            // other tab shows only the active-bets preview.
            if (greekTomboState.selectedTab == TicketTab.TALON) {
                item {
                    with(InformationItemContent(greekTomboViewModel, greekTomboStateHolder)) { InformationItem() }
                }
                item {
                    RowWithButtonsItemRenderer(greekTomboViewModel, greekTomboStateHolder, launchLogin)
                }
                item {
                    BallsGridItemRenderer(greekTomboViewModel, greekTomboStateHolder)
                }
            } else item { ActiveBetsPreviewRenderer(myBetsViewModel, greekTomboStateHolder) }

            // Adds 16dp of space at the end of the list only while some numbers are picked.
            if (greekTomboState.combination.isNotEmpty()) {
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        // Takes the current state, the screen's coroutine scope and the snackbar host. The
        // trailing lambda clears the view model's generic message.
        ShowSnackbarWhenNeeded(
            greekTomboState,
            coroutineScope,
            snackbarHostState
        )
        {
            greekTomboViewModel.clearGenericMessage()
        }
    }
}

/**
 * Stateless bar with three areas laid over one Box: a statistics switch on the left, a top-winners
 * pill in the centre and a how-to-play link on the right. Every open callback is called only with
 * true; closing is handled elsewhere.
 */
@Composable
fun InformationItem(
    isStatisticsChecked: Boolean,
    toggleStatistics: (Boolean) -> Unit,
    setShowStatisticsInfo: (Boolean) -> Unit,
    setShowGameInfo: (Boolean) -> Unit,
    setShowTopWinners: (Boolean) -> Unit,
    hasTopWinners: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.statistics),
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight.Normal
            )

            // The new checked value goes straight to toggleStatistics; the switch shows only what
            // isStatisticsChecked says.
            Switch(
                checked = isStatisticsChecked,
                onCheckedChange = toggleStatistics,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MozzartAppTheme.colors.highlighted,
                    checkedTrackColor = MozzartAppTheme.colors.darkBackgroundText,
                    uncheckedThumbColor = MozzartAppTheme.colors.tertiary,
                    uncheckedTrackColor = MozzartAppTheme.colors.darkBackgroundText
                )
            )

            // The statistics info icon appears only while statistics are switched on.
            if (isStatisticsChecked) {
                Icon(
                    painterResource(DrawableResources.ic_info),
                    contentDescription = null,
                    modifier = Modifier.clickable { setShowStatisticsInfo(true) },
                    tint = Color.Unspecified
                )
            }
        }

        // The top-winners pill is shown only when hasTopWinners is true.
        if (hasTopWinners) {
            // clickable sits before the padding modifier, so the whole padded pill, including its
            // rounded background, reacts to taps.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(32.dp))
                    .clickable {
                        setShowTopWinners(true)
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(DrawableResources.ic_hmb_star),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp),
                    tint = Color.Unspecified
                )

                Text(
                    text = stringResource(StringResources.top_winners),
                    modifier = Modifier.padding(
                        4.dp
                    ),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        letterSpacing = 0.24.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // The whole right-hand row, both icon and text, opens the game information.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {
                    setShowGameInfo(true)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(DrawableResources.ic_info),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(StringResources.lotto_how_to_play),
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Shows one betting round with its code, its start time and a live countdown to the betting
 * deadline. The deadline is time minus allowBetTimeBefore seconds, in epoch milliseconds. A
 * progress bar fills as the deadline nears, and the whole row passes the offer to onClick.
 */
@Composable
fun RoundPage(
    lottoOffer: GreekTomboOfferData,
    onClick: (GreekTomboOfferData) -> Unit = {}, onCountdownFinished: () -> Unit = {}
) {

    // total is 1.2 times the starting seconds, so the bar does not begin empty. With 100 seconds
    // left, total is 120 and the covered share starts at 1 - 100/120, about 0.17. Both values are
    // recomputed only when the offer's time changes.
    val total =
        remember(lottoOffer.time) { mutableIntStateOf(((lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000 - System.currentTimeMillis()) * 1.2 / 1000).toInt()) }
    // These are whole seconds until betting closes. If the deadline has already passed, the value
    // starts negative.
    val seconds =
        remember(lottoOffer.time) { mutableIntStateOf(((lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000 - System.currentTimeMillis()) / 1000).toInt()) }

    // Ticks the remaining seconds until betting closes for this round
    LaunchedEffect(lottoOffer.time) {
        // Each tick works out the seconds again from the clock instead of subtracting one, so
        // delays in the loop do not add up. maxOf clamps the value at 0, which ends the loop and
        // triggers the finish effect. A negative starting value never enters the loop.
        while (seconds.intValue > 0) {
            seconds.intValue = maxOf(
                0,
                ((lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000 - System.currentTimeMillis()) / 1000).toInt()
            )
            delay(1000L)
        }
    }

    // The callback runs in an effect, so it fires once per round when seconds reaches 0.
    if (seconds.intValue == 0) LaunchedEffect(lottoOffer.time) { onCountdownFinished() }

    // The covered share is 1 - seconds/total. For example, 60 seconds out of 120 gives 0.5 and 0
    // seconds gives 1. When total is not positive, or the ratio is above 1, the bar is fully
    // covered.
    val remainingTimeFraction = if (total.intValue > 0) {
        val fraction = (seconds.intValue / total.intValue.toFloat())
        if (fraction <= 1) 1f - fraction else 1f
    } else 1f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(lottoOffer)
            }
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The label fills the free width. It formats the round code and the start time as
            // HH:mm in the device's default locale and time zone.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                text = stringResource(
                    StringResources.round_details,
                    lottoOffer.extraRoundCode,
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.getDefault()
                    ).format(
                        Date(lottoOffer.time)
                    )
                ),
                color = MozzartAppTheme.colors.nonHighlightedText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )
            // The remaining time turns red at 90 seconds or less.
            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                text = formatMinutes(seconds.intValue),
                color = if (seconds.intValue > 90) MozzartAppTheme.colors.lightText else Color.Red,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(4.dp, 12.dp, 4.dp, 0.dp)
        ) {
            // The full-width gradient track. The tertiary box inside it starts at the left and
            // covers the given share of the track, so less of the gradient is visible as the
            // deadline nears.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .align(Alignment.Center)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                MozzartAppTheme.colors.secondaryHighlightedText,
                                MozzartAppTheme.colors.positiveBackground,
                                Color.Red
                            )
                        )
                    )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(remainingTimeFraction)
                        .height(3.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(MozzartAppTheme.colors.tertiary)
                )
            }
        }
    }
}

/**
 * Pager of betting rounds with previous and next arrows. It scrolls to selectedOffer whenever the
 * offers or the selection change, and forwards clicks and countdown ends from each RoundPage.
 */
@Composable
internal fun RoundsPagerItem(
    lottoOffers: List<GreekTomboOfferData>,
    selectedOffer: GreekTomboOfferData?,
    onClick: (GreekTomboOfferData) -> Unit = {},
    onCountdownFinished: () -> Unit = {}
) {

    val coroutineScope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager follows the current size of
    // lottoOffers.
    val pagerState = rememberPagerState(
        pageCount = { lottoOffers.size })

    Box(
        modifier = Modifier
            .padding(4.dp, 24.dp, 4.dp, 12.dp)
            .fillMaxWidth()
    ) {
        // The index check skips pages outside the list, which can happen while the list shrinks.
        HorizontalPager(
            state = pagerState
        ) { currentPage ->
            if (currentPage >= 0 && currentPage < lottoOffers.size) {
                RoundPage(lottoOffers[currentPage], onClick, onCountdownFinished)
            }
        }

        // The scroll runs in the composable's remembered scope, not in the effect's own scope. A
        // new key change therefore starts a new scroll without cancelling a scroll that is still
        // running.
        LaunchedEffect(lottoOffers, selectedOffer) {
            coroutineScope.launch {
                ScrollToOfferPageCoroutine(
                    lottoOffers,
                    selectedOffer,
                    pagerState
                ).scroll()
            }
        }

        // The left arrow is hidden on the first page. With an empty list the current page is 0, so
        // it stays hidden while the right arrow shows.
        Icon(
            painterResource(DrawableResources.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable {
                    coroutineScope.launch {
                        ScrollToPreviousPageCoroutine(pagerState).scroll()
                    }
                },
            tint = if (pagerState.currentPage == 0) Color.Transparent else Color.Unspecified
        )

        // The same arrow drawable turned 180 degrees. It is hidden when currentPage + 1 equals the
        // number of offers.
        Icon(
            painterResource(DrawableResources.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .rotate(180f)
                .clickable {
                    coroutineScope.launch {
                        ScrollToNextPageCoroutine(pagerState).scroll()
                    }
                },
            tint = if (pagerState.currentPage + 1 == lottoOffers.size) Color.Transparent else Color.Unspecified
        )
    }
}


/**
 * Button row for the talon. The random-pick button shows the chosen number, and a settings icon
 * opens a menu of numbersForSelection. Save is enabled only while combination is not empty, and a
 * last button reuses the last saved combination.
 */
@Composable
fun RowWithButtonsItem(
    numbersForSelection: List<Int>,
    combination: List<Int>,
    selectedNumber: Int,
    onNumberSelected: (Int) -> Unit = {},
    onRandomPick: () -> Unit = {},
    onUseLastSaved: () -> Unit = {},
    onSave: () -> Unit = {}
) {
    var expanded by remember { mutableStateOf(false) }
    // The index is worked out only when numbersForSelection changes. Later changes to
    // selectedNumber alone do not move it. indexOf gives -1 for a number that is not in the list,
    // and the label then shows 0.
    val selectedIndex = remember(numbersForSelection) { mutableIntStateOf(numbersForSelection.indexOf(selectedNumber)) }
    val isSaveEnabled = combination.isNotEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(30.dp))
                .background(MozzartAppTheme.colors.tertiary)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .border(1.dp, MozzartAppTheme.colors.tertiary, RoundedCornerShape(30.dp))
                    .clip(RoundedCornerShape(30.dp)),
                horizontalArrangement = Arrangement.Center
            ) {
                // The 0.7 and 0.3 weights give the random-pick text 70% of the pill and the
                // settings icon the other 30%.
                Text(
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(0.7f)
                        .clickable { onRandomPick() },
                    text = stringResource(StringResources.random_pick, numbersForSelection.getOrNull(selectedIndex.intValue) ?: 0),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // clickable comes after the 12dp padding, so taps on the padding around the icon
                // do not toggle the menu.
                Icon(
                    painter = painterResource(DrawableResources.ic_tombo_settings),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.3f)
                        .background(MozzartAppTheme.colors.secondary)
                        .padding(12.dp)
                        .align(Alignment.CenterVertically)
                        .clickable { expanded = !expanded },
                    tint = Color.Unspecified
                )
            }

            // The menu is placed relative to the pill row that holds it, and it closes on dismiss,
            // on the close icon or after a choice.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .wrapContentSize()
                    .background(MozzartAppTheme.colors.primary)
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(20.dp),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    Text(
                        modifier = Modifier
                            .alpha(0.5f),
                        text = stringResource(StringResources.choose_the_number),
                        color = Color.White,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                    Icon(
                        painter = painterResource(DrawableResources.ic_close_white),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 12.dp)
                            .align(Alignment.CenterVertically)
                            .clickable { expanded = false },
                        tint = Color.Unspecified
                    )
                }
                // Choosing an item passes its number to onNumberSelected, stores its index locally
                // for the label and the renderer, and closes the menu.
                numbersForSelection.forEachIndexed { index, number ->
                    DropdownMenuItem(
                        text = {
                            BallNumberTextRenderer(index, number, selectedIndex)
                        },
                        onClick = {
                            onNumberSelected(numbersForSelection[index])
                            selectedIndex.intValue = index
                            expanded = false
                        }
                    )
                }
            }
        }

        // alpha comes after the background, so a disabled Save dims only its text.
        // clickable(enabled = isSaveEnabled) blocks taps while nothing is picked.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
                .clip(RoundedCornerShape(30.dp))
                .background(MozzartAppTheme.colors.tertiary)
                .padding(12.dp)
                .alpha(if (isSaveEnabled) 1f else 0.5f)
                .clickable(enabled = isSaveEnabled) { onSave() },
            text = stringResource(StringResources.save),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(30.dp))
                .background(MozzartAppTheme.colors.tertiary)
                .padding(12.dp)
                .clickable { onUseLastSaved() },
            text = stringResource(StringResources.use_last_saved),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one equal-width TabButton for each TicketTab entry, in enum declaration order. The fifth
 * argument is true only for ACTIVE_TICKETS when count is above zero. Every tab receives count as
 * text.
 */
@Composable
internal fun TabsItem(
    selectedTab: TicketTab,
    count: Int,
    onTabClick: (TicketTab) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(30.dp))
            .background(MozzartAppTheme.colors.tertiary)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TicketTab.entries.forEach { tab ->
            TabButton(
                Modifier.weight(1f),
                stringResource(tab.labelRes),
                { onTabClick(tab) },
                tab == selectedTab,
                tab == TicketTab.ACTIVE_TICKETS && count > 0,
                count.toString()
            )
        }
    }
}

// Converts a fraction of the screen height into Dp
val Double.dh: Dp
    get() {
        // Uses the system Resources, so the metrics come from the whole display and do not depend
        // on any context.
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        // Pixels divided by density gives dp. On a 2400-pixel-tall screen at density 3.0, 0.5.dh
        // is 0.5 × 2400 / 3 = 400dp.
        return Dp((this * dm.heightPixels / dm.density).toFloat())
    }
