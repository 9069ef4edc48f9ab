package com.cydedor.data.usecase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

/**
 * Parameterless variant that can emit several R values or UIErrors over time.
 */
interface ParameterlessFlowUseCase<R> {
    /**
     * Executes a use case that has no parameters at all. Additionally, several successful values
     * may be provided, and some errors may occur along the way.
     */
    suspend fun execute(): Flow<Result<R, UIError>>
}
