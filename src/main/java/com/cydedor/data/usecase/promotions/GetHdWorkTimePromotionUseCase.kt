/*
 * Hands back the market's HD work-time string from MarketConfig, always wrapped as a success; the
 * Unit parameter carries nothing and there is no error path.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHdWorkTimePromotionUseCase @Inject constructor(
    private val marketConfig: MarketConfig
): ParameterizedUseCase<Unit, String> {
    override suspend fun execute(params: Unit): Result<String, UIError> {
        return Result.success(marketConfig.getHdWorkTime())
    }

}
