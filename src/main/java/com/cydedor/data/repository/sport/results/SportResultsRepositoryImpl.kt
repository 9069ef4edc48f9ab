/*
 * Fetches match results for a search and wraps them in a Result that holds either a list of
 * matches or a UIError. The caller's params get the market's groupation id, then pass through the
 * request mapper to the network data source. The response mapper then turns the reply into domain
 * matches. No state is kept between calls.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.results.network.SportResultsSearchNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.model.SportResultsMatchDataResponse
import com.cydedor.data.datasource.sport.results.network.model.SportResultsRequest
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams

class SportResultsRepositoryImpl(
    private val sportResultsSearchNetworkDataSource: SportResultsSearchNetworkDataSource,
    private val marketConfig: MarketConfig,
    private val requestMapper: Mapper<SportResultsFetchParams, SportResultsRequest>,
    private val responseMapper: Mapper<SportResultsMatchDataResponse, List<MatchData>?>
) : ISportResultsRepository {

    override suspend fun fetchSportResultsSearch(params: SportResultsFetchParams): com.cydedor.data.service.Result<List<MatchData>, UIError> {
        // Any groupationId set by the caller is replaced with marketConfig's value before the
        // request is built.
        val request = requestMapper.map(params.copy(groupationId = marketConfig.groupationId))
        val response = sportResultsSearchNetworkDataSource.searchSportResults(request)

        return if (response.isSuccess()) {
            // A null mapped list becomes an empty list, so a successful Result never holds null.
            val data = responseMapper.map(response.data).orEmpty()
            com.cydedor.data.service.Result.success(data)
        }
        else {
            // The error is treated as an APIException so toUIError can turn it into a UIError.
            com.cydedor.data.service.Result.error((response.error as APIException).toUIError())
        }
    }
}
