/*
 * Holds one decoded row describing a betting selection: names and numeric ids for sport, event,
 * tournament, category, market and sign, plus hnd, a decimal odd and an approval flag.
 */
package com.cydedor.data.repository.sport.externalGames.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every snake_case key, plus hnd and odd, is
 * present.
 */
@Serializable
data class SimulateMatchRowData(
    @SerialName("selection_id") val selectionId: String,
    @SerialName("sport_name") val sportName: String,
    @SerialName("sport_id") val sportId: Long,
    @SerialName("event_name") val eventName: String,
    @SerialName("event_id") val eventId: Long,
    @SerialName("tournament_name") val tournamentName: String,
    @SerialName("tournament_id") val tournamentId: Long,
    @SerialName("category_name") val categoryName: String,
    @SerialName("category_id") val categoryId: Long,
    @SerialName("market_name") val marketName: String,
    @SerialName("market_id") val marketId: Long,
    @SerialName("sign_name") val signName: String,
    @SerialName("sign_id") val signId: Long,
    val hnd: String,
    val odd: Double,
    @SerialName("is_approved") val isApproved: Boolean,
)
