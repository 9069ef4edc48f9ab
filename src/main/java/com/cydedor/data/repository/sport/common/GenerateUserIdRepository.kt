/*
 * Returns a user ID from the local data source when it has one. Otherwise it requests an ID over
 * the network from the market's configured URL and saves it, so later calls can take the local
 * path.
 */
package com.cydedor.data.repository.sport.common

import com.cydedor.data.datasource.sport.results.local.GenerateUserIdLocalDataSource
import com.cydedor.data.datasource.sport.results.network.GenerateUserIdNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig

class GenerateUserIdRepository(private val generateUserIdNetworkDataSource: GenerateUserIdNetworkDataSource,
                               private val generateUserIdLocalDataSource: GenerateUserIdLocalDataSource,
                               private val marketConfig: MarketConfig): IGenerateUserIdRepository {
    override suspend fun generateUserId(): Result<String, UIError> {
        // The local lookup runs first, and a success here skips the network entirely.
        var result: Result<String, Any> = generateUserIdLocalDataSource.load()

        if(result.isSuccess){
            return Result.success(result.data)
        }

        // The same variable now holds the network outcome.
        result = generateUserIdNetworkDataSource.generateUserId(marketConfig.generateSocketUserIdUrl)

        if(!result.isSuccess){
            // Network errors are converted to UIError, and nothing is saved locally.
            return Result.error((result.error as APIException).toUIError())
        }

        // The ID is saved before returning so the next call finds it locally.
        generateUserIdLocalDataSource.save(result.data)
       return Result.success(result.data)
    }
}
