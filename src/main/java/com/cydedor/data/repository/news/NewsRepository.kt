package com.cydedor.data.repository.news

import com.cydedor.data.datasource.news.network.NewsNetworkDataSource
import com.cydedor.data.datasource.news.network.model.toDomain
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.service.mapError
import com.cydedor.data.service.exception.toUIError
import com.cydedor.models.home.news.News

class NewsRepository(
    private val newsNetworkDataSource: NewsNetworkDataSource
) : INewsRepository {

    override suspend fun getNews(url: String): Result<List<News>, UIError> {
        // Each item is converted to its domain form and any error is turned into a UIError, so
        // callers never see data-source types.
        return newsNetworkDataSource.getNews(url).map { newsList ->
            newsList.map { it.toDomain() }
        }.mapError { it.toUIError() }
    }
}
