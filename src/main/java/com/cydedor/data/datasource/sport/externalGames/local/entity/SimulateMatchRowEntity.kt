/*
 * Flat serializable record pairing each name with its numeric id, plus hnd, odd and an approval
 * flag.
 */
package com.cydedor.data.datasource.sport.externalGames.local.entity

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, and none has a default, so decoding needs every key.
 */
@Serializable
data class SimulateMatchRowEntity(
    val selectionId: String,
    val sportName: String,
    val sportId: Long,
    val eventName: String,
    val eventId: Long,
    val tournamentName: String,
    val tournamentId: Long,
    val categoryName: String,
    val categoryId: Long,
    val marketName: String,
    val marketId: Long,
    val signName: String,
    val signId: Long,
    val hnd: String,
    val odd: Double,
    val isApproved: Boolean,
)
