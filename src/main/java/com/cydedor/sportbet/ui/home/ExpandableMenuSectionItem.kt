/*
 * Represents a sport offer as a menu section that can be expanded, selected and turned into filter
 * state. innerItemsAdapter loads the section's children through the backend, and sectionType
 * decides how that request is built. copyMarkSelected returns a copy whose own and child selection
 * flags match a chosen offer. updateMenuFilter folds a tap on this section or one of its children
 * into a MenuSportFilter.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.PaginationFilter
import com.cydedor.common_data.network.sportbet.SelectedSportsFilter
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.sportbet.ui.home.models.MenuSportFilter

data class ExpandableMenuSectionItem(
    private val sportBetBackend: SportBetBackend,
    val item: SportOffer,
    val expandable: Boolean = true,
    val selectable: Boolean = true,
    var selected: Boolean = false,
    val multiSelectionType: SelectionMode = SelectionMode.SINGLE_SELECT,
    val innerItems: List<OfferItem>? = null,
    val sectionType: HomeSection = HomeSection.SPECIAL
    ) : ParentMenuSectionItem(item) {

    /**
     * Custom favourite sections return their stored children with no backend call. Otherwise
     * children are collected from the backend, and any Exception while building the request or
     * collecting becomes a null result.
     */
    override suspend fun innerItemsAdapter(): List<OfferItem>? {
        if (sportOffer.pageOfferType == "FAVOURITES_CUSTOM")
            return innerItems

        return try {
            when (sectionType) {
                // The request combines the backend's current time range, offer type and medium
                // with this offer's first sport id only, or -1 if the offer's filter has none, and
                // starts from page 0.
                HomeSection.COMPLETE ->
                    sportBetBackend.sportBetFilter.value.let { value ->
                        SportOfferFilter()
                            .builder(
                                timeRange = value.timeRange,
                                selectedSportsFilter = SelectedSportsFilter(
                                    listOf(
                                        sportOffer?.filter?.sportIds?.firstOrNull() ?: -1L
                                    )
                                ),
                                offerType = value.offerType,
                                medium = value.offerMedium,
                                paginationFilter = PaginationFilter(currentPage = 0)
                            )
                    }.let {
                        // page offer type is passed as null explicitly
                        commonCompetitionCollector(
                            sportBetBackend,
                            it,
                            null,
                            sectionType = sectionType
                        )
                    }

                // Reuses the offer's own filter, page type and next-step path. The reducing lambda
                // is passed only for MOST_PLAYED, because takeIf yields null for any other page
                // type.
                HomeSection.SPECIAL -> sportOffer.run {
                    commonCompetitionCollector(
                        sportBetBackend,
                        filter,
                        sportOffer.pageOfferType,
                        sportOffer.nextStepPath,
                        { offerHolder: SportOfferHolder ->
                            reduceToCompetitions(
                                offerHolder,
                                sportOffer.pageOfferType
                            )
                        }.takeIf { sportOffer.pageOfferType == "MOST_PLAYED" },
                        sectionType
                    )
                }
            }
        } catch (throwable: Exception) {
            null
        }
    }

    /**
     * Items of this type never report themselves as favourites.
     */
    override val isFavourite: Boolean = false

    override fun sectionType(): HomeSection {
        return sectionType
    }

    override val isExpandable: Boolean
        get() = expandable

    override val isSelected: Boolean
        get() = selected

    override fun multiSelectionType(): SelectionMode {
        return multiSelectionType
    }

    override fun copyMarkSelected(
        selectedSportOffer: SportOffer?,
        selectedChildren: List<Long>?
    ): ParentMenuSectionItem {
        // Only the section whose offer equals selectedSportOffer is marked selected and has its
        // children re-marked. Other sections keep their children unchanged, so their earlier child
        // flags survive.
        return copy(
            selected = selectedSportOffer == sportOffer,
            innerItems = if (selectedSportOffer == sportOffer) {
                innerItems?.map {
                    if (it is ChildMenuSectionItem)
                        // A child counts as selected when its offer id is in selectedChildren. A
                        // null list leaves every child unselected, and items that are not
                        // ChildMenuSectionItem pass through unchanged.
                        it.copy(selected = selectedChildren?.contains(it.sportOffer.id) ?: false)
                    else
                        it
                }
            } else {
                innerItems
            }
        )
    }

    override fun updateMenuFilter(
        filter: MenuSportFilter,
        toggledChild: ChildMenuSectionItem?
    ): MenuSportFilter {
        return when (sectionType) {
            // Competition ids come only from a toggled child, so they become null when there is
            // none. The expanded sport takes the filter's first sport id, then the sport id, then
            // -1; for example, sportIds [5] gives 5. Any full filter object is cleared.
            HomeSection.COMPLETE ->
                filter.copy(
                    selectedOffer = sportOffer,
                    selectedCompetitionIds = toggledChild?.toggleCompetitionId(
                        filter.selectedCompetitionIds ?: emptyList(),
                        this
                    ),
                    expandedSport = sportOffer?.filter?.sportIds?.firstOrNull()
                        ?: sportOffer?.sport?.id?.toLong()
                        ?: -1,
                    fullFilterObject = null
                )

            // With a toggled child, its toggle result becomes the selection, and an empty result
            // drops that child from full-filter preparation. Without one, the first
            // ChildMenuSectionItem is toggled and used, or the ids stay null if there is none. No
            // sport is expanded (-1).
            HomeSection.SPECIAL -> {
                var childWithPrioritizedDataForSelection = toggledChild
                var selectedCompetitionIds =
                    if (toggledChild != null) {
                        toggledChild.toggleCompetitionId(
                            filter.selectedCompetitionIds ?: emptyList(),
                            this
                        ).also {
                            if (it.none())
                                childWithPrioritizedDataForSelection = null
                        }

                    } else {
                        innerItems?.mapNotNull { it as? ChildMenuSectionItem }?.firstOrNull()
                            .also { childWithPrioritizedDataForSelection = it }
                            ?.toggleCompetitionId(
                                filter.selectedCompetitionIds ?: emptyList(),
                                this
                            )

                    }


                filter.copy(
                    selectedOffer = sportOffer,
                    expandedSport = -1,
                    selectedCompetitionIds = selectedCompetitionIds,
                    fullFilterObject = prepareFullFilter(
                        childWithPrioritizedDataForSelection,
                        sportOffer.pageOfferType
                    )
                )
            }
        }
    }

    /**
     * Returns the stored children as they are, without loading them as innerItemsAdapter does.
     */
    override fun innerElements(): List<OfferItem>? {
        return innerItems
    }
}
