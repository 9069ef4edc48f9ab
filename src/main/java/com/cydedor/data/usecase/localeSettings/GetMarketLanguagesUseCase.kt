/*
 * Returns the market's language map from configuration and turns a missing or empty map into an
 * empty one.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMarketLanguagesUseCase @Inject constructor(
    private val marketConfig: MarketConfig
): ParameterlessUseCase<Map<String, String>> {

    override suspend fun execute(): Result<Map<String, String>, UIError> {
        val map = marketConfig.listOfLanguages()
        // A null map becomes an empty map, so callers such as the language menu never receive
        // null. Both branches report success.
        if(map.isNullOrEmpty())
            return Result.success(emptyMap<String, String>())
        return Result.success(map)
    }
}
