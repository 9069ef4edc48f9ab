/*
 * Holds one row of a simulated-match response, decoded by kotlinx.serialization, pairing each
 * sport, event, tournament, category, market and sign name with its numeric id.
 */
package com.cydedor.data.service.model.sport.externalGames

import kotlinx.serialization.Serializable

@Serializable
data class SimulateMatchRowResponse(
    val selection_id: String? = null,
    val sport_name: String? = null,
    val sport_id: Long? = null,
    val event_name: String? = null,
    val event_id: Long? = null,
    val tournament_name: String? = null,
    val tournament_id: Long? = null,
    val category_name: String? = null,
    val category_id: Long? = null,
    val market_name: String? = null,
    val market_id: Long? = null,
    val sign_name: String? = null,
    val sign_id: Long? = null,
    val hnd: String? = null,
    val odd: Double? = null,
    val is_approved: Boolean? = null
)
