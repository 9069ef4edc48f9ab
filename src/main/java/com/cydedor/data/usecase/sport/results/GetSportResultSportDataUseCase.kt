/*
 * Loads the list of sports for results. When the user data call succeeds, it first copies that
 * data's member id and jwt into the fetch params. The repository's Result is returned as is,
 * errors included, with no further processing.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSportResultSportDataUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val sportResultsRepository: SingleResultRepository<SportResultsFetchParams, List<SportData>>
) : ParameterizedUseCase<SportResultsFetchParams, List<SportData>> {
    override suspend fun execute(params: SportResultsFetchParams): Result<List<SportData>, UIError> {
        val userData = getUserDataUseCase.execute()
        var newParams = params

        // On failure the caller's params go through untouched, so the request carries whatever
        // member id and jwt the caller supplied.
        if (userData.isSuccess) {
            newParams = params.copy(
                lcMemberId = userData.data.lcMemberId,
                jwt = userData.data.jwt
            )
        }

        return sportResultsRepository.fetchData(newParams)
    }
}
