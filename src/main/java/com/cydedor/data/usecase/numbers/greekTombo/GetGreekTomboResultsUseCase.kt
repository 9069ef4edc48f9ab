/*
 * Forwards caller-built results parameters to the Greek Tombo repository and returns its Result as
 * is. Unlike the offer use case, it adds no constants or config values, so the caller must fill
 * every field of the request.
 */
package com.cydedor.data.usecase.numbers.greekTombo

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsData
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGreekTomboResultsUseCase @Inject constructor(private val repository: GreekTomboRepositoryInterface) :
    ParameterizedUseCase<GreekTomboResultsParams, List<GreekTomboResultsData>> {
    /**
     * This is a thin pass-through with no validation or defaults applied to params.
     */
    override suspend fun execute(params: GreekTomboResultsParams): Result<List<GreekTomboResultsData>, UIError> {
        return repository.getGreekTomboResults(params)
    }
}
