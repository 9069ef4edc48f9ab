/*
 * Reports whether the current market has Daldario chat by checking the configured groupation id
 * against a fixed set of ids, and always wraps the answer in a success result.
 */
package com.cydedor.data.usecase.daldario

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HasDaldarioUseCase @Inject constructor(private val marketConfig: MarketConfig) :
    ParameterlessUseCase<Boolean> {
    /**
     * Any id outside the set, including an unknown market, yields success with false.
     */
    override suspend fun execute(): Result<Boolean, UIError> {

        // Keep this set of groupation ids in step with the cases in GetDaldarioDeploymentIdUseCase.
        return Result.success(marketConfig.groupationId == 1
                || marketConfig.groupationId == 6
                || marketConfig.groupationId == 8
                || marketConfig.groupationId == 9
                || marketConfig.groupationId == 16
                || marketConfig.groupationId == 10

        )
    }
}
