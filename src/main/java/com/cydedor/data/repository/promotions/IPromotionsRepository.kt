/*
 * Declares the promotions data contract that callers use without knowing where data comes from.
 * Each suspend call takes the URL to load and returns either the mapped model or a UIError, so
 * failures arrive as values.
 */
package com.cydedor.data.repository.promotions

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.promotions.data.PromotionCategoryData
import com.cydedor.data.repository.promotions.data.PromotionsBannerData
import com.cydedor.data.repository.promotions.data.PromotionsData
import com.cydedor.data.repository.promotions.data.SinglePromotionData
import com.cydedor.data.service.Result

interface IPromotionsRepository {
    suspend fun getPromotionsBanners(url: String): Result<List<PromotionsBannerData>, UIError>
    suspend fun getPromotions(url: String): Result<PromotionsData, UIError>
    /**
     * The implementation below does not send marketCode to the server; it only uses it to filter
     * the mapped categories locally.
     */
    suspend fun getPromotionsCategories(url: String, marketCode: String): Result<List<PromotionCategoryData>, UIError>
    suspend fun getSinglePromotion(url: String): Result<SinglePromotionData, UIError>
}
