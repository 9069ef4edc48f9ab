/*
 * Draws the body of the sport menu bottom sheet while it is visible: a header, a scrolling list
 * built from the sport sections view state, and an apply-filters button. User actions go to
 * SportSectionsViewModel and SportsOfferViewModel. Both ways out end in
 * sportsOfferViewModel.toggleSportMenuFilter(). The header's close action calls it after the hide
 * animation's job completes. The apply button calls it right after running the draft filter's
 * applyFilter.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.ScrollingShadow
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.sportbet.ui.home.models.MenuSportFilter
import com.cydedor.sportbet.ui.home.models.applyFilter
import com.cydedor.sportbet.ui.home.models.isFilterApplicable
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both view states are read during composition, so their changes recompose the sheet.
 * isCompleteOfferLabelVisible is written by the complete-offer label item and read here for the
 * header title.
 */
class SheetContent(
    private val sheetState : SheetState,
    private val modifier: Modifier,
    private val isCompleteOfferLabelVisible : MutableState<Boolean>,
    private val scope : CoroutineScope,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>,
    private val navController: NavHostController,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val isLoggedIn : Boolean,
    private val launchLogin: () -> Unit,
    private val horizontalScroller : ScrollState,
    private val homeOfferViewState : State<SportsOfferViewModel.HomeOfferViewState>
) {

    @Composable
    fun ColumnScope.renderSheetContent() {
        // Nothing is composed while the sheet is hidden. Because listState is remembered inside
        // this branch, the scroll position is dropped each time the sheet hides and starts at the
        // top when it shows again.
        if(sheetState.isVisible){
            val listState = rememberLazyListState()

            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(MozzartAppTheme.colors.secondary)
            ) {
                // While the complete-offer label reports true the header reads
                // special_offer_label; once it reports false it switches to complete_offer_label.
                val topHeaderTitle =
                    if (isCompleteOfferLabelVisible.value) stringResource(id = R.string.special_offer_label)
                    else stringResource(id = R.string.complete_offer_label)

                val collapseContract : () -> Unit = launchSheetWithFallback(scope, sheetState, sportsOfferViewModel)

                DrawerMenuTopHeader(
                    title = topHeaderTitle,
                    onClick = collapseContract
                )

                // canScrollBackward is true only after the list has moved off its start, so the
                // shadow under the header appears just when content is scrolled beneath it.
                if (listState.canScrollBackward) {
                    ScrollingShadow()
                }

                // weight(1f) gives the list all the height left after the header, which keeps the
                // apply button pinned at the bottom of the column.
                VerticalList<OfferItem>(modifier = Modifier.weight(1f), listState = listState) {
                    // this@Column is passed so rows built inside lazy items can still use the
                    // column's ColumnScope, which ExpandableItemContent needs for its
                    // AnimatedVisibility.
                    buildOfferList(sportSectionsViewState, navController, sportSectionsViewModel, this@Column,
                        isLoggedIn, launchLogin, isCompleteOfferLabelVisible, horizontalScroller,
                        sportsOfferViewModel, homeOfferViewState)
                }

                // The button exists only while the draft filter is applicable; otherwise the list
                // fills the rest of the column.
                if(sportSectionsViewState.value.draftMenuFilter.isFilterApplicable()) {
                    // applyFilter gets five callbacks in this order: the special flag, the sport
                    // filter update, the one-off special matches request, sport deselection and
                    // saving the applied filter. Which of them run is decided inside applyFilter.
                    // The toggle afterwards always runs, with no hide animation.
                    val onApplyFilterClick : () -> Unit = {
                        sportSectionsViewState.value.draftMenuFilter.applyFilter(
                            {updateGamePickerSpecial(sportsOfferViewModel, it)},
                            {updateSportFilterFromMenu(sportsOfferViewModel, it)},
                            {fullFilterObject, isSpecial -> requestSpecialMatches(sportsOfferViewModel, fullFilterObject, isSpecial)},
                            {deselectSportAction(sportSectionsViewModel)},
                            {saveAppliedFilter(sportSectionsViewModel, it)}
                        )
                        sportsOfferViewModel.toggleSportMenuFilter()
                    }

                    // clickable comes before background and padding, so the whole 64 dp bar,
                    // padding included, takes the tap.
                    Box(
                        modifier = Modifier
                            .clickable { onApplyFilterClick() }
                            .background(MozzartAppTheme.colors.positiveBackground)
                            .height(64.dp)
                            .fillMaxWidth()
                            .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.large),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(id = R.string.apply_filters),
                            color = androidx.compose.ui.graphics.Color.White,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call of the returned action launches sheetState.hide() in scope. invokeOnCompletion
     * then toggles the sport menu filter once that job ends, whether the animation finished or was
     * cancelled, so the toggle still happens if the hide is interrupted.
     */
    private fun launchSheetWithFallback(
        scope: CoroutineScope,
        sheetState: SheetState,
        sportsOfferViewModel: SportsOfferViewModel
    ): () -> Unit {
        val collapseContract: () -> Unit = {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                sportsOfferViewModel.toggleSportMenuFilter()
            }
        }
        return collapseContract
    }

    private fun deselectSportAction(sportSectionsViewModel: SportSectionsViewModel) {
        sportSectionsViewModel.deselectSport()
    }

    private fun saveAppliedFilter(sportSectionsViewModel: SportSectionsViewModel, it: MenuSportFilter) {
        sportSectionsViewModel.saveLastAppliedFilter(it)
    }

    private fun updateGamePickerSpecial(sportsOfferViewModel: SportsOfferViewModel, it: Boolean) {
        sportsOfferViewModel.updateGamePickerSpecialState(it)
    }

    private fun updateSportFilterFromMenu(sportsOfferViewModel: SportsOfferViewModel, it: MenuSportFilter) {
        sportsOfferViewModel.updateSportFilterWithMenuFilter(it)
    }

    private fun requestSpecialMatches(
        sportsOfferViewModel: SportsOfferViewModel,
        fullFilterObject: SportOfferFilter,
        specialMatches: Boolean
    ) {
        sportsOfferViewModel.singleRequestForSpecialMatches(fullFilterObject, specialMatches)
    }

    /**
     * Adds lazy items in a fixed order: spacer, empty-state message, special sections with
     * children, complete-offer label, time range filter, spacer, then sport sections with
     * children. Each child row is its own item, so children compose lazily like their parents.
     */
    private fun LazyListScope.buildOfferList(
        sportSectionsViewState: State<SportSectionsViewModel.SportSectionsViewState>,
        navController: NavHostController,
        sportSectionsViewModel: SportSectionsViewModel,
        columnScope: ColumnScope,
        isLoggedIn: Boolean,
        launchLogin: () -> Unit,
        isCompleteOfferLabelVisible: MutableState<Boolean>,
        horizontalScroller: ScrollState,
        sportsOfferViewModel: SportsOfferViewModel,
        homeOfferViewState: State<SportsOfferViewModel.HomeOfferViewState>
    ) {
        item {
            DefaultSpacers.SpacerW10()
        }

        // The placeholder depends on sportItemsSection, not on the two sections looped over below,
        // so it shows whenever that list is empty.
        if (sportSectionsViewState.value.sportItemsSection.isEmpty()) {
            item {
                NoMenuItems()
            }
        }

        for (item in sportSectionsViewState.value.specialItemsSection.filterIsInstance<BaseMenuSectionItem>()) {
            item {
                with(OfferItemContent(item, navController, sportSectionsViewModel)) { renderItem() }
            }

            // A null result from innerElements means the section has no child rows; only
            // ChildMenuSectionItem children get an item.
            val children = item.innerElements()

            if(children != null)
                for (child in children.filterIsInstance<ChildMenuSectionItem>()) {
                    item {
                        with(
                            ChildMenuVisibilityContent(columnScope, item, child, sportSectionsViewModel, isLoggedIn, launchLogin)
                        ) { renderChildMenu() }
                    }
                }
        }

        item {
            // The label reports whether it is on screen, which switches the sheet header title.
            with(CompleteOfferLabel(isCompleteOfferLabelVisible)) { renderCompleteOfferLabel() }
        }

        // The horizontal scroll state comes from the constructor, so the filter keeps its offset
        // when this lazy item leaves and re-enters composition.
        item {
            with(TimeRangeFilterContent(horizontalScroller, sportsOfferViewModel, homeOfferViewState)) {
                renderTimeRangeFilter()
            }
        }

        item {
            DefaultSpacers.SpacerW10()
        }

        for (item in sportSectionsViewState.value.menuSportItemsSection.filterIsInstance<BaseMenuSectionItem>()) {
            // Every BaseMenuSectionItem in menuSportItemsSection must be an
            // ExpandableMenuSectionItem; any other subtype makes this cast throw
            // ClassCastException.
            val menuItem = item as ExpandableMenuSectionItem
            item {
                with(ExpandableMenuItemContent(menuItem, sportSectionsViewModel)) { renderExpandableItem() }
            }

            val children = menuItem.innerElements()

            if(children != null)
                for (child in children.filterIsInstance<ChildMenuSectionItem>()) {
                    item {
                        // Child rows stay in the list but show content only while
                        // menuItem.isSelected, animating as the section expands or collapses; this
                        // is the item's LazyItemScope.
                        ExpandableItemContent(columnScope, menuItem, child, sportSectionsViewModel, isLoggedIn, launchLogin).renderItem(this)
                    }
                }
        }
    }
}
