/*
 * Describes a menu sport filter and routes it when applied: applyFilter classifies the full filter
 * object, then sends it either as a single special request or as the global sport filter through
 * caller callbacks, and saves it last.
 */
package com.cydedor.sportbet.ui.home.models

import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter

data class MenuSportFilter(
	val selectedOffer: SportOffer? = null,
	val expandedSport: Long = -1,
	val selectedCompetitionIds: List<Long>? = null,
	val fullFilterObject: SportOfferFilter? = null
)

/**
 * The default expandedSport of -1 counts as no expanded sport.
 */
fun MenuSportFilter.isFilterApplicable(): Boolean {
	return (this.selectedCompetitionIds?.isNotEmpty() == true) || this.expandedSport > 0 || this.fullFilterObject != null
}

fun MenuSportFilter.applyFilter(
	updateGamePickerSpecialState: (Boolean) -> Unit,
	changeGlobalSportFilter: (MenuSportFilter) -> Unit,
	applySingleSpecialRequest: (SportOfferFilter, Boolean) -> Unit,
	deselectMainSport: () -> Unit,
	saveLastAppliedFilter: (MenuSportFilter) -> Unit
) {
	// Needs match ids and more than one sport id.
	val hasMultipleMatches = this.fullFilterObject?.matchIds?.isNotEmpty() == true
			&& (this.fullFilterObject?.sportIds?.size ?: 0) > 1
	val isTspOffer = this.selectedOffer?.pageOfferType == "TSP"
	val isSpecialBets = isTspOffer
			&& (this.fullFilterObject?.specialType ?: 0) > 0
	val hasMatchType = (this.fullFilterObject?.matchTypeId ?: 0L) > 0L
	val hasCompetitions =
		this.fullFilterObject?.competitionIds?.isNotEmpty() == true && !hasMatchType

	val isGamePickerModelApplicable = hasMatchType || isSpecialBets || hasMultipleMatches
	if (this.fullFilterObject != null) {
		updateGamePickerSpecialState(isGamePickerModelApplicable)
	}
	// Example: matchIds [5] with one sport id and no competitions goes to the global filter, since
	// it is neither empty nor multiple.
	if (fullFilterObject != null && !hasCompetitions && (fullFilterObject.matchIds.isEmpty() || hasMultipleMatches)) {
		applySingleSpecialRequest(fullFilterObject, isTspOffer)
	} else {
		changeGlobalSportFilter(this)
	}

	if (isSpecialBets || hasMatchType || hasMultipleMatches) {
		deselectMainSport()
	}

	// Runs after either branch, so every applied filter is saved.
	saveLastAppliedFilter(this)
}
