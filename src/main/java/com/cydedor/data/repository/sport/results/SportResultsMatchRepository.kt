/*
 * Fetches one page of finished matches from the network and caches it locally by page index. It
 * then rebuilds the full list from every cached page up to the current one and groups it by
 * competition. fetchData drives the flow: it builds the request from market settings, stores the
 * page through storeLocalMatches, and reads everything back through accumulateAllCached. The local
 * data source is the state shared across calls. Page 0 resets it, so later pages add onto what
 * earlier calls stored.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.datasource.sport.results.local.SportResultsLocalDataSource
import com.cydedor.data.datasource.sport.results.local.SportResultsQuery
import com.cydedor.data.datasource.sport.results.local.toSportResultsMatchData
import com.cydedor.data.datasource.sport.results.network.SportResultsMatchNetworkDataSource
import com.cydedor.data.datasource.sport.results.network.model.SportResultsMatchDataResponse
import com.cydedor.data.datasource.sport.results.network.model.toSportResultsMatchEntity
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.groupByCompetition
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams
import com.cydedor.data.usecase.sport.results.model.toSportResultsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class SportResultsMatchRepository(
    private val localSportResultsDataSource: SportResultsLocalDataSource,
    private val networkSportResultsDataSource: SportResultsMatchNetworkDataSource,
    private val marketConfig: MarketConfig,
    private val ioDispatcher: CoroutineDispatcher
) : SingleResultRepository<SportResultsFetchParams, List<CompetitionData>> {
    /**
     * Runs on the IO dispatcher. A failed call, or a null or empty item list, returns an error
     * before anything is cached, so the earlier cached pages stay as they were.
     */
    override suspend fun fetchData(params: SportResultsFetchParams): Result<List<CompetitionData>, UIError> = withContext(ioDispatcher) {
        val groupationId = marketConfig.groupationId
        // The market language code is lowercased with the device default locale, e.g. "EN" becomes
        // "en", and overrides the value in params.
        val languageCode = marketConfig.languageCode.lowercase(Locale.getDefault())

        val sportResultsHomeDataRequest =
            params.copy(
                    groupationId = groupationId,
                    languageCode = languageCode
                ).toSportResultsRequest()
        val result = networkSportResultsDataSource.getSportResultsMatchData(sportResultsHomeDataRequest)
        if (result.isSuccess) {
            if (result.data.items.isNullOrEmpty()) {
                return@withContext Result.error(UIError.NetworkError(NetworkErrorType.EMPTY_LIST))
            }
        } else {
            return@withContext Result.error(result.error.toUIError())
        }
        // Reached only on success with at least one item; for page 0 this also wipes the previous
        // cache first.
        storeLocalMatches(result.data, params)

        // Example: with currentPage = 2 this reads cached pages 0, 1 and 2 in that order.
        val matches = accumulateAllCached(params)
        // distinctBy keeps the first occurrence of each id, so a match repeated on a later page
        // keeps its earlier-page copy; otherwise the order follows page order.
        val uniqueSortedSportResults = matches.distinctBy { it.id }
        Result.success(data = uniqueSortedSportResults.groupByCompetition())
    }

    override suspend fun clearData(params: SportResultsFetchParams?) {
        TODO("Not yet implemented")
    }

    // No-op: pages are cached by storeLocalMatches during fetchData
    override suspend fun storeData(data: List<CompetitionData>, params: SportResultsFetchParams?) {
    }

    private suspend fun storeLocalMatches(
        dataOrNull: SportResultsMatchDataResponse?,
        params: SportResultsFetchParams
    ) {
        // Page 0 starts a new result set, so older cached pages are dropped before it is stored.
        if (params.currentPage == 0) {
            localSportResultsDataSource.clearData()
        }
        // A null response, or a null mapping result, stores nothing for this page.
        dataOrNull?.toSportResultsMatchEntity()?.let { state ->
            localSportResultsDataSource.storeData(state, SportResultsQuery(params.currentPage))
        }
    }

    private suspend fun accumulateAllCached(params: SportResultsFetchParams):
            MutableList<MatchData> {
        val matches = mutableListOf<MatchData>()

        // The range is inclusive, so there are currentPage + 1 lookups; each page's entities are
        // mapped to MatchData and appended.
        for (i in 0..params.currentPage) {
            val data = localSportResultsDataSource.fetchData(SportResultsQuery(pageOffset = i)).data
            matches.addAll(data.map { it.toSportResultsMatchData() })
        }
        return matches
    }
}
