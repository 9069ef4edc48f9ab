/*
 * Serializable sport entry whose icon URL is built from its id unless supplied; matchCount
 * defaults to zero.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class SportData(
    val id: Long,
    val name: String,
    val matchCount: Int? = 0,
    val iconUrl: String = "https://cdn.sportsbook.example/public/img2024/svgs/uber/uber-sport-${id}.svg"
)
