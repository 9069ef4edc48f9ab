/*
 * Exposes the market's configured country id as a use case result, always wrapped in success, with
 * no repository access and no fallback.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMarketCountryIdUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<Int> {

    override suspend fun execute(): Result<Int, UIError> {
        return Result.success(marketConfig.getCountryId())
    }
}
