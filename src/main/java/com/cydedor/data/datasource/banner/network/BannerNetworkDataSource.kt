/*
 * Fetches banners from the API through the fetchData path inherited from BaseNetworkDataSource,
 * which is given the IO dispatcher. The request callback hands the fields of
 * BannerDataSourceParams to getBanners. The response callback turns a successful reply into a list
 * of BannerEntity values and any other reply into an error Result.
 */
package com.cydedor.data.datasource.banner.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.banner.BannerDataSourceParams
import com.cydedor.data.datasource.banner.BannerEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.DataExtractionFailedException
import com.cydedor.data.service.model.banner.SliderHolderResponseData
import com.cydedor.data.service.model.banner.toBannerEntity

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class BannerNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "BannerNetworkDataSource"

    suspend fun fetchBannerData(
        requestData: BannerDataSourceParams
    ) : Result<List<BannerEntity>, APIException> {
        // The arguments must stay in the order getBanners takes them: url, market, platform,
        // language, path, targetGroups.
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getBanners(
                        requestData.url,
                        requestData.market,
                        requestData.platform,
                        requestData.language,
                        requestData.path,
                        requestData.targetGroups
                    )
                },
                processResponse = { bannerResponse ->
                    try {
                        // An unsuccessful reply passes its own error through unchanged.
                        if (bannerResponse.isSuccess()) {
                            // The cast expects the payload to be a SliderHolderResponseData. If it
                            // is not, or a banner fails toBannerEntity, the catch below returns a
                            // DataExtractionFailedException instead of throwing.
                            val banners = (bannerResponse.data as SliderHolderResponseData).banners
                            Result.success(banners.map { it.toBannerEntity() })
                        } else
                            Result.error(bannerResponse.error)
                    } catch (e: Exception) {
                        Result.error(DataExtractionFailedException("Failed extracting banners"))
                    }
                }
            ),
            apiService
        )
    }
}
