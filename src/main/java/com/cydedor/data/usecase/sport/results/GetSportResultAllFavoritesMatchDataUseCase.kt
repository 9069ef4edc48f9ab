/*
 * Loads the sport-results matches for the user's favourites and prunes favourites whose matches
 * are not returned. It reads the stored favourites, requests their matches by ID within six days
 * either side of now, and compares the counts. When fewer matches come back than there are
 * favourites, each favourite whose ID is absent is passed to the toggle use case. Every path
 * returns success, with an empty list when favourites are unreadable or empty.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSportResultAllFavoritesMatchDataUseCase @Inject constructor(
    private val getSportResultFavoriteDataUseCase: GetSportResultFavoriteDataUseCase,
    private val getSportResultMatchDataUseCase: GetSportResultMatchDataUseCase,
    private val toggleSportResultFavoriteDataUseCase: ToggleSportResultFavoriteDataUseCase,
) : ParameterlessUseCase<List<CompetitionData>> {

    companion object {
        private const val MILLIS_PER_DAY = 1000L * 60 * 60 * 24  // 86 400 000
    }

    override suspend fun execute(): Result<List<CompetitionData>, UIError> {
        val favoritesResult = getSportResultFavoriteDataUseCase.execute()
        if (!favoritesResult.isSuccess) return Result.success(emptyList())

        val favorites = favoritesResult.data
        if (favorites.isNullOrEmpty()) return Result.success(emptyList())

        val now = System.currentTimeMillis()
        // The window spans 12 × 86 400 000 = 1 036 800 000 ms, and only page 0, holding up to 100
        // matches, is requested.
        val favoritesMatchesDataResult = getSportResultMatchDataUseCase.execute(
            SportResultsFetchParams(
                fromTime = now - 6 * MILLIS_PER_DAY, // 6 days before
                toTime = now + 6 * MILLIS_PER_DAY,   // 6 days after
                currentPage = 0,
                pageSize = 100,
                matchIds = favorites.map { it.id }
            )
        )

        // A failed match fetch is still reported as success, carrying whatever data accompanied
        // the failure.
        if (!favoritesMatchesDataResult.isSuccess) return Result.success(favoritesMatchesDataResult.data ?: emptyList())

        val competitionDataList = favoritesMatchesDataResult.data ?: emptyList()

        // Example: 5 favourites and 3 returned matches mean the 2 favourites whose IDs are not
        // among the returned matches each get toggled.
        if (favorites.size > competitionDataList.sumOf {
                (it.matches?.size ?: 0)
            }) {

            val matchIds = competitionDataList
                .flatMap { competition ->
                    competition.matches.orEmpty().map { match -> match.id }
                }
                .toSet()

            favorites
                .filter { it.id !in matchIds }
                .forEach { favorite ->
                    toggleSportResultFavoriteDataUseCase.execute(
                        favorite
                    )
                }
        }

        return Result.success(competitionDataList)
    }

}
