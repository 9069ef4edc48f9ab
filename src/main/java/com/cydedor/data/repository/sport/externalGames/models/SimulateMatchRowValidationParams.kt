/*
 * Holds one selection row, with each name paired with its numeric id, plus the odd and an approval
 * flag.
 */
package com.cydedor.data.repository.sport.externalGames.models

/**
 * Only categoryName, signName and hnd can be null; every id is a non-null Long.
 */
data class SimulateMatchRowValidationParams(
    val selectionId: String,
    val sportName: String,
    val sportId: Long,
    val eventName: String,
    val eventId: Long,
    val tournamentName: String,
    val tournamentId: Long,
    val categoryName: String?,
    val categoryId: Long,
    val marketName: String,
    val marketId: Long,
    val signName: String?,
    val signId: Long,
    val hnd: String?,
    val odd: Double,
    val isApproved: Boolean
)
