/*
 * Returns the wheel-of-fortune promo page string read from the market config, always wrapped as a
 * success, so this use case never yields a UIError.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.promo

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton class GetWheelOfFortunePromoPageUseCase @Inject constructor(
    private val marketConfig: MarketConfig
): ParameterlessUseCase<String> {

    override suspend fun execute(): Result<String, UIError> {
        return Result.success(marketConfig.wheelOfLuckPromoPage())
    }
}
