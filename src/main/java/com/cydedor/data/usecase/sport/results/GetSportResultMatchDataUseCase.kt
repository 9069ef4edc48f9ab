/*
 * Loads competitions and their matches for sport results, then marks the matches the user has
 * saved as favourites. execute first asks for user data and, when that succeeds, copies its member
 * id and token into the fetch params. It then calls the repository, which is selected by a
 * qualifier. A repository error is passed straight back. Otherwise the competitions go through
 * updateFavorites.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.di.data.SportResultsMatchRepositoryQualifier
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSportResultMatchDataUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getSportResultFavoriteDataUseCase: GetSportResultFavoriteDataUseCase,
    @SportResultsMatchRepositoryQualifier
    private val sportResultsMatchRepository: SingleResultRepository<SportResultsFetchParams,
            List<CompetitionData>>
) : ParameterizedUseCase<SportResultsFetchParams, List<CompetitionData>?> {

    /**
     * If the favourites lookup fails, the list comes back unchanged. Otherwise the favourite ids
     * go into a set, so each match check is one set lookup. A match whose id is in the set gets
     * isFavourite = true. Other matches keep whatever flag they already had; it is never reset to
     * false. A competition with null matches keeps null.
     */
    private suspend fun updateFavorites(dataList: List<CompetitionData>): List<CompetitionData> {
        val favoriteData = getSportResultFavoriteDataUseCase.execute()
        if (!favoriteData.isSuccess) return dataList

        val favoriteIds =
            favoriteData
                .data
                .map { it.id }
                .toSet()

        return dataList.map { competition ->
            competition.copy(
                matches = competition.matches?.map { match ->
                    if (favoriteIds.contains(match.id)) {
                        match.copy(isFavourite = true)
                    } else {
                        match
                    }
                }
            )
        }
    }

    override suspend fun execute(params: SportResultsFetchParams): Result<List<CompetitionData>?, UIError> {
        val userData = getUserDataUseCase.execute()
        // If user data fails, the params go to the repository exactly as the caller passed them,
        // without member id or jwt.
        var newParams = params

        if (userData.isSuccess) {
            newParams = params.copy(
                lcMemberId = userData.data.lcMemberId,
                jwt = userData.data.jwt
            )
        }

        val result = sportResultsMatchRepository.fetchData(newParams)
        if(!result.isSuccess) {
            return Result.error(result.error)
        }
        // A null payload stays null and skips the favourites lookup entirely.
        return Result.success(
            data = result.data?.let { updateFavorites(it) }
        )
    }
}
