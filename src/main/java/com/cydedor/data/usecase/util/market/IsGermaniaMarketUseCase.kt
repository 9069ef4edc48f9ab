/*
 * Reports success with a boolean telling whether the configured market's groupationId is 8.
 */
package com.cydedor.data.usecase.util.market

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsGermaniaMarketUseCase @Inject constructor(private val marketConfig: MarketConfig):
    ParameterlessUseCase<Boolean> {

    /**
     * Never fails: the result is always a success, true only when groupationId equals 8.
     */
    override suspend fun execute(): Result<Boolean, UIError> = Result.success(marketConfig.groupationId == 8)
}
