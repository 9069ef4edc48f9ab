/*
 * Models one prediction detail entry decoded with kotlinx.serialization, where every field is
 * nullable and falls back to zero or an empty string.
 */
package com.cydedor.data.service.model.freetoplay.predictiondetails

import kotlinx.serialization.Serializable

/**
 * A default applies only when the key is absent, and an explicit JSON null still yields null.
 */
@Serializable
data class FTPPredictionDetailResponse(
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
