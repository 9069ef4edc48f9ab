/*
 * Toggles a competition's favourite flag by passing its id to the view model.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class CompetitionFavouriteToggler(
    private val viewModel: SportSectionsViewModel,
) : (Long) -> Unit {
    override fun invoke(competitionId: Long) {
        viewModel.toggleCompetitionFavourite(competitionId)
    }
}
