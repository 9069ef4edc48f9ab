/*
 * Loads the banner list on the IO dispatcher, checking the in-memory store first and calling the
 * network only when that lookup fails. Each request's params are combined with market config (the
 * uppercased banner language, the base URL and the market code) into one key, used for lookup,
 * storage and eviction. Only successful network responses are stored, as raw entities. Entities
 * become BannerData only at the end. clearData rebuilds the same key to evict one entry, or
 * empties the whole store when params are null.
 */
package com.cydedor.data.repository.banner

import com.cydedor.data.datasource.banner.BannerDataSourceParams
import com.cydedor.data.datasource.banner.BannerEntity
import com.cydedor.data.datasource.banner.local.BannerInMemoryDataSource
import com.cydedor.data.datasource.banner.network.BannerNetworkDataSource
import com.cydedor.data.datasource.banner.toBannerData
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BannerRepository(
    private val localDataSource: BannerInMemoryDataSource,
    private val networkDataSource: BannerNetworkDataSource,
    private val marketConfig: MarketConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleResultRepository<BannerFetchParams, List<BannerData>> {

    override suspend fun fetchData(params: BannerFetchParams): Result<List<BannerData>, UIError> = withContext(ioDispatcher) {
        // The language code is uppercased, so a config value of "en" becomes "EN" in the key;
        // clearData applies the same uppercasing.
        val dataSourceParams = params.toBannerDataSourceParams(
            language = marketConfig.bannersLanguageCode.uppercase(),
            url = marketConfig.getBannerBaseUrl(),
            market = marketConfig.getMarketCode(),
        )

        // Serve cached banners when present, otherwise fetch them and cache the response.
        var response: Result<List<BannerEntity>, Any> = localDataSource.fetchData(dataSourceParams)
        // A failed local lookup counts as a cache miss; a local success skips both the network
        // call and storage.
        if (!response.isSuccess) {
            response = networkDataSource.fetchBannerData(dataSourceParams)
            if (response.isSuccess) {
                // Storing happens before mapping, so the cache keeps entities rather than
                // BannerData, and failed responses are never cached.
                storeData(dataSourceParams, response.data!!)
            } else {
                // Returning from withContext here ends fetchData with the UI error and skips the
                // mapping below.
                return@withContext Result.error((response.error as APIException).toUIError())
            }
        }

        // Reached only with a successful response, from either the cache or the network.
        Result.success(response.data!!.map { it.toBannerData() })
    }

    // Banners are cached from network responses only.
    override suspend fun storeData(data: List<BannerData>, params: BannerFetchParams?) {
    }

    /**
     * The public storeData override does nothing, so this overload is the only path that writes to
     * the cache.
     */
    private suspend fun storeData(params: BannerDataSourceParams, data: List<BannerEntity>) {
        localDataSource.storeData(
            data = data,
            param = params
        )
    }

    override suspend fun clearData(params: BannerFetchParams?) {
        // This key uses bannersLanguageCode, as fetchData does, so eviction matches the cached
        // entry.
        params?.let { bannerParams ->
            localDataSource.clearEntry(
                bannerParams.toBannerDataSourceParams(
                    language = marketConfig.bannersLanguageCode.uppercase(),
                    url = marketConfig.getBannerBaseUrl(),
                    market = marketConfig.getMarketCode()
                )
            )
        } ?: localDataSource.clearData()
    }
}
