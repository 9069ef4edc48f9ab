/*
 * Serializable member id plus an optional list of HighlightResponse dates, both defaulting to
 * null.
 */
package com.cydedor.data.service.model.mybets

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsHighlightsResponse(
    val lcMemberId: Long? = null,
    val daysInfoList: List<HighlightResponse>? = null
)
