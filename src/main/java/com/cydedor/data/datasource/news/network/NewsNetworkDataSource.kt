/*
 * Loads news items from a URL supplied by the caller, using a NetworkRequest on the injected
 * service and the inherited fetchData.
 */
package com.cydedor.data.datasource.news.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.news.network.model.NewsResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String = "NewsNetworkDataSource"

    suspend fun getNews(url: String): Result<List<NewsResponse>, APIException> {
        val request = NetworkRequest<NewExternalApiService, _, _>(
            callFactory = { service -> service.getMozzartNews(url) },
            processResponse = { it }
        )
        return fetchData(request, apiService)
    }
}
