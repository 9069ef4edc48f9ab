/*
 * Returns a success whose single flag comes from a membership test on fixed string literals. Every
 * call therefore yields the same value, and no call can produce an error.
 */
package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LuckyConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLuckyConfigDataUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<LuckyConfigData> {

    override suspend fun execute(): Result<LuckyConfigData, UIError> {
        // No repository call is made.
        return Result.success(
            LuckyConfigData("bosna" !in listOf("germania", "newMakedonija"))
        )
    }
}
