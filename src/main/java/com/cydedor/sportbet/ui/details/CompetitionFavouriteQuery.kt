/*
 * Answers whether a competition is a favourite by passing its id to the view model's
 * isCompetitionFavourite.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class CompetitionFavouriteQuery(
    private val viewModel: SportSectionsViewModel,
) : (Long) -> Boolean {
    override fun invoke(competitionId: Long): Boolean {
        return viewModel.isCompetitionFavourite(competitionId)
    }
}
