package com.cydedor.data.usecase

/**
 * Use case that takes input of type P and returns nothing.
 */
interface ParameterizedActionUseCase<P> {
    /**
     * Executes an operation that has a set of parameters to provide, but no return value at all.
     */
    suspend fun execute(params: P)
}
