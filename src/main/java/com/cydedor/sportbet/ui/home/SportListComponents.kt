/*
 * Draws the sport betting offer list in Compose: shimmer rows and an empty-result message, match
 * rows whose odd cells add or remove ticket selections, sport and section header items, time-range
 * chips, and the top-level content that wires the theme, sheets and navigation host together.
 * MatchOfferWithSportHeaders collects view-model state, runs a one-time launch effect through
 * onMatchOffersEffect, and hands a LazyListScope builder to VerticalList. The builder gets shared
 * mutable holders (the dynamic game config Ref, the selected offer and the stats-sheet flag) that
 * list items can change while the screen reads them. Each odd cell builds a MatchRow and asks a
 * QuotaSelectorInterface whether it is selected and to toggle it. Drawable helpers resolve sport
 * icons by resource name and fall back to a default when a name is missing.
 */
@file:JvmName("SportListComponentsKt")
@file:JvmMultifileClass

package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import com.cydedor.dto.sportoffer.GameConfig
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cydedor.common_data.network.dump
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.scaffold.addWithCapacity
import com.cydedor.commonui.ui.scaffold.downMovement
import com.cydedor.commonui.ui.scaffold.upMovement
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.details.StatsBottomSheet
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.registration.views.animatePlacement
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.dto.sportoffer.SubgameConfig
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.getValue
import androidx.compose.material3.Icon
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.models.offer.Game
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel
import com.cydedor.sportbet.ui.theme.SportBetTheme
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.sportSportIdToLiveSportId
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.data.usecase.sport.filter.TimeRange

// Composables that draw the empty, placeholder and margin-cell parts of the sport list.

@Composable
fun EmptyMiniMatchRowPreviewItem(){
    // Fixed 72dp row shaped like MiniMatchRowPreviewItem, with an info area and a 148dp odds
    // strip, so the list keeps its layout while data loads.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
    ) {

        // weight(1f) gives this part all the width left next to the fixed 148dp odds strip; the
        // padding matches the real match row so the shimmer boxes line up with real content.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = DefaultSpacers.medium,
                    end = DefaultSpacers.reallyBig,
                    top = DefaultSpacers.large,
                    bottom = DefaultSpacers.large
                )
        ) {
            // This is the only weighted child of its Row, so the 5f value has the same effect as
            // 1f: the column takes whatever width the fixed-size placeholders on the right leave
            // over.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, end = 4.dp, top = 0.dp, bottom = 0.dp)
                    .weight(5f)
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Small circle in the position of the competition flag in a real row, followed
                    // by a box on the date line.
                    ShimmerPlaceholderBox(
                        shape = CircleShape,
                        width = 12.dp,
                        height = 12.dp
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    // No size is passed, so the placeholder widget's own default size applies.
                    ShimmerPlaceholderBox()
                }
                Spacer(modifier = Modifier.height(DefaultSpacers.small))
                Row(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = DefaultSpacers.medium,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Single 100x24dp box covering the space where the two participant names stack
                    // in a real row.
                    ShimmerPlaceholderBox(
                        width = 100.dp,
                        height = 24.dp
                    )
                    // The weighted spacer pushes the name placeholder to the start of the row.
                    Spacer(
                        modifier = Modifier.weight(1f)

                    )
                }
            }
            // Circle and box on the right take the place of the stats icon and the "+count" text
            // of a real row.
            ShimmerPlaceholderBox(
                shape = CircleShape,
                width = 24.dp,
                height = 24.dp
            )
            Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            ShimmerPlaceholderBox(
                width = 36.dp,
                height = 24.dp
            )
        }
        // Same 148dp width as the odds strip in MiniMatchRowPreviewItem, so loading rows and real
        // rows line up.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(148.dp)
        ) {
            // Vertical separator in front of the odds
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(MozzartAppTheme.colors.primary)
            )
            // Spacers go only between cells: with 3 elements, indexes 0 and 1 get a spacer after
            // them and index 2 does not, giving 3 cells and 2 gaps.
            repeat(NUMBER_OF_FIXED_ELEMENTS) { index ->
                EmptyOddItem()
                if (index < NUMBER_OF_FIXED_ELEMENTS - 1) {
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                }
            }
        }
    }
    // The divider is emitted after the Row, at the caller's level, so the parent layout stacks it
    // under the row.
    HorizontalDivider(
        color = MozzartAppTheme.colors.primary
    )
}

@Composable
fun RowScope.EmptyOddItem() {
    // The RowScope receiver is what makes weight(1f) available; every empty cell gets an equal
    // share of the strip width.
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                MozzartAppTheme.colors.sports.cellBackgroundOdd,
            )
            .padding(
                vertical = DefaultSpacers.medium
            ),
        contentAlignment = Alignment.Center
    ) { val cornerSize = 18
    // An 18dp shimmer circle in the centre of the cell stands where the odd value text would be.
    ShimmerPlaceholderBox(
        shape = CircleShape,
        width = cornerSize.dp,
        height = cornerSize.dp
    )
    }
}

@Composable
fun LazyItemScope.EmptySportResults() {
    // fillParentMaxHeight needs the LazyItemScope receiver; it makes the message column 80% of the
    // list viewport height, so the centred text sits in the middle of that area.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight(0.8f)
            .padding(DefaultSpacers.medium)
    ) {
        // A headline line is followed by a dimmer, smaller line that refers to the active filter.
        Text(
            text = stringResource(StringResources.no_subgames),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
        Text(
            text = stringResource(StringResources.no_subgames_for_filter),
            color = MozzartAppTheme.colors.nonHighlightedText,
            fontSize = 11.sp
        )
    }
}

@Composable
fun RowScope.GameMarginCell(margin: String?) {
    // Shares width with the odd cells through weight(1f); the background is transparent, so only
    // the text stands out.
    Column(
        modifier = Modifier
            .weight(1f)
            .background(
                color = Color.Transparent,
            )
            .padding(
                vertical = DefaultSpacers.medium
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null margin is shown as "-".
        Text(
            text = margin ?: "-",
            style = SportBetStyles.marginText,
        )
    }
}

/**
 * Number of empty odd cells drawn by EmptyMiniMatchRowPreviewItem; MiniMatchRowPreviewItem caps
 * its real cells with its own literal take(3).
 */
const val NUMBER_OF_FIXED_ELEMENTS = 3

@Composable
fun MatchOfferWithSportHeaders(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    isSimulationDisabled: Boolean,
    launchLogin: () -> Unit,
    ticketViewModel: TicketViewModel,
    navController: NavHostController,
    toggleGamePicker: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    checkTicketChanges: Boolean = false,
    resetOnLaunch: Boolean = true,
    simulationEnabled: Boolean = false,
    widgetSection: String? = null
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it is STARTED again.
    val homeOfferState = sportsOfferViewModel.getHomeOfferViewState().collectAsStateWithLifecycle()
    val sportSectionsViewState =
        sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()
    // Handed to the list builder; the LazyColumn's own position lives in listState further down.
    val scrollState = rememberScrollState()

    // Last destination route reported by navController; written by the listener below and passed
    // to the cleanup returned from onMatchOffersEffect.
    val navigatedToRoute = remember { mutableStateOf<String?>(null) }

    // Shows the ticket mini preview when the list is scrolled downward.
    val nestedScrollConnection = remember {
        // remember keeps the same connection object, and its delta history, across recompositions.
        object : NestedScrollConnection {
            private val scrollDeltas = ArrayList<Float>()

            /**
             * Called before the list consumes a scroll; returning the default result consumes
             * nothing, so the list scrolls as usual.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Each pre-scroll vertical delta is recorded in a list, with 3 passed as the
                // capacity.
                scrollDeltas.addWithCapacity(available.y, 3)
                if (scrollDeltas.downMovement()) {
                    // This only ever turns the mini preview on; SportBetContent turns it off from
                    // the mini preview's close callback.
                    ticketViewModel.updateMiniPreview(true)
                }
                scrollDeltas.upMovement()
                return super.onPreScroll(available, source)
            }
        }
    }

    // Keyed on navController: if a different controller is passed, the old listener is removed and
    // a new one is added.
    DisposableEffect(navController) {
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            setStringState(navigatedToRoute, destination.route)
        }
        navController.addOnDestinationChangedListener(destinationListener)
        // Removing the listener on dispose stops it from writing into navigatedToRoute after this
        // composable leaves.
        onDispose {
            navController.removeOnDestinationChangedListener(destinationListener)
        }
    }

    // Keyed on Unit, so the launch work runs once each time this composable enters composition,
    // and the returned cleanup runs when it leaves.
    DisposableEffect(Unit) {
        onMatchOffersEffect(
            userDataCommonViewModel,
            isSimulationDisabled,
            sportsOfferViewModel,
            sportSectionsViewModel,
            resetOnLaunch,
            ticketViewModel,
            widgetSection,
            checkTicketChanges,
            simulationEnabled,
            displayTopNavigation,
            sportSectionsViewState,
            navigatedToRoute,
            this
        )
    }

    // The stats sheet appears only when this flag is true and selectedOffer holds an offer; both
    // are handed to the list builder.
    val showStatsBottomSheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded the sheet moves only between hidden and expanded;
    // sheetValueChanged accepts every change.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            sheetValueChanged(it)
        })

    // Offer whose statistics the sheet shows; null keeps the sheet hidden even when the flag is
    // set.
    val selectedOffer = remember { mutableStateOf<SportOffer?>(null) }

    // Both values are read during composition, so changing either one recomposes and shows or
    // hides the sheet.
    if (booleanState(showStatsBottomSheet) && offerState(selectedOffer) != null) {
        // The positional arguments after onDismiss are the home name, the visitor name, the offer
        // id and the base URL from the sections view model.
        StatsBottomSheet(
            modalSheetState = bottomSheetState,
            onDismiss = { hideStatsSheet(showStatsBottomSheet) },
            offerState(selectedOffer)?.home?.name,
            offerState(selectedOffer)?.visitor?.name,
            offerState(selectedOffer)?.id,
            sportSectionsViewModel.betRadarBaseUrl
        )
    }

    // Restores the scroll position after an opened match: if openedMatchId is set and listIndex is
    // 17, the list starts at item 17; a null listIndex gives 0, and no opened match also gives 0.
    val firstVisibleOfferItem =
        if (sportSectionsViewState(sportSectionsViewState).openedMatchId != null) {
            sportSectionsViewState(sportSectionsViewState).listIndex ?: 0
        } else {
            0
        }
    // rememberLazyListState uses the initial index only on first composition; later changes to
    // firstVisibleOfferItem do not move the list.
    val listState = rememberLazyListState(firstVisibleOfferItem, 0)

    // derivedStateOf means readers recompose only when the computed result changes, not on every
    // scrolled pixel.
    val isFirstItemHidden = remember {
        derivedStateOf {
            isListNearTop(listState)

        }
    }

    // Index used to choose which offer the top header shows while the list scrolls; like the flag
    // above, it only triggers recomposition when the result changes.
    val firstVisibleOfferItemState = remember {
        derivedStateOf {
            scrolledIndexMinusThree(listState)
        }
    }

    // Mutable flag handed to the list builder, which reads and writes it.
    val animateFirstItemSheetSize = remember {
        mutableStateOf(false)
    }


    // Only the first selected sport id matters here; with no selection it is null and toInt turns
    // the Long into an Int otherwise.
    val selectedSportId =
        sportSectionsViewState(sportSectionsViewState).selectedSportIds.firstOrNull()
    val selectedSportIdString = selectedSportId?.toInt()
    readGameConfigState(gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()).selectedGameConfigurations.dump()
    // Default game configuration for that sport; it is also the starting value of
    // dynamicGameConfig below.
    val currentSportGameConfig = gameConfigViewModel.getDefaultGameConfig(selectedSportIdString)

    // Read outside the effect so it can serve as a LaunchedEffect key.
    val currentPage = homeOfferState(homeOfferState).sportOfferFilter?.paginationFilter?.currentPage

    // The effect restarts whenever the page number or specialGamePickerEnabled changes.
    LaunchedEffect(
       currentPage, homeOfferState(homeOfferState).specialGamePickerEnabled
    ) {
        // When the page goes from 2 to 0, the key changes and the check passes, so the list jumps
        // to the top; a change from 0 to 1 restarts the effect but does not scroll.
        if (homeOfferState(homeOfferState).sportOfferFilter?.paginationFilter?.currentPage == 0 || homeOfferState(
                homeOfferState
            ).specialGamePickerEnabled == true
        ) {
            // scrollToItem suspends, which is why it runs inside LaunchedEffect.
            listState.scrollToItem(0)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The top header is shown only while isListNearTop(listState) returns false, animating in
        // and out as that changes.
        AnimatedVisibility(visible = !readBoolFromState(isFirstItemHidden)) {
            // For special TSP or multi-sport offers the header follows the scroll position through
            // getFirstVisibleOfferItemInList; otherwise it always shows the state's firstItem.
            val firstItem = if (homeOfferState(homeOfferState).isSpecialTSPOffer ||
                homeOfferState(homeOfferState).isMultipleSportsOffer
            ) {
                getFirstVisibleOfferItemInList(
                    readIntState(firstVisibleOfferItemState),
                    homeOfferState(homeOfferState).matchItemsSection,
                    homeOfferState(homeOfferState).firstItem
                )
            } else {
                homeOfferState(homeOfferState).firstItem
            }

            // sportsOfferViewModel is passed a second time as modalInterface.
            OfferTopHeaderItem(
                sportsOfferViewModel = sportsOfferViewModel,
                sportSectionsViewModel = sportSectionsViewModel,
                gameConfigViewModel = gameConfigViewModel,
                modalInterface = sportsOfferViewModel,
                config = currentSportGameConfig,
                offer = firstItem,
                toggleGamePicker = toggleGamePicker
            )
        }
        // The game configuration of the list starts as the sport's default and is replaced by the
        // special match configuration of a header while the list is built.
        val dynamicGameConfig = Ref.ObjectRef<GameConfig?>().apply { element = currentSportGameConfig }
        // Builder lambda that VerticalList runs to fill the lazy list; the states, Ref and holders
        // are passed by reference, so items see and change the same values this screen reads.
        val scopeContent: LazyListScope.() -> Unit = {
            buildSportOfferList(
                navController,
                sportSectionsViewState,
                sportsOfferViewModel,
                sportSectionsViewModel,
                homeOfferState,
                scrollState,
                animateFirstItemSheetSize,
                gameConfigViewModel,
                dynamicGameConfig,
                toggleGamePicker,
                isSimulationDisabled,
                launchLogin,
                ticketViewModel,
                coroutineScope,
                selectedOffer,
                showStatsBottomSheet,
                bottomSheetState,
                listState
            )
        }

        // The nestedScroll modifier routes the list's scroll events through nestedScrollConnection
        // before the list consumes them.
        VerticalList<OfferItem>(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            listState = listState,
            column = scopeContent
        )
    }




}

/**
 * Reading .value during composition records the read, so the caller recomposes when the flow
 * emits.
 */
private fun homeOfferState(homeOfferState: State<SportsOfferViewModel.HomeOfferViewState>) =
    homeOfferState.value

private fun sportSectionsViewState(
    sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>
) = sportSectionsViewState.value

/**
 * Closing the stats sheet only clears the flag; selectedOffer keeps its last value.
 */
private fun hideStatsSheet(showStatsBottomSheet: MutableState<Boolean>) {
    showStatsBottomSheet.value = false
}

/**
 * Accepts every proposed sheet value, so no sheet transition is blocked.
 */
private fun sheetValueChanged(sheetValue: SheetValue): Boolean {

    return true
}

private fun offerState(selectedOffer: MutableState<SportOffer?>) = selectedOffer.value

private fun booleanState(showStatsBottomSheet: MutableState<Boolean>) = showStatsBottomSheet.value

/**
 * Called from the navigation listener with the new destination's route, which may be null.
 */
private fun setStringState(
    navigatedToRoute: MutableState<String?>, label: String?
) {
    navigatedToRoute.value =
        label
}

private fun stringState(navigatedToRoute: MutableState<String?>) = navigatedToRoute.value

/**
 * Launch work for MatchOfferWithSportHeaders: each step runs once in a fixed order, and the result
 * is the cleanup DisposableEffect runs on dispose.
 */
private fun onMatchOffersEffect(
    userDataCommonViewModel: UserDataCommonViewModel,
    isSimulationDisabled: Boolean,
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    resetOnLaunch: Boolean,
    ticketViewModel: TicketViewModel,
    widgetSection: String?,
    checkTicketChanges: Boolean,
    simulationEnabled: Boolean,
    displayTopNavigation: (Boolean) -> Unit,
    sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>,
    navigatedToRoute: MutableState<String?>,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {


    // User data is requested first, on every launch, whatever the other flags are.
    userDataCommonViewModel.loadUserData()

    // openedMatchId is read once here, when the effect starts; later changes do not re-run these
    // steps.
    val matchOpened =
        sportSectionsViewState.value.openedMatchId

    // Only a fresh launch with no opened match resets the offer to pre-match and syncs sport
    // expansion for id 1; coming back from an opened match keeps both.
    if (matchOpened == null && resetOnLaunch) {
        sportsOfferViewModel.updateOfferType(OfferType.PRE_MATCH)
        sportSectionsViewModel.syncSportExpansion(1L)
    }

    // Runs whenever resetOnLaunch is true, whether or not a match is open.
    if (resetOnLaunch) {
        sportsOfferViewModel.updateOfferIfOneTimeFilterIsSet()
        sportsOfferViewModel.resetModals()
    }

    if (checkTicketChanges) {
        ticketViewModel.checkChanges()
    }

    // isNullOrEmpty().not() guarantees a non-null value, so the !! below cannot throw.
    if (widgetSection.isNullOrEmpty().not()) {
        sportSectionsViewModel.selectSpecialSectionFromWidget(widgetSection!!
        ) {
            // The callback passes its result on to onMatchOfferFilterChanged along with both view
            // models.
            onMatchOfferFilterChanged(sportsOfferViewModel, sportSectionsViewModel, it)
        }
    }

    // Nothing about simulation happens when it is disabled; otherwise the preselection runs, and
    // top navigation is hidden only when simulation is enabled and a ticket exists.
    if (!isSimulationDisabled) {
        ticketViewModel.preSelectSimulation(simulationEnabled)
        if (simulationEnabled && ticketViewModel.ticketExists()) {
            displayTopNavigation(false)
        }
    }

    // DisposableEffect needs a DisposableEffectResult; this one is built from the sections view
    // model and the route holder filled by the navigation listener.
    return OpenedMatchCleanup(sportSectionsViewModel, navigatedToRoute)
}

// Compact match row: competition flag, date, teams, top-odd marker, stats button,
// odds count and up to three sub-game odds, followed by a divider.
@Composable
fun MiniMatchRowPreviewItem(
    matchItem: MatchOfferItem,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    subGames: List<SubgameConfig>?,
    onStatsClick: () -> Unit,
    onClick: () -> Unit
) {
    // The whole row handles onClick; the stats icon below has its own clickable and takes taps on
    // its own area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min) // Crucial for vertical divider height
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        
        // Match info and actions
        Row(
            modifier = Modifier.weight(1f).padding(
                start = DefaultSpacers.medium,
                top = DefaultSpacers.large,
                end = DefaultSpacers.reallyBig,
                bottom = DefaultSpacers.large
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The only weighted child of its Row, so it takes the width left over after the icons
            // and the count text.
            Column(
                modifier = Modifier.padding(end = 4.dp).weight(5f)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Competition Flag
                    matchItem.sportOffer.competition?.let { comp ->
                        AsyncImage(
                            model = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${comp.id}.jpg",
                            contentDescription = "",
                            modifier = Modifier.size(10.dp)
                        )
                    }
                    // The spacer is drawn even when the competition is null and no flag appears.
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    // Special match group label
                    val specialGroupId = matchItem.sportOffer.specialMatchGroupId
                    // The group label appears only for ids above 0; with a null name it shows an
                    // empty label.
                    if (specialGroupId > 0) {
                        Text(
                            text = matchItem.sportOffer.specialMatchGroupName ?: "",
                            modifier = Modifier
                                .background(MozzartAppTheme.colors.primaryText)
                                .padding(horizontal = DefaultSpacers.small),
                            color = Color(0xFF018786),
                            fontSize = 10.sp
                        )
                        Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    }
                    // softWrap = false keeps the start time on one line.
                    Text(
                        text = matchItem.sportOffer.startTime.offerFormat(),
                        style = SportBetStyles.dateText,
                        softWrap = false
                    )
                }
                
                Spacer(modifier = Modifier.height(DefaultSpacers.small))
                
                Row(
                    modifier = Modifier.padding(end = DefaultSpacers.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null participant shows as an empty line, so the two-line block keeps its
                    // height.
                    Column {
                        Text(
                            text = matchItem.sportOffer.home?.name.orEmpty(),
                            style = SportBetStyles.participantText
                        )
                        Text(
                            text = matchItem.sportOffer.visitor?.name.orEmpty(),
                            style = SportBetStyles.participantText
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // The top-odd marker and its spacer are drawn only for matches flagged as top-odd.
            if (matchItem.sportOffer.isTopOddMatch) {
                Image(
                    painter = painterResource(id = R.drawable.ic_top_odd),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            }

            // Stats icon at 60% alpha, tinted with the primary text colour; tapping it calls
            // onStatsClick.
            Image(
                painter = painterResource(id = R.drawable.ic_stats_sportbet),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .alpha(0.6f)
                    .clickable(onClick = onStatsClick),
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
            )

            Spacer(modifier = Modifier.width(DefaultSpacers.reallyBig))
            // Shows the total odds count with a leading plus, for example 42 becomes "+42".
            Text(
                text = "+${matchItem.sportOffer.totalOddsCount}",
                style = SportBetStyles.subGamesCountText,
                maxLines = 1,
                softWrap = false,
                textAlign = TextAlign.End
            )
        }

        // Sub-game odds
        if (subGames != null) {
            // Returns a nullable pair of a game name and a nullable list of odds; the let below
            // destructures it and does nothing when it is null.
            val subGameOdds = gameConfigViewModel.getOddsForSubgames(
                subGames,
                matchItem.sportOffer
            )

            subGameOdds?.let { (gameName, gameOdds) ->
                val odds = gameOdds.orEmpty()
                val totalCount = odds.size
                // With no odds the strip is left out, and the weighted info part fills the full
                // row width.
                if (odds.isNotEmpty()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.width(148.dp).animatePlacement()
                    ) {
                        // A 1dp separator at full row height, which works because the row uses
                        // IntrinsicSize.Min.
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(MozzartAppTheme.colors.primary)
                        )
                        // At most the first three odds are drawn, each in an equally weighted
                        // cell.
                        odds.take(3).forEachIndexed { index, odd ->
                            val specialValue = odd.game.specialOddValueType
                            // Only the first cell can get a margin cell, and only when its special
                            // value type is neither null, empty nor "NONE"; for a first odd typed
                            // "HANDICAP" the strip shows the margin cell, a spacer, then the odd.
                            val hasMargin = !specialValue.isNullOrEmpty() && odd.game.specialOddValueType != "NONE" && index == 0
                            
                            if (hasMargin) {
                                GameMarginCell(odd.specialOddValue)
                                Spacer(modifier = Modifier.width(DefaultSpacers.small))
                            }

                            // Each odd cell builds its own MatchRow and uses ticketViewModel as
                            // the quota selector for selection state and toggling.
                            RefactoredSubGamesRow(
                                odd,
                                matchItem.sportOffer,
                                gameName,
                                ticketViewModel
                            )
                            
                            if (index < totalCount - 1) {
                                Spacer(modifier = Modifier.width(DefaultSpacers.small))
                            }
                        }
                    }
                }
            }
        }
    }

    // The divider is emitted after the row at the caller's level, as in the placeholder row.
    HorizontalDivider(
        color = MozzartAppTheme.colors.primary
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewSportGamePickerBottomSheet(
    gameConfigViewModel: GameConfigurationsViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    sportsOfferViewModel: SportsOfferViewModel,
    visible: Boolean = false,
    onDismiss: () -> Unit,
    modalSheetState: SheetState
) {

    // Both states are collected and handed to the sheet content as State objects, so the content
    // reads current values.
    val viewConfig = gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()
    val sportSectionsState = sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()

    val selectedSportId = sportSectionsState.value.selectedSportIds.firstOrNull()

    gameConfigViewModel.getDefaultGameConfig(selectedSportId?.toInt())

    val coroutineScope = rememberCoroutineScope()
    // initialOffsetY = { it } starts the sheet one full height below its place, so it slides up;
    // on exit it slides down that far and fades out.
    AnimatedVisibility(
        modifier = Modifier,
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(
            targetOffsetY = { it }) + fadeOut()
    ) {
        // The caller's sheet state is used, so its confirmValueChange rule governs which sheet
        // values this sheet accepts.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            sheetState = modalSheetState,
            containerColor = MozzartAppTheme.colors.primaryBackground
        ) {
            // A content object is built on each recomposition and composeBody runs with it as
            // receiver.
            with(
                SportListModalSheetContent(
                    sheetState = modalSheetState,
                    gameConfigurationsViewModel = gameConfigViewModel,
                    coroutineScope = coroutineScope,
                    onDismiss = onDismiss,
                    selectedSportIdsState = sportSectionsState,
                    sportsState = viewConfig,
                    sportsOfferViewModel = sportsOfferViewModel
                )
            ) { composeBody() }
        }
    }

}

@MozzartAppPreview
@Composable
private fun MiniMatchRowPreview() {
    // Preview-only rendering of a mini match row with fixed sample values.
    CreatePreview {
        MiniMatchRow(
            preview_slide4a,
            startsLabel = "v 3h",
            groupName = "UFC",
            oddD = 2.05,
            oddX = 1.30,
            oddY = 5.90,
        )
    }
}

/**
 * The MatchRow built from the offer, the odd and the game name is the key both for asking whether
 * the cell is selected and for toggling it through QuotaSelectorInterface.
 */
@Composable
fun RowScope.RefactoredSubGamesRow(odd: Odd, matchItem: SportOffer, gameConfigurationName: String?, quotaSelectorInterface: QuotaSelectorInterface) {
    // New model objects are built on every recomposition from the current odd and offer.
    val match = Match(matchItem)
    val game = Game(odd, gameConfigurationName)
    val subgame = Subgame(odd)
    val matchRow = MatchRow(
        match,
        game,
        subgame,
        matchItem.specialMatchGroupName,
        matchItem.specialMatchGroupId
    )


    // Selection is read during composition; it sets the cell background, the text colour and the
    // icon tint.
    val isMatchRowSelected = quotaSelectorInterface.isMatchRowSelected(matchRow, subgame)

    // weight(1f) makes every odd cell, and a margin cell if present, share the strip width
    // equally.
    val mainModifier = Modifier
        .weight(1f)
        .fillMaxHeight()


    Box(
        modifier =  mainModifier
            .background(if (isMatchRowSelected) MozzartAppTheme.colors.tertiaryBackgroundBorder else Color.Transparent)
            .clickable {
                // Odds of 1.0 or below are ignored on tap, the same limit that shows them as "-":
                // 1.0 shows "-" and does nothing, 1.85 shows the formatted quota and toggles.
                if (odd.value > 1.0) {
                    quotaSelectorInterface.toggleSubGame(
                        matchRow,
                        true
                    )
                }
            }
            .padding(vertical = DefaultSpacers.medium, horizontal = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // The top-odd icon sits in the top-end corner with a higher zIndex than the text; when
        // unselected, Color.Unspecified draws it without a tint.
        if (odd.isTopOdd) {
            Icon(
                painter = painterResource(id = R.drawable.ic_top_odd),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .zIndex(1f)
                    .align(Alignment.TopEnd),
                tint = if (isMatchRowSelected) MozzartAppTheme.colors.secondary else Color.Unspecified
            )
        }

        // takeIf returns null for values of 1.0 or less, so those cells show "-".
        Text(
            text = odd.value.takeIf { it > 1.0 }?.formatQuota() ?: "-",
            color = if (isMatchRowSelected) MozzartAppTheme.colors.secondaryText else MozzartAppTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SportBetStyles.quotaText
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportBetContent(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    userDataCommonViewModel: UserDataCommonViewModel,
    liveOfferViewModel: LiveOfferViewModel,
    liveBetViewModel: NewLiveBetViewModel,
    ticketViewModel: TicketViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    accountViewModel: AccountViewModel,
    homeNavController: NavHostController,
    route: String? = "sportbet",
    compactMode: Boolean = false,
    showFilters: Boolean = true,
    preselectedGroup: String? = null,
    launchLogin: () -> Unit,
    openMozzAppModal: (String) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    showMiniTicket: Boolean = false,
    onGamePickerToggle: ((Boolean) -> Unit)? = {}
    ) {

    // The by delegation reads the latest state value each time homeOfferViewState is used.
    val homeOfferViewState by sportsOfferViewModel.getHomeOfferViewState().collectAsStateWithLifecycle()
    val accountState = accountViewModel.accountViewState.collectAsStateWithLifecycle()
    val ticketViewState by ticketViewModel.ticketViewState.collectAsStateWithLifecycle()

    // The mini ticket preview shows only when the draft ticket has at least one row and the
    // preview flag is on.
    val showMiniTicketPreview = ticketViewState.draftTicket.rows.size > 0 && ticketViewState.isMiniTicketPreview

    // Local controller for the inner NavHost; children that navigate elsewhere get
    // homeNavController instead.
    val navController = rememberNavController()
    val context = LocalContext.current
    val showGamePickerBottomSheet = remember { mutableStateOf(false) }

    // Sheet state for the filter menu; it moves only between hidden and expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Controls the game picker sheet: openGamePicker sets it to true and the sheet's dismiss
    // callback sets it back to false.
    var showGamePicker by remember { mutableStateOf(false) }


    // The game picker sheet never rests half open
    val bottomSheetStateGamePickers =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { stateValue ->
                stateValue != SheetValue.PartiallyExpanded
            }
        )

    // remember keeps one lambda instance, so passing it down does not change its identity between
    // recompositions.
    val openGamePicker = remember { { showGamePicker = true } }

    // Custom SportBet Theme
    SportBetTheme(
        { homeOfferViewState.isLoading },
        {},
        userDataCommonViewModel,
        {},
        {},
        {},
        {
            // The filter menu gets the logged-out flag, with false when the account state is null.
            SportBetFilterMenuComposable(
                sportsOfferViewModel,
                sportSectionsViewModel,
                accountState.value?.isUserLoggedOut ?: false,
                launchLogin,
                bottomSheetState,
                homeNavController
            )
            SportBetTicketHolderComponent(
                ticketViewModel,
                userDataCommonViewModel,
                baseTicketViewModel,
                homeNavController,
                launchLoginExternal = launchLogin,
                openMozzappSharingModal = openMozzAppModal,
                openSimulateHowToPlayModal = openSimulateHowToPlayModal,
                displayParentTopNavigation = { onGamePickerToggle?.invoke(it) }
            )
            // Closing the preview hides it and calls onGamePickerToggle with true when the draft
            // has 0 or 1 rows; with 3 rows it passes false.
            BaseMiniTicketPreview(
                { showMiniTicketPreview },
                {
                    ticketViewModel.updateMiniPreview(false)
                    onGamePickerToggle?.invoke(ticketViewState.draftTicket.rows.size <= 1)
                },
                baseTicketViewModel.currency,
                ticketViewState.calculationResults
            )
            // Game picker sheet visibility follows showGamePicker, and its sheet state rejects
            // PartiallyExpanded.
            NewSportGamePickerBottomSheet(
                gameConfigViewModel,
                sportSectionsViewModel,
                sportsOfferViewModel,
                showGamePicker,
                { showGamePicker = false },
                bottomSheetStateGamePickers
            )
            LiveGameConfigurationsModal(liveOfferViewModel, gameConfigViewModel)
        }
    ) {
        // A null route falls back to "sportbet"; the host has two destinations, "sportbet" and
        // "live".
        NavHost(
            navController = navController,
            startDestination = route ?: "sportbet"
        ) {
            // The route object is built on each recomposition and renders through
            // composeMatchOffers with the back stack entry.
            composable("sportbet") {
                SportBetComposableRoute(
                    sportsOfferViewModel = sportsOfferViewModel,
                    sportSectionsViewModel = sportSectionsViewModel,
                    gameConfigurationsViewModel = gameConfigViewModel,
                    userDataViewModel = userDataCommonViewModel,
                    onLoginRequest = launchLogin,
                    ticketViewModel = ticketViewModel,
                    navController = homeNavController,
                    onBackPressed = openGamePicker,
                    onSportSelected = onGamePickerToggle,
                    isLiveEnabled = compactMode,
                    isPrematch = showFilters,
                    showFilter = showMiniTicket,
                    sportName = preselectedGroup,
                    accountState = accountState
                ).run { composeMatchOffers(it) }
            }
            // The live destination gets only the live-bet view model and the outer nav controller.
            composable("live") {
                LiveBetComposableRoute(
                    newLiveBetViewModel = liveBetViewModel,
                    navController = homeNavController
                ).run { composeLiveBet(it) }
            }
        }
    }

}

@Composable
fun SportListHeaderItem(
    sportId: Int? = null,
    title: String? = null,
    subtitle: String? = null
) {
    // A 2dp bottom border coloured for the mapped live sport id sits under a secondary-coloured
    // background, with title and subtitle at opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(
                getLiveSportColor(
                    // Falls back to sport id 1 when none is given
                    sportSportIdToLiveSportId(sportId ?: 1),
                    MozzartAppTheme.colors.sports
                ),
                2.dp
            )
            .background(color = MozzartAppTheme.colors.secondary)
            .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null title shows "-"; the style is the sport title style at 15sp and weight 600.
        Text(
            text = (title ?: "-"),
            style = SportBetStyles.sportTitleText.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight(600)
            )
        )

        // The subtitle stays on one line, ends with an ellipsis when too long, and shows "-" when
        // null.
        Text(
            text = subtitle ?: "-",
            style = SportBetStyles.secondaryTicketText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = MozzartAppTheme.colors.primaryText,
        )
    }
}

@Composable
fun SportOfferHeaderItem(
    sportHeader: SportHeaderItem,
    sportsOfferViewModel: SportsOfferViewModel,
    syncMenuFilter: (Long) -> Unit,
    state: SportSectionsViewModel.SportSectionsViewState?
) {
    val context = LocalContext.current
    // The header counts as selected when its sport offer id is among selectedSportIds; a null
    // state or null list counts as not selected.
    val isSelected = state?.selectedSportIds?.contains(sportHeader.sportOffer.id) ?: false

    Column(
        modifier = Modifier
            .width(60.dp)
            .clickable {
                // Selecting a sport updates the offer first and then syncs the menu filter with
                // the first id of the filter's sportIds; first() throws when that list is empty.
                sportsOfferViewModel.updateSelectedSport(sportHeader.sportOffer)
                syncMenuFilter(sportHeader.sportOffer.filter.sportIds.first())
            }
            .padding(horizontal = DefaultSpacers.tiny)
            .padding(top = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Box(
            modifier = Modifier
                .size(42.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // The sport icon comes from getSportDrawableByName, which always returns a drawable id
            // and falls back to a default.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = DefaultSpacers.medium,
                        top = DefaultSpacers.medium,
                        end = DefaultSpacers.medium,
                        bottom = DefaultSpacers.small,
                    ),
                painter = painterResource(
                    id = getSportDrawableByName(
                        context, sportHeader.sportOffer.id
                    )
                ),
                contentDescription = null
            )

            // Match-count badge in the icon's top-end corner, dimmed to 60% when the sport is not
            // selected.
            Text(
                modifier = if (isSelected) Modifier else Modifier.alpha(0.6f),
                text = sportHeader.sportOffer.matchCount.toString(),
                fontSize = 8.sp,
                color = MozzartAppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold
            )
        }

        // IntrinsicSize.Min width sizes the column to its content, so the underline below is as
        // wide as the name.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min)
        ) {
            Text(
                modifier = if (isSelected) Modifier else Modifier.alpha(0.6f),
                text = (sportHeader.sportOffer.name) ?: "",
                style = SportBetStyles.sportTitleText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(
                modifier = Modifier.height(DefaultSpacers.small)
            )

            // An unselected sport keeps a transparent underline, so headers keep the same height
            // whether selected or not.
            HorizontalDivider(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(20.dp)
                    ),
                thickness = 2.dp,
                color = if (isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent
            )
        }
    }
}

@Composable
fun RowScope.SubGameConfigRow(
    type:String? = null,
    label:String? = null
) {
    // An explicit label always wins; otherwise type "HANDICAP" gives the margin string resource,
    // "MARGIN" gives "-/+", and any other or null type gives an empty label.
    val configLabel = (label) ?: (if (type == "HANDICAP") stringResource(StringResources.margin) else if (type == "MARGIN") "-/+" else "")

    // weight(1f) gives the label column the same width share as one odd cell in the row.
    Column (
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = configLabel,
            modifier = Modifier.padding(horizontal = DefaultSpacers.small),
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
@Composable
fun TimeRangeFilterRow(
    currentTimeRange: TimeRange,
    availableTimeRanges: List<TimeRange>,
    updateTimeRange: (TimeRange) -> Unit,
    getTimeRangeStringRepresentation: (TimeRange) -> String
) {
    // One chip per available range, in list order, emitted straight into the caller's layout, so
    // the caller's container decides arrangement and scrolling.
    availableTimeRanges.forEach { it ->
        TimeRangeItem(
            it,
            currentTimeRange,
            getTimeRangeStringRepresentation(it),
            updateTimeRange
        )
    }
}

@Composable
fun TimeRangeItem(
    timeRange: TimeRange,
    currentTimeRange: TimeRange,
    title:String,
    onSelectRange: (TimeRange) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: the selected background or border is drawn first, the outer
        // padding follows, then clickable, then the inner padding, so the tap area covers the
        // inner padding but not the outer one.
        Text(
            text = title,
            modifier = Modifier
                .isTimeRangeSelected(timeRange, currentTimeRange)
                .padding(
                    horizontal = DefaultSpacers.large,
                    vertical = DefaultSpacers.small
                )
                .clickable {
                    onSelectRange(timeRange)
                }

                .padding(all = DefaultSpacers.small),
            color = if (timeRange == currentTimeRange) {
                MozzartAppTheme.colors.secondaryText
            } else {
                MozzartAppTheme.colors.primaryText
            },
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
    }
}

@Composable
fun Modifier.isTimeRangeSelected(
    timeRange: TimeRange,
    currentTimeRange: TimeRange
): Modifier {
    // Selection is plain equality of the two TimeRange values; the selected chip gets a filled
    // highlight circle and the others a 1dp outline.
    return if (timeRange == currentTimeRange) {
        this.background(
            MozzartAppTheme.colors.highlighted,
            CircleShape
        )
    } else {
        this.border(
            width = 1.dp,
            color = MozzartAppTheme.colors.primary,
            shape = CircleShape
        )
    }
}

/**
 * Resources.getIdentifier looks the name up at runtime and returns 0 when no drawable has that
 * name.
 */
fun getDrawableIdByName(context: Context, name: String?): Int {
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}

/**
 * Ids 1, 2 and 7 each map to a colour; any other id gets the same colour as id 1.
 */
fun getSpecialMatchGroupIdColor(specialMatchGroupId: Long): Color {
    return when (specialMatchGroupId) {
        1L -> Color(0xFF66593E)
        2L -> Color(0xFF366070)
        7L -> Color(0xFF65373E)
        else -> Color(0xFF66593E)
    }
}

fun getSportDrawableByName(context: Context, sportId: Long): Int {
    // An id equal to Int.MIN_VALUE always gets a fixed drawable and skips the lookup below.
    if(sportId==Int.MIN_VALUE.toLong()){
        return getDrawableIdByName(context = context, "ic_superponuda")
    }
    // Negative sport ids are looked up with an "n" prefix instead of the minus sign
    var drawable = getDrawableIdByName(context = context, "sport_${if(sportId<0){"n"+(-sportId)} else sportId}")
    // For sportId -5 the lookup tries "sport_n5" and then "r_n5"; for sportId 3 it tries "sport_3"
    // and then "r_3".
    if (drawable == 0) {
        drawable = getDrawableIdByName(context = context, "r_${if(sportId<0){"n"+(-sportId)} else sportId}")
    }
    // When neither name is found the default sport_1 drawable is used, so the result is never 0 on
    // this path.
    if (drawable == 0) {
        drawable = DrawableResources.sport_1
    }
    return drawable
}

/**
 * Maps a list index to the offer behind a sport header, match header or match item; any other item
 * type returns defaultFirst.
 */
fun getFirstVisibleOfferItemInList(
    firstVisibleOfferItem: Int,
    matchItemsSection: List<OfferItem>,
    defaultFirst: SportOffer?
): SportOffer?{
    try {
        // Indexes below 3 or past the end fall back to the first item
        val index = if(3 <= firstVisibleOfferItem  && firstVisibleOfferItem < matchItemsSection.size) firstVisibleOfferItem else 0
        // With an empty list, get(0) throws, the exception is caught, and defaultFirst is
        // returned; with index 5 in a 10-item list whose item 5 is a MatchOfferItem, that item's
        // offer is returned.
        val item = matchItemsSection.get(index)
        if(item is SportHeaderOfferItem) return item.sportOffer
        if(item is MatchHeaderOfferItem) return item.sportOffer
        if(item is MatchOfferItem) return item.sportOffer
    }catch (e: Exception){

    }
    return defaultFirst
}
