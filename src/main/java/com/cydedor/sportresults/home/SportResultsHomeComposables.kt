/*
 * Builds the sport results home screen: a header with date, sport and match-status controls, a
 * paged list of competitions whose matches collapse and expand, an empty-favourites message and a
 * calendar bottom sheet. SportResultsHomeScreen reads a single UI state from the view model and
 * sends each user action back as a method reference, so the view model holds all state and these
 * composables only render it. Paging works by placing a loader item after the last match, which
 * calls loadMore when it is composed. The calendar sheet is composed only while the state's
 * calendar flag is true, and every way of closing it clears that flag through the view model.
 */
package com.cydedor.sportresults.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.scaffold.VerticalLazyList
import com.cydedor.commonui.ui.screens.account.transaction.views.EventsCalendarView
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportresults.models.SportResultsCompetitionUiModel
import com.cydedor.sportresults.models.SportResultsMatchUiModel
import java.util.Date

/**
 * Fills the full width and 80% of the available height and centres two texts vertically; the
 * second line is dimmed to 60% alpha.
 */
@Composable
fun EmptyFavourites() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .fillMaxHeight(.8f)
            .padding(DefaultSpacers.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = stringResource(id = StringResources.no_favourites),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(Modifier.height(DefaultSpacers.medium))
        Text(
            text = stringResource(id = StringResources.no_active_favourites),
            modifier = Modifier.alpha(.6f),
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

@Composable
fun SportResultsCalendarBottomSheet(
    sheetState: SheetState,
    selectedDate: Long,
    minDate: Long,
    updateSelectedDate: (Long) -> Unit,
    updateCalendarVisibility: (Boolean) -> Unit
) {
    // Swiping the sheet away or tapping outside it triggers onDismissRequest, which only clears
    // the visibility flag; the sheet disappears once the caller stops composing it. The empty
    // dragHandle lambda means no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = {
            updateCalendarVisibility(false)
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = MozzartAppTheme.colors.primary,
        dragHandle = {}
    ) {
        // The transaction-day map is empty, so only the selected day and minDate are marked. On a
        // date pick, the sheet is hidden before the picked date's epoch milliseconds are sent to
        // updateSelectedDate.
        EventsCalendarView(
            daysWithTransactions = mapOf(),
            timeInMillis = selectedDate,
            disableBeforeTomorrow = false,
            highlightedMillis = minDate,
            onMonthChanged = {},
            onDateSelected = {
                updateCalendarVisibility(false)
                updateSelectedDate(it.time)
            },
            onDismiss = {
                updateCalendarVisibility(false)
            }
        )
    }
}

@Composable
fun SportResultsHomeScreen(
    sportResultsHomeViewModel: SportResultsHomeViewModel,
    sportResultsNavController: NavController
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value afterwards.
    val uiState by sportResultsHomeViewModel.getSportResultsHomeUiState().collectAsStateWithLifecycle()
    val sheetState: SheetState = rememberModalBottomSheetState()
    val listState: LazyListState = rememberLazyListState()

    // The message appears only when the offer is empty and the header's selected sport id equals
    // -1L; an empty offer under any other sport id shows no message.
    val showEmptyFavourites = uiState.resultOffer.isEmpty() && uiState.headerData.selectedSportId == -1L

    // A Unit key makes this run once each time the screen enters composition, not on
    // recomposition, so every entry resets the date to the start of the current day.
    LaunchedEffect(Unit) {
        sportResultsHomeViewModel.updateSelectedDate(Date().time.getStartOfDay())
    }

    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = MozzartAppTheme.colors.secondary),
        horizontalAlignment = Alignment.Start
    ) {
        // The search route string must match a destination registered on this controller's graph,
        // or navigate fails at runtime.
        SportResultHeader(
            headerUiState = uiState.headerData,
            increaseDate = sportResultsHomeViewModel::increaseDate,
            decreaseDate = sportResultsHomeViewModel::decreaseDate,
            openDatePicker = sportResultsHomeViewModel::updateCalendarVisibility,
            selectSport = sportResultsHomeViewModel::selectSport,
            selectMatchStatus = sportResultsHomeViewModel::selectMatchStatus,
            navigateToSearch = {
                sportResultsNavController.navigate("SPORT_RESULTS_SEARCH_SCREEN")
            }
        )

        // These two checks are independent, so the loader and the empty message can both show at
        // the same time.
        if (uiState.isLoading) {
            ProgressLoader(modifier = Modifier.padding(16.dp).fillMaxWidth())
        }
        if (showEmptyFavourites) {
            EmptyFavourites()
        }

        // Lazy-list keys must be unique, and competition ids and match ids share one key space
        // here, so an equal id in both would collide.
        VerticalLazyList<SportResultsCompetitionUiModel>(listState = listState) {
            val lastCompetitionIndex = uiState.resultOffer.lastIndex
            uiState.resultOffer.forEachIndexed { competitionIndex: Int, model: SportResultsCompetitionUiModel ->
                item(key = model.competition.id) {
                    SportResultsCompetitionHeaderItem(sportResultsCompetitionUiModel = model, toggleExpand = sportResultsHomeViewModel::toggleExpand)
                }
                // A competition with null matches adds only its header. If the last competition
                // has null or empty matches, no load-more item is added and paging stops.
                model.matches?.let { matches: List<SportResultsMatchUiModel> ->
                    matches.forEachIndexed { matchIndex: Int, match: SportResultsMatchUiModel ->
                        item(key = match.match.id) {
                            // Collapsed matches still exist as list items and only their content
                            // is hidden, so they keep their keys and positions.
                            AnimatedVisibility(
                                visible = model.isExpanded,
                            ) {
                                SportResultsMatchItem(
                                    sportResultsMatchUiModel = match,
                                    toggleFavourite = sportResultsHomeViewModel::toggleFavourite, onItemClick = {})
                                HorizontalDivider(
                                    color = MozzartAppTheme.colors.primary
                                )
                            }
                        }
                        // Last match of the last competition: load the next page when it is shown
                        if (competitionIndex == lastCompetitionIndex &&
                            matchIndex == matches.lastIndex && !uiState.isEmptyList) {

                            // This item has no key, and its LaunchedEffect fires each time the
                            // item enters composition. Scrolling it out of view and back can
                            // therefore call loadMore again, until isEmptyList becomes true.
                            item {
                                LaunchedEffect(Unit) {
                                    sportResultsHomeViewModel.loadMore()
                                }
                                ProgressLoader(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
            // A trailing spacer keeps the last row off the bottom edge.
            item {
                Spacer(Modifier.height(DefaultSpacers.medium))
            }
        }

        // The sheet state is remembered at screen level, so it outlives each time the sheet leaves
        // composition.
        if (uiState.isCalendarVisible) {
            SportResultsCalendarBottomSheet(
                sheetState = sheetState,
                selectedDate = uiState.headerData.selectedDate,
                minDate = uiState.headerData.minDate,
                updateSelectedDate = sportResultsHomeViewModel::updateSelectedDate,
                updateCalendarVisibility = sportResultsHomeViewModel::updateCalendarVisibility
            )
        }
    }
}
