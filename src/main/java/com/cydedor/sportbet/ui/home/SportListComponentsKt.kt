/*
 * Builds the home screen's sport betting list in Compose: a modal listing live game
 * configurations, competition headers, match rows with their odds cells, and the top header with
 * the sport and game selectors. buildSportOfferList walks the offer state's matchItemsSection in
 * order and emits sport headers, sticky competition headers and match rows. It passes a GameConfig
 * through a Ref, so each match row uses the configuration set by the latest qualifying header
 * above it. View state comes from view model StateFlows collected with lifecycle awareness, and
 * user actions go back to those view models through callbacks. Because of JvmMultifileClass, this
 * file's top-level functions join other files in the single SportListComponentsKt facade class.
 */
@file:JvmName("SportListComponentsKt")
@file:JvmMultifileClass

package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import com.cydedor.dto.sportoffer.SubgameConfig
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.common_data.network.dump
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.scaffold.BaseModal
import com.cydedor.commonui.ui.scaffold.PrimaryText
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.models.MenuSportFilter
import com.cydedor.sportbet.ui.home.models.applyFilter
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.utils.offerFormat
import com.cydedor.dto.sportoffer.GameConfig
import kotlinx.coroutines.delay
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.ui.text.font.FontWeight
import com.cydedor.common_data.network.sportbet.getValidFirstOdd
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.sportSportIdToLiveSportId
import androidx.compose.foundation.layout.RowScope
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.sportbet.ui.home.viewmodels.NewLiveBetViewModel
import com.cydedor.sportbet.ui.home.viewmodels.UserDataCommonViewModel

@Composable
fun LiveGameConfigurationsModal(
    liveOfferViewModel: LiveOfferViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
) {
    // Both states are collected with lifecycle awareness, so the modal recomposes whenever the
    // live offer or the configuration list changes while the screen is at least started.
    val liveState by liveOfferViewModel.liveOfferViewState.collectAsStateWithLifecycle()
    val gameConfigState by gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()

    // Only the first selected sport drives the configuration. With no sport selected this is null,
    // and null is passed on to getDefaultGameConfig.
    val selectedSportId = liveState.selectedSportIds.firstOrNull()

    // The default configuration supplies the title here. It is also handed to every GameConfigItem
    // built for the list below.
    val gameConfig = gameConfigViewModel.getDefaultGameConfig(selectedSportId?.toInt())

    // The modal's open state is read through a lambda on each call, so it follows
    // liveState.isModalOpen without being captured as a fixed value. Closing it goes through
    // liveOfferViewModel.toggleModal.
    BaseModal(
        { liveState.isModalOpen },
        { liveOfferViewModel.toggleModal() },
        {},
        {
            // The title falls back to "-" when there is no default configuration or it has no
            // sport.
            PrimaryText(
                gameConfig?.sport?.name ?: "-",
                Modifier.padding(DefaultSpacers.large)
            )

            HorizontalDivider(
                color = MozzartAppTheme.colors.primary
            )
        },
        {

            // One row per entry in gameConfigState.gameConfigurations, drawn inside a bordered,
            // shadowed box.
            VerticalList(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(2.dp)
                    .border(
                        width = 1.dp,
                        color = MozzartAppTheme.colors.tertiary,
                        shape = RectangleShape
                    ),
                rows = gameConfigState.gameConfigurations,
                cellRow = { index, item ->
                    with(GameConfigItem(
                        gameConfigurationsViewModel = gameConfigViewModel,
                        liveOfferViewModel = liveOfferViewModel,
                        gameConfig = gameConfig
                    )) { RenderItem(index, item) }
                }
            )
        }
    )
}

/**
 * Draws one competition header row. The title, favourite star and league icon appear only when
 * showFavourite is true, and the sub-game labels are always placed on the right.
 */
@Composable
fun MatchCompetitionHeaderItem(
    competitionHeader: MatchHeaderOfferItem,
    isFavorite: Boolean = false,
    prefix: String? = "",
    gameConfigViewModel: GameConfigurationsViewModel,
    showFavourite: Boolean,
    onFavouriteClick: (Long) -> Unit = {},
) {

    // Reading the configuration state here subscribes the header to configuration changes, so it
    // recomposes when the selection changes.
    val gameConfigState by gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()
    gameConfigState.selectedGameConfigurations.dump()

    val totalHeaderModifier = Modifier
        .fillMaxWidth()
        .let {
            // Special group headers get a gradient only when favourites are shown. The gradient
            // runs from the group's colour at the left edge to the tertiary colour at 10% of the
            // width. With no sportOffer, group id 1 is used for the colour.
            if (showFavourite && competitionHeader.isSpecialGroupHeader) {
                // Special group colour fading into the tertiary colour
                it.background(
                    Brush.horizontalGradient(
                        0f to getSpecialMatchGroupIdColor(competitionHeader.sportOffer?.specialMatchGroupId ?: 1),
                        0.1f to MozzartAppTheme.colors.tertiary,
                    )
                )

            } else {
                // Every other header, including special ones when showFavourite is false, gets the
                // plain primary background.
                it.background(
                    MozzartAppTheme.colors.primary
                )
            }
        }
        // Consumes clicks on the header without doing anything
        .clickable {}
        .padding(start = DefaultSpacers.medium, top = DefaultSpacers.medium, bottom = DefaultSpacers.medium)

    // The outer row splits into a weighted left part for the name and a fixed-width right part for
    // the sub-game labels.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = totalHeaderModifier
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f)
        ) {
            // When showFavourite is false the left part stays empty, and only the sub-game labels
            // are drawn.
            if (showFavourite) {
                // Special group headers have no competition of their own to favour, so the star
                // and league logo are drawn only for regular competition headers.
                if (!competitionHeader.isSpecialGroupHeader)
                {
                    // The filled or outlined icon follows isFavorite. A tap reports the
                    // competition id, and the caller decides what toggling means.
                    Image(
                        modifier = Modifier
                            .clickable {
                                onFavouriteClick(competitionHeader.sportOffer.competition.id)
                            }
                            .size(16.dp)
                            .padding(
                                end = DefaultSpacers.tiny
                            ),
                        painter = painterResource(
                            if (isFavorite) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favourite_new
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
                    )
                    // Keeps the same gap between the star and the league logo as between the logo
                    // and the title.
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))


                    // Logo lige ------
                    AsyncImage(
                        modifier = Modifier.size(16.dp),
                        model = competitionHeader.leagueIconUrl,
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                }

                // The title is the special group name for a special header with a non-empty name.
                // Otherwise it is the competition name, or "-" when there is none. The result has
                // its first letter capitalized and is passed with prefix (null becomes empty) and
                // two span styles, white and tertiary text, to
                // getTextWithDifferentlyStyledSubstrings.
                Text(
                    modifier = Modifier.weight(1f),
                    text = getTextWithDifferentlyStyledSubstrings(
                        prefix.orEmpty(),
                        (if (competitionHeader.isSpecialGroupHeader && !competitionHeader.sportOffer.specialMatchGroupName.isNullOrEmpty())
                            competitionHeader.sportOffer.specialMatchGroupName
                        else
                            competitionHeader.sportOffer.competition?.name ?: "-")!!.capitalizeFirstLetter(),
                        SportBetStyles.secondaryTicketText.copy(
                            color = Color.White
                        ).toSpanStyle(),
                        SportBetStyles.secondaryTicketText.toSpanStyle().copy(
                            color = MozzartAppTheme.colors.sports.tertiaryText
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }
        }

        val specialCaseCases = listOf("MARGIN", "HANDICAP")
        // The special value type is looked up first in the first odds group's first odd, then in
        // the offer's first plain odd, with an empty string when neither has one.
        val oddsGroup = competitionHeader.sportOffer.oddsGroup.firstOrNull()
        val specialOddValueType =
            oddsGroup?.odds?.firstOrNull()?.game?.specialOddValueType
                ?: (competitionHeader.sportOffer.odds.firstOrNull()?.game?.specialOddValueType ?: "")

        specialCaseCases.contains(specialOddValueType)
        // 148.dp matches the odds column width in MatchRowItem, so the sub-game labels line up
        // over the odds cells of the rows below.
        Row(
            modifier = Modifier
                .width(148.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One SubGameConfigRow per sub-game name, in list order. An empty list leaves the
            // fixed-width area blank.
            if (competitionHeader.subGameNames.isNotEmpty()) {
                competitionHeader.subGameNames.forEach { subGame ->
                    SubGameConfigRow(label = subGame)
                }
            }
        }
    }
}

/**
 * Connects MenuSportFilter.applyFilter to the two view models. Game picker state, the global sport
 * filter and the single special-match request go to SportsOfferViewModel. Sport deselection and
 * saving the last applied filter go to SportSectionsViewModel. Which callbacks run, and in what
 * order, is decided by applyFilter.
 */
internal fun onMatchOfferFilterChanged(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    filter: MenuSportFilter,
) {
    filter.applyFilter(
        updateGamePickerSpecialState = { isSpecial ->
            sportsOfferViewModel.updateGamePickerSpecialState(isSpecial)
        },
        changeGlobalSportFilter = { menuFilter ->
            sportsOfferViewModel.updateSportFilterWithMenuFilter(menuFilter)
        },
        applySingleSpecialRequest = { filterObject, filterSpecial ->
            sportsOfferViewModel.singleRequestForSpecialMatches(filterObject, filterSpecial)
        },
        deselectMainSport = {
            sportSectionsViewModel.deselectSport()
        },
        saveLastAppliedFilter = { menuFilter ->
            sportSectionsViewModel.saveLastAppliedFilter(menuFilter)
        }
    )
}

/**
 * Reads a Boolean state's current value. Reading it inside composition subscribes the caller to
 * later writes.
 */
private fun readBoolState(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

/**
 * Writing here triggers recomposition of every composable that read this state.
 */
private fun writeBoolState(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * True for any sheet value other than PartiallyExpanded, which covers both Expanded and Hidden.
 */
private fun isNotPartiallyExpanded(
    state: SheetValue
): Boolean {
    return state != SheetValue.PartiallyExpanded
}

/**
 * Returns the match currently chosen for statistics, or null when none is chosen.
 */
private fun readSportOffer(
    state: MutableState<SportOffer?>
): SportOffer? {
    return state.value
}

/**
 * Passing null clears the chosen statistics match.
 */
private fun writeSportOffer(
    state: MutableState<SportOffer?>,
    value: SportOffer?
) {
    state.value = value
}

/**
 * Hides the sheet by setting its visibility flag to false, the same write as writeBoolState(state,
 * false).
 */
private fun hideSheetAction(
    state: MutableState<Boolean>
) {
    writeBoolState(state, false)
}

/**
 * True while the first visible item index is 0, 1 or 2. For example, index 2 gives true and index
 * 3 gives false.
 */
internal fun isListNearTop(
    state: LazyListState
): Boolean {
    return state.firstVisibleItemIndex <= 2
}

internal fun readBoolFromState(
    state: State<Boolean>
): Boolean {
    return state.value
}

/**
 * Can be negative near the top: index 5 gives 2, and index 0 gives -3.
 */
internal fun scrolledIndexMinusThree(
    state: LazyListState
): Int {
    return state.firstVisibleItemIndex - 3
}

/**
 * Reads an Int state, subscribing the caller when read in composition.
 */
internal fun readIntState(
    state: State<Int>
): Int {
    return state.value
}

/**
 * Reads whether the sort menu is open. It is the same operation as readBoolState, kept under its
 * own name.
 */
private fun readSortMenuExpanded(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

/**
 * Opens or closes the sort menu by writing its flag.
 */
private fun writeSortMenuExpanded(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Returns the current configuration view state snapshot. Reading it inside composition subscribes
 * the caller to later configuration updates.
 */
internal fun readGameConfigState(
    state: State<GameConfigurationsViewModel.GameConfigViewState>
): GameConfigurationsViewModel.GameConfigViewState {
    return state.value
}

/**
 * Fills the lazy list in a fixed order: sections header, sort/time-range header, top header, then
 * one entry per matchItemsSection element, then optional loading and empty rows, then a closing
 * spacer. Keys come from each offer item, so rows keep their identity when the list is rebuilt.
 * The ExperimentalFoundationApi opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.buildSportOfferList(
    navController: NavHostController,
    sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>,
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    homeOfferViewState: State<SportsOfferViewModel.HomeOfferViewState>,
    horizontalScroll: ScrollState,
    isSortMenuExpanded: MutableState<Boolean>,
    gameConfigViewModel: GameConfigurationsViewModel,
    dynamicGameConfig: Ref.ObjectRef<GameConfig?>,
    toggleGamePicker: () -> Unit,
    isKeno: Boolean,
    launchLogin: () -> Unit,
    ticketViewModel: TicketViewModel,
    coroutineScope: CoroutineScope,
    selectedStatsMatch: MutableState<SportOffer?>,
    showSheet: MutableState<Boolean>,
    modalSheetState: SheetState,
    lazyListState: LazyListState,
) {

    // Has no key, so its position alone identifies it. It is always the list's first item.
    item {
        with(
            SportOffersHeaderSection(
                navController = navController,
                state = sportSectionsViewState,
                sportsOfferViewModel = sportsOfferViewModel,
                sportSectionsViewModel = sportSectionsViewModel
            )
        ) { RenderContent() }
    }

    // Competition sort shows the trophy icon. Time sort, any other sort, or no filter at all shows
    // the clock icon.
    val iconResId = when (
        homeOfferViewState.value.sportOfferFilter?.sortType
    ) {
        SortType.COMPETITION -> DrawableResources.ic_trophey_icon
        else -> DrawableResources.ic_time
    }

    item {
        SportHeaderListContent(
            scrollState = horizontalScroll,
            isSortMenuExpanded = isSortMenuExpanded,
            viewModel = sportsOfferViewModel,
            iconRes = iconResId,
            timeRangeState = homeOfferViewState
        ).Content(this)
    }

    // The fixed key keeps this header's identity stable while match rows below it are added or
    // removed. Its contentType is kept apart from the offer items' own types.
    item(key = Int.MAX_VALUE, contentType = Int.MIN_VALUE) {
        OfferTopHeaderContent(
            sportsOfferViewModel = sportsOfferViewModel,
            sportSectionsViewModel = sportSectionsViewModel,
            gameConfigurationsViewModel = gameConfigViewModel,
            gameConfig = dynamicGameConfig,
            onFirstItemClick = toggleGamePicker,
            uiState = homeOfferViewState
        ).Content(this)
    }

    // Rows before the first special header keep the configuration the list starts with.
    var sectionGameConfig = Ref.ObjectRef<GameConfig?>().also { it.element = dynamicGameConfig.element }
    // Example, under competition sort: [header A with matchTypeId 2, match 1, header B with
    // matchTypeId 0, match 2]. Both matches use A's configuration, because B does not replace it.
    // Under time sort only a header at index 0 is emitted or can change the configuration.
    homeOfferViewState.value.matchItemsSection.forEachIndexed { index, item ->
        when (item) {
            is SportHeaderOfferItem -> {
                // Sport headers are emitted only for special TSP or multi-sport offers, and never
                // for the sport of the offer's first item.
                if (homeOfferViewState.value.isSpecialTSPOffer || homeOfferViewState.value.isMultipleSportsOffer) {
                    val sportOfferId = item.sportOffer.sport.id
                    // Example: firstItem's sport id 1 with headers for sports 1 and 2 gives a
                    // header only for sport 2. With no firstItem, 1 is used.
                    val expectedSportId = homeOfferViewState.value.firstItem?.sport?.id ?: 1
                    if (sportOfferId != expectedSportId) {
                        item(key = item.itemKey(), contentType = item.contentType()) {
                            SportListHeaderContent(item = item).Content(this)
                        }
                    }
                }
            }
            is MatchHeaderOfferItem -> {
                // The order type is compared as a string with the enum's name form, so an offer
                // whose filter uses another name never counts as competition sorted.
                val isCompetitionSort = item.sportOffer.filter.orderType == SortType.COMPETITION.toName()
                // Under time sort only a header at position 0 is kept, so matches from several
                // competitions run under one sticky header.
                if (isCompetitionSort || index == 0) {
                    if (item.sportOffer.matchTypeId > 0) {
                        // The rows below this header read a Ref of their own holding this header's
                        // configuration. Only headers with a positive matchTypeId replace it;
                        // otherwise the previous value stays.
                        dynamicGameConfig.element = gameConfigViewModel.findSpecialMatchGameConfig(item.sportOffer)
                        sectionGameConfig = Ref.ObjectRef<GameConfig?>().also { it.element = dynamicGameConfig.element }
                    }
                    // The header sticks to the top while its matches scroll. Its favourite flag is
                    // the competition-sort flag, and isKeno is passed as loginRequired.
                    stickyHeader(key = item.itemKey(), contentType = item.contentType()) {
                        MatchCompetitionHeaderContent(
                            item = item,
                            sportSectionsViewModel = sportSectionsViewModel,
                            gameConfigurationsViewModel = gameConfigViewModel,
                            isFavourite = isCompetitionSort,
                            loginRequired = isKeno,
                            launchLogin = launchLogin
                        ).StickyHeaderContent(this, index)
                    }
                }
            }
            is MatchOfferItem -> {
                // A row counts as live when its own filter's order type is TIME.
                val isTimeSort = item.sportOffer.filter.orderType == SortType.TIME.toName()
                // Copied into a val because sectionGameConfig is a var the loop reassigns. A
                // lambda capturing the var would read the last assigned Ref when it composes, not
                // the one current at this row.
                val rowGameConfig = sectionGameConfig
                // Keyed per match, so blink and pagination effects inside MatchRowItem stay with
                // the same match when rows shift.
                item(key = item.itemKey(), contentType = item.contentType()) {
                    MatchRowContent(
                        offerItem = item,
                        selectedGameConfig = rowGameConfig,
                        isLive = isTimeSort,
                        position = index,
                        sportsOfferViewModel = sportsOfferViewModel,
                        ticketViewModel = ticketViewModel,
                        gameConfigurationsViewModel = gameConfigViewModel,
                        offersState = homeOfferViewState,
                        sectionsState = sportSectionsViewState,
                        scope = coroutineScope,
                        selectedStatsMatch = selectedStatsMatch,
                        showSheet = showSheet,
                        modalSheetState = modalSheetState,
                        sportSectionsViewModel = sportSectionsViewModel,
                        lazyListState = lazyListState,
                        navController = navController
                    ).run { renderMatchRow(this@item) }
                }
            }
        }
    }

    // The loader follows the rows already shown, so it appears below the matches while more load.
    if (homeOfferViewState.value.isLoading) {
        item { LoadingListContent() }
    }
    // The empty message needs both an empty item list and the view state's isEmpty flag. An empty
    // list alone, for example while loading, does not show it.
    if (homeOfferViewState.value.matchItemsSection.isEmpty() && homeOfferViewState.value.isEmpty) {
        item { NoMatchesFoundContent() }
    }
    // Always added, with or without matches.
    item { LeagueOfferSportTypeListContent() }
}

/**
 * Draws one match row: time, optional flag and competition, participants, stats and sub-game
 * count, plus up to three odds cells of a single game. Highlighted rows blink on entry, and the
 * last row of a paged list asks for more matches.
 */
@Composable
fun MatchRowItem(matchItem: MatchOfferItem,
                 index: Int,
                 items: List<OfferItem>,
                 config: GameConfig?,
                 sportsOfferViewModel: SportsOfferViewModel,
                 ticketViewModel: TicketViewModel,
                 gameConfigViewModel: GameConfigurationsViewModel,
                 isHighlighted: Boolean = false,
                 showFlag: Boolean,
                 showCompetition: Boolean,
                 hideOdds: Boolean = false,
                 searchText: String? = "",
                 statsClick: () -> Unit,
                 isFavourite: Boolean = false,
                 showSpecialGroup: Boolean = true,
                 onClick: () -> Unit) {
    // The blink state is taken from isHighlighted only on first composition. Later changes to
    // isHighlighted do not restart it.
    var blinkState by remember { mutableStateOf(isHighlighted) }
    // Highlighted rows use the tertiary colour. Otherwise even indexes use cellBackgroundEven and
    // odd indexes use cellBackgroundOdd. Each colour change fades over 200 ms after a 100 ms
    // delay.
    val blinkColor by animateColorAsState(
            if (blinkState) MozzartAppTheme.colors.tertiary else if (index % 2 == 0) MozzartAppTheme.colors.sports.cellBackgroundEven
            else MozzartAppTheme.colors.sports.cellBackgroundOdd,
            animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearEasing,
                    delayMillis = 100
            )
    )
    // A highlighted row blinks a few times and then settles on its normal background
    LaunchedEffect(Unit) {
        // Non-highlighted rows skip the blink.
        if (!blinkState) return@LaunchedEffect
        // Starting from true, four toggles 400 ms apart give false, true, false, true. Forcing
        // false afterwards leaves the normal stripe colour after about 1.6 s.
        repeat(4) {
            delay(400)
            blinkState = !blinkState
        }
        blinkState = false
    }

    // Keyed on index so the check runs again if the row moves. Example: with 50 items, the row at
    // index 49 with loadMore set triggers loadMoreMatches once it enters composition.
    LaunchedEffect(index) {
        if (matchItem.loadMore && index == items.size - 1) {
            sportsOfferViewModel.loadMoreMatches()
        }
    }
    MozzartAppTheme.colors.sports.cellBackgroundEven.copy(alpha = 0.2f)
    // IntrinsicSize.Max lets the divider inside the odds column stretch to the full row height.
    // The whole row is clickable.
    Row(
            Modifier
                    .fillMaxWidth()
                    .background(blinkColor)
                    .height(IntrinsicSize.Max)
                    .clickable(onClick = {
                        onClick()
                    }),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
                Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(vertical = DefaultSpacers.medium)
                        .padding(end = DefaultSpacers.large, start = DefaultSpacers.medium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
            // Top-odd matches give the text column weight 9 instead of 11, leaving more of the row
            // for the extra top-odd icon on the right.
            Column(
                    Modifier
                            .weight(if (matchItem.sportOffer.isTopOddMatch()) 9f else 11f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (showFlag) {

                        // The flag image is chosen by competition id only.
                        coil.compose.AsyncImage(model = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${matchItem.sportOffer.competition.id}.jpg",
                                contentDescription = null,
                                modifier = Modifier
                                        .size(16.dp)
                                        .padding(end = 4.dp),

                                )
                    }
                    // The group badge is shown for a positive group id, and only when the caller
                    // allows it. A missing name gives an empty badge.
                    if(matchItem.sportOffer.specialMatchGroupId>0 && showSpecialGroup)
                    {
                        Text(text = matchItem.sportOffer.specialMatchGroupName?:"",
                            modifier = Modifier
                                .background(MozzartAppTheme.colors.primaryText)
                                .padding(horizontal = DefaultSpacers.small, 1.dp),
                            color = MozzartAppTheme.colors.secondaryText,
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)))
                        Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    }

                    // The start time always leads the info line. Flag and badge come before it,
                    // and the competition name after it.
                    Text(text = matchItem.sportOffer.startTime.offerFormat(),
                            style = SportBetStyles.dateText)
                    if (showCompetition) {
                        Spacer(modifier = Modifier.width(DefaultSpacers.small))
                        Text(
                                text = matchItem.sportOffer.competition?.name ?: "",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = SportBetStyles.competitionSmallText
                        )
                    }
                }
                // With no visitor, the gaps grow from small/tiny to medium/reallyBig and the
                // second participant line is left out.
                Spacer(modifier = Modifier.height(if (matchItem.sportOffer.visitor?.name == null) DefaultSpacers.medium else DefaultSpacers.small))
                // The search text is passed with two span styles, plain participant text and
                // tertiary text, to getTextWithDifferentlyStyledSubstrings.
                Text(
                        text = getTextWithDifferentlyStyledSubstrings(
                                searchText.orEmpty(),
                                matchItem.sportOffer.home?.name.toString(),
                                SportBetStyles.participantText.toSpanStyle(),
                                SportBetStyles.participantText.toSpanStyle().copy(
                                        color = MozzartAppTheme.colors.sports.tertiaryText
                                )
                        )
                )
                Spacer(modifier = Modifier.height(if (matchItem.sportOffer.visitor?.name == null) DefaultSpacers.reallyBig else DefaultSpacers.tiny))
                if (matchItem.sportOffer.visitor?.name != null) {
                    Text(
                            text = getTextWithDifferentlyStyledSubstrings(
                                    searchText.orEmpty(),
                                    matchItem.sportOffer.visitor?.name ?: "",
                                    SportBetStyles.participantText.toSpanStyle(),
                                    SportBetStyles.participantText.toSpanStyle().copy(
                                            color = MozzartAppTheme.colors.sports.tertiaryText
                                    )
                            )
                    )
                }
            }
            // A missing sport counts as id 1. Only sport id 15 hides the top-odd icon, stats icon
            // and sub-game count.
            if (matchItem.sportOffer.sport?.id ?: 1 != 15) {

                Spacer(modifier = Modifier
                        .weight(1f, false))
                // The top-odd icon goes between two non-filling spacers so it sits centred in the
                // space before the stats icon.
                if (matchItem.sportOffer.isTopOddMatch()) {
                    Image(
                            painter = painterResource(id = R.drawable.ic_top_odd),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted),
                            modifier = Modifier
                                    .weight(1f, false)
                                    .size(14.dp)
                    )
                    Spacer(modifier = Modifier
                            .weight(1f, false))

                }
                // The stats tap is separate from the row's own click, so it calls only statsClick.
                Image(
                        modifier = Modifier
                                .size(12.dp)
                                .weight(1f, false)
                                .clickable(
                                        onClick = {
                                            statsClick()
                                        }
                                ),
                        painter = painterResource(id = R.drawable.ic_stats_sportbet),
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.nonHighlightedText),
                        contentDescription = ""
                )


                Spacer(modifier = Modifier
                        .weight(1f, false))
                // Shows the total odds count with a leading plus, right-aligned on one line.
                Text(
                        text = "+${matchItem.sportOffer.totalOddsCount}",
                        textAlign = TextAlign.End,
                        modifier = Modifier
                                .weight(2f, false),
                        maxLines = 1,
                        style = SportBetStyles.subGamesCountText
                )
            }
        }

        // The view model picks the odds for the selected configuration. takeFirstIfEmpty is driven
        // by hideOdds, and the special-offer view flag by isFavourite.
        val odds = gameConfigViewModel.getOddsForSelectedGameConfig(sportOffer = matchItem.sportOffer,
                odds = matchItem.sportOffer.odds,
                oddsGroup = matchItem.sportOffer.oddsGroup, takeFirstIfEmpty = hideOdds,
                isSpecialOfferView = isFavourite)
        // A null or empty odds list draws no odds column, and the text part takes the full width.
        odds?.let {
            if (it.isNotEmpty()) {
                Row(
                        Modifier
                                .width(148.dp)
                                , verticalAlignment = Alignment.CenterVertically) {
                    // A thin full-height line separates the match text from the odds cells.
                    Spacer(
                            modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp)
                                    .background(MozzartAppTheme.colors.primary)
                    )
                    // Keeps only odds of the first odd's game, at most three. For example, [1X2
                    // home, 1X2 draw, 1X2 away, Over/Under over] gives the three 1X2 odds.
                    val filteredList = it.filter { odd-> odd.game.id == it.first().game.id }.take(3)
                    filteredList.forEachIndexed { index, odd ->

                        val hasCellWithMarginSpecialValue = odd.game.specialOddValueType == "MARGIN"
                        // The margin cell goes before the first odd, or before the second one for MARGIN games
                        if (!odd.game.specialOddValueType.isNullOrEmpty() && odd.game.specialOddValueType != "NONE" && index == if (hasCellWithMarginSpecialValue) 1 else 0) {
                            // Example: a HANDICAP game draws margin, odd 0, odd 1, odd 2. A MARGIN
                            // game draws odd 0, margin, odd 1, odd 2. A null, empty or NONE type
                            // draws no margin cell.
                            GameMarginCell(odd.specialOddValue)
                        }

                        // Each cell gets the configuration id as its name, and the ticket view
                        // model handles quota selection.
                        RefactoredSubGamesRow(
                                odd = odd,
                                matchItem = matchItem.sportOffer,
                                gameConfigurationName = config?.id,
                                quotaSelectorInterface = ticketViewModel,

                        )
                        // Adds a gap between cells but not after the last one.
                        if (index < filteredList.size - 1) {
                            Spacer(modifier = Modifier.width(DefaultSpacers.small))
                        }
                    }
                }
            }
        }
    }
    // Every row, with or without odds, ends with a primary-coloured divider.
    Divider(
            color = MozzartAppTheme.colors.primary
    )
}

// Header above the offer list: sport menu toggle with the sport name on the left,
// the selected game configuration and the game picker toggle on the right.
@Composable
fun OfferTopHeaderItem(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    modalInterface: ModalDialogInterface,
    config: GameConfig? = null,
    offer: SportOffer? = null,
    toggleGamePicker: () -> Unit,
) {
    // Each of the three states is collected separately, so a change in any one of them recomposes
    // the header.
    val sportSectionsViewState by
        sportSectionsViewModel.sportSectionsViewState
            .collectAsStateWithLifecycle()

    val homeOfferViewState by sportsOfferViewModel.getHomeOfferViewState()
        .collectAsStateWithLifecycle()
    val gameConfigViewState by gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()
    // Special TSP and multi-sport offers get a 2.5.dp bottom border in the offer sport's live
    // colour. Without a sport, id 1 is used.
    val sportLiveModifier = if (homeOfferViewState.isSpecialTSPOffer || homeOfferViewState.isMultipleSportsOffer) Modifier.bottomBorder(
        getLiveSportColor(
            sportSportIdToLiveSportId(offer?.sport?.id ?: 1),
            MozzartAppTheme.colors.sports,
        ),
        2.5.dp,
    ) else Modifier

    Row(
        modifier =
        Modifier
            .background(MozzartAppTheme.colors.secondary)
            .then(sportLiveModifier)
            .padding(horizontal = DefaultSpacers.medium, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tap anywhere on the left block, icon or text, toggles the sport menu filter.
        Column(
            modifier =
            Modifier.clickable(
                onClick = { sportsOfferViewModel.toggleSportMenuFilter() },
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.mozz_hamburger),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted),
                )

                Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                // Example: with the special picker off, a selected sport's name wins. With nothing
                // selected, the offer's sport name is used, then "-".
                val text = if (homeOfferViewState.specialGamePickerEnabled) {
                    // in special game pick mode hide the selected sport and show the sport which is tied to the selected game
                    offer?.sport?.name
                        ?: "-"
                } else {
                    (sportSectionsViewModel.selectedSport()?.name ?: offer?.sport?.name) ?: "-"
                }
                Text(
                    text = text,
                    style = SportBetStyles.sportTitleText
                        .copy(fontWeight = FontWeight(600), fontSize = 15.sp),
                )
            }
        }

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
        ) {
            if (homeOfferViewState.specialGamePickerEnabled) {
                // Shows the configuration name for the offer's first valid odd. It falls back to
                // that odd's game name, or empty, and shows "-" when there is no offer or no valid
                // odd. A missing sport id is passed as -1.
                val firstOdd = offer?.getValidFirstOdd()
                val gameName = if (offer != null && firstOdd != null) {
                    sportsOfferViewModel.getGameConfigNameByOdd(
                        firstOdd,
                        offer.sport?.id?.toLong() ?: -1L,
                    ) ?: firstOdd.game?.name.orEmpty()
                } else {
                    "-"
                }
                Text(
                    text = gameName,
                    color = MozzartAppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SportBetStyles.secondaryTicketText,
                )
                Spacer(Modifier.width(2.dp))
            } else {
                Row(
                    modifier =
                    Modifier
                        .clickable {
                            // The tap does nothing until a sport is selected. Then the modal is
                            // always toggled, and the game picker is toggled as well only when
                            // there are at least two configurations. For example, a size of 1 or
                            // null toggles only the modal.
                            if (sportSectionsViewState.selectedSportIds.isNotEmpty()) {
                                val size = gameConfigViewState.gameConfigurations?.size
                                if (size != null && size > 1) {
                                    toggleGamePicker()
                                }
                                modalInterface.toggleModal()
                            }
                        }
                        .padding(
                            start = DefaultSpacers.medium,
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the passed configuration's name, or "-" when none is given.
                    Text(
                        modifier =
                        Modifier
                            .weight(2f),
                        text = config?.name ?: "-",
                        color = MozzartAppTheme.colors.primaryText,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SportBetStyles.secondaryTicketText,
                    )

                    Spacer(modifier = Modifier.width(2.dp))

                    // The arrow appears only when there are at least two configurations to choose
                    // from.
                    val gamePickerCount = gameConfigViewState.gameConfigurations?.let {
                        if (it.size > 1) {
                            it.size
                        } else {
                            null
                        }
                    }

                    if (gamePickerCount != null) {
                        Icon(
                            modifier = Modifier.weight(1f, fill = false).size(14.dp),
                            imageVector = Icons.Default.KeyboardArrowDown,
                            tint = MozzartAppTheme.colors.primaryText,
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }
}

// Wrapper functions of the home screen's sport list. Each one forwards its arguments to a
// composable of this file and drops the compiler's bookkeeping.
// Members used here that are declared elsewhere in the file:
// fun SportListHeaderItem(sportId: Int?, title: String?, subtitle: String?)
// fun RowScope.SubGameConfigRow(type: String?, label: String?)
// fun TimeRangeItem(timeRange: TimeRange, currentTimeRange: TimeRange, title: String, onSelectRange: (TimeRange) -> Unit)

@Composable
private fun matchRowItemLambda(
    matchItem: MatchOfferItem,
    index: Int,
    items: List<OfferItem>,
    config: GameConfig?,
    sportsOfferViewModel: SportsOfferViewModel,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    isHighlighted: Boolean,
    showFlag: Boolean,
    showCompetition: Boolean,
    hideOdds: Boolean,
    searchText: String?,
    statsClick: () -> Unit,
    isFavourite: Boolean,
    showSpecialGroup: Boolean,
    onClick: () -> Unit,
) {
    // Arguments are passed by position, and isHighlighted to hideOdds and isFavourite to
    // showSpecialGroup are all Boolean. Swapping two of them still compiles but silently changes
    // behaviour, so keep this order matched to MatchRowItem's parameters.
    MatchRowItem(
        matchItem, index, items, config, sportsOfferViewModel, ticketViewModel, gameConfigViewModel,
        isHighlighted, showFlag, showCompetition, hideOdds, searchText, statsClick, isFavourite,
        showSpecialGroup, onClick
    )
}

/**
 * Passes all six arguments unchanged to MiniMatchRowPreviewItem. A null list is forwarded as null.
 */
@Composable
private fun miniMatchRowPreviewItemLambda(
    matchItem: MatchOfferItem,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    list: List<SubgameConfig>?,
    onStatsClick: () -> Unit,
    onClick: () -> Unit,
) {
    MiniMatchRowPreviewItem(
        matchItem, ticketViewModel, gameConfigViewModel, list, onStatsClick, onClick
    )
}

/**
 * The sheet's visibility and its sheet state are both forwarded. Which of them controls showing
 * the sheet is decided by NewSportGamePickerBottomSheet.
 */
@Composable
private fun newSportGamePickerBottomSheetLambda(
    gameConfigViewModel: GameConfigurationsViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    sportsOfferViewModel: SportsOfferViewModel,
    visible: Boolean,
    onDismiss: () -> Unit,
    modalSheetState: SheetState,
) {
    NewSportGamePickerBottomSheet(
        gameConfigViewModel, sportSectionsViewModel, sportsOfferViewModel, visible,
        onDismiss, modalSheetState
    )
}

/**
 * config and offer keep their null values here. OfferTopHeaderItem's own defaults apply only when
 * it is called without them.
 */
@Composable
private fun offerTopHeaderItemLambda(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    modalInterface: ModalDialogInterface,
    config: GameConfig?,
    offer: SportOffer?,
    toggleGamePicker: () -> Unit,
) {
    OfferTopHeaderItem(
        sportsOfferViewModel, sportSectionsViewModel, gameConfigViewModel, modalInterface,
        config, offer, toggleGamePicker
    )
}

/**
 * RefactoredSubGamesRow is a RowScope extension, so it is called on the scope of the row that
 * receives it.
 */
@Composable
private fun refactoredSubGamesRowLambda(
    scope: RowScope,
    odd: Odd,
    matchItem: SportOffer,
    gameConfigurationName: String?,
    quotaSelectorInterface: QuotaSelectorInterface,
) {
    scope.RefactoredSubGamesRow(odd, matchItem, gameConfigurationName, quotaSelectorInterface)
}

@Composable
private fun sportBetContentLambda(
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
    route: String?,
    compactMode: Boolean,
    showFilters: Boolean,
    preselectedGroup: String?,
    launchLogin: () -> Unit,
    openMozzAppModal: (Any?) -> Unit,
    openSimulateHowToPlayModal: () -> Unit,
    showMiniTicket: Boolean,
    onGamePickerToggle: ((Any?) -> Unit)?,
) {
    // route and preselectedGroup are both String?, and launchLogin and openSimulateHowToPlayModal
    // are both () -> Unit, so a misordered pair still compiles. onGamePickerToggle is forwarded as
    // given, including null.
    SportBetContent(
        sportsOfferViewModel, sportSectionsViewModel, gameConfigViewModel, userDataCommonViewModel,
        liveOfferViewModel, liveBetViewModel, ticketViewModel, baseTicketViewModel, accountViewModel,
        homeNavController, route, compactMode, showFilters, preselectedGroup, launchLogin,
        openMozzAppModal, openSimulateHowToPlayModal, showMiniTicket, onGamePickerToggle
    )
}

@Composable
private fun sportListHeaderItemLambda(
    sportId: Int?,
    title: String?,
    subtitle: String?,
) {
    // sportId is forwarded as given, including null. title and subtitle share a type, so their
    // order is checked only by position.
    SportListHeaderItem(sportId, title, subtitle)
}

/**
 * The nullable sections state is forwarded as is.
 */
@Composable
private fun sportOfferHeaderItemLambda(
    sportHeader: SportHeaderItem,
    sportsOfferViewModel: SportsOfferViewModel,
    syncMenuFilter: (Any?) -> Unit,
    state: SportSectionsViewModel.SportSectionsViewState?,
) {
    SportOfferHeaderItem(sportHeader, sportsOfferViewModel, syncMenuFilter, state)
}

@Composable
private fun subGameConfigRowLambda(
    scope: RowScope,
    type: String?,
    label: String?,
) {
    // SubGameConfigRow is a RowScope extension, so it has to be invoked on the receiving row's
    // scope. type and label keep their positional order.
    scope.SubGameConfigRow(type, label)
}

/**
 * The list of time ranges and both callbacks are passed through in order. Selection is reported
 * through updateTimeRange.
 */
@Composable
private fun timeRangeFilterRowLambda(
    currentTimeRange: TimeRange,
    availableTimeRanges: List<TimeRange>,
    updateTimeRange: (TimeRange) -> Unit,
    getTimeRangeStringRepresentation: (TimeRange) -> String,
) {
    TimeRangeFilterRow(
        currentTimeRange, availableTimeRanges, updateTimeRange, getTimeRangeStringRepresentation
    )
}

/**
 * title and onSelectRange go straight to TimeRangeItem. Which range counts as selected is decided
 * there from the two TimeRange arguments.
 */
@Composable
private fun timeRangeItemLambda(
    timeRange: TimeRange,
    currentTimeRange: TimeRange,
    title: String,
    onSelectRange: (TimeRange) -> Unit,
) {
    TimeRangeItem(timeRange, currentTimeRange, title, onSelectRange)
}

/**
 * Returns its argument unchanged.
 */
private fun newSportGamePickerFirstInt(it: Int): Int = it

/**
 * Returns its argument unchanged, the same as newSportGamePickerFirstInt.
 */
private fun newSportGamePickerSecondInt(it: Int): Int = it

/**
 * Loading row shown below the matches already loaded.
 */
@Composable
private fun LazyItemScope.LoadingListContent() =
    ComposableSingletons.SportListComponents.loaderItem(this, currentComposer, 0)

/**
 * Row shown when the offer has no matches.
 */
@Composable
private fun LazyItemScope.NoMatchesFoundContent() =
    ComposableSingletons.SportListComponents.emptySportResultsItem(this, currentComposer, 0)

/**
 * Trailing space that closes the offer list.
 */
@Composable
private fun LazyItemScope.LeagueOfferSportTypeListContent() =
    ComposableSingletons.SportListComponents.bottomSpacerItem(this, currentComposer, 0)
