/*
 * Turns caller parameters into network requests, calls the matching network data source and wraps
 * the outcome in the app's Result type. The offer path copies url, language, game and round count
 * from its params. The results path takes the language from the injected MarketConfig instead. A
 * success is passed through the matching mapper, and a failure becomes a UIError. The two methods
 * share only the injected collaborators and can be called in any order.
 */
package com.cydedor.data.repository.numbers.greekTombo

import com.cydedor.data.datasource.numbers.greekTombo.network.offer.GreekTomboOfferNetworkDataSource
import com.cydedor.data.datasource.numbers.greekTombo.network.results.GreekTomboResultsNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferMapper
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferParams
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsData
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsMapper
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.numbers.greekTombo.GreekTomboResultsRequest
import com.cydedor.data.service.model.numbers.greekTombo.offer.GreekTomboOfferRequest
import com.cydedor.data.support.MarketConfig

class GreekTomboRepository(
    private val greekTomboResultsNetworkDataSource: GreekTomboResultsNetworkDataSource,
    private val greekTomboResultsMapper: GreekTomboResultsMapper,
    private val greekTomboOfferNetworkDataSource: GreekTomboOfferNetworkDataSource,
    private val greekTomboOfferMapper: GreekTomboOfferMapper,
    private val marketConfig: MarketConfig
) : GreekTomboRepositoryInterface {

    override suspend fun getGreekTomboOffer(params: GreekTomboOfferParams): Result<List<GreekTomboOfferData>, UIError> {
        val request = GreekTomboOfferRequest(
            url = params.url,
            languageId = params.languageId,
            gameId = params.gameId,
            numberOfRounds = params.numberOfRounds
        )
        val result = greekTomboOfferNetworkDataSource.getGreekTomboOffer(request)
        // The payload is read and mapped only on success, so the mapper never sees the data of a
        // failed call.
        return if (result.isSuccess()) {
            Result.success(greekTomboOfferMapper.map(result.data))
        } else {
            // The failure is cast to APIException so its toUIError conversion can produce the
            // error type this repository returns.
            Result.error(((result.error) as APIException).toUIError())
        }
    }

    override suspend fun getGreekTomboResults(params: GreekTomboResultsParams): Result<List<GreekTomboResultsData>, UIError> {
        // The arguments are positional (language, game, row limit), so their order must match the
        // request's constructor.
        val request = GreekTomboResultsRequest(
            marketConfig.languageId,
            params.gameId,
            params.rowLimit
        )
        val result = greekTomboResultsNetworkDataSource.getGreekTomboResults(request)
        return if (result.isSuccess()) {
            Result.success(greekTomboResultsMapper.map(result.data))
        } else {
            Result.error(((result.error) as APIException).toUIError())
        }
    }
}
