/*
 * Builds the Lucky 6 game screen as one vertically scrolling column: a jackpot header, a draw
 * animation that can be toggled between a web view and a placeholder, and an 8-column lazy grid
 * whose rows depend on the selected tab. State comes from Lucky6ViewModel and MyBetsViewModel
 * flows, which are collected with lifecycle awareness. Several grid items receive the raw State
 * holders instead of plain values, so they can read the latest value on their own. Three effects
 * start the socket and initial loads once, reload bets at each draw start, and keep the
 * active-ticket tab count up to date.
 */
package com.cydedor.lucky6.ui.screens.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.numberGames.NumbersAnimationButton
import com.cydedor.commonui.ui.scaffold.SaveHeightProperties
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.lucky6.ui.screens.game.views.GameHeader
import com.cydedor.lucky6.ui.screens.game.views.LuckyAnimationPlaceHolder
import com.cydedor.lucky6.ui.screens.game.views.LuckyTabItem
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyDrawStatus

@Composable
fun Lucky6GameScreen(
    lucky6ViewModel: Lucky6ViewModel,
    myBetsViewModel: MyBetsViewModel,
    snackbarHostState: SnackbarHostState,
    isLoggedIn: Boolean,
    launchLogin: () -> Unit,
) {
    // Captured once here and handed to the colour and number grid items, which are built outside a
    // composable scope of their own.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The State holder is kept alongside the delegated value because the item builder classes
    // below take the holder itself, while this function reads the unwrapped value.
    val uiStateHolder = lucky6ViewModel.luckyViewState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val dataStateHolder = lucky6ViewModel.lucky6OfferViewState.collectAsStateWithLifecycle()
    val dataState by dataStateHolder
    val jackpotState by lucky6ViewModel.jackpotViewState.collectAsStateWithLifecycle()
    val myBetsState by myBetsViewModel.myBetsViewState.collectAsStateWithLifecycle()
    val urlState by lucky6ViewModel.luckyUrlState.collectAsStateWithLifecycle()
    val webViewHeightState by lucky6ViewModel.webViewHeightState.collectAsStateWithLifecycle()

    // A new object is created on every recomposition; it always reports a remembered height.
    // getHeight ignores the url and returns the single height held in view model state, while
    // saveHeight stores the height reported by the web view back through the view model, so the
    // next composition starts at that height.
    val saveHeightProperties = object : SaveHeightProperties {
        override fun isRememberedHeight() = true
        override fun getHeight(url: String): Int {
            return webViewHeightState
        }

        override fun saveHeight(url: String, height: Int) {
            lucky6ViewModel.saveWebViewHeight(url, height)
        }
    }

    // Remembered so the grid keeps its scroll position across recompositions and tab switches.
    val lazyListState = rememberLazyGridState()
    // Plain remember, not rememberSaveable, so the toggle starts hidden again after a
    // configuration change.
    var showAnimation by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition: it opens the
    // socket, forces the TALON tab, sets up my-bets for LUCKY6_M, then requests the animation URL.
    // A later change of isLoggedIn does not re-request the URL.
    LaunchedEffect(key1 = Unit) {
        lucky6ViewModel.startSocket()
        lucky6ViewModel.selectTab(LuckyTabItem.TALON)
        myBetsViewModel.initialize(TicketType.LUCKY6_M, "MYBETS")
        lucky6ViewModel.getLuckyAnimationUrl(isLoggedIn)
    }

    // Reload bets when a draw starts
    LaunchedEffect(uiState.luckyDraw?.status) {
        // The effect restarts on every status change, but bets are only reloaded on START. Two
        // loads run in sequence: one with the NULL status filter and one with ACTIVE.
        if (uiState.luckyDraw?.status == LuckyDrawStatus.START) {
            myBetsViewModel.loadMyBets(TicketType.LUCKY6_M, BetStatusType.NULL)
            myBetsViewModel.loadMyBets(TicketType.LUCKY6_M, BetStatusType.ACTIVE)
        }
    }

    // Keep the active tickets tab count in sync with the current round
    LaunchedEffect(myBetsState.myBets.size, uiState.luckyDraw?.status) {
        // Writes into a property of the enum entry itself, so the count is shared by every user of
        // LuckyTabItem. It reruns when the number of bets or the draw status changes. With no
        // current draw it counts against round 0.
        LuckyTabItem.ACTIVE_TICKETS.count =
            myBetsViewModel.myLuckyBetsCount(uiState.luckyDraw?.drawRound ?: 0L)
    }

    // The whole screen scrolls as one column, so the lazy grid below needs a bounded height to be
    // measured inside it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Header shows the jackpots, the next draw from the offer and the current animation state.
        GameHeader(jackpotState.jackpots, dataState.nextDraw, uiState.animationState, isLoggedIn)

        // True shows the live web view with a hide button; false shows the placeholder, whose
        // callback turns the web view on.
        if (showAnimation) {

            NumbersAnimationButton(
                Modifier.padding(top = 12.dp),
                {
                    showAnimation = false
                },
                stringResource(StringResources.hide_draw_animation)
            )

            // Resolved here as a plain colour value, so the view-creation callback only needs to
            // convert it to ARGB and apply it.
            val secondaryColor = MozzartAppTheme.colors.secondary
            SimpleWebView(
                url = urlState,
                params = WebViewLayoutParams.WRAP_CONTENT,
                saveHeightProperties = saveHeightProperties,
                onViewCreated = {
                    setBackgroundColor(
                        secondaryColor.toArgb()
                    )
                }
            )
        } else {
            // The placeholder's isNumbersGame flag is fed by the login state, not by a game type.
            LuckyAnimationPlaceHolder(
                showAnimation = {
                    showAnimation = true
                },
                isNumbersGame = isLoggedIn
            )
        }

        // Eight fixed columns give the number board its width, and every full-width row spans
        // maxLineSpan, which is 8. The max height keeps the grid's constraints finite inside the
        // scrolling column, since a lazy grid cannot be measured with unbounded height. Content
        // past 1000.dp scrolls within the grid itself.
        LazyVerticalGrid(
            columns = GridCells.Fixed(8),
            modifier = Modifier
                .heightIn(min = 0.dp, max = 1000.dp),
            state = lazyListState
        ) {
            // The tab buttons and the countdown row are shown on every tab; only the rows after
            // them change with the selection.
            item(
                key = "tab_buttons",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "tab_buttons",
            ) {
                TabButtonsItem(
                    isEnabled = isLoggedIn,
                    betsViewModel = myBetsViewModel,
                    state = uiStateHolder,
                    viewModel = lucky6ViewModel
                ).renderItem(this)
            }

            item(
                key = "countdown",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "countdown",
            ) {
                RoundInfoItem(dataStateHolder, isLoggedIn, lucky6ViewModel).renderItem(this)
            }

            // Each branch emits a different set of rows. Keys are unique within a branch, so
            // switching tabs replaces the items instead of reusing them by position.
            when (uiState.selectedTab) {
                // The ticket board: action buttons, a divider and a hint, then the board itself,
                // where each row holds exactly 8 cells, then a second hint and bottom padding.
                LuckyTabItem.TALON -> {
                    item(
                        key = "action_buttons",
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "action_buttons",
                    ) {
                        // Login state is passed as isActive, and launchLogin lets the buttons
                        // start the login flow.
                        ActionButtonsItem(
                            viewModel = lucky6ViewModel,
                            isActive = isLoggedIn,
                            snackbarHostState = snackbarHostState,
                            launchLogin = launchLogin,
                            state = uiStateHolder
                        ).renderItem(this)
                    }

                    item(
                        key = "divider",
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "divider",
                        content = {
                            HorizontalDivider(
                                color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                                thickness = 1.dp,
                                modifier = Modifier.padding(
                                    horizontal = DefaultSpacers.medium,
                                    vertical = DefaultSpacers.medium
                                )
                            )
                        }
                    )

                    item(
                        key = "first_ball_text",
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "first_ball_text",
                        content = {
                            LuckyTextAnnotated(
                                stringResource(StringResources.type_first_ball),
                                14.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(bottom = 8.dp, start = 2.dp, end = 2.dp)
                            )
                        }
                    )

                    // Eight colour cells fill exactly one grid row above the numbers. The index
                    // 0..7 is passed on to drawColorItem.
                    items(
                        count = 8,
                        key = { "ball_color_$it" },
                        contentType = { "ball_color" },
                        itemContent = @androidx.compose.runtime.Composable { index ->
                            ColorGridItemContent(
                                uiStateHolder,
                                lucky6ViewModel,
                                coroutineScope,
                                snackbarHostState,
                                context
                            ).drawColorItem(this, index)
                        }
                    )

                    // 8 × 6 = 48 cells make six full rows of eight. drawNumberItem gets indices
                    // 0..47; for example, index 9 lands in row 1, column 1. The mapping from index
                    // to ball is left to NumberGridItemContent.
                    items(
                        count = 8 * 6,
                        key = { "ball_$it" },
                        contentType = { "ball" },
                        itemContent = @androidx.compose.runtime.Composable { index ->
                            NumberGridItemContent(
                                isLoggedIn,
                                uiStateHolder,
                                lucky6ViewModel,
                                coroutineScope,
                                snackbarHostState,
                                context
                            ).drawNumberItem(this, index)
                        }
                    )

                    // One selector per column fills the row below the board. Because every board
                    // row has exactly 8 cells, selector index n sits under column n of the
                    // numbers.
                    items(
                        count = 8,
                        key = { "color_selector_$it" },
                        contentType = { "color_selector" },
                        itemContent = @androidx.compose.runtime.Composable { index ->
                            ColumnGridItemContent(
                                uiStateHolder,
                                lucky6ViewModel
                            ).drawColumnItem(this, index)
                        }
                    )

                    item(
                        key = "all_ball_text",
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "all_ball_text",
                        content = {
                            LuckyTextAnnotated(
                                stringResource(StringResources.type_all_balls),
                                14.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(horizontal = 8.dp)
                            )
                        }
                    )

                    // Full-width spacer that leaves 24.dp under the board so the last row is not
                    // flush with the screen edge.
                    item(
                        key = "bottom_padding",
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "bottom_padding",
                        content = {
                            Spacer(modifier = Modifier.padding(bottom = 24.dp))
                        }
                    )
                }

                // Each additional game is looked up in the offer's games map by its game-type
                // value widened to Long. A game missing from the offer gets no row, so this tab
                // may show only the bottom icon.
                LuckyTabItem.ADD_GAMES -> {
                    // The local name does not describe the game; the key used is GAME_SUM_FIRST_5.
                    val square52 = dataState.games[Lucky6GameType.GAME_SUM_FIRST_5.value.toLong()]
                    if (square52 != null) {
                        // All four additional-game rows share one contentType, so Compose can
                        // reuse compositions between them.
                        item(
                            key = "GAME_SUM_FIRST_5",
                            span = { GridItemSpan(maxLineSpan) },
                            contentType = "additional_game",
                            content = {
                                AdditionalGameGridItemContent(
                                    square52,
                                    lucky6ViewModel,
                                    uiStateHolder
                                ).drawAdditionalGameItem(this)
                            }
                        )
                    }

                    val lessMore =
                        dataState.games[Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS.value.toLong()]
                    if (lessMore != null) {
                        item(
                            key = "GAME_FIRST_NUMBER_MORE_LESS",
                            span = { GridItemSpan(maxLineSpan) },
                            contentType = "additional_game",
                            content = {
                                LessMoreRowItem(
                                    lessMore,
                                    lucky6ViewModel,
                                    uiStateHolder
                                ).renderItem(this)
                            }
                        )
                    }

                    // The key is GAME_FIRST_ODD_EVEN, and the result goes into an EvenOddRowItem
                    // row.
                    val evenOdd = dataState.games[Lucky6GameType.GAME_FIRST_ODD_EVEN.value.toLong()]
                    if (evenOdd != null) {
                        item(
                            key = "GAME_FIRST_ODD_EVEN",
                            span = { GridItemSpan(maxLineSpan) },
                            contentType = "additional_game",
                            content = {
                                EvenOddRowItem(
                                    evenOdd,
                                    lucky6ViewModel,
                                    uiStateHolder
                                ).renderItem(this)
                            }
                        )
                    }

                    // The local is named inFirstFive, but the lookup key is GAME_MORE_ODD_EVEN.
                    val inFirstFive =
                        dataState.games[Lucky6GameType.GAME_MORE_ODD_EVEN.value.toLong()]
                    if (inFirstFive != null) {
                        item(
                            key = "GAME_MORE_ODD_EVEN",
                            span = { GridItemSpan(maxLineSpan) },
                            contentType = "additional_game",
                            content = {
                                InFirstFiveRowItem(
                                    inFirstFive,
                                    lucky6ViewModel,
                                    uiStateHolder
                                ).renderItem(this)
                            }
                        )
                    }

                    // Shown on this tab whether or not any additional game was found.
                    item(
                        key = "bottom_icon",
                        span = { GridItemSpan(maxLineSpan) },
                        content = {
                            BottomCloverRowItem(isLoggedIn).renderItem(this)
                        }
                    )
                }

                // A single full-width row; ActiveBetsPreviewItem reads the my-bets state and the
                // shared UI state holder itself.
                LuckyTabItem.ACTIVE_TICKETS -> {
                    item(
                        key = "active_tickets",
                        span = { GridItemSpan(maxLineSpan) },
                        content = {
                            ActiveBetsPreviewItem(myBetsViewModel, uiStateHolder).renderItem(this)
                        }
                    )
                }
            }
        }
    }
}
