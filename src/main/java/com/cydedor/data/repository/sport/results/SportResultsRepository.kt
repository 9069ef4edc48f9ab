/*
 * Fetches the sport results list from the network in one call, with no caching, and maps it to
 * SportData. fetchData copies groupationId and languageCode from MarketConfig into the params and
 * converts them to a request. It returns either the mapped list or the mapped UI error.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.datasource.sport.results.network.SportResultsNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.model.toSportResultsData
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.data.usecase.sport.results.model.toSportResultsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class SportResultsRepository(
    private val sportResultsDataSource: SportResultsNetworkDataSource,
    private val marketConfig: MarketConfig,
    private val ioDispatcher: CoroutineDispatcher
) : SingleResultRepository<SportResultsFetchParams, List<SportData>> {
    /**
     * Runs on the IO dispatcher. The market language code is lowercased with the device default
     * locale before it replaces the one in params.
     */
    override suspend fun fetchData(params: SportResultsFetchParams): Result<List<SportData>, UIError> = withContext(ioDispatcher) {
        val groupationId = marketConfig.groupationId
        val languageCode = marketConfig.languageCode.lowercase(Locale.getDefault())

        val sportResultsHomeDataRequest =
            params.copy(
                    groupationId = groupationId,
                    languageCode = languageCode
                ).toSportResultsRequest()

        val result = sportResultsDataSource.getSportResults(sportResultsHomeDataRequest)
        if (result.isSuccess) {
            // A null mapping becomes an empty list, so success never carries null data; unlike the
            // match repository, an empty list counts as success here.
            Result.success(data = result.data.toSportResultsData().orEmpty())
        } else {
            Result.error(result.error.toUIError())
        }
    }

    override suspend fun clearData(params: SportResultsFetchParams?) {
        TODO("Not yet implemented")
    }

    override suspend fun storeData(data: List<SportData>, params: SportResultsFetchParams?) {
        TODO("Not yet implemented")
    }
}
