/*
 * Holds one promotion decoded by kotlinx.serialization; every property has a default, so a missing
 * key gives false or null rather than a decoding error.
 */
package com.cydedor.data.repository.promotions.data

import kotlinx.serialization.Serializable

/**
 * Timer and date bounds stay raw strings, and nothing here parses or checks them.
 */
@Serializable
data class PromotionData(
    val isPriority: Boolean = false,
    val isTimer: Boolean = false,
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val timerFrom: String? = null,
    val timerTo: String? = null,
    val categoryKey: String? = null,
    val activeDateFrom: String? = null,
    val activeDateTo: String? = null,
    val mainImage: String? = null,
    val url: String? = null,
    val created: String? = null
)
