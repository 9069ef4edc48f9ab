/*
 * Renders a free-to-play offer as one lazily built scrolling list: a header with game name, prize
 * and rules link, then question cards or four placeholder rows, then a betting-history section
 * that loads further pages when the end of the list is reached. OfferListView owns the list state
 * and a coroutine scope, and the header's history button uses them to jump down past the question
 * rows. Paging is driven by a derived flag that turns true once the list cannot scroll forward,
 * and each next page is requested through loadHistory.
 */
package com.cydedor.freetoplay.ui.screens.offer.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.freetoplay.currentstate.FTPQuestionData
import com.cydedor.freetoplay.ui.models.FTPHistoryUiState
import com.cydedor.freetoplay.ui.models.PlayOutcome
import com.cydedor.freetoplay.ui.models.SelectedQuestionsData
import com.cydedor.freetoplay.ui.views.CyclesPredictedView
import kotlinx.coroutines.launch

/**
 * Header content for the top list item. The rules link only ever calls toggleRules with true;
 * hiding the rules is left to the caller.
 */
@Composable
private fun MatchersHeader(
    gameName: String,
    biggestPrize: String,
    toggleRules: (Boolean) -> Unit,
    showHistoryButton: Boolean,
    onShowHistoryClick: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = gameName,
            fontSize = 41.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(StringResources.ftp_win_up_to_placeholder, biggestPrize),
            fontSize = 16.sp,
            color = Color.White,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(StringResources.free_to_play_game_rules),
            modifier = Modifier.clickable { toggleRules(true) },
            fontSize = 13.sp,
            color = MozzartAppTheme.colors.ftp.predictedAnswerBorder,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The history button is shown only when the caller passes true, which OfferListView does
        // only when history has at least one entry.
        if (showHistoryButton) {
            BaseButton(
                modifier = Modifier.wrapContentWidth(),
                text = stringResource(StringResources.show_my_history),
                shape = RoundedCornerShape(38.dp),
                onClick = { onShowHistoryClick() }
            )
        }
    }
}

@Composable
fun OfferListView(
    isLocked: Boolean,
    isEnabled: Boolean,
    gameName: String,
    biggestPrize: String,
    questions: List<FTPQuestionData>?,
    selectedAnswers: List<SelectedQuestionsData>,
    history: FTPHistoryUiState,
    currentState: String,
    cdnPrefix: String,
    loadHistory: (page: Int) -> Unit,
    toggleAnswerId: (questionId: Long, answerId: Long) -> Unit,
    toggleRules: (isVisible: Boolean) -> Unit,
    onDetailsClick: (ticketId: Long) -> Unit,
    totalCycles: Long,
    predictedCycles: Long,
) {
    // Scope for the scroll jump, since scrollToItem is a suspend call and cannot run directly
    // inside a click handler.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Wrapping the read in derivedStateOf recomposes readers only when the flag flips, not on
    // every scroll offset change. The flag is also true when all content fits on screen, so the
    // first history page can trigger paging without any scrolling.
    val isAtBottom by remember { derivedStateOf { !listState.canScrollForward } }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item(
            key = "header",
        ) {
            MatchersHeader(gameName = gameName, biggestPrize = biggestPrize, toggleRules = toggleRules,
                showHistoryButton = history.items.isNotEmpty(),
                onShowHistoryClick = {
                    scope.launch {
                        // Item indices are: header 0, questions 1..n, history header n+1, top
                        // spacer n+2. With three questions the target is 5, the top spacer. With
                        // no questions the fixed 4 is the last of the four placeholder rows.
                        val position = (questions ?: emptyList()).size + 2

                        listState.scrollToItem(
                            if (!questions.isNullOrEmpty()) position else 4
                        )
                    }
                }
            )
        }
        // A null list and an empty list both fall through to the placeholders.
        if (!questions.isNullOrEmpty()) {
            // The key includes the index, so moving a question to another position gives it a new
            // key and a new item state.
            itemsIndexed(
                items = questions,
                key = { index, item -> "$index/${item.questionId}/${item.text}" }
            ) { index, question ->
                FTPMatchComponent(
                    isSelectable = isEnabled,
                    isPlayable = isLocked,
                    currentOfferQuestions = question,
                    selectedAnswers = selectedAnswers,
                    currentState = currentState,
                    cdnPrefix = cdnPrefix,
                    toggleAnswerId = toggleAnswerId,
                )
            }
        } else {
            // Integer keys 0..3 cannot clash with the string keys used by the other items.
            items(
                count = 4,
                key = { index -> index },
            ) { FtpMatchComponentPlaceholder() }
        }

        item(
            key = "history_header",
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                stringResource(StringResources.your_betting_history),
                fontSize = 15.sp,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Cycle progress appears only when there is history and at least one cycle; a total of
            // zero hides it.
            if (history.items.isNotEmpty() && totalCycles > 0) {
                CyclesPredictedView(
                    predictedCycles = predictedCycles,
                    cycles = totalCycles
                )
            }
        }

        item(
            key = "history_top_spacer",
        ) {
            Spacer(modifier = Modifier.height(18.dp))
        }

        // Inside this lambda, history names the current entry and shadows the history parameter.
        itemsIndexed(
            items = history.items,
            key = { index, item -> "$index/${item.id}/${item.primaryDate}" }
        ) { index, history ->
            when (history.action) {
                PlayOutcome.PLAYED -> HistoryItem(ticketData = history, openDetails = onDetailsClick)

                // A cash-out entry without a prize renders nothing, and tapping for winners does
                // nothing.
                PlayOutcome.CASHOUT -> {
                    history.prize?.let { HistoryPrizeItem(prize = it, date = history.secondaryDate, openWinners = {}) }
                }

                // Joker-used entries still occupy a list slot but draw no content.
                PlayOutcome.JOKER_USED -> {}
            }

        }

        // Unkeyed footer that both shows the loading spinner and triggers paging.
        item {
            if (history.loading) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                    contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            }

            // The request fires only when the end is visible and the server reports another page;
            // history.loading is not checked here.
            if (isAtBottom) {
                if (history.hasNext) {
                    // With a constant key, the effect runs once per entry into composition. It
                    // runs again only after this branch leaves and re-enters, for example when
                    // isAtBottom goes false and back true, or when the item is disposed and
                    // recreated. If currentPage is 2, page 3 is requested.
                    LaunchedEffect(true) {
                        loadHistory(history.currentPage + 1)
                    }
                }
            }
        }

        item(
            key = "history_bottom_spacer",
        ) {
            Spacer(modifier = Modifier.height(48.dp))
        }

        // An extra 85dp of bottom space is added when any answer is selected or the state string
        // is one of these three exact values; any other state gets no extra space.
        if (selectedAnswers.isNotEmpty() || currentState == "NO_OFFER" || currentState == "OFFER_EXPIRED" || currentState == "SKIPPED") {
            item(
                key = "additional_bottom_spacer",
            ) {
                Spacer(modifier = Modifier.height(85.dp))
            }
        }

    }
}
