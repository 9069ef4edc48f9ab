/*
 * Fetches Lucky 6 statistics for the given params from the repository and returns the successful
 * result object itself.
 */
package com.cydedor.data.usecase.numbers.lucky6

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticData
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLucky6StatisticsUseCase @Inject constructor(
    private val lucky6Repo: Lucky6RepositoryInterface,
) : ParameterizedUseCase<Lucky6StatisticsParams, Lucky6StatisticData> {

    override suspend fun execute(params: Lucky6StatisticsParams): Result<Lucky6StatisticData, UIError> {
        val result = lucky6Repo.getLucky6Statistics(params)
        return if (result.isSuccess) {
            result
        } else {
            // A failed result is rewrapped with Result.error around the repository's UIError, and
            // the error itself is passed through with nothing retried or mapped.
            Result.error(result.error)
        }
    }
}
