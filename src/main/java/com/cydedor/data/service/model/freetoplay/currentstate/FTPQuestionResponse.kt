/*
 * Serializable question state decoded from input; each omitted field falls back to its declared
 * default, so a missing questionId reads as 0.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class FTPQuestionResponse(
    val questionId: Long = 0,
    val text: String? = "",
    val status: String = "",
    val selectedOutcome: String? = null,
    val matchDetails: FTPMatchDetailsResponse? = null,
    val answers: List<FTPAnswerResponse>? = emptyList(),
)
