/*
 * Fetches Lucky 6 results from the repository for the given params and hands the success result
 * back as the same object.
 */
package com.cydedor.data.usecase.numbers.lucky6

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsData
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLucky6ResultsUseCase @Inject constructor(
    private val lucky6Repo: Lucky6RepositoryInterface,
) : ParameterizedUseCase<Lucky6ResultsParams, Lucky6ResultsData> {

    override suspend fun execute(params: Lucky6ResultsParams): Result<Lucky6ResultsData, UIError> {
        val result = lucky6Repo.getLucky6Results(params)
        return if (result.isSuccess) {
            result
        } else {
            // On failure a new error Result is built from the repository's error instead of
            // returning the original object, so the caller still sees the same UIError.
            Result.error(result.error)
        }
    }
}
