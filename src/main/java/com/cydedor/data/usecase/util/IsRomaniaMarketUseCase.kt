/*
 * Reports whether the market configuration's groupationId equals 3, always as a success result
 * rather than an error.
 */
package com.cydedor.data.usecase.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsRomaniaMarketUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> {
        // Every other groupationId gives success(false), so callers only need to check the boolean
        // value.
        return Result.success(marketConfig.groupationId == 3)
    }
}
