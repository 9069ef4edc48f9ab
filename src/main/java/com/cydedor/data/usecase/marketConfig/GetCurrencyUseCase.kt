/*
 * Exposes the market's currency as a parameterless use case by wrapping MarketConfig.getCurrency()
 * in a successful Result, with no error path of its own.
 */
package com.cydedor.data.usecase.marketConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCurrencyUseCase @Inject constructor(private val marketConfig: MarketConfig) :
    ParameterlessUseCase<String> {

    override suspend fun execute(): Result<String, UIError> {
        return Result.success(marketConfig.getCurrency())
    }
}
