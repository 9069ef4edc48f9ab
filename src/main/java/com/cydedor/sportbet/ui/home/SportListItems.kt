/*
 * Builds the home screen's competition menu items and the filters that follow a selection.
 * commonCompetitionCollector fetches an offer holder from the backend. It then either maps each
 * offer to a ChildMenuSectionItem or passes the holder to a caller-supplied mapper such as
 * reduceToCompetitions. getSelectionType sets each item's selection mode, and prepareFullFilter
 * turns the chosen item back into a filter.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder

suspend fun commonCompetitionCollector(
    sportBetBackend: SportBetBackend,
    originFilter: SportOfferFilter,
    pageOfferType: String?,
    nextPath: String = "/competitions",
    externalMap: ((SportOfferHolder) -> List<OfferItem>)? = null,
    sectionType: HomeSection
): List<OfferItem> {
    val filter = stripStagingFields(originFilter)
    // An offer type left null defaults to PRE_MATCH, set on the filter in place before the request
    // is built.
    if (filter.offerType == null)
        filter.offerType = "PRE_MATCH"

    val sportBetRequest = SportsRequest(sportOfferFilter = filter, nextPath = nextPath)
    // The result is cast unchecked, so any other response type throws ClassCastException here.
    val sportOfferHolders = sportBetBackend.getInnerOffer(sportBetRequest) as SportOfferHolder

    if (externalMap == null)
        return mapOfferHolderToChildrenList(
            sportOfferHolders,
            sportBetBackend,
            pageOfferType,
            sectionType
        )

    return externalMap(sportOfferHolders)
}

fun getSelectionType(pageOfferType: String?, sectionType: HomeSection) =
    when (sectionType) {
        HomeSection.SPECIAL -> {
            if (isMultiSelectableSingleSport(pageOfferType))
                SelectionMode.MULTI_SINGLE_SPORT_SELECT
            else
                SelectionMode.SINGLE_SELECT
        }

        HomeSection.COMPLETE -> {
            SelectionMode.MULTI_SELECT
        }
    }

fun isMultiSelectableSingleSport(pageOfferType: String?) =
    pageOfferType == "TOP_LEAGUE" || pageOfferType == "FAVOURITES_CUSTOM"


private fun mapOfferHolderToChildrenList(
    sportOfferHolder: SportOfferHolder,
    sportBetBackend: SportBetBackend,
    pageOfferType: String?,
    sectionType: HomeSection
): List<ChildMenuSectionItem> {
    // Only the first offer starts selected, each item asks the backend for its favourite state,
    // and all items share one selection mode.
    return sportOfferHolder.items.mapIndexed { index, it ->
        ChildMenuSectionItem(
            it,
            selected = index == 0,
            favourite = sportBetBackend.isCompetitionFavourite(it.id),
            multiSelectionType = getSelectionType(pageOfferType, sectionType),
            sectionType = sectionType
        )
    }
}

fun prepareFullFilter(
    selectedChild: ChildMenuSectionItem?,
    pageOfferType: String?
): SportOfferFilter? {
    if (selectedChild == null) return null

    // A null page offer type skips this block, so the function returns null.
    val filter = pageOfferType?.let {
        // For MOST_PLAYED the sport's filter is preferred, falling back to the offer's own filter;
        // the returns inside let leave prepareFullFilter directly.
        if (it == "MOST_PLAYED") {
            val offer: SportOffer? = selectedChild.sportOffer
            var sportFilter: SportOfferFilter? = offer?.sport?.filter
            if (offer == null || offer.sport == null || sportFilter == null)
                sportFilter = selectedChild.sportOffer?.filter

            if (sportFilter != null) {
                // The chosen filter object is changed in place, narrowed to the grouped item's
                // matches and sports.
                sportFilter.matchIds = selectedChild.matches
                sportFilter.sportIds = selectedChild.sportIds
                return sportFilter
            }
            return null
        }
        // Every other page type reuses the offer's filter, setting packGroupsInMatch for ANTEPOST
        // pages or match type 3.
        selectedChild.sportOffer.filter.apply {
            if (pageOfferType == "ANTEPOST" || matchTypeId == 3L) {
                packGroupsInMatch = true
            }
        }
    }
    return filter
}

// Groups the offers by sport, collecting the match and sport ids of each sport into one item.
fun reduceToCompetitions(
    sportOfferHolder: SportOfferHolder,
    pageOfferType: String?
): List<OfferItem> {
    var list = mutableListOf<OfferItem>()
    sportOfferHolder.items.forEach {
        // A linear search joins offers of the same sport: offers A and B of sport 1 and C of sport
        // 2 yield two items, with matches [A, B] and [C].
        list.find { childOffer ->
            (childOffer as ChildMenuSectionItem).sportOffer.sport.id == it.sport.id
        }?.let { found ->
            (found as ChildMenuSectionItem).matches += it.id

            if (!found.sportIds.contains(it.sport.id.toLong()))
                found.sportIds += it.sport.id.toLong()
        } ?: list.add(
            ChildMenuSectionItem(
                childItem = it,
                name = it.sport.name,
                matches = listOf(it.id),
                multiSelectionType = getSelectionType(pageOfferType, HomeSection.SPECIAL),
                sectionType = HomeSection.SPECIAL
            )
        )
    }

    // Keeps the first item per sport id, then sets each offer's matchCount to its collected
    // matches, 2 and 1 in the example above.
    list = list.distinctBy {
        (it as ChildMenuSectionItem).sportOffer.sport.id
    }.apply {
        forEach {
            val item = (it as ChildMenuSectionItem)
            item.sportOffer.matchCount = item.matches.size
        }
    }.toMutableList()
    return list
}
