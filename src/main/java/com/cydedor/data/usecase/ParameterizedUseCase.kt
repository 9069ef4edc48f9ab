package com.cydedor.data.usecase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

/**
 * Returns one Result that holds either R or a UIError.
 */
interface ParameterizedUseCase<P, R> {
    /**
     * Executes a use case that has a set of parameters to provide.
     */
    suspend fun execute(params: P): Result<R, UIError>
}
