/*
 * Loads promotion content over the network and converts it into app-facing models. Each public
 * method follows the same path: it calls its own network data source with the caller's URL, passes
 * a successful payload through the matching mapper and wraps it in Result.success. On failure it
 * wraps the exception message in a UIError.DataSourceError of type UNKNOWN. The class holds only
 * its injected sources and mappers, so the methods need no particular call order.
 */
package com.cydedor.data.repository.promotions

import com.cydedor.data.datasource.promotions.categories.network.PromotionsCategoriesNetworkDataSource
import com.cydedor.data.datasource.promotions.promotions.network.PromotionsNetworkDataSource
import com.cydedor.data.datasource.promotions.promotionsBanners.network.PromotionsBannersNetworkDataSource
import com.cydedor.data.datasource.promotions.singlePromotion.network.SinglePromotionNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.data.PromotionCategoryData
import com.cydedor.data.repository.promotions.data.PromotionsBannerData
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.repository.promotions.data.SinglePromotionData
import com.cydedor.data.repository.promotions.mappers.PromotionCategoriesMapper
import com.cydedor.data.repository.promotions.mappers.PromotionsBannersMapper
import com.cydedor.data.repository.promotions.mappers.PromotionsMapper
import com.cydedor.data.repository.promotions.mappers.SinglePromotionMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

/**
 * Dependencies come in pairs, one network data source and one mapper per endpoint, and each method
 * uses only its own pair.
 */
class PromotionsRepository(
    private val promotionsBannersNetworkDataSource: PromotionsBannersNetworkDataSource,
    private val promotionsBannersMapper: PromotionsBannersMapper,
    private val promotionsNetworkDataSource: PromotionsNetworkDataSource,
    private val promotionsMapper: PromotionsMapper,
    private val promotionsCategoriesNetworkDataSource: PromotionsCategoriesNetworkDataSource,
    private val promotionCategoriesMapper: PromotionCategoriesMapper,
    private val singlePromotionNetworkDataSource: SinglePromotionNetworkDataSource,
    private val singlePromotionMapper: SinglePromotionMapper,
) : IPromotionsRepository {
    /**
     * Returns the whole promotions payload mapped into a single PromotionsData object.
     */
    override suspend fun getPromotions(url: String): Result<PromotionsData, UIError> {
        val result = promotionsNetworkDataSource.getPromotions(url)

        if (result.isSuccess) {
            val mappedPromotions = promotionsMapper.map(result.data!!)
            return Result.success(mappedPromotions)
        } else {
            // If the exception has no message, a fixed fallback text is used; the error type is
            // UNKNOWN whatever the underlying cause was.
            return Result.error(
                UIError.DataSourceError((result.error as APIException).message ?: "Unsuccessful response getting promotions", DataErrorType.UNKNOWN)
            )
        }
    }

    /**
     * Maps the banner response into a list of PromotionsBannerData for display.
     */
    override suspend fun getPromotionsBanners(url: String): Result<List<PromotionsBannerData>, UIError> {
        val result = promotionsBannersNetworkDataSource.getPromotionsBanners(url)

        if (result.isSuccess) {
            return Result.success(promotionsBannersMapper.map(result.data!!))
        } else {
            return Result.error(UIError.DataSourceError((result.error as APIException).message ?: "Unsuccessful response getting promotions banners", DataErrorType.UNKNOWN))
        }
    }

    /**
     * Filtering happens after mapping, so the mapper always sees the full server list.
     */
    override suspend fun getPromotionsCategories(url: String, marketCode: String): Result<List<PromotionCategoryData>, UIError> {
        val result = promotionsCategoriesNetworkDataSource.getPromotionsCategories(url)
        return if (result.isSuccess) {
            val mappedList = promotionCategoriesMapper.map(result.data!!)
            // Drop categories that are disabled for the given market
            val filteredList = mappedList.filter { !it.marketsDisabled.contains(marketCode)}
            // For example, with marketCode "GB", a category whose marketsDisabled is ["GB"] is
            // removed and one with [] is kept; an empty source list stays empty and still counts
            // as a success.
            Result.success(filteredList)
        } else {
            Result.error(UIError.DataSourceError((result.error as APIException).message ?: "Unsuccessful response getting promotions categories", DataErrorType.UNKNOWN))
        }
    }

    /**
     * Fetches the details of one promotion from the given URL and maps them to
     * SinglePromotionData.
     */
    override suspend fun getSinglePromotion(url: String): Result<SinglePromotionData, UIError> {
         val result = singlePromotionNetworkDataSource.getSinglePromotion(url)

        return if (result.isSuccess) {
            Result.success(singlePromotionMapper.map(result.data!!))
        } else {
            // This uses the same error shape as the other methods, so callers can handle every
            // failure the same way.
            Result.error(UIError.DataSourceError((result.error as APIException).message ?: "Unsuccessful response getting single promotion", DataErrorType.UNKNOWN))
        }
    }
}
