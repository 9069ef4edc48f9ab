/*
 * Supplies the market's site name as a resource id from MarketConfig and wraps it in a success
 * result. This use case has no error path of its own.
 */
package com.cydedor.data.usecase.promotions

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSiteNameUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<Int> {
    override suspend fun execute(): Result<Int, UIError> {
       return Result.success(marketConfig.siteNameResource())
    }
}
