/*
 * Contract for fetching News for a URL, yielding either the list or a UIError.
 */
package com.cydedor.data.repository.news

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.models.home.news.News

interface INewsRepository {
    suspend fun getNews(url: String): Result<List<News>, UIError>
}
