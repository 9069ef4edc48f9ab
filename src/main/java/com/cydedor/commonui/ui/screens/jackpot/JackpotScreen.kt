/*
 * Draws the jackpot screen from the view model's state flow. At the top is a gradient header with
 * a swiper of all jackpots, hidden while search is open. Below it come the winners list header and
 * a lazy list of winners, which shows the filtered winners whenever a query is set. On first
 * composition it applies any passed option and loads winners and active jackpots only if those
 * lists are empty. A bottom sheet picks the winner type, and a load-more row at the end of the
 * unfiltered list advances the range and loads again.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.jackpot

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.DefaultSpacers
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.mybets.theme.BasePickerItem
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.jackpot.views.AllJackpotsSwiper
import com.cydedor.commonui.ui.screens.jackpot.views.SingleJackpotWinnerComponent
import com.cydedor.commonui.ui.screens.jackpot.views.WinnersListHeader
import com.cydedor.commonui.ui.screens.jackpot.views.getTextFromJackpotOption
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

// Vertical gap of the medium spacer size
private val jackpotSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(DefaultSpacers.medium))
}

/**
 * Placeholder shown when a search finds no winners. The query is passed as the format argument of
 * the no_results string resource.
 */
@Composable
fun EmptyResults(query: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp)
            .padding(top = 150.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(R.drawable.ic_offer_search_icon),
            contentDescription = null,
            modifier = Modifier
                .clickable { }
                .size(34.dp),
            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.no_results, query),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
        // This padding adds to the column's own 40dp, so the subtitle is inset 80dp from each
        // screen edge, narrower than the title above it.
        Text(
            text = stringResource(R.string.no_results_subtitle),
            modifier = Modifier.padding(horizontal = 40.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * If selectedOption is non-null, it is pushed into the view model once when the screen enters
 * composition.
 */
@Composable
fun JackpotScreen(jackpotViewModel: JackpotViewModel, selectedOption: JackpotWinnersType?) {

    // Collection pauses while the lifecycle is below STARTED. Every state.value read below
    // subscribes that part of the UI to recomposition.
    val state = jackpotViewModel.jackpotViewState.collectAsStateWithLifecycle()
    // Local flag that shows the bottom sheet. It uses remember, not rememberSaveable, so it resets
    // to false after a configuration change.
    var bottomPickerExpanded by remember {
        mutableStateOf(
            false
        )
    }

    // Lets the sheet animate out before the flag removes it from composition.
    val sheetState = rememberModalBottomSheetState()

    val scope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current

    // A Unit key runs this block once per entry into composition. The option is set before loading
    // so the first load uses it. The emptiness checks skip refetching when the view model already
    // holds data, for example when returning to the screen.
    LaunchedEffect(key1 = Unit, block = {
        selectedOption?.let {
            jackpotViewModel.updateSelectedOption(it)
        }

        if (state.value.winnersList.isEmpty()) {
            jackpotViewModel.loadWinningJackpots()
        }
        if (state.value.allJackpots.isEmpty()) {
            jackpotViewModel.getAllActiveJackpots()
        }
    })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit, {
                // Any tap on the column clears focus from whichever field holds it. The Unit key
                // keeps the detector running across recompositions instead of restarting it.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header animates out while search is open, giving the list more room.
        AnimatedVisibility(
            visible = !state.value.searchOpen,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFF110A4E),
                                Color(0xFF280071),
                            )
                        )
                    )
                    .padding(
                        top = DefaultSpacers.reallyBig * 2,
                        bottom = 28.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.all_jackpots_title),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(12.dp))

                AllJackpotsSwiper(
                    state.value.sliderItems,
                    currency = jackpotViewModel.currency
                )
            }
        }

        // The header gets the current flag and a toggle lambda; flipping the flag opens or closes
        // the sheet further down.
        WinnersListHeader(
            jackpotViewModel,
            bottomPickerExpanded
        ) {
            bottomPickerExpanded = !bottomPickerExpanded
        }
        HorizontalDivider(color = MozzartAppTheme.colors.secondary)
        // All three conditions must hold, so "no results" is not shown while a search is still
        // loading.
        if (state.value.queryText.isNotEmpty() && state.value.filteredWinners.isEmpty() && !state.value.inProgress) {
            EmptyResults(
                query = state.value.queryText
            )
        }
        // The loader sits above the list rather than replacing it, so rows already loaded stay
        // visible.
        if (state.value.inProgress) {
            ProgressLoader(modifier = Modifier.padding(16.dp))
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // An empty query shows the full list. Any text switches to filteredWinners, even
            // before a filtered result has arrived.
            val winnersList = if (state.value.queryText.isEmpty())
                state.value.winnersList else state.value.filteredWinners
            // Each key is the winner's time string followed by the option name. For example, time
            // "123" under option X gives "123X", so equal times under different options do not
            // clash. LazyColumn requires keys to be unique among the rows shown. A null content
            // type makes all rows share one type for reuse.
            itemsIndexed(
                winnersList, key = { _, it ->
                    (it.time.toString() + state.value.selectedJackpotOption.name)
                },
                contentType = { _, _ -> null }) { _, it ->
                SingleJackpotWinnerComponent(
                    MozzartAppTheme.colors.primary,
                    it,
                    state.value.selectedJackpotOption,
                    jackpotViewModel.currency
                )
                HorizontalDivider(color = MozzartAppTheme.colors.secondary)
            }
            // This row appears only for the unfiltered list when it has at least one winner. A tap
            // updates the from/to range first, so the following load uses the new range.
            if (state.value.winnersList.isNotEmpty() && state.value.queryText.isEmpty()) {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MozzartAppTheme.colors.secondary)
                            .clickable {
                                jackpotViewModel.updateFromTo()
                                jackpotViewModel.loadWinningJackpots()
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.load_more),
                            color = Color.White,
                            fontSize = 20.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )
                    }
                }
            }
        }
    }

    // The sheet is composed only while the flag is true. A swipe or a tap outside clears the flag
    // directly, and the empty drag handle removes the default handle.
    if (bottomPickerExpanded) {
        ModalBottomSheet(
            onDismissRequest = {
                bottomPickerExpanded = false
            },
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.primary,
            shape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ),
            dragHandle = {},
        ) {
            Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // There is one picker item per entry in jackpotWinnerTypes; the active one
                    // equals the selected option. A tap sets the option, empties the list, resets
                    // the range and only then loads, so the new type starts from an empty list and
                    // the initial range.
                    jackpotViewModel.jackpotWinnerTypes.forEach { winnerType ->
                        BasePickerItem(
                            stringResource(getTextFromJackpotOption(winnerType)),
                            isActive = state.value.selectedJackpotOption == winnerType,
                            onClick = {
                                jackpotViewModel.updateSelectedOption(jackpotWinnersOption = winnerType)
                                jackpotViewModel.emptyWinnersList()
                                jackpotViewModel.resetFromTo()
                                jackpotViewModel.loadWinningJackpots()
                                scope.launch {
                                    sheetState.hide()
                                }.invokeOnCompletion {
                                    // invokeOnCompletion also runs if the hide is cancelled, so
                                    // the flag is cleared whether or not the animation finishes.
                                    bottomPickerExpanded = false
                                }
                            })
                    }
                }
                // The close icon hides the sheet the same way a choice does but leaves the option
                // unchanged. Color.Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(R.drawable.ic_close_light_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 16.dp)
                        .size(32.dp).clickable {
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                bottomPickerExpanded = false
                            }
                        },
                    tint = Color.Unspecified
                )
            }
            Spacer(
                modifier = Modifier
                    .addBottomPadding()
            )
        }
    }
}
