/*
 * Runs a sport results search through the repository and, on success, regroups the returned items
 * by competition. On failure, the repository's error is passed through unchanged.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.results.ISportResultsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.groupByCompetition
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchSportResultsUseCase @Inject constructor(
    private val sportResultsRepository: ISportResultsRepository
) : ParameterizedUseCase<SportResultsFetchParams, List<CompetitionData>?> {

    override suspend fun execute(params: SportResultsFetchParams): Result<List<CompetitionData>?, UIError> {
        val result = sportResultsRepository.fetchSportResultsSearch(params)
        if (result.isSuccess) {
            // A success with null data stays a success holding null, because the safe call skips
            // grouping.
            return Result.success(result.data?.groupByCompetition())
        }
        return Result.error(result.error)
    }
}
