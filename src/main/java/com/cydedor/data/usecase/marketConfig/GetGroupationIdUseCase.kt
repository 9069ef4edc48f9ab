/*
 * Exposes the market's groupation id as a parameterless use case by wrapping
 * MarketConfig.getGroupationId() in a successful Result, with no error path of its own.
 */
package com.cydedor.data.usecase.marketConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGroupationIdUseCase @Inject constructor(private val marketConfig: MarketConfig) :
    ParameterlessUseCase<Int> {

    override suspend fun execute(): Result<Int, UIError> {
        return Result.success(marketConfig.getGroupationId())
    }
}
