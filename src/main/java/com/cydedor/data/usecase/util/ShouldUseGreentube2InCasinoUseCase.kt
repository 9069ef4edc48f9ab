/*
 * Reports whether the market configuration's groupationId equals 6, wrapped in a success result
 * with no error path.
 */
package com.cydedor.data.usecase.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject

class ShouldUseGreentube2InCasinoUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> {
        // Every other groupationId gives success(false).
        return Result.success(
            marketConfig.groupationId == 6
        )
    }
}
