/*
 * Gives the market's calling-number prefix to registration screens as a use case result.
 */
package com.cydedor.data.usecase.registration.info

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPhonePrefixOptionsUseCase @Inject constructor(
    val marketConfig: MarketConfig,
) : ParameterlessUseCase<String>{

    override suspend fun execute() : Result<String, UIError> {
        // Nothing is fetched here; the prefix is read from MarketConfig, and this method never
        // builds an error result itself.
        return Result.success(marketConfig.callingNumberPrefix())
    }

}
