/*
 * Shows at most ten rounds of the current lotto offer in a horizontal pager inside a grid cell,
 * with edge buttons that jump to the first or last page. Coroutine effects keep the pager and the
 * view model in step in both directions. When the pager settles on a page, that index goes to the
 * view model. When drawData changes, the pager scrolls to the round with the same eventId. Each
 * page's body is drawn by RoundPageContent, and the jump buttons run their scrolls in the scope
 * given at construction.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState
import com.cydedor.lotto.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Takes the selected draw, a state holder for the event data, the view model, the view state
 * passed to every page, and a scope for scrolls started by the buttons.
 */
@OptIn(ExperimentalFoundationApi::class)
@ExperimentalFoundationApi
class RoundPagerItem(
    private val drawData: LottoDrawData?,
    private val state: State<LottoEventData?>,
    private val model: LottoViewModel,
    private val viewState: LottoViewState,
    private val scope: CoroutineScope
) : LazyGridViewItem {


    /**
     * Reads the State's value here, so a new value recomposes this content. If the event data or
     * its offer is null, the function returns before anything is drawn.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @ExperimentalFoundationApi
    @Composable
    override fun LazyGridItemScope.Content() {

        // Only the first 10 rounds of the offer are shown in the pager
        val pagerRounds = state.value?.lottoOffer?.take(10) ?: return
        // The pager reads its page count from this lambda, so the count follows pagerRounds.size.
        // For example, an offer of 4 rounds gives pages 0 to 3.
        val roundPagerState = rememberPagerState { pagerRounds.size }

        // A new list of rounds starts again from the first page
        LaunchedEffect(pagerRounds) {
            // LaunchedEffect compares keys with equals. This reset therefore runs on first
            // composition and again whenever the round list differs from the previous one.
            roundPagerState.scrollToPage(0)
        }

        // Reports the settled page to the view model
        LaunchedEffect(roundPagerState) {
            // settledPage changes only once a scroll or fling has ended, so pages passed along the
            // way are never reported. distinctUntilChanged drops repeats of the same index, and
            // collectLatest cancels an unfinished call when a newer page settles.
            snapshotFlow { roundPagerState.settledPage }
                .distinctUntilChanged()
                .collectLatest {
                    model.setCurrentDrawWithIndex(it)
                }
        }

        // Moves the pager to the page of the selected draw
        LaunchedEffect(drawData) {
            // drawData is a plain constructor value, so this flow emits once each time the effect
            // starts, and the effect starts again when drawData changes. The lookup uses the
            // pagerRounds captured by the composition that launched the effect.
            snapshotFlow { drawData }
                .distinctUntilChanged()
                .mapNotNull { drawData ->
                    pagerRounds
                        .indexOfFirst { it.eventId == drawData?.eventId }
                        .takeIf { it != -1 }
                }
                .collectLatest {
                    // Runs only for a found index. When no round has the draw's eventId,
                    // indexOfFirst gives -1, takeIf turns it into null and mapNotNull drops it, so
                    // the pager stays where it is.
                    roundPagerState.scrollToPage(it)
                }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Keying pages by eventId ties each page's composed state to its round rather than to
            // its position when the list changes.
            HorizontalPager(
                roundPagerState,
                key = { pagerRounds[it].eventId }
            ) { page ->
                RoundPageContent(
                    pagerRounds = pagerRounds,
                    state = viewState,
                    model = model
                ).RoundPage(this, page)
            }

            // Sits over the left middle of the pager and jumps straight to page 0 with no
            // animation.
            IconButton(
                onClick = { scrollToFirst(scope, roundPagerState) },
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(R.drawable.chevron_left_3),
                    contentDescription = null
                )
            }

            // Sits over the right middle of the pager and jumps straight to the last page with no
            // animation.
            IconButton(
                onClick = { scrollToLast(scope, roundPagerState) },
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(R.drawable.chevron_right_3),
                    contentDescription = null
                )
            }


        }
    }

    /**
     * onClick is not a suspend context, and scrollToPage suspends, so the scroll is launched in
     * the scope passed to the constructor.
     */
    private fun scrollToFirst(scope: CoroutineScope, pagerState: PagerState) {
        scope.launch {
            pagerState.scrollToPage(0)
        }
    }

    private fun scrollToLast(scope: CoroutineScope, pagerState: PagerState) {
        scope.launch {
            // pageCount - 1 is the last index. With the full ten rounds, this is page 9.
            pagerState.scrollToPage(pagerState.pageCount - 1)
        }
    }
}
