/*
 * Serializable record of rating prompt show times, show count, last action and destination. Every
 * field has a default, so RatingPromptEntity() is a valid empty state.
 */
package com.cydedor.data.datasource.eventEngine.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class RatingPromptEntity(
    val firstShownAtMillis: Long? = null,
    val lastShownAtMillis: Long? = null,
    val shownCount: Int = 0,
    val lastAction: String? = null,
    val destination: String? = null
)
