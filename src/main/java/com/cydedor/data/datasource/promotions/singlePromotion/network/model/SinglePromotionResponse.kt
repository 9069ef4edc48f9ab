/*
 * Holds the JSON body of a single promotion as decoded by kotlinx.serialization. Snake-case keys
 * such as is_featured, _id and __v map to camelCase properties through @SerialName, and the
 * remaining properties use their own names as keys. Every property has a default, so a key missing
 * from the payload decodes to that default instead of raising an error. Timer, active-date and
 * created values stay raw strings, because this class does no parsing.
 */
package com.cydedor.data.datasource.promotions.singlePromotion.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tags and isTimer are non-nullable and default to an empty list and false when their key is
 * absent. showOn is nullable but defaults to an empty list, so an absent key and an explicit null
 * decode to different values.
 */
@Serializable
data class SinglePromotionResponse(
    val market: String? = null,
    val tags: List<PromotionTagResponse> = ArrayList(),
    val showOn: List<String>? = ArrayList(),
    @SerialName("is_featured") val isFeatured: Boolean? = null,
    @SerialName("is_priority") val isPriority: Boolean? = null,
    @SerialName("priority_position") val priorityPosition: Long? = null,
    @SerialName("is_timer") val isTimer: Boolean = false,
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("feature_position") val featurePosition: Long? = null,
    @SerialName("_id") val id: String? = null,
    val title: String? = null,
    val intro: String? = null,
    val text: String? = null,
    @SerialName("main_image_description") val mainImageDescription: String? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("button_link") val buttonLink: String? = null,
    @SerialName("timer_from") val timerFrom: String? = null,
    @SerialName("timer_to") val timerTo: String? = null,
    @SerialName("category_key") val categoryKey: String? = null,
    @SerialName("active_date_from") val activeDateFrom: String? = null,
    @SerialName("active_date_to") val activeDateTo: String? = null,
    @SerialName("feature_title") val featureTitle: String? = null,
    @SerialName("feature_intro") val featureIntro: String? = null,
    @SerialName("feature_button_text") val featureButtonText: String? = null,
    @SerialName("feature_button_link") val featureButtonLink: String? = null,
    @SerialName("main_image") val mainImage: String? = null,
    val url: String? = null,
    val created: String? = null,
    val updatedAt: String? = null,
    @SerialName("__v") val v: Long? = null
)
