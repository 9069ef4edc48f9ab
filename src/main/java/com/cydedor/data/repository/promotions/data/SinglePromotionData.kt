/*
 * Holds one promotion as a kotlinx.serialization value: a timer flag, optional texts, timer
 * bounds, category key, image and URL.
 */
package com.cydedor.data.repository.promotions.data

import kotlinx.serialization.Serializable

/**
 * Only isTimer is non-null; every other field may hold null.
 */
@Serializable
data class SinglePromotionData(
    val isTimer: Boolean,
    val id: String?,
    val title: String?,
    val intro: String?,
    val text: String?,
    val buttonText: String?,
    val timerFrom: String?,
    val timerTo: String?,
    val categoryKey: String?,
    val mainImage: String?,
    val url: String?
)
