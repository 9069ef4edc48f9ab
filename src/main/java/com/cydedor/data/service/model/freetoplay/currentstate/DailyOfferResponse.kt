/*
 * Holds a daily offer's id and questions; missing fields default to 0 and an empty list, but an
 * explicit null still yields null questions.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class DailyOfferResponse(
    val offerId: Long = 0,
    val questions: List<FTPQuestionResponse>? = emptyList()
)
