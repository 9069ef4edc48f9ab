/*
 * Holds one match row as kotlinx serializable data: names and ids for sport, event, tournament,
 * category, market and sign, plus selection_id, hnd, odd and is_approved.
 */
package com.cydedor.data.service.model.sport.externalGames

import kotlinx.serialization.Serializable

/**
 * Property names are used directly as serialized keys, and every field defaults to null, so a row
 * can be built from any subset of values.
 */
@Serializable
data class SimulateMatchRowRequest(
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
    val is_approved: Boolean? = null,
)
