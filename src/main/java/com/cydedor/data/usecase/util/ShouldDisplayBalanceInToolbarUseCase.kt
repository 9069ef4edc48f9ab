/*
 * Always answers no to showing the balance in the toolbar; it has no dependencies and never
 * returns an error.
 */
package com.cydedor.data.usecase.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject

class ShouldDisplayBalanceInToolbarUseCase @Inject constructor() : ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        return Result.success(false)
    }
}
