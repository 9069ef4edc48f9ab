/*
 * Turns a banners response into a list that keeps only each banner's mobile feature image and
 * link, in the response's order.
 */
package com.cydedor.data.repository.promotions.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.promotions.promotionsBanners.network.model.PromotionsBannersHolderResponse
import com.cydedor.data.repository.promotions.data.PromotionsBannerData

class PromotionsBannersMapper :
    Mapper<PromotionsBannersHolderResponse, List<PromotionsBannerData>> {
    override fun map(input: PromotionsBannersHolderResponse): List<PromotionsBannerData> {
        val promotionsBannersData: MutableList<PromotionsBannerData> = mutableListOf()
        // data is read without a null check here, and an empty data list gives an empty result.
        input.data.forEach {
            promotionsBannersData.add(
                PromotionsBannerData(featureMobileImage = it.featureMobileImage, url = it.url)
            )
        }
        return promotionsBannersData
    }
}
