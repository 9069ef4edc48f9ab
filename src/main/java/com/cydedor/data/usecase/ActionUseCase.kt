package com.cydedor.data.usecase

/**
 * Use case run for its side effect alone, with no input and no result.
 */
interface ActionUseCase {
    /**
     * Executes an operation that has no parameters to provide, and no return value either.
     */
    suspend fun execute()
}
