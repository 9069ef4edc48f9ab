/*
 * Holds one promotion banner decoded from JSON by kotlinx.serialization, with each snake_case key
 * such as "_id" or "feature_mobile_image" mapped to a camelCase property through @SerialName.
 */
package com.cydedor.data.datasource.promotions.promotionsBanners.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, leaving that field
 * null or, for isFeatured, false; an absent featurePosition stays null rather than becoming zero.
 */
@Serializable
data class PromotionBannerResponse(
    val market: String? = null,
    @SerialName("is_featured")
    val isFeatured: Boolean = false,
    @SerialName("feature_position")
    val featurePosition: Int? = null,
    @SerialName("_id")
    val id: String? = null,
    val title: String? = null,
    val intro: String? = null,
    @SerialName("feature_desktop_image")
    val featureDesktopImage: String? = null,
    @SerialName("feature_mobile_image")
    val featureMobileImage: String? = null,
    @SerialName("feature_title")
    val featureTitle: String? = null,
    @SerialName("feature_intro")
    val featureIntro: String? = null,
    @SerialName("feature_button_text")
    val featureButtonText: String? = null,
    @SerialName("feature_button_link")
    val featureButtonLink: String? = null,
    @SerialName("main_image")
    val mainImage: String? = null,
    val url: String? = null,
    @SerialName("feature_image_description")
    val featureImageDescription: String? = null
)
