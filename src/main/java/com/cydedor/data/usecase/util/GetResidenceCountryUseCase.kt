/*
 * Wraps the residence country from the injected market configuration in a success result on every
 * call; there is no error path and no caching.
 */
package com.cydedor.data.usecase.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetResidenceCountryUseCase @Inject constructor(
    val marketConfig: MarketConfig
) : ParameterlessUseCase<String> {

    override suspend fun execute(): Result<String, UIError> {
        return Result.success(marketConfig.residenceCountry)
    }
}
