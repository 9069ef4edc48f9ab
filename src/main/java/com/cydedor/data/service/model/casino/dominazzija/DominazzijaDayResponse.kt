/*
 * Describes a day's promotion text and game list; either field decodes to null when its key is
 * absent.
 */
package com.cydedor.data.service.model.casino.dominazzija

import kotlinx.serialization.Serializable

@Serializable
data class DominazzijaDayResponse(
    val currentPromotionText: String? = null,
    val games: List<DominazzijaGameResponse>? = null
)
