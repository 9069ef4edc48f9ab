/*
 * Serializable promotion banner holding a nullable mobile image and nullable link.
 */
package com.cydedor.data.repository.promotions.data

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsBannerData (
        val featureMobileImage: String?,
        val url: String?
)
