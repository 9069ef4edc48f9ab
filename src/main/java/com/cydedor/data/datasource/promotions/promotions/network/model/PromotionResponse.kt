/*
 * Models one promotion decoded with kotlinx.serialization, mapping snake_case JSON keys such as
 * is_priority and _id onto Kotlin properties.
 */
package com.cydedor.data.datasource.promotions.promotions.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to false for the two flags and to null
 * otherwise. Dates and timer bounds are kept as raw strings and are not parsed here.
 */
@Serializable
data class PromotionResponse(
    @SerialName("is_priority") val isPriority: Boolean = false,
    @SerialName("is_timer") val isTimer: Boolean = false,
    @SerialName("_id") val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    @SerialName("timer_from") val timerFrom: String? = null,
    @SerialName("timer_to") val timerTo: String? = null,
    @SerialName("category_key") val categoryKey: String? = null,
    @SerialName("active_date_from") val activeDateFrom: String? = null,
    @SerialName("active_date_to") val activeDateTo: String? = null,
    @SerialName("main_image") val mainImage: String? = null,
    val url: String? = null,
    val created: String? = null
)
