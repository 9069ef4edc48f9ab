/*
 * Builds the home-screen news list from a URL kept in remote config. It reads that URL and derives
 * an article site base and a CDN base from it. It then fetches the news from the same URL and
 * rewrites each item's links. execute drives the flow, buildNewsUrls validates the URL and splits
 * it, and getNewsPathSegment picks a path segment for the market. An empty or malformed URL ends
 * in an error before the repository is called.
 */
package com.cydedor.data.usecase.news

import android.net.Uri
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.news.INewsRepository
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.models.home.news.News
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMozzartNewsUseCase @Inject constructor(
    private val newsRepository: INewsRepository,
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<News>> {

    companion object {
        private const val MARKET_CODE_KENYA = "KE"
        private const val NEWS_PATH_SEGMENT_KENYA = "news"
        private const val NEWS_PATH_SEGMENT_OTHER = "vesti"
        private const val CDN_PREFIX = "https://cdn3."
    }

    override suspend fun execute(): Result<List<News>, UIError> {
        val mozzartNewsUrl = getMozzartNewsUrl()
        val newsUrlsResult = buildNewsUrls(mozzartNewsUrl)

        if (!newsUrlsResult.isSuccess) {
            return Result.error(newsUrlsResult.error)
        }

        val (articleBaseUrl, cdnBaseUrl) = newsUrlsResult.data
        val pathSegment = getNewsPathSegment()

        return newsRepository.getNews(mozzartNewsUrl).map { newsList ->
            newsList.map { news ->
                news.copy(
                    cdnBaseUrl = cdnBaseUrl,
                    url = "$articleBaseUrl/${news.categoryName}/$pathSegment/${news.url}/${news.id}"
                )
            }
        }
    }

    private fun getNewsPathSegment(): String {
        return when (marketConfig.marketCode) {
            MARKET_CODE_KENYA -> NEWS_PATH_SEGMENT_KENYA
            else -> NEWS_PATH_SEGMENT_OTHER
        }
    }

    private suspend fun getMozzartNewsUrl(): String {
        val remoteConfig = remoteConfigRepository.getData()
        // A null anywhere along the config chain becomes an empty string, which buildNewsUrls
        // rejects as MISSING_PARAMETERS.
        return remoteConfig.data.applicationSettings?.homeScreenConfig?.mozzartNewsUrl ?: ""
    }

    private fun buildNewsUrls(mozzartNewsUrl: String): Result<Pair<String, String>, UIError> {
        if (mozzartNewsUrl.isEmpty()) {
            return Result.error(
                UIError.DataSourceError(
                    message = "News URL is not configured",
                    errorType = DataErrorType.MISSING_PARAMETERS
                )
            )
        }

        return try {
            val uri = Uri.parse(mozzartNewsUrl)
            val scheme = uri.scheme
            val host = uri.host

            if (scheme.isNullOrEmpty() || host.isNullOrEmpty()) {
                Result.error(
                    UIError.DataSourceError(
                        message = "Invalid news URL: $mozzartNewsUrl",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            } else {
                val articleBaseUrl = "$scheme://$host"
                val cdnHost = host.removePrefix("www.")
                val cdnBaseUrl = "$CDN_PREFIX$cdnHost"

                Result.success(articleBaseUrl to cdnBaseUrl)
            }
        } catch (e: Exception) {
            Result.error(
                UIError.DataSourceError(
                    message = "Failed to parse news URL: ${e.message}",
                    errorType = DataErrorType.UNKNOWN
                )
            )
        }
    }
}
