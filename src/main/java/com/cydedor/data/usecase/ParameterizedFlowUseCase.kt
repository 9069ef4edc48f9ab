package com.cydedor.data.usecase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

/**
 * Each item in the flow is either a value of type R or a UIError, and more than one can be
 * emitted.
 */
interface ParameterizedFlowUseCase<P, R> {
    /**
     * Executes a use case that has a set of parameters to provide. Additionally, several successful values
     * may be provided, and some errors may occur along the way.
     */
    suspend fun execute(params: P): Flow<Result<R, UIError>>
}
