package com.cydedor.data.usecase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

/**
 * Returns one Result that holds either R or a UIError.
 */
interface ParameterlessUseCase<R> {
    /**
     * Executes a use case that has no parameters at all.
     */
    suspend fun execute(): Result<R, UIError>
}
