/*
 * Holds the state of a sports home screen and its side menu in one StateFlow, rebuilt from backend
 * flows and changed by user actions. Sport headers feed both the top list and the menu of
 * expandable sports. Special sections come from a separate flow, with the favourites entry marked
 * in place. User taps edit a draft MenuSportFilter that marks parent and child items as selected,
 * while a separately saved last applied filter lets the sync methods restore those marks later.
 * Expanding an item loads its inner items through a suspend adapter, so expansions run inside
 * execute blocks.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.predefinedTickets.PredefinedTicketsBackend
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.BaseMenuSectionItem
import com.cydedor.sportbet.ui.home.ChildMenuSectionItem
import com.cydedor.sportbet.ui.home.CompetitionHeader
import com.cydedor.sportbet.ui.home.CompetitionsFeed
import com.cydedor.sportbet.ui.home.ExpandableMenuSectionItem
import com.cydedor.sportbet.ui.home.HomeSection
import com.cydedor.sportbet.ui.home.HomeSportsFlow
import com.cydedor.sportbet.ui.home.MatchOfferItem
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.ParentMenuSectionItem
import com.cydedor.sportbet.ui.home.SelectionMode
import com.cydedor.sportbet.ui.home.SportHeaderItem
import com.cydedor.sportbet.ui.home.SpecialItemsDataFlowImpl
import com.cydedor.sportbet.ui.home.models.MenuSportFilter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Exposes one view state and the actions that change it; the backend, the injected dispatcher and
 * the three data sources built below are shared by every method.
 */
@HiltViewModel
class SportSectionsViewModel @Inject constructor(
    val sportBetBackend: SportBetBackend,
    predefinedTicketsBackend: PredefinedTicketsBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Source of sport headers; loadSportSections copies each emission into both sportItemsSection
     * and the menu.
     */
    private val _sportsDataFlow =
        HomeSportsFlow(sportBetBackend, coroutineDispatcher)
    /**
     * Built with OfferType.LIVE; used only by loadCompetitionsForSpecialSection to turn a special
     * section's filter into competition headers.
     */
    private val _competitionsDataFlow =
        CompetitionsFeed(sportBetBackend, OfferType.LIVE, coroutineDispatcher)
    /**
     * Source of the special sections, collected once from init.
     */
    private val _specialItemsDataFlow =
        SpecialItemsDataFlowImpl(sportBetBackend, predefinedTicketsBackend, coroutineDispatcher)

    /**
     * Asks the backend on every read, so the value is not kept here.
     */
    val betRadarBaseUrl: String
        get() = sportBetBackend.getBetRadarUrl()

    /**
     * Single immutable snapshot for the screen; every change goes through copy inside update.
     * sportItemsSection is expected to hold only SportHeaderItem, and menuSportItemsSection is
     * built from it, because several methods cast without checks. draftMenuFilter collects edits
     * in progress. In this class lastAppliedFilter is set only by saveLastAppliedFilter,
     * syncSportExpansion and the backend filter collector, and it is what the sync methods
     * restore.
     */
    data class SportSectionsViewState(
        val sportItemsSection: List<OfferItem> = emptyList(),
        val selectedSportIds: List<Long> = emptyList(),
        val favoriteCompetitionsIds: List<Long> = emptyList(),
        val specialItemsSection: List<OfferItem> = emptyList(),
        val menuSportItemsSection: List<OfferItem> = emptyList(),
        val draftMenuFilter: MenuSportFilter = MenuSportFilter(),
        val lastAppliedFilter: MenuSportFilter? = null,
        val openedMatchId: Long? = null,
        val listIndex: Int? = null
    )

    /**
     * Internal so code in the same module can read and set state directly; screens use the
     * read-only view below, which returns this same flow.
     */
    internal val _sportSectionsViewState = MutableStateFlow(SportSectionsViewState())
    val sportSectionsViewState: StateFlow<SportSectionsViewState> get() = _sportSectionsViewState

    init {
        // Started before the other collectors, each of which runs in its own execute block.
        loadSportSections()
        execute(block = {
            _specialItemsDataFlow.observeRefresh()
                .wrapStateIn(emptyList())
                .map { specialItems ->
                    markFavourites(specialItems)
                    // markFavourites sets the selected flag on the favourites item in place, so
                    // the same list is passed on.
                    specialItems
                }
                .map { specialItems ->
                    specialItems to getFavCompetitionIds(specialItems)
                }
                .collect { (specialItems, favouriteCompetitionIds) ->
                    _sportSectionsViewState.update {
                        // update may rerun this lambda if another writer changes the state at the
                        // same moment, so it only copies values.
                        it.copy(
                            specialItemsSection = specialItems,
                            favoriteCompetitionsIds = favouriteCompetitionIds
                        )
                    }
                }
        })
        // Each filter emission from the backend resets both the draft and the last applied filter
        // to a fresh default MenuSportFilter.
        execute(block = {
            sportBetBackend.sportBetFilter.collect { filter ->
                val newFilter = MenuSportFilter()
                _sportSectionsViewState.update {
                    it.copy(
                        draftMenuFilter = newFilter,
                        lastAppliedFilter = newFilter
                    )
                }
            }
        })
    }

    /**
     * Keeps the top sport list and the menu in step with every header emission; the menu is
     * rebuilt through mapToDrawerSportSectionItems, which reads the current menu so that a
     * selected sport stays selected and expanded.
     */
    private fun loadSportSections() {
        execute(block = {
            _sportsDataFlow
                .sportHeaders
                .wrapStateIn(emptyList())
                .collect { sportSections ->
                    _sportSectionsViewState.update {
                        it.copy(
                            sportItemsSection = sportSections.orEmpty(),
                            menuSportItemsSection = mapToDrawerSportSectionItems(sportSections.orEmpty())
                        )
                    }
                }
        })
    }

    /**
     * Builds competition headers for one special section and calls onCollect with a filter derived
     * from each emission; an emission that yields no filter, such as an empty header list, is
     * skipped.
     */
    fun loadCompetitionsForSpecialSection(
        specialSection: SportOffer,
        onCollect: (SportOfferFilter) -> Unit
    ) {
        // For the MOST_PLAYED section the feed groups results through its own groupByCompetition;
        // other sections pass null.
        execute(block = {
            val grouping =
                if (specialSection.pageOfferType == "MOST_PLAYED")
                    _competitionsDataFlow::groupByCompetition else null
            _competitionsDataFlow.buildCompetitions(
                flowOf(specialSection.filter),
                specialSection.nextStepPath,
                grouping
            ).collect { specialWidgetOfferItems ->
                val filter = getFilterForSpecialWidgetCompetitions(
                    specialSection,
                    specialWidgetOfferItems
                )
                filter?.let {
                    onCollect(it)
                }
            }
        })
    }

    /**
     * Every input item must be a SportHeaderItem or the cast throws. For each header it looks for
     * a selected menu item whose first sport id equals the header's id. If one exists, the new
     * item stays selected and reuses its inner elements; otherwise it starts unselected with no
     * inner items. Example: with sport 5 selected in the menu and new headers 5 and 7, item 5
     * comes back selected and expanded and item 7 plain.
     */
    internal fun mapToDrawerSportSectionItems(sportSections: List<OfferItem>): List<OfferItem> {
        return sportSections.map { sportHeader ->
            sportHeader as SportHeaderItem
            // Reads the state as it is now, before this emission is written, so the selection
            // survives a refresh.
            val selectedSport =
                sportSectionsViewState.value.menuSportItemsSection
                    .firstOrNull {
                        it as ExpandableMenuSectionItem
                        it.sportOffer.filter.sportIds.firstOrNull() == sportHeader.sportOffer.id && it.selected
                    }
            ExpandableMenuSectionItem(
                sportBetBackend = sportBetBackend,
                item = sportHeader.sportOffer,
                selected = selectedSport != null,
                multiSelectionType = SelectionMode.MULTI_SELECT,
                innerItems = selectedSport?.innerElements(),
                sectionType = HomeSection.COMPLETE
            )
        }
    }

    /**
     * Runs in an execute block because expandInnerItems suspends. The matching menu item is
     * rebuilt with its inner items, and the draft filter is updated from that item with no child
     * toggled. All parent items are then re-marked from the new draft before both are written
     * together.
     */
    fun expandSportSection(
        selectedItem: ExpandableMenuSectionItem
    ) {
        execute(block = {
            val newSportItems = expandInnerItems(
                _sportSectionsViewState.value.menuSportItemsSection,
                selectedItem.sportOffer
            )
            val expandedItem = newSportItems
                .filterIsInstance<ExpandableMenuSectionItem>()
                .firstOrNull { it.sportOffer == selectedItem.sportOffer }

            expandedItem?.let {
                val menuFilter = expandedItem.updateMenuFilter(
                    _sportSectionsViewState.value.draftMenuFilter,
                    null
                )
                // Marking uses the new draft, so the list written matches the filter written with
                // it.
                val markedList = markSelectedItems(menuFilter, newSportItems)
                _sportSectionsViewState.update {
                    it.copy(
                        menuSportItemsSection = markedList.toList(),
                        draftMenuFilter = menuFilter
                    )
                }
            }
        })
    }

    /**
     * Returns the sport offer for the first selected sport id, or null when no id is selected or
     * no header has that id.
     */
    fun selectedSport() = _sportSectionsViewState.value.let { state ->
        val selectedSportId = state.selectedSportIds.firstOrNull()
        if (selectedSportId == null) return@let null
        state.sportItemsSection.firstNotNullOfOrNull {
            val section = it as SportHeaderItem
            if (section.sportOffer.id == selectedSportId) section.sportOffer else null
        }
    }

    fun selectSpecialSectionFromWidget(
        pageOfferType: String,
        applySpecialFilter: (MenuSportFilter) -> Unit = {}
    ) {
        // The widget opens the offer before its special sections have loaded (this view model is
        // made with that screen): the lookup waits for them.
        if (_sportSectionsViewState.value.specialItemsSection.isEmpty()) {
            // Waits for the first state that has special items, then the second lambda repeats
            // this call, which now takes the path below.
            execute(block = { _sportSectionsViewState.first { it.specialItemsSection.isNotEmpty() } }) {
                selectSpecialSectionFromWidget(pageOfferType, applySpecialFilter)
            }
            return
        }
        // Clears marks and the draft first, so the widget's section becomes the only selection.
        resetSelections()
        val widgetSelectedElement = _sportSectionsViewState.value.specialItemsSection
            .filterIsInstance<ParentMenuSectionItem>()
            .firstOrNull { it.sportOffer.pageOfferType == pageOfferType }
        // Only ParentMenuSectionItem entries are searched; when nothing matches pageOfferType,
        // nothing is selected and the callback is not called.
        widgetSelectedElement?.let {
            if (it.isExpandable) {
                expandSpecialSectionItem(
                    widgetSelectedElement,
                    applySpecialFilter
                )
            } else {
                selectSingleSelection(it, applySpecialFilter)
            }
        }
    }

    /**
     * Re-marks menu items from lastAppliedFilter without reloading inner items; does nothing when
     * no filter has been applied.
     */
    private fun expandLastSportSectionItems() {
        execute(block = {
            _sportSectionsViewState.value.let { viewState ->
                viewState.lastAppliedFilter?.let { menuFilter ->
                    val newSportItems =
                        markSelectedItems(menuFilter, viewState.menuSportItemsSection)
                    _sportSectionsViewState.update { state ->
                        state.copy(
                            menuSportItemsSection = newSportItems,
                        )
                    }
                }
            }
        })
    }

    /**
     * Synchronous counterpart to expandSpecialSectionItem for items that do not expand: it updates
     * the draft from the item, re-marks the special sections and then passes the new draft to
     * applyFilter.
     */
    fun selectSingleSelection(
        parentItem: BaseMenuSectionItem,
        applyFilter: (MenuSportFilter) -> Unit = {}
    ) {
        val menuFilter = parentItem.updateMenuFilter(
            _sportSectionsViewState.value.draftMenuFilter
        )
        _sportSectionsViewState.update {
            it.copy(
                specialItemsSection = markSelectedItems(
                    menuFilter,
                    _sportSectionsViewState.value.specialItemsSection
                ),
                draftMenuFilter = menuFilter
            )
        }
        applyFilter(menuFilter)
    }

    /**
     * Rebuilds the matching special item with its inner items, then updates and stores the draft
     * and returns it from the block. The second lambda receives that filter, or null when no
     * expandable item matched, and calls applyFilter only when it is not null.
     */
    fun expandSpecialSectionItem(
        selectedItem: BaseMenuSectionItem,
        applyFilter: (MenuSportFilter) -> Unit = {}
    ) {
        execute(
            block = {
                val newSportItems =
                    expandInnerItems(
                        _sportSectionsViewState.value.specialItemsSection,
                        selectedItem.sportOffer
                    )
                newSportItems.filterIsInstance<ExpandableMenuSectionItem>()
                    .firstOrNull { it.sportOffer == selectedItem.sportOffer }?.let {
                        val menuFilter = it.updateMenuFilter(
                            _sportSectionsViewState.value.draftMenuFilter,
                            null
                        )
                        val markedList = markSelectedItems(menuFilter, newSportItems)
                        _sportSectionsViewState.update {
                            it.copy(
                                specialItemsSection = markedList,
                                draftMenuFilter = menuFilter
                            )
                        }
                        return@execute menuFilter
                    }
            },
            blockOnMain = { newMenuFilter ->
                newMenuFilter?.let {
                    applyFilter(it)
                }
            }
        )
    }

    /**
     * Same as expandLastSportSectionItems, but for the special sections.
     */
    private fun expandLastSpecialSectionItem() {
        execute(block = {
            _sportSectionsViewState.value.let { viewState ->
                viewState.lastAppliedFilter?.let { menuFilter ->
                    val newSportItems =
                        markSelectedItems(menuFilter, viewState.specialItemsSection)
                    _sportSectionsViewState.update { state ->
                        state.copy(specialItemsSection = newSportItems)
                    }
                }
            }
        })
    }

    /**
     * Only selectedSportIds is cleared; menu marks and filters stay.
     */
    fun deselectSport() {
        _sportSectionsViewState.update {
            it.copy(
                selectedSportIds = emptyList()
            )
        }
    }

    fun updateOpenedMatchId(matchId: Long?) {
        _sportSectionsViewState.update {
            it.copy(
                openedMatchId = matchId
            )
        }
    }

    fun saveLastAppliedFilter(filter: MenuSportFilter) {
        _sportSectionsViewState.update {
            it.copy(
                lastAppliedFilter = filter
            )
        }
    }

    fun saveListIndex(index: Int?) {
        _sportSectionsViewState.update {
            it.copy(
                listIndex = index
            )
        }
    }

    /**
     * Sends the ids of every sport header to the backend; each item must be a SportHeaderItem.
     */
    fun updateAllSports() {
        val sportIds = _sportSectionsViewState.value.sportItemsSection.map {
            it as SportHeaderItem
            it.sportOffer.id
        }

        sportBetBackend.updateSportBetFilter(
            allSportIds = sportIds
        )
    }

    fun isCompetitionFavourite(id: Long): Boolean {
        return sportBetBackend.isCompetitionFavourite(id = id)
    }

    /**
     * Failures are printed and are not written to the state.
     */
    fun refreshSportFavorites() {
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                sportBetBackend.forceUpdateFavourites()
            }
        )
    }

    /**
     * Clears marks and the draft, then restores marks from lastAppliedFilter, which
     * resetSelections leaves alone. A special section whose offer equals the filter's selected
     * offer wins. Otherwise a menu sport whose first sport id equals the first sport id of that
     * offer is re-marked. If neither matches, everything stays unmarked.
     */
    fun syncLastAppliedItem() {
        resetSelections()
        val lastAppliedFilter = _sportSectionsViewState.value.lastAppliedFilter
        _sportSectionsViewState.value.specialItemsSection
            .filterIsInstance<ParentMenuSectionItem>()
            .firstOrNull { it.sportOffer == lastAppliedFilter?.selectedOffer }
            ?.let {
                expandLastSpecialSectionItem()
                return
            }
        sportSectionsViewState.value.lastAppliedFilter?.let { selectedSport ->
            _sportSectionsViewState.value.menuSportItemsSection
                .filterIsInstance<ExpandableMenuSectionItem>()
                .firstOrNull {
                    val sportId = it.sportOffer.filter.sportIds.firstOrNull()
                    // Compared with safe calls: if the filter has no selected offer, an item with
                    // an empty sport id list also matches, because both sides are null.
                    sportId == selectedSport.selectedOffer?.filter?.sportIds?.firstOrNull()
                }?.let {
                    expandLastSportSectionItems()
                    return
                }
        }
    }

    /**
     * Clears selections, then expands the menu sport whose first sport id equals sportId and saves
     * a filter for it as the last applied one; a null sportId matches only an item with no sport
     * ids.
     */
    fun syncSportExpansion(sportId: Long?) {
        resetSelections()
        _sportSectionsViewState.value.menuSportItemsSection
            .filterIsInstance<ExpandableMenuSectionItem>()
            .firstOrNull { it.sportOffer.filter.sportIds.firstOrNull() == sportId }
            ?.let {
                expandSportSection(it)
                // Read from the draft as it stands at this point; the expansion above writes its
                // own draft inside its execute block.
                val completeMenuFilter = it.updateMenuFilter(
                    _sportSectionsViewState.value.draftMenuFilter
                )
                saveLastAppliedFilter(completeMenuFilter)
            }
    }

    /**
     * Toggles one child under a parent in the sport menu: the parent updates the draft filter with
     * the child, and the menu is re-marked from the result.
     */
    fun toggleSportChildSelection(
        toggledChild: ChildMenuSectionItem,
        parent: BaseMenuSectionItem,
    ) {
        val updatedFilter =
            parent.updateMenuFilter(_sportSectionsViewState.value.draftMenuFilter, toggledChild)
        val markedList =
            markSelectedItems(updatedFilter, _sportSectionsViewState.value.menuSportItemsSection)
        _sportSectionsViewState.update {
            it.copy(
                menuSportItemsSection = markedList,
                draftMenuFilter = updatedFilter
            )
        }
    }

    /**
     * Same as toggleSportChildSelection, but for the special sections list.
     */
    fun toggleChildSelection(
        selectedChild: ChildMenuSectionItem,
        parent: BaseMenuSectionItem
    ) {
        val updatedFilter = parent.updateMenuFilter(
            _sportSectionsViewState.value.draftMenuFilter,
            selectedChild
        )
        val markedList =
            markSelectedItems(updatedFilter, _sportSectionsViewState.value.specialItemsSection)
        _sportSectionsViewState.update {
            it.copy(
                specialItemsSection = markedList,
                draftMenuFilter = updatedFilter
            )
        }
    }

    /**
     * After the backend toggles the favourite, the menu sport whose first sport id equals the
     * draft's expandedSport is rebuilt with freshly loaded inner items, so the change shows in the
     * menu.
     */
    fun toggleCompetitionFavourite(competitionId: Long) {
        execute(block = {
            sportBetBackend.toggleFavourite(competitionId = competitionId)
            val expandedSport =
                _sportSectionsViewState.value.menuSportItemsSection.filterIsInstance<ExpandableMenuSectionItem>()
                    .firstOrNull {
                        it.sportOffer.filter.sportIds.firstOrNull() == _sportSectionsViewState.value.draftMenuFilter.expandedSport
                    }

            val expandedList = expandInnerItems(
                _sportSectionsViewState.value.menuSportItemsSection,
                expandedSport?.sportOffer
            )

            _sportSectionsViewState.update { state ->
                state.copy(menuSportItemsSection = expandedList.toList())
            }
        })
    }

    /**
     * Finds the special item whose page offer type is FAVOURITES_CUSTOM and sets its selected flag
     * to whether the draft's selected offer has that type. It then returns the ids of that item's
     * child items. The item must be an ExpandableMenuSectionItem or the cast throws; with no such
     * item the result is empty.
     */
    internal fun getFavCompetitionIds(specialItems: List<OfferItem>): List<Long> {
        val isFavouritesSelected =
            _sportSectionsViewState.value.draftMenuFilter.selectedOffer?.pageOfferType == "FAVOURITES_CUSTOM"

        val favouritesItems =
            specialItems.find { baseMenuSectionItem ->
                (baseMenuSectionItem as? BaseMenuSectionItem)?.sportOffer?.pageOfferType == "FAVOURITES_CUSTOM"
            }
                ?.also { (it as ExpandableMenuSectionItem).selected = isFavouritesSelected }
                ?.innerElements()
                ?: emptyList()
        return favouritesItems.filterIsInstance<ChildMenuSectionItem>().map {
            it.sportOffer.id
        }
    }

    /**
     * Changes only the selected flag of the FAVOURITES_CUSTOM item, mutating it inside the given
     * list.
     */
    internal fun markFavourites(specialItems: List<OfferItem>) {
        val isFavouritesSelected =
            _sportSectionsViewState.value.draftMenuFilter.selectedOffer?.pageOfferType == "FAVOURITES_CUSTOM"
        specialItems.find { baseMenuSectionItem ->
            (baseMenuSectionItem as? BaseMenuSectionItem)?.sportOffer?.pageOfferType ==
                    "FAVOURITES_CUSTOM"
        }?.also { (it as ExpandableMenuSectionItem).selected = isFavouritesSelected }
    }

    /**
     * Derives the filter for a special widget from the first competition header. For MOST_PLAYED
     * it takes the sport filter of that header's offer, or else the offer's own filter, and sets
     * matchIds to the ids of the header's matches and sportIds to their distinct sport ids.
     * Example: matches in sports 1, 1 and 2 give sportIds [1, 2]. Otherwise it returns the first
     * header's filter, with packGroupsInMatch set for ANTEPOST. An empty list gives null.
     */
    internal fun getFilterForSpecialWidgetCompetitions(
        specialSection: SportOffer,
        offerItems: List<OfferItem>
    ): SportOfferFilter? {
        // This cast does not check each element at runtime; the elements are then used as
        // CompetitionHeader.
        val target = (offerItems as List<CompetitionHeader>).firstOrNull()
        if (specialSection.pageOfferType == "MOST_PLAYED") {
            return (offerItems.firstOrNull()?.sportOffer?.sport?.filter
                ?: offerItems.firstOrNull()?.sportOffer?.filter)
                ?.also { filter ->
                    filter.matchIds =
                        target
                            ?.matches
                            ?.map { (it as MatchOfferItem).sportOffer.id }
                    filter.sportIds = target
                        ?.matches
                        ?.map { (it as MatchOfferItem).sportOffer.sport.id.toLong() }
                        ?.distinct()
                }
        }

        return offerItems.firstOrNull()
            ?.sportOffer
            ?.filter?.let { filter ->
                if (specialSection.pageOfferType == "ANTEPOST") {
                    filter.packGroupsInMatch = true
                }
                filter
            }
    }

    /**
     * Rebuilds only the ExpandableMenuSectionItem whose sportOffer equals expandedSportOffer,
     * loading its inner items through the suspending innerItemsAdapter; other items, including
     * ones already expanded, keep their current inner items.
     */
    internal suspend fun expandInnerItems(
        newList: List<OfferItem>,
        expandedSportOffer: SportOffer?
    ): List<OfferItem> {
        return newList.map { offerItem ->
            val menuItem = offerItem as? ExpandableMenuSectionItem ?: return@map offerItem
            if (expandedSportOffer == menuItem.sportOffer) {
                menuItem.copy(innerItems = menuItem.innerItemsAdapter())
            } else offerItem
        }
    }

    /**
     * Returns a new list in which each ParentMenuSectionItem is copied with marks for the filter's
     * selected offer and competition ids; other items, and any null copy, keep the original item.
     */
    internal fun markSelectedItems(filter: MenuSportFilter, items: List<OfferItem>): List<OfferItem> {
        return items.map { menuSectionItem ->
            (menuSectionItem as? ParentMenuSectionItem)?.copyMarkSelected(
                filter.selectedOffer,
                filter.selectedCompetitionIds
            ) ?: menuSectionItem
        }
    }

    /**
     * Marks both lists with a default filter, which clears their selection, and resets the draft;
     * lastAppliedFilter, selectedSportIds, openedMatchId and listIndex are kept.
     */
    fun resetSelections() {
        _sportSectionsViewState.update { state ->
            state.copy(
                specialItemsSection = markSelectedItems(MenuSportFilter(), state.specialItemsSection),
                menuSportItemsSection = markSelectedItems(
                    MenuSportFilter(),
                    state.menuSportItemsSection
                ),
                draftMenuFilter = MenuSportFilter()
            )
        }
    }
}
