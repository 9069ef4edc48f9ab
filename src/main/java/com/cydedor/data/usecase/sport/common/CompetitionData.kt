/*
 * Serializable competition model whose icon URL and match count default from other fields.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

/**
 * Defaults read earlier parameters, so a null originId yields comp_0.jpg and null matches yield
 * matchesCount "0"; values supplied explicitly or in the input are kept.
 */
@Serializable
data class CompetitionData(
    val id: Long,
    val originId: Long? = null,
    val name: String,
    val matches: List<MatchData>? = null,
    val iconUrl: String = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${originId ?: 0}.jpg",
    val matchesCount: String = (matches?.size ?: 0).toString()
)
