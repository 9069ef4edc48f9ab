/*
 * Describes one promotion category as it is decoded from JSON with kotlinx.serialization.
 */
package com.cydedor.data.datasource.promotions.categories.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults apply when a key is absent: an empty list, false, or null, so decoding works even on
 * sparse objects.
 */
@Serializable
data class PromotionCategoryResponse(
    val marketsDisabled: List<String> = ArrayList(),
    @SerialName("is_active")
    val isActive: Boolean = false,
    @SerialName("_id")
    val id: String? = null,
    val name: String? = null,
    val key: String? = null,
    @SerialName("__v")
    val v: Long? = null
)
