/*
 * Holds one free-to-play prediction history record as a serializable data class whose nullable
 * fields default to zero or empty text.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding skip absent keys, but an explicit null still decodes as null.
 */
@Serializable
data class FTPPredictionDetailEntity(
    val startTime: Long? = 0,
    val matchTime: Long? = 0,
    val competition: String? = "",
    val sport: String? = "",
    val home: String? = "",
    val away: String? = "",
    val question: String? = "",
    val answer: String? = "",
    val result: String? = "",
    val status: String? = "",
    val sportId: Long? = 0,
    val eventId: Long? = 0,
)
