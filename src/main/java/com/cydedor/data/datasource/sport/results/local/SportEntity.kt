/*
 * Serializable sport record whose icon URL, unless one is given, is built from the sport id.
 */
package com.cydedor.data.datasource.sport.results.local

import kotlinx.serialization.Serializable

@Serializable
data class SportEntity(
    val id: Long,
    val name: String,
    val matchCount: Int? = 0,
    val iconUrl: String = "https://cdn.sportsbook.example/public/img2023/svgs/ssport$id.svg",
)
