/*
 * Builds the lotto game screen as a vertically scrolling column: an optional jackpot strip, an
 * optional web view and a ten-column lazy grid whose rows depend on the selected tab. State comes
 * from the view models as lifecycle-aware flows, and every tab change, ball tap or bet refresh is
 * routed back through lottoViewModel or myBetsViewModel. Side effects run after the layout: they
 * initialise the bets model, keep the active-tickets count current, reload bets when the offer
 * changes and react to a newly selected game.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.scaffold.SaveHeightProperties
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.lotto.LottoAdditionalGamesViewState
import com.cydedor.lotto.LottoStatisticsViewState
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState
import com.cydedor.lotto.base.LottoTabItem
import kotlinx.coroutines.launch

const val WEB_VIEW_NAME_NOT_RESOLVED_ERROR = "net::ERR_NAME_NOT_RESOLVED"

@Composable
fun LottoGameScreen(
    lottoStatisticsState: LottoStatisticsViewState,
    uiState: LottoViewState,
    data: LottoCompleteOfferData?,
    drawData: LottoDrawData?,
    lottoConfigData: LottoConfigData,
    lottoViewModel: LottoViewModel,
    myBetsViewModel : MyBetsViewModel,
    resultsInfoData: LottoResultsInfoData?,
    lottoAdditionalGamesViewState : LottoAdditionalGamesViewState,
    showTopNavigation: (Boolean) -> Unit,
    launchLogin : () -> Unit
){
    // The State object is kept as well as its delegated value because RoundPagerItem receives the
    // State itself, while the rest of this function reads selectedEvent directly.
    val selectedEventState = lottoViewModel.selectedGame.collectAsStateWithLifecycle()
    val selectedEvent by selectedEventState
    val myBetsState by myBetsViewModel.myBetsViewState.collectAsStateWithLifecycle()
    val lottoUrl by lottoViewModel.lottoUrlState.collectAsStateWithLifecycle()
    val webViewHeight by lottoViewModel.webViewHeightState.collectAsStateWithLifecycle()


    // Starts visible. It is recomputed from checkIfGameIdCanBeLoaded each time a non-null game is
    // selected, and the web view shows only when this flag is true and lottoUrl is non-empty.
    var showWebView by remember {mutableStateOf(true)}
    // The object is recreated on every recomposition, so getHeight returns the latest collected
    // webViewHeight. It ignores its url argument, so one remembered height is used for every URL,
    // while saveHeight passes the url on to the view model.
    val webViewHeightProperties = object : SaveHeightProperties {
        override fun saveHeight(url: String, height: Int) {
            lottoViewModel.saveWebViewHeight(url, height)
        }

        override fun getHeight(url: String): Int {
            return webViewHeight
        }

        override fun isExpandable(): Boolean {
            return true
        }

        override fun isRememberedHeight(): Boolean {
            return true
        }

    }

    // Keyed on Unit, so session-token observation starts once when the screen enters composition
    // and is not restarted on recomposition.
    LaunchedEffect(Unit){
        lottoViewModel.observeSessionToken()
    }
    val lazyGridState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()
    // The grid sits inside a vertically scrolling column, so it must get a bounded height. Without
    // the heightIn cap of 3000.dp, Compose would reject a lazy grid measured with infinite height.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The strip appears only for a non-null, non-empty jackpot list, so the emptyList fallback
        // below is never the value actually shown.
        if (!uiState.jackpots.isNullOrEmpty()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(53.dp),
                contentAlignment = Alignment.TopStart){
                LottoJackpotView(
                    jackpots = uiState.jackpots ?: emptyList(),
                )
            }
        }
        if(lottoUrl.isNotEmpty() && showWebView) {
            SimpleWebView(
                url = lottoUrl,
                params = WebViewLayoutParams.WRAP_CONTENT,
                saveHeightProperties = webViewHeightProperties
            )
        }

        // Ten fixed columns. Full-width rows request maxCurrentLineSpan, which is 10 at the start
        // of a line. Ball items use the default span of 1, so an offer with 80 balls fills 8 rows
        // of 10.
        LazyVerticalGrid(
            modifier = Modifier.heightIn(min = 0.dp, max = 3000.dp),
            columns = GridCells.Fixed(10),
            state = lazyGridState,
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            
            item(span = {GridItemSpan(maxCurrentLineSpan)}, key = "tab_items", contentType = "tab_items") {
                TabButtonsItem(uiState, lottoViewModel).ItemContent(this)
            }

            // The presence of data decides whether the pager appears, but the pager itself is
            // built from drawData, which may still be null.
            if (data != null) {
                item(span = {GridItemSpan(maxCurrentLineSpan)}, key = "round_pager", contentType = "round_pager") {
                    with(RoundPagerItem(drawData, selectedEventState, lottoViewModel, uiState, coroutineScope)) { Content() }
                }
            }
            when (uiState.uiTabItem) {
                LottoTabItem.TALON -> {
                    val offer = uiState.offer
                    if (offer != null) {
                        item(span = {GridItemSpan(maxCurrentLineSpan)}, key = "stats_info", contentType = "stats_info") {
                            with(StatsAndInfoItem(lottoConfigData, lottoViewModel, lottoStatisticsState)) { Content() }
                        }

                        item(span = {GridItemSpan(maxCurrentLineSpan)}, key = "actions", contentType = "actions") {
                            with(ActionButtonsItem(uiState, lottoViewModel, launchLogin)) { Content() }
                        }

                        // Produces one cell per ball with keys ball_0 through ball_(n-1). The
                        // zero-based index is handed to LottoBallItem as the ball argument.
                        items(offer.ballsTotalNumber.toInt(),
                            key = { "ball_$it" },
                            contentType = { "ball" }) { ball ->
                            LottoBallItem(
                                uiState, lottoStatisticsState, lottoViewModel
                            )(this, ball)
                        }
                    }
                }

                LottoTabItem.ADD_GAMES -> {
                    // Only the first statistics entry is shown. When the list is null or empty,
                    // neither the title nor the six rows are emitted.
                    lottoStatisticsState.gameStatistics?.firstOrNull()?.let { statistic ->
                        item(span = {GridItemSpan(maxCurrentLineSpan)},
                            key = "statistics_title", contentType = "statistics_title") {
                            StatisticsTitleItem(statistic)(this)
                        }

                        // A fixed six full-width rows. Each receives its index from 0 to 5 and the
                        // same statistic object.
                        items(6,
                            key = { "statistics_$it" },
                            span = { GridItemSpan(maxCurrentLineSpan) },
                            contentType = {"statistics"}) {
                            StatisticsRowsItem(
                                statistics = statistic,
                                viewModel = lottoViewModel
                            )(this, it)
                        }
                    }

                    // The additional-games rows appear only for this one game id. Their keys are
                    // the game names, so the names must be unique, because a lazy grid does not
                    // accept duplicate keys.
                    if(selectedEvent?.gameId ==    26) {


                        val additionalGames =
                            lottoAdditionalGamesViewState.additionalGames

                        items(
                            count = additionalGames.size,
                            key = { index -> additionalGames[index].name },
                            span = { GridItemSpan(maxCurrentLineSpan) },
                            contentType = { "sum" }
                        ) { index ->
                            LottoGameScreenGridItemContent(
                                additionalGames,
                                uiState,
                                lottoAdditionalGamesViewState,
                                resultsInfoData,
                                lottoViewModel
                            )(this, index)
                        }
                    }
                }
                // These two preview rows have no explicit keys, so the grid keys them by position.
                LottoTabItem.ACTIVE_TICKETS -> {
                    item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                        ActiveBetsPreviewItem(myBetsViewModel).ItemContent(this)
                    }

                    item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                        SigurosBetsPreviewItem(
                            model = myBetsViewModel).ItemContent(this)
                    }
                }

            }
            // Emitted after every tab's content, so the spacer is always the last grid row.
            item(span = {GridItemSpan(maxCurrentLineSpan)}, key = "bottom_padding", contentType = "bottom_padding") {
                NumbersSpacerItem(uiState).ItemContent(this)
            }
        }
    }

    LaunchedEffect(Unit) {
            myBetsViewModel.initialize(TicketType.LOTTO, "MYBETS")
    }
    // Reruns whenever the number of loaded bets changes. It writes the count onto the shared
    // ACTIVE_TICKETS enum entry, so every reader of that entry sees the new value. Example: the
    // user is on ACTIVE_TICKETS, the bet list goes from 1 to 0 and myLottoBetsCount returns 0, so
    // the tab falls back to TALON.
    LaunchedEffect(Unit, myBetsState.myBets.size) {
        val tabItem = LottoTabItem.ACTIVE_TICKETS
        tabItem.count = myBetsViewModel.myLottoBetsCount()
        if(tabItem.count == 0 && tabItem == uiState.uiTabItem) {
            lottoViewModel.setTab(LottoTabItem.TALON)
        }
    }
    // Reload lotto bets whenever the offer changes
    LaunchedEffect(uiState.offer){
        // Both the NULL and the ACTIVE status lists are requested, one after the other, on each
        // offer change.
        myBetsViewModel.loadMyBets(TicketType.LOTTO, BetStatusType.NULL)
        myBetsViewModel.loadMyBets(TicketType.LOTTO, BetStatusType.ACTIVE)
    }
    // Runs for every new selection. It requests the animation URL for the game id as text, shows
    // the top navigation and scrolls the grid back to its first row. The scroll runs in the
    // composable's own scope rather than this effect's scope, so a later selection change does not
    // cancel it.
    LaunchedEffect(selectedEvent) {
        if(selectedEvent != null){
            val id = selectedEvent?.gameId
            lottoViewModel.getLottoAnimationUrl(id.toString())
            showTopNavigation(true)
            coroutineScope.launch {
                lazyGridState.scrollToItem(0)
            }
            showWebView = checkIfGameIdCanBeLoaded(id)
        }
    }

}

/**
 * Returns true only for the listed game ids. Any other id, or null, returns false and hides the
 * web view. For example, 58 gives true and 27 gives false.
 */
private fun checkIfGameIdCanBeLoaded(id : Int?) : Boolean {
    val canBeLoaded = when(id){
        26 -> true
        58 -> true
        91 -> true
        88 -> true
        86 -> true
        89 -> true
        else -> false

    }
    return canBeLoaded
}
