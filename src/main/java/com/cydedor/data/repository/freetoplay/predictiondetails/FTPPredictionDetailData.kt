/*
 * Immutable value holder for one prediction detail row, and every field may be null.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails

/**
 * Equality, hashing and copy compare all twelve fields.
 */
data class FTPPredictionDetailData(
    val matchTime: Long?,
    val competition: String?,
    val startTime: Long?,
    val sport: String?,
    val home: String?,
    val away: String?,
    val question: String?,
    val answer: String?,
    val result: String?,
    val status: String?,
    val sportId: Long?,
    val eventId: Long?,
)
